/*
 * Checks the home screen under Robolectric. Each grid button starts its feature screen, back opens
 * a custom exit dialog, and the menu's language dialog saves a "lang" preference and recreates the
 * screens. Language changes are observed through the ActivityController, because recreation
 * replaces the instance that home.get() returns. The grid test queries the span lookup and item
 * view types directly. The last test delivers an opened notification through OneSignal and expects
 * the splash screen to receive its catName.
 */
package com.selrarel.railapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.home.holder.HomeButtonViewHolder;
import com.onesignal.OSNotificationAction.ActionType;
import com.onesignal.OneSignal;
import com.selrarel.railapp.home.activities.MainActivity;
import com.selrarel.railapp.splash.SplashActivityRelease;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Home (features, exit dialog), an opened notification and the home rules: grid spans, language choice. */
public class HomeTest extends AppTest {
    /**
     * Title expected for the first home item, and for the PNR screen's action bar, whenever "hi"
     * is the saved language.
     */
    static final String PNR_HI = "पीएनआर स्थिति";

    /**
     * Back is pressed on every call, so each call shows a fresh exit dialog. It is told apart from
     * other dialogs by its R.id.exit view.
     */
    static Dialog exitDialog(MainActivity main) {
        main.onBackPressed();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.exit) != null);
        return ShadowDialog.getLatestDialog();
    }

    static AlertDialog languageDialog(MainActivity main) {
        // The shadow delivers the menu item click straight to the activity, so no menu has to be
        // opened first. The cast holds only if that click shows an AlertDialog.
        shadowOf(main).clickMenuItem(R.id.action_language);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void homeButtonsOpenFeaturesAndBackOpensTheExitDialog() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Expected screens in adapter order, relative to the app package. The loop relies on the
        // home list holding these eleven items at positions 0 to 10.
        String[] screens = {"cyroren.activities.PnrActivity", "runningstatus.activities.RunningStatusByDateActivity",
            "seatavailability.activities.SeatAvailabilityActivity", "trainroute.activities.TrainRouteActivity",
            "quarovex.activities.QuaroVexActivity", "fareenquiry.activities.FareActivity", "seatavlcalender.SeatAvlCalenderActivity",
            "seatmap.activities.SeatMapActivity", "cancelledtrain.activities.CancelledTrainActivity",
            "divertedtrains.activities.DivertedTrainActivity", "cyroren.activities.MyTripsActivity"};
        for (int i = 0; i < screens.length; i++) {
            int position = i;
            // Scrolling first is needed because a RecyclerView only creates holders for visible
            // rows, and findViewHolderForAdapterPosition returns null for any other row.
            main.menuRecycler.scrollToPosition(position);
            waitFor(() -> main.menuRecycler.findViewHolderForAdapterPosition(position) != null);
            ((HomeButtonViewHolder) main.menuRecycler.findViewHolderForAdapterPosition(position)).button.performClick();
            assertEquals("com.selrarel.railapp." + screens[i], nextStarted(main).getComponent().getClassName());
        }

        Dialog exit = exitDialog(main);
        exit.findViewById(R.id.rateUs).performClick();
        // Rate us opens the app's own market page, and More opens the developer page of the web
        // store.
        assertEquals("market://details?id=com.selrarel.railapp", nextStarted(main).getDataString());
        exit.findViewById(R.id.more).performClick();
        assertTrue(nextStarted(main).getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        exit.findViewById(R.id.can).performClick();
        // Cancel must close the dialog without finishing the activity. A second dialog is then
        // opened to test the exit button.
        assertFalse(exit.isShowing() || main.isFinishing());
        exitDialog(main).findViewById(R.id.exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void languageDialogSavesTheChoiceAndRecreatedScreensUseIt() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity before = home.get();
        // Item 1 is Hindi. Choosing it saves "hi" and recreates the activity, so the wait watches
        // the controller for a new instance.
        shadowOf(languageDialog(before).getListView()).performItemClick(1);
        waitFor(() -> home.get() != before);
        assertEquals("hi", PreferenceManager.getDefaultSharedPreferences(before).getString("lang", null));
        assertEquals(PNR_HI, home.get().homeItems.get(0).title);
        // A screen opened after the change also uses the saved language, as its action bar title
        // shows.
        AppCompatActivity pnr = open(new Intent(before, com.selrarel.railapp.cyroren.activities.PnrActivity.class));
        assertEquals(PNR_HI, pnr.getSupportActionBar().getTitle().toString());
    }

    /** The saved language is checked; picking it again (any case) keeps screen and pref; another is saved. */
    @Test
    public void languageChoiceRule() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The value is stored in upper case to show that matching against the list ignores case.
        // Item 1 is checked, and picking it again neither recreates the screen nor rewrites "HI".
        prefs.edit().putString("lang", "HI").commit();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        assertEquals(PNR_HI, main.homeItems.get(0).title);
        AlertDialog dialog = languageDialog(main);
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog.getListView()).performItemClick(1);
        waitFor(() -> !dialog.isShowing());
        // assertSame shows that no recreation happened, because the controller still holds the
        // first instance.
        assertSame(main, home.get());
        assertEquals("HI", prefs.getString("lang", null));
        // Item 0 is a different language, so "en" is saved and the activity is recreated.
        shadowOf(languageDialog(main).getListView()).performItemClick(0);
        waitFor(() -> home.get() != main);
        assertEquals("en", prefs.getString("lang", null));
        assertEquals("PNR Status", home.get().homeItems.get(0).title);
    }

    /** Six spans: every item half a row, the last one (whatever the count) the whole row; six big buttons first. */
    @Test
    public void homeGridSpanRule() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridLayoutManager grid = (GridLayoutManager) main.menuRecycler.getLayoutManager();
        RecyclerView.Adapter<?> adapter = main.menuRecycler.getAdapter();
        // With six spans, a span size of 3 puts two items on a row and 6 fills a whole row. View
        // type 1 marks the first six buttons and type 2 the rest.
        assertEquals(6, grid.getSpanCount());
        for (int i = 0; i < 11; i++) {
            assertEquals(i == 10 ? 6 : 3, grid.getSpanSizeLookup().getSpanSize(i));
            assertEquals(i < 6 ? 1 : 2, adapter.getItemViewType(i));
        }
        // After the eleventh item is removed the lookup is asked again. Position 9 is now last and
        // takes all six spans while 8 stays at three, so the rule follows the list size rather
        // than a fixed index.
        main.homeItems.remove(10);
        assertEquals(6, grid.getSpanSizeLookup().getSpanSize(9));
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(8));
    }

    @Test
    public void openedNotificationStartsTheSplashWithItsCategory() throws Exception {
        // The notification is delivered as opened, with only catName in its data. The intent
        // started from the application context must target the splash screen and carry that value
        // unchanged.
        OneSignal.deliverNotification("n1", new JSONObject("{\"catName\":\"pnr\"}"), ActionType.Opened, null);
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivityRelease.class.getName(), splash.getComponent().getClassName());
        assertEquals("pnr", splash.getStringExtra("catName"));
    }
}
