// Stand-in for Google Mobile Ads' internal logger (the SDK's util.client logging class), named as the code names it.
package b.e.b.a.a.a0.b;

import android.util.Log;

public final class g1 {

    private static final String TAG = "Ads";

    private g1() {
    }

    /** Logs an error. */
    public static void g(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    /** Logs a warning. */
    public static void l(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
