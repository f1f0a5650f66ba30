// Stand-in for Google Mobile Ads' internal client holder, named as AppOpenManager.kt names it.
package ads.nativead.views;

public final class sq {

    /** The holder instance. */
    public static final sq a = new sq();

    /** The client API handle that gq creates ad managers with (the stand-in needs nothing from it). */
    public final Object c = new Object();

    private sq() {
    }
}
