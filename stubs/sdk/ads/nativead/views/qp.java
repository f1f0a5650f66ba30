// Stand-in for Google Mobile Ads' internal ad size parcel, named as AppOpenManager.kt names it.
package ads.nativead.views;

public final class qp {

    private qp() {
    }

    /** The app-open ad size. */
    public static qp e() {
        return new qp();
    }
}
