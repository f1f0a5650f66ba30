/*
 * Collects a train number and a station pair for the seat availability calendar. Entering a train
 * number in the search view calls onTrainNumberEntered, which asks RailRepository for the route.
 * The route arrives in onSuccess, which fills the origin spinner with its stops. btnOnClick
 * validates the number and both spinner picks, then hands them to TrainOpenListener through the
 * full-screen ad call.
 */
package com.selrarel.railapp.seatavlcalender;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.ads.AdManager;
import app.network.callback.ResultCallback;
import app.rail.api.RailRepository;
import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;
import app.seats.ui.TrainNumberListener;
import app.melsatec.listeners.CalenderCloseListener;
import app.melsatec.listeners.CalenderRefreshListener;
import app.melsatec.listeners.DetailsNoopListener;
import app.melsatec.listeners.RouteSpinnerListener;
import app.melsatec.listeners.TrainOpenListener;

import com.selrarel.railapp.R;
import com.selrarel.railapp.utils.AppTrainSearchView;
import com.sm.raillib.route.model.RouteModel;

import android.text.TextUtils;

public class SeatAvlCalenderActivity extends AppBaseActivity implements TrainNumberListener, ResultCallback {

    public AppTrainSearchView searchView;
    public String trainNumber;
    public Spinner fromSpinner;
    public Spinner toSpinner;
    public static final int START_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seat_avl_calender);
        Toolbar toolbar = findViewById(R.id.toolbar);
        AppHelper.getInstance().setupToolbar(this, toolbar, getString(R.string.seat_avl_cal), true);
        fromSpinner = findViewById(R.id.fromStSpinner);
        toSpinner = findViewById(R.id.toStSpinner);
        searchView = findViewById(R.id.searchView);
        searchView.setListener(this);
        AdManager.INSTANCE.loadLargeBanner((ViewGroup) findViewById(R.id.smLargeBannerAdContainer));
    }

    /**
     * Takes the text before the first dash as the train number, so 12345-Name gives 12345. For
     * each spinner item it takes the text after the first dash as the station code, so each item
     * must contain a dash or the index 1 lookup throws.
     */
    public void btnOnClick(View view) {
        trainNumber = searchView.getQuery().toString().split("-")[0];
        if (!TextUtils.isDigitsOnly(trainNumber)) {
            AppHelper.getInstance().showAlert(view.getContext(), "Alert", "Please enter a valid Train number");
            return;
        }
        Object fromSt = fromSpinner.getSelectedItem();
        Object toSt = toSpinner.getSelectedItem();
        // getSelectedItem gives null when a spinner has no selection, for example before any route
        // has filled it.
        if (fromSt == null || toSt == null) {
            AppHelper.getInstance().showAlert(view.getContext(), "Alert", "Invalid input");
            return;
        }
        String fromStCode = fromSt.toString().split("-")[1];
        String toStCode = toSt.toString().split("-")[1];
        String trNumCopy = trainNumber;
        // The number and both codes travel inside TrainOpenListener, which is passed to the ad
        // manager's full-screen ad call.
        AdManager.INSTANCE.showFullAd(this, new TrainOpenListener(this,trNumCopy,fromStCode,toStCode));
    }

    @Override
    public void onTrainNumberEntered(String query) {
        AppHelper.getInstance().hideKeyboard(this);
        if (query.length() >= 5) {
            trainNumber = AppHelper.getInstance().truncateToFive(query);
            if (!TextUtils.isDigitsOnly(trainNumber)) {
                AppHelper.getInstance().showAlert(this, "Alert", "Please enter a valid Train number");
            } else {
                RailRepository.INSTANCE.fetchRoute(trainNumber, this);
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        RouteModel model = (RouteModel) result;
        if (model != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.sp_textview, model.getOnlyStopStations());
            fromSpinner.setAdapter(adapter);
            adapter.setDropDownViewResource(R.layout.sp_textview);
            fromSpinner.setOnItemSelectedListener(new RouteSpinnerListener(this, model));
        }
    }

    @Override
    public void onError(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Alert");
        builder.setMessage(message);
        SeatAvlCalenderActivity targetActivity = this;
        builder.setPositiveButton("Retry", new CalenderRefreshListener(targetActivity));
        builder.setNegativeButton("Exit", new CalenderCloseListener(targetActivity));
        builder.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.INSTANCE.launchReviewFlow2(this, DetailsNoopListener.INSTANCE);
    }

}
