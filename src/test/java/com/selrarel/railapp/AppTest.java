/*
 * Base class of the Robolectric tests. Before each test class it makes sure the railapp.server
 * property names a server, starting a RailServer on a free port when neither that property nor the
 * RAILAPP_SERVER variable gives one. Its helpers step the main looper until a condition holds,
 * fetch the next activity another one starts, open an activity from an intent and read a
 * TextView's text.
 */
package com.selrarel.railapp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import railserver.RailServer;

/** Base of the app's tests: one stand-in server per JVM, pointed at by the railapp.server setting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    /** The stand-in server these tests started; null when README's start command runs its own. */
    static RailServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // README's start command runs the stand-in server itself and names it here
        if (System.getenv("RAILAPP_SERVER") != null) System.setProperty("railapp.server", System.getenv("RAILAPP_SERVER"));
        if (System.getProperty("railapp.server") == null) {
            server = new RailServer();
            // Port 0 lets the system choose a free port; the one returned goes into the URL set
            // just below.
            int port = server.start(0);
            System.setProperty("railapp.server", "http://127.0.0.1:" + port + "/");
        }
    }

    /** Runs the main looper (its clock too) until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            // idleFor moves the looper's clock on 100 ms per pass so delayed posts fire. The short
            // real sleep lets background threads, such as network calls, finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the given one starts (after its ad step), waited for. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent, since getNextStartedActivity
        // removes it from the queue once read.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity that the intent names, through its whole creation. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // The extra idle runs whatever the activity's setup posted to the looper.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        return ((TextView) view).getText().toString();
    }
}
