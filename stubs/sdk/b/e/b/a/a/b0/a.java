// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.interstitial.InterstitialAd), named as
// the code names it. Nothing is displayed: a shown ad reports shown, then dismissed at once.
package b.e.b.a.a.b0;

import android.app.Activity;
import android.content.Context;

import b.e.b.a.a.f_2;
import b.e.b.a.a.l;
import b.e.b.a.a.o;

public final class a {

    private final String adUnitId;
    private l fullScreenContentCallback;

    a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * InterstitialAd.load: answers on the main looper with callback.b(ad), or callback.a(m) "No fill." while
     * o.noFill is set.
     */
    public static void b(Context context, final String adUnitId, f_2 request, final b_2 callback) {
        o.answer(callback::a, () -> callback.b(new a(adUnitId)));
    }

    /** The ad unit id. */
    public String a() {
        return adUnitId;
    }

    /** setFullScreenContentCallback. */
    public void c(l callback) {
        this.fullScreenContentCallback = callback;
    }

    /** show: on the main looper, reports d() (shown) and then a() (dismissed) to the full-screen callback. */
    public void e(Activity activity) {
        o.show(fullScreenContentCallback);
    }
}
