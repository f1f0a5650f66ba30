// Stand-in for Google Mobile Ads' internal app-open load listener (it wraps the AppOpenAdLoadCallback), named as
// AppOpenManager.kt names it.
package ads.nativead.views;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class ak {

    private final AppOpenAd.AppOpenAdLoadCallback callback;

    public ak(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
    }

    /** The ad loaded. */
    void a(AppOpenAd ad) {
        callback.onAdLoaded(ad);
    }

    /** The ad failed to load. */
    void b(LoadAdError loadAdError) {
        callback.onAdFailedToLoad(loadAdError);
    }
}
