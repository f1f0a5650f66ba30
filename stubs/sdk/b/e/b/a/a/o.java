// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads.MobileAds), named as the code names it.
// No network: loads are answered on the main looper with a placeholder ad, or with "No fill." when noFill is set;
// shows report shown and dismissed, or a failure when showFails is set.
package b.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.e.b.a.a.z.b_2;
import b.e.b.a.a.z.c_2;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

public final class o {

    /**
     * Test switch: when true every banner, native, interstitial and app-open load fails with a
     * LoadAdError whose message is "No fill.". Off by default.
     */
    public static boolean noFill = false;

    /** Test switch: when true every shown full-screen or app-open ad fails to show (b(a)). Off by default. */
    public static boolean showFails = false;

    private o() {
    }

    /** MobileAds.initialize: reports a finished initialization to the listener on the main looper. */
    public static void a(Context context, final c_2 listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.a(new b_2() {
                });
            }
        });
    }

    /** Throws NullPointerException with the message when the reference is null. */
    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** The given ids as a list (the test device list). */
    public static List<String> o(String... ids) {
        return Arrays.asList(ids);
    }

    /** Delivers on the main looper, as the SDK does. */
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Answers a load on the main looper: failed gets "No fill." while noFill is set, otherwise loaded runs.
     */
    public static void answer(final Consumer<m> failed, final Runnable loaded) {
        post(() -> {
            if (noFill) {
                failed.accept(new m("No fill."));
            } else {
                loaded.run();
            }
        });
    }

    /** Answers a banner or native load: c(m) on no fill, otherwise fill runs (the placeholder goes in) and then e(). */
    static void load(final b.e.b.a.a.c_2 adListener, final Runnable fill) {
        answer(adListener::c, () -> {
            fill.run();
            adListener.e();
        });
    }

    /**
     * Shows a full-screen ad: on the main looper, reports d() (shown) and then a() (dismissed) to the callback, or
     * b(a) "The ad failed to show." while showFails is set.
     */
    public static void show(final l callback) {
        post(() -> {
            if (showFails) {
                callback.b(new a("The ad failed to show."));
                return;
            }
            callback.d();
            callback.a();
        });
    }
}
