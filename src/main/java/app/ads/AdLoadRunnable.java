/*
 * Shows the cached interstitial ad when enough seconds have passed since the last dismissal,
 * otherwise reports a not-shown result at once, then starts loading a new interstitial if none is
 * cached and none is loading. All ad state lives in static fields of AdState, which
 * AdmobInterstitialListener receives as the load callback. The FullAdDialogListener wrapping the
 * caller's callback and dialog stays in AdState.dismissCallback only on the show path; otherwise
 * it is called with (false, 1) and cleared.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.ads.callback.ShowResultCallback;
import app.ads.inhouse.AdState;
import app.ads.inhouse.AdmobInterstitialListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selrarel.railapp.R;

public final class AdLoadRunnable implements Runnable {
    public final Activity activity;

    public final ShowResultCallback fullAdListener;

    public final Dialog dialog;

    public AdLoadRunnable(Activity activity, ShowResultCallback fullAdListener, Dialog dialog) {
        this.activity = activity;
        this.fullAdListener = fullAdListener;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FullAdDialogListener listener = new FullAdDialogListener(fullAdListener, dialog);
        // Set before branching; only the show branch leaves it set after this method returns.
        AdState.dismissCallback = listener;
        if (AdState.interstitialAd != null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            // seconds since the last full-screen ad was shown
            long elapsedSeconds = (System.currentTimeMillis() - AdState.lastDismissTime) / 1000;
            // Example: with the default interval 15, a dismissal 10 s ago gives elapsedSeconds 10
            // < 15, so no ad is shown; at 15 s or later it is. If lastDismissTime is 0, the
            // elapsed value is the whole epoch in seconds and the check passes.
            if (elapsedSeconds >= preferences.getLong("interval", 15L)) {
                AdState.interstitialAd.show(activity);
            } else {
                // Not shown: the caller hears (false, 1) right away and the static reference is
                // cleared so it is not kept past this call.
                AdState.dismissCallback.onResult(false, 1);
                AdState.dismissCallback = null;
            }
        } else {
            listener.onResult(false, 1);
            AdState.dismissCallback = null;
        }
        // Runs after every branch, so a load starts only when no ad is cached at this point and no
        // earlier load is still pending.
        if (AdState.interstitialAd == null && !AdState.interstitialLoading) {
            // Set before the asynchronous load call, so a run that happens before it finishes
            // takes the else branch instead of requesting again.
            AdState.interstitialLoading = true;
            AdState.interstitialReady = false;
            AdRequest request = new AdRequest.Builder().build();
            System.out.println("Robin AdMob InterstitialAd requesting");
            InterstitialAd.load(activity, activity.getString(R.string.admob_full_ad_id), request, new AdmobInterstitialListener());
        } else {
            System.out.println("Robin AdMob already requesting");
        }
    }
}
