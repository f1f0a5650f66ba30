// Stand-in for Unity Ads (com.unity3d.ads.UnityAds). No network: initialization completes and a shown ad completes,
// both reported on the main looper; nothing is displayed.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {

    private static boolean initialized;

    private UnityAds() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Context context, String gameId) {
        initialize(context, gameId, false, null);
    }

    public static void initialize(Context context, String gameId, boolean testMode,
                                  final IUnityAdsInitializationListener listener) {
        // gameId and testMode are ignored here, whereas Unity Ads uses them when it initializes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                if (listener != null) {
                    listener.onInitializationComplete();
                }
            }
        });
    }

    public static void show(Activity activity, final String placementId, final IUnityAdsShowListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!initialized) {
                    listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED,
                            "Unity Ads is not initialized");
                    return;
                }
                listener.onUnityAdsShowStart(placementId);
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            }
        });
    }

    /**
     * Empty here, so no initialization failure can be reported, whereas Unity Ads defines values
     * such as INTERNAL_ERROR.
     */
    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsShowError {
        NOT_INITIALIZED
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }
}
