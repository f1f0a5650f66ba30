/*
 * Robolectric tests of the ad layer, run against the server AppTest sets up. freshAdState resets
 * the static AdState before each test and waits until the ad config has stored its "interval" and
 * "inhouse" preferences. resetNoFill turns the MobileAds no-fill and show-failure switches off
 * after each test. The helpers drive one full-screen ad step, build one in-house ad JSON entry and
 * read which store package an in-house banner opens.
 */
package com.selrarel.railapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.ads.AdManager;
import app.ads.inhouse.AdState;
import app.ads.inhouse.InhouseAdLoader;
import app.application.AdApplication;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selrarel.railapp.cancelledtrain.activities.CancelledTrainActivity;
import com.selrarel.railapp.home.activities.MainActivity;
import com.selrarel.railapp.splash.SplashActivityRelease;
import com.sm.newadlib.networks.AppOpenManager;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Ads: the full-screen ad step, banner and native slots, in-house fallback, app-open ad, review flow. */
public class AdsTest extends AppTest {
    SharedPreferences prefs;

    @Before
    public void freshAdState() {
        // AdState is static and outlives each test, so an interstitial or dismissal time left by
        // an earlier test would change which branch the ad step takes.
        AdState.interstitialAd = null;
        AdState.interstitialLoading = false;
        AdState.lastDismissTime = 0;
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The ad config comes from the server on app start, so tests that read or overwrite these
        // keys must wait until it is stored.
        waitFor(() -> prefs.contains("interval") && prefs.contains("inhouse"));
    }

    @After
    public void resetNoFill() {
        // These static switches make MobileAds report no fill or fail to show; left on, they would
        // change every later test.
        MobileAds.noFill = false;
        MobileAds.showFails = false;
    }

    /** One full-screen ad step: the loading dialog, then the outcome; returns whether the interstitial showed. */
    static boolean fullAdStep(Activity activity) {
        Boolean[] shown = {null};
        AdManager.showFullAd(activity, (success, state) -> shown[0] = success);
        Dialog loading = ShadowDialog.getLatestDialog();
        // Right after the call the loading dialog must be up and the callback still unreported, so
        // the outcome always arrives later on the looper.
        assertTrue(loading.isShowing() && shown[0] == null);
        waitFor(() -> shown[0] != null && !loading.isShowing());
        return shown[0];
    }

    @Test
    public void fullAdStepThenNavigation() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(15, prefs.getLong("interval", 0)); // the stand-in server's ad config
        View pnrButton = main.menuRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn);
        pnrButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNotNull(nextStarted(main)); // no interstitial yet: reported at once, then a load
        waitFor(() -> AdState.interstitialAd != null);
        // With an interstitial now loaded and lastDismissTime at 0, the second click shows it.
        // Navigation waits for its dismissal, which sets lastDismissTime.
        pnrButton.performClick();
        assertNotNull(nextStarted(main));
        assertTrue(AdState.lastDismissTime > 0); // shown and dismissed
    }

    /** Below the ad-config interval (seconds since the last dismissal) the loaded ad is kept, from it on it shows. */
    @Test
    public void adIntervalRule() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(fullAdStep(main));
        waitFor(() -> AdState.interstitialAd != null);
        prefs.edit().putLong("interval", 60).commit();
        long due = System.currentTimeMillis() - 60_000; // the app's clock is the wall clock
        // Example with interval 60 s: a dismissal 59.2 s ago is 800 ms short, so the step keeps
        // the ad and reports false. At exactly 60 s it shows and reports true.
        AdState.lastDismissTime = due + 800;
        assertFalse(fullAdStep(main));
        assertNotNull(AdState.interstitialAd);
        AdState.lastDismissTime = due;
        assertTrue(fullAdStep(main));
    }

    /** A loaded full-screen ad that fails to show still ends its step: the screen's step and the splash go on. */
    @Test
    public void aFullScreenAdThatFailsToShowStillEndsItsStep() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(fullAdStep(main));
        waitFor(() -> AdState.interstitialAd != null);
        // The loaded ad now fails when shown. The step still reports false, and the splash still
        // reaches MainActivity through its own entry ad step.
        MobileAds.showFails = true;
        assertFalse(fullAdStep(main));
        SplashActivityRelease splash = Robolectric.buildActivity(SplashActivityRelease.class).setup().get();
        waitFor(() -> AdState.entryFullAd != null);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void bannerNativeAndInhouseFallback() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup banner = main.findViewById(R.id.smLargeBannerAdContainer);
        waitFor(() -> banner.getChildCount() == 1);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        ViewGroup nativeSlot = HomeTest.exitDialog(main).findViewById(R.id.smNativeAdContainer);
        waitFor(() -> nativeSlot.getChildCount() == 1);
        assertEquals("Ad", ((TextView) ((NativeAdView) nativeSlot.getChildAt(0)).getHeadlineView()).getText().toString());

        // With no fill, the large banner slot gets one ImageView from the in-house ads instead.
        // Its click opens a store page for one of the two allowed packages.
        MobileAds.noFill = true;
        MainActivity noFill = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup inhouse = noFill.findViewById(R.id.smLargeBannerAdContainer);
        waitFor(() -> inhouse.getChildCount() == 1 && ((ImageView) inhouse.getChildAt(0)).getDrawable() != null);
        inhouse.getChildAt(0).performClick();
        String store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
        assertTrue(store, store.matches("market://details\\?id=com\\.selrarel\\.(pnralerts|metroroute)"));
    }

    static String ad(String smid, String country, String pkg) {
        // In the format, %1$s is smid, %2$s the country and %3$s the package, which also names the
        // larger banner image; every other creative list is empty.
        return String.format("{'app_name':'A','banner':[],'full':[],'larger_banner':['http://127.0.0.1:1/%3$s.png'],'mrect':[],"
            + "'native':[],'nativebanner':[],'pkg':'%3$s','exit':'','country':'%2$s','smid':'%1$s'}", smid, country, pkg);
    }

    /** The store package the in-house larger banner opens, or null when no ad matches. */
    static String inhouseChoice(Application app) {
        View[] view = {null};
        // Only the first view the loader hands back is kept. The pick is read from the id query
        // parameter of the intent its click starts.
        InhouseAdLoader.INSTANCE.loadInhouseAd(app, 100, (v, state) -> { if (view[0] == null) view[0] = v; });
        if (view[0] == null) return null;
        view[0].performClick();
        return shadowOf(app).getNextStartedActivity().getData().getQueryParameter("id");
    }

    /** Matching smid and network country (empty counts as "in"), both ignoring case; installed apps skipped. */
    @Test
    public void inhouseAdChoiceRule() {
        Application app = RuntimeEnvironment.getApplication();
        // Of the four entries, only the second matches both smid and country ignoring case. The
        // first has another smid, the third another country, and the fourth is this app itself,
        // which counts as installed.
        prefs.edit().putString("inhouse", "{'inhousead':[" + ad("other", "in", "x.smid") + "," + ad("RAILAPP", "IN", "x.india")
            + "," + ad("railapp", "us", "x.us") + "," + ad("railapp", "in", app.getPackageName()) + "]}").commit();
        for (int i = 0; i < 10; i++) assertEquals("x.india", inhouseChoice(app)); // picked at random among matches
        View[] nativeAd = {new View(app)};
        InhouseAdLoader.INSTANCE.loadInhouseAd(app, 340, (v, state) -> nativeAd[0] = v); // the match has no native creative
        assertNull(nativeAd[0]);
        // With the network country set to US, the entry with country "us" becomes the only match.
        // With "fr" none matches and no view comes back.
        shadowOf((TelephonyManager) app.getSystemService("phone")).setNetworkCountryIso("US");
        assertEquals("x.us", inhouseChoice(app));
        shadowOf((TelephonyManager) app.getSystemService("phone")).setNetworkCountryIso("fr");
        assertNull(inhouseChoice(app));
    }

    /** The app-open ad shows when the app comes to the front, except over a BaseActivity (the splash). */
    @Test
    public void appOpenAdOnAppStart() {
        // Creating the startup provider runs the androidx.startup initializers before any activity
        // starts, so app-level lifecycle events reach the app-open manager.
        Robolectric.buildContentProvider(androidx.startup.InitializationProvider.class).create("com.selrarel.railapp.androidx-startup");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppOpenManager manager = ((AdApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        waitFor(() -> manager.getAppOpenAd() != null);
        Object first = manager.getAppOpenAd();
        // Stopping, letting a second pass and restarting brings the app back to the front; the
        // first ad is shown, then replaced by a newly loaded one.
        main.pause().stop();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.restart().resume();
        waitFor(() -> manager.getAppOpenAd() != null && manager.getAppOpenAd() != first); // shown, dismissed, reloaded
        Object second = manager.getAppOpenAd();
        main.pause().stop();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Coming back through the splash, a BaseActivity, must not show the ad, so the same loaded
        // instance is still held.
        Robolectric.buildActivity(SplashActivityRelease.class).setup();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(second, manager.getAppOpenAd());
    }

    @Test
    public void leavingAScreenRunsTheReviewFlow() {
        CancelledTrainActivity screen = Robolectric.buildActivity(CancelledTrainActivity.class).setup().get();
        waitFor(() -> AdManager.reviewInfo != null);
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The review flow reports through System.out, so output is captured until the
        // "launchReviewPopup true" line appears, then restored in finally.
        System.setOut(new PrintStream(log, true));
        try {
            screen.onBackPressed();
            waitFor(() -> log.toString().contains("launchReviewPopup true"));
        } finally {
            System.setOut(out);
        }
        // Back still finishes the screen, whatever the review flow does.
        assertTrue(screen.isFinishing());
    }
}
