// Stand-in for Google Mobile Ads' mediation adapter creator, named as AppOpenManager.kt names it. The stand-in has
// no mediation adapters.
package ads.nativead.views;

public final class n50 {

    public n50() {
    }
}
