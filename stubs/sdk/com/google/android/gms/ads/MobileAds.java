// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads.MobileAds).
// No network: loads are answered on the main looper with a placeholder ad, or with "No fill." when noFill is set;
// shows report shown and dismissed, or a failure when showFails is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.function.Consumer;

public final class MobileAds {

    /**
     * Test switch: when true every banner, native, interstitial and app-open load fails with a
     * LoadAdError whose message is "No fill.". Off by default.
     */
    public static boolean noFill = false;

    /** Test switch: when true every shown full-screen or app-open ad fails to show. Off by default. */
    public static boolean showFails = false;

    private MobileAds() {
    }

    /** Reports a finished initialization to the listener on the main looper. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }

    /** Delivers on the main looper, as the SDK does. */
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Answers a load on the main looper: failed gets "No fill." while noFill is set, otherwise loaded runs.
     */
    public static void answer(final Consumer<LoadAdError> failed, final Runnable loaded) {
        post(() -> {
            if (noFill) {
                failed.accept(new LoadAdError("No fill."));
            } else {
                loaded.run();
            }
        });
    }

    /**
     * Answers a banner or native load: onAdFailedToLoad on no fill, otherwise fill runs (the placeholder goes in) and
     * then onAdLoaded.
     */
    static void load(final AdListener adListener, final Runnable fill) {
        answer(adListener::onAdFailedToLoad, () -> {
            fill.run();
            adListener.onAdLoaded();
        });
    }

    /**
     * Shows a full-screen ad: on the main looper, reports shown and then dismissed to the callback, or a failure
     * "The ad failed to show." while showFails is set.
     */
    public static void show(final FullScreenContentCallback callback) {
        post(() -> {
            if (showFails) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad failed to show."));
                return;
            }
            // No onAdImpression is reported, and dismissal follows at once, whereas the SDK
            // reports an impression and dismisses only when the user closes the ad.
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
