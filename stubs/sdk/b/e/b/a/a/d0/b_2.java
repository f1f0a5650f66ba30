// Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms.ads.nativead.NativeAd) and its
// OnNativeAdLoadedListener (b_2.c_2), named as the code names them.
package b.e.b.a.a.d0;

public abstract class b_2 {

    /**
     * OnNativeAdLoadedListener. The SDK wraps it in r80, which fills the view the listener holds
     * (app.ads.inhouse.NativeAdViewHolder), so the listener itself is called with nothing.
     */
    public interface c_2 {
    }
}
