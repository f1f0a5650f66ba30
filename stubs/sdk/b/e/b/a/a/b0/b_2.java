// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback
// (com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback), named as the code names it.
package b.e.b.a.a.b0;

import b.e.b.a.a.m;

public abstract class b_2 {

    /** The ad failed to load. */
    public void a(m loadAdError) {
    }

    /** The ad loaded; the argument is the interstitial ad (b.e.b.a.a.b0.a). */
    public void b(Object interstitialAd) {
    }
}
