// Stand-in for Google Mobile Ads' internal logger.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

/**
 * Writes errors and warnings, with their throwables, to the Android log under the tag "Ads".
 */
public final class AdsLog {

    private static final String TAG = "Ads";

    private AdsLog() {
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void warning(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
