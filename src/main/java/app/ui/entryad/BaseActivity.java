/*
 * Loads and shows the entry interstitial through the static AdState.entryFullAd slot. loadEntryAd
 * starts the request, AdmobFullAdListener stores the result there, and showEntryAd reads it. A
 * show that comes before the load finishes takes the no-ad path.
 */
package app.ui.entryad;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selrarel.railapp.R;

import app.ads.callback.ShowResultCallback;
import app.ads.inhouse.AdState;
import app.ads.inhouse.AdmobEntryFullScreenListener;
import app.ads.inhouse.AdmobFullAdListener;
import app.search.suggest.AppBaseActivity;

/**
 * Base of the screens that show the entry full-screen ad themselves (the splash); AppOpenManager
 * shows no app-open ad over them.
 */
public class BaseActivity extends AppBaseActivity {

    /** Requests the entry ad; AdmobFullAdListener keeps it in AdState.entryFullAd. */
    public void loadEntryAd() {
        // The request runs asynchronously; this method returns before any ad is available.
        InterstitialAd.load(this, getString(R.string.admob_full_ad_id), new AdRequest.Builder().build(),
                new AdmobFullAdListener());
    }

    /**
     * Shows the entry ad when one has loaded, the callback running on its dismissal; with none
     * loaded the callback runs at once with (false, 1).
     */
    public void showEntryAd(ShowResultCallback callback) {
        InterstitialAd entryFullAd = AdState.entryFullAd;
        if (entryFullAd != null) {
            // The content callback is set before show, so the dismissal reaches the given
            // callback.
            entryFullAd.setFullScreenContentCallback(new AdmobEntryFullScreenListener(callback));
            entryFullAd.show(this);
        } else {
            callback.onResult(false, 1);
        }
    }
}
