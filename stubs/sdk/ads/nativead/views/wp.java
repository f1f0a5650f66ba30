// Stand-in for Google Mobile Ads' internal app-open orientation parcel, named as AppOpenManager.kt names it.
package ads.nativead.views;

public final class wp {

    public wp(int orientation) {
    }
}
