/*
 * Builds the home grid from eleven HomeItem entries, each a label and an icon, and gets taps back
 * in onItemClick. That method maps the icon to a screen in featureIntent and hands the Intent to
 * StartActivityCallback inside AdManager.showFullAd. Back skips the default handling and goes to
 * showFullAd with ExitDialogCallback instead. The toolbar's language entry opens
 * showLanguageDialog, which preselects the saved "lang" code and passes the codes and current code
 * to LanguageSelectListener. defaultMenuIndex is static, so every instance shares it and it is
 * recomputed each time the dialog opens.
 */
package com.selrarel.railapp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrarel.railapp.R;
import com.selrarel.railapp.cancelledtrain.activities.CancelledTrainActivity;
import com.selrarel.railapp.cyroren.activities.MyTripsActivity;
import com.selrarel.railapp.cyroren.activities.PnrActivity;
import com.selrarel.railapp.divertedtrains.activities.DivertedTrainActivity;
import com.selrarel.railapp.fareenquiry.activities.FareActivity;
import com.selrarel.railapp.quarovex.activities.QuaroVexActivity;
import com.selrarel.railapp.runningstatus.activities.RunningStatusByDateActivity;
import com.selrarel.railapp.seatavailability.activities.SeatAvailabilityActivity;
import com.selrarel.railapp.seatavlcalender.SeatAvlCalenderActivity;
import com.selrarel.railapp.seatmap.activities.SeatMapActivity;
import com.selrarel.railapp.trainroute.activities.TrainRouteActivity;

import java.util.ArrayList;

import app.ads.AdManager;
import app.common.callbacks.ItemClickListener;
import app.home.adapter.HomeButtonAdapter;
import app.home.listeners.DismissDialogClickListener;
import app.home.listeners.ExitDialogCallback;
import app.home.listeners.HomeSpanSizeLookup;
import app.home.listeners.LanguageSelectListener;
import app.home.listeners.StartActivityCallback;
import app.home.model.HomeItem;
import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;

/**
 * Home: a grid of every feature (six big buttons, then rows, the last one full width). A tap opens
 * the feature after the full-screen ad step; back opens the exit dialog; the toolbar offers the
 * language choice.
 */
public class MainActivity extends AppBaseActivity implements ItemClickListener {

    /** Index of the saved language in the language dialog's list (0, English, when none is saved). */
    public static int defaultMenuIndex = 0;

    public RecyclerView menuRecycler;
    public ArrayList<HomeItem> homeItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        AppHelper.getInstance().setupToolbar(this, toolbar, getString(R.string.app_name), false);

        // The icon tells the items apart: HomeItemClickListener hands it back on a tap.
        homeItems = new ArrayList<>();
        // Every icon here must also be a case in featureIntent, because an item whose icon has no
        // case returns null and its tap does nothing.
        homeItems.add(new HomeItem(getString(R.string.pnr_status), R.drawable.home_pnr));
        homeItems.add(new HomeItem(getString(R.string.running_status), R.drawable.home_running_status));
        homeItems.add(new HomeItem(getString(R.string.seat_avail), R.drawable.home_seat_avail));
        homeItems.add(new HomeItem(getString(R.string.train_route), R.drawable.home_train_route));
        homeItems.add(new HomeItem(getString(R.string.live_station), R.drawable.home_live_station));
        homeItems.add(new HomeItem(getString(R.string.fare_enquiry), R.drawable.home_fare));
        homeItems.add(new HomeItem(getString(R.string.seat_avl_cal), R.drawable.home_seat_cal));
        homeItems.add(new HomeItem(getString(R.string.seat_map), R.drawable.home_seat_map));
        homeItems.add(new HomeItem(getString(R.string.can_trains), R.drawable.home_cancelled));
        homeItems.add(new HomeItem(getString(R.string.divert_trains), R.drawable.home_diverted));
        homeItems.add(new HomeItem(getString(R.string.my_trips), R.drawable.home_my_trips));

        menuRecycler = findViewById(R.id.menuRecycler);
        // Six spans: HomeSpanSizeLookup gives every item half a row and the last one the whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        layoutManager.setSpanSizeLookup(new HomeSpanSizeLookup(this));
        menuRecycler.setLayoutManager(layoutManager);
        // This activity is the adapter's ItemClickListener, so taps reach onItemClick.
        menuRecycler.setAdapter(new HomeButtonAdapter(homeItems, this));

        AdManager.INSTANCE.loadLargeBanner((ViewGroup) findViewById(R.id.smLargeBannerAdContainer));
    }

    /** A home button: its feature opens after the full-screen ad step. */
    @Override
    public void onItemClick(View view, int iconRes) {
        // The int received is a drawable id and not a list position, so it is matched against the
        // same R.drawable values used in onCreate.
        Intent intent = featureIntent(iconRes);
        // A null Intent skips the ad step as well, so an unmapped icon produces no visible effect.
        if (intent != null) {
            // The Intent is built before the ad, and StartActivityCallback holds it together with
            // this activity until showFullAd calls back.
            AdManager.INSTANCE.showFullAd(this, new StartActivityCallback(this, intent));
        }
    }

    /** The screen of the home item with the given icon. */
    public Intent featureIntent(int iconRes) {
        switch (iconRes) {
            case R.drawable.home_pnr:
                return new Intent(this, PnrActivity.class);
            case R.drawable.home_running_status:
                return new Intent(this, RunningStatusByDateActivity.class);
            case R.drawable.home_seat_avail:
                // Trains between stations (tab 0) and seat availability (tab 1).
                return new Intent(this, SeatAvailabilityActivity.class);
            case R.drawable.home_train_route:
                return new Intent(this, TrainRouteActivity.class);
            case R.drawable.home_live_station:
                return new Intent(this, QuaroVexActivity.class);
            case R.drawable.home_fare:
                return new Intent(this, FareActivity.class);
            case R.drawable.home_seat_cal:
                return new Intent(this, SeatAvlCalenderActivity.class);
            case R.drawable.home_seat_map:
                return new Intent(this, SeatMapActivity.class);
            case R.drawable.home_cancelled:
                return new Intent(this, CancelledTrainActivity.class);
            case R.drawable.home_diverted:
                return new Intent(this, DivertedTrainActivity.class);
            case R.drawable.home_my_trips:
                return new Intent(this, MyTripsActivity.class);
            default:
                // Reached only for an id with no case above, and onItemClick treats the null as
                // "do nothing".
                return null;
        }
    }

    /** Back on home: the full-screen ad step, then the exit dialog (exit, cancel, rate us, more apps). */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called here, so back alone does not close home, and what
        // happens next is left to ExitDialogCallback.
        AdManager.INSTANCE.showFullAd(this, new ExitDialogCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items other than the language entry fall through to the superclass.
        if (item.getItemId() == R.id.action_language) {
            showLanguageDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Lists the languages with the saved one checked; a pick other than it is saved as pref "lang"
     * and the screen recreated in it (LanguageSelectListener).
     */
    public void showLanguageDialog() {
        String[] names = getResources().getStringArray(R.array.languages);
        String[] codes = getResources().getStringArray(R.array.language_codes);
        // null when no language was ever saved, and equalsIgnoreCase(null) is false for every
        // code, so the index then stays 0.
        String currentLanguage = PreferenceManager.getDefaultSharedPreferences(this).getString("lang", null);
        // The reset is needed because the field is static, and a saved code not found in the array
        // would otherwise keep the last dialog's index.
        defaultMenuIndex = 0;
        // The loop does not break, so the last match wins, for example saved "BB" against codes
        // {"aa","bb"} gives index 1.
        for (int i = 0; i < codes.length; i++) {
            if (codes[i].equalsIgnoreCase(currentLanguage)) {
                defaultMenuIndex = i;
            }
        }
        // names and codes are two arrays matched by position, so they must keep the same length
        // and order, since the checked row is an index taken from codes and shown against names.
        new AlertDialog.Builder(this)
                .setTitle(R.string.choose_language)
                .setSingleChoiceItems(names, defaultMenuIndex,
                        new LanguageSelectListener(this, codes, currentLanguage, this))
                .setNegativeButton(R.string.cancel, DismissDialogClickListener.INSTANCE)
                .show();
    }
}
