/*
 * Reads a station code from the search view and an hour window from the spinner, checks that the
 * code is alphabetic, and passes both to QuaroVexClickCallback inside AdManager.showFullAd. Back
 * finishes normally and then asks for the review flow with NoopStateCallback, which does nothing
 * with the result.
 */
package com.selrarel.railapp.quarovex.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import app.ads.AdManager;
import app.quarovex.listeners.QuaroVexClickCallback;
import app.runningstatus.listeners.NoopStateCallback;
import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;

import com.selrarel.railapp.R;
import com.selrarel.railapp.utils.AppStationSearchView;

/**
 * Live station input: a station from the suggestions ("name-code") and the hours to look ahead;
 * the trains due there open after the full-screen ad.
 */
public class QuaroVexActivity extends AppBaseActivity implements View.OnClickListener {

    public Toolbar toolbar;
    public AppStationSearchView searchView;
    public Spinner hoursSpinner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quarovex);

        toolbar = findViewById(R.id.toolbar);
        searchView = findViewById(R.id.searchView);
        hoursSpinner = findViewById(R.id.hoursSpinner);
        findViewById(R.id.btn).setOnClickListener(this);

        // The spinner holds the hours array as plain strings, and the selected label is later sent
        // on as text rather than a number.
        ArrayAdapter<String> hoursAdapter = new ArrayAdapter<>(this, R.layout.sp_textview,
                getResources().getStringArray(R.array.hours));
        hoursAdapter.setDropDownViewResource(R.layout.sp_textview);
        hoursSpinner.setAdapter(hoursAdapter);
        // Two hours ahead unless another window is picked.
        hoursSpinner.setSelection(1);

        AppHelper.getInstance().setupToolbar(this, toolbar, getString(R.string.live_station), true);

        ViewGroup nativeAdContainer = findViewById(R.id.smNativeAdContainer);
        AdManager.INSTANCE.loadNativeAd(nativeAdContainer);
    }

    @Override
    public void onClick(View v) {
        // The code is the text after the last '-' of "name-code".
        String stationCode = AppHelper.getInstance().getSuffixAfterDash(searchView.getQuery().toString().trim());
        // The check runs on the extracted code only, so the station name before the dash may hold
        // any characters.
        if (!AppHelper.getInstance().isAlphabetic(stationCode)) {
            AppHelper.getInstance().showAlert(this, "Alert", "Please enter a valid Station Code");
            return;
        }
        AppHelper.getInstance().hideKeyboard(this);
        // The label exactly as the spinner shows it becomes the hours value passed on to the
        // details screen.
        String hours = hoursSpinner.getSelectedItem().toString();
        AdManager.INSTANCE.showFullAd(this, new QuaroVexClickCallback(this, stationCode, hours));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super runs first, so the review flow is requested while the screen is already finishing.
        AdManager.INSTANCE.launchReviewFlow2(this, NoopStateCallback.INSTANCE);
    }
}
