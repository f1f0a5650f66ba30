/*
 * Collects a train number, route stations and a quota, then starts a fare request. A train number
 * typed into the AppTrainSearchView, or passed in the "trainNum" extra, is cut by truncateToFive,
 * checked to be digits only and sent to RailRepository.fetchRoute with this activity as the
 * callback. onSuccess fills the from-station spinner with the route's stop stations and hands the
 * route to a FareRouteSelectListener, while onError shows a Retry/Exit dialog. The button's
 * onClick reads the three spinners and the raw query and passes a FareDetailsRequest to
 * AdManager.showFullAd.
 */
package com.selrarel.railapp.fareenquiry.activities;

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
import app.main.railapp.fare.actions.FareBackAction;
import app.main.railapp.fare.actions.FareDetailsRequest;
import app.main.railapp.fare.actions.FareExitListener;
import app.main.railapp.fare.actions.FareRetryListener;
import app.main.railapp.fare.actions.FareRouteSelectListener;
import app.seats.ui.TrainNumberListener;

import com.selrarel.railapp.R;
import com.selrarel.railapp.utils.AppTrainSearchView;
import com.sm.raillib.route.model.RouteModel;

import android.text.TextUtils;

public class FareActivity extends AppBaseActivity implements TrainNumberListener, View.OnClickListener, ResultCallback {

    public Toolbar toolbar;
    /**
     * Holds the truncated query, not the raw one. It is set by onTrainNumberEntered and onCreate
     * just before loadRoute reads it.
     */
    public String trainNumber;

    public static final int DEFAULT_VALUE = 0;
    public AppTrainSearchView searchView;
    public Spinner fromStationSpinner;
    public Spinner toStationSpinner;
    public Spinner quotaSpinner;

    @Override
    public void onSuccess(Object obj) {
        RouteModel model = (RouteModel) obj;
        // A null model gets a toast and leaves the from-station spinner as it was. Only the
        // from-station spinner gets an adapter in this method.
        if (model != null) {
            ArrayAdapter<String> stationAdapter = new ArrayAdapter<>(this,
                    R.layout.sp_textview, model.getOnlyStopStations());
            fromStationSpinner.setAdapter(stationAdapter);
            stationAdapter.setDropDownViewResource(R.layout.sp_textview);
            // The listener receives this activity and the route model, and from-station selections
            // are handled there.
            fromStationSpinner.setOnItemSelectedListener(new FareRouteSelectListener(this, model));
        } else {
            AppHelper.getInstance().showToast(this, "Something went wrong!");
        }
    }

    @Override
    public void onError(String error) {
        // Non-cancelable alert with Retry and Exit buttons
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Alert");
        builder.setMessage(error);
        FareRetryListener retryListener = new FareRetryListener(this);
        builder.setPositiveButton("Retry", retryListener);
        FareExitListener exitListener = new FareExitListener(this);
        builder.setNegativeButton("Exit", exitListener);
        builder.show();
    }

    @Override
    public void onTrainNumberEntered(String trainNum) {
        // The trainNum argument is not used. The query is read again from the search view and
        // passed through truncateToFive before the digit check.
        trainNumber = AppHelper.getInstance().truncateToFive(searchView.getQuery().toString());
        // Only a number accepted by TextUtils.isDigitsOnly leads to a route fetch; otherwise an
        // alert is shown.
        if (!TextUtils.isDigitsOnly(trainNumber))
            AppHelper.getInstance().showAlert(this, "Alert", "Please enter a valid Train number");
        else
            loadRoute();
    }

    public final void loadRoute() {
        RailRepository.INSTANCE.fetchRoute(trainNumber, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.INSTANCE.launchReviewFlow2(this, FareBackAction.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_fare);

        toolbar = findViewById(R.id.toolbar);
        fromStationSpinner = findViewById(R.id.fromStSpinner);
        toStationSpinner = findViewById(R.id.toStSpinner);
        quotaSpinner = findViewById(R.id.quotaSpinner);
        findViewById(R.id.btn).setOnClickListener(this);
        searchView = findViewById(R.id.searchView);
        searchView.setListener(this);
        AppHelper.getInstance().setupToolbar(this, toolbar, getString(R.string.fare_enquiry), true);

        ViewGroup bannerAdContainer = findViewById(R.id.smLargeBannerAdContainer);
        AdManager.INSTANCE.loadLargeBanner(bannerAdContainer);

        // A number in the intent pre-fills the search view, and false keeps setQuery from
        // submitting. The same digit check as onTrainNumberEntered then decides whether the route
        // is fetched, while a null or empty extra leaves the form blank.
        String number = getIntent().getStringExtra("trainNum");
        if (number != null && !number.isEmpty()) {
            searchView.setQuery(number, false);
            trainNumber = AppHelper.getInstance().truncateToFive(searchView.getQuery().toString());
            if (!TextUtils.isDigitsOnly(trainNumber)) {
                AppHelper.getInstance().showAlert(this, "Alert", "Please enter a valid Train number");
            } else {
                loadRoute();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn) {
            // For a query "12345-Name", split("-")[0] is "12345" and passes, while "12A45" fails.
            // An empty query passes too, because isDigitsOnly accepts an empty string.
            String trainNum = searchView.getQuery().toString();
            // This check takes the part before the first "-" of the raw query, not the truncated
            // form used for the route fetch.
            if (!TextUtils.isDigitsOnly(trainNum.split("-")[0])) {
                AppHelper.getInstance().showAlert(v.getContext(), "Alert", "Please enter a valid Train number");
                return;
            }
            Object fromSt = fromStationSpinner.getSelectedItem();
            Object toSt = toStationSpinner.getSelectedItem();
            Object quotaObj = quotaSpinner.getSelectedItem();
            // getSelectedItem returns null for a spinner without an adapter or items, for example
            // the from-station spinner before onSuccess has set its adapter.
            if (fromSt == null || toSt == null || quotaObj == null) {
                AppHelper.getInstance().showAlert(v.getContext(), "Alert", "Invalid input");
                return;
            }
            // Each station item must contain "-" followed by its code. "Alpha-ABC" gives "ABC",
            // while an item with no "-" makes index 1 throw ArrayIndexOutOfBoundsException.
            String fromStCode = fromSt.toString().split("-")[1];
            String toStCode = toSt.toString().split("-")[1];
            Boolean isTQ = quotaObj.toString().split("-")[1].equalsIgnoreCase("TQ");

            // The full raw query is passed rather than the truncated trainNumber, so any text
            // after "-" reaches the request too.
            openFareDetails(searchView.getQuery().toString(), fromStCode, toStCode);
        }

    }

    public final void openFareDetails(String trainNum, String fromStCode, String toStCode) {
        // The request carries this activity, the train number and both station codes, and
        // AdManager.showFullAd receives it.
        AdManager.INSTANCE.showFullAd(this, new FareDetailsRequest(this, trainNum, fromStCode, toStCode));
    }
}
