// Stand-in for Google Mobile Ads' internal ad request (built from dt), named as AppOpenManager.kt names it.
package ads.nativead.views;

public final class et {

    public et(dt builder) {
    }
}
