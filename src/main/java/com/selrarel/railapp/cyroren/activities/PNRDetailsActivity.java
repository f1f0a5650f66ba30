/*
 * Fetches one PNR status through RailRepository and shows it, with this activity as the
 * ResultCallback. The answer arrives on the main thread, so onSuccess and onError update views
 * directly. A usable answer fills the header texts and one row per passenger, is saved to the
 * recent list, and flips the screen to the status. Any other outcome opens a blocking dialog. The
 * route, running-status and share buttons read the loaded status or the shared view.
 */
package com.selrarel.railapp.cyroren.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.ads.AdManager;
import app.cyroren.listeners.PnrDetailsDialogListener;
import app.cyroren.listeners.PnrDetailsFinishListener;
import app.cyroren.listeners.PnrToRunningStatusCallback;
import app.cyroren.listeners.PnrToTrainRouteCallback;
import app.network.callback.ResultCallback;
import app.pnr.prefs.PrefsStore;
import app.rail.api.RailRepository;
import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;
import app.search.suggest.ShareImageTask;

import com.selrarel.railapp.R;
import com.sm.raillib.pnr.model.CyroRen;
import com.sm.raillib.pnr.model.Data;
import com.sm.raillib.pnr.model.Passenger;

/**
 * Shows the status of the PNR passed in the "pnr" extra: train, journey, boarding, chart status
 * and each passenger's booking and current status. A shown PNR is saved to the recent list.
 */
public class PNRDetailsActivity extends AppBaseActivity implements ResultCallback, View.OnClickListener {

    public Toolbar toolbar;
    public ViewFlipper viewFlipper;
    public LinearLayout passengerContainer;
    /**
     * The part of the screen that is shared as an image.
     */
    public View shareView;
    /**
     * Taken from the "pnr" extra and used unchanged for the fetch, the subtitle and the recent
     * list.
     */
    public String pnrNumber;
    /**
     * Set once a status has loaded; the buttons that read it are shown only then.
     */
    public CyroRen cyroRen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pnr_details);

        pnrNumber = getIntent().getStringExtra("pnr");

        toolbar = findViewById(R.id.toolbar);
        viewFlipper = findViewById(R.id.vf);
        passengerContainer = findViewById(R.id.passengerContainer);
        shareView = findViewById(R.id.pnrContent);
        // The three buttons share this activity as their listener; onClick tells them apart by
        // view id.
        findViewById(R.id.runningStatusBtn).setOnClickListener(this);
        findViewById(R.id.route).setOnClickListener(this);
        findViewById(R.id.shareBtn).setOnClickListener(this);

        toolbar.setSubtitle(pnrNumber);
        AppHelper.getInstance().setupToolbar(this, toolbar, getString(R.string.pnr_status), true);

        ViewGroup nativeAdContainer = findViewById(R.id.smNativeAdContainer);
        // The native ad loads alongside the PNR fetch.
        AdManager.INSTANCE.loadNativeAd(nativeAdContainer);

        // Results come back to onSuccess or onError.
        RailRepository.INSTANCE.fetchCyroRen(pnrNumber, this);
    }

    @Override
    public void onSuccess(Object result) {
        // A CyroRen without data counts as a failure, the same as a null answer, so both reach the
        // same dialog.
        CyroRen model = (CyroRen) result;
        if (model != null && model.getData() != null) {
            // Stored before the views are filled, so later route clicks can read the train number
            // and name.
            cyroRen = model;
            showStatus(model.getData());
            // The PNR is saved only after a successful display, never on an error.
            PrefsStore.getInstance().addRecent(this, "pnr", pnrNumber);
            // Child 1 is the status; child 0, the progress bar, stays behind an error dialog.
            viewFlipper.setDisplayedChild(1);
        } else {
            showErrorDialog("Data not found please try again!");
        }
    }

    @Override
    public void onError(String message) {
        showErrorDialog(message);
    }

    /**
     * Writes each header field as a labelled string, such as "PNR: " followed by the number. The
     * train line is number, a spaced dash, then name.
     */
    public final void showStatus(Data data) {
        ((TextView) findViewById(R.id.pnrNoTv)).setText("PNR: " + data.getPnr());
        ((TextView) findViewById(R.id.trainNoNameTv)).setText(data.getTrainNumber() + " - " + data.getTrainName());
        ((TextView) findViewById(R.id.journeyTv)).setText("Journey date: " + data.getJourDate()
                + " (" + data.getDepartStationCode() + " to " + data.getArriveStationCode() + ")");
        ((TextView) findViewById(R.id.boardingTv)).setText("Boarding: " + data.getBoardingStationName()
                + " (" + data.getBoardingStationCode() + "), " + data.getSchBoardTime());
        ((TextView) findViewById(R.id.deboardingTv)).setText("Upto: " + data.getDeboardingStationName()
                + " (" + data.getDeboardingStationCode() + ")");
        ((TextView) findViewById(R.id.classQuotaTv)).setText("Class: " + data.getFareClass()
                + " | Quota: " + data.getQuota());
        ((TextView) findViewById(R.id.chartTv)).setText(data.getChartStatus());

        // One row per passenger, rebuilt on every load.
        passengerContainer.removeAllViews();
        // inflate with false returns the row itself, which addView then attaches; passing true
        // would return the container instead.
        LayoutInflater inflater = LayoutInflater.from(this);
        // An empty passenger list leaves the container empty.
        for (Passenger passenger : data.getPassengers()) {
            View row = inflater.inflate(R.layout.pnr_passenger_row, passengerContainer, false);
            ((TextView) row.findViewById(R.id.passengerNameTv)).setText(passenger.getName());
            ((TextView) row.findViewById(R.id.bookingStatusTv)).setText(passenger.getMBookingStatus());
            ((TextView) row.findViewById(R.id.currentStatusTv)).setText(passenger.getCurStatus());
            passengerContainer.addView(row);
        }
    }

    /**
     * Non-cancelable alert: Retry asks for the same PNR again, Exit closes the screen.
     */
    public final void showErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Alert");
        builder.setMessage(message);
        // Both listeners get this activity, so they act on this screen.
        builder.setPositiveButton("Retry", new PnrDetailsDialogListener(this));
        builder.setNegativeButton("Exit", new PnrDetailsFinishListener(this));
        builder.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.runningStatusBtn) {
            // Each move to another screen waits for the full-screen ad step, as in
            // TrainListAdapter.
            AdManager.INSTANCE.showFullAd(this, new PnrToRunningStatusCallback(this));
        } else if (id == R.id.route) {
            // The label uses a dash without spaces, the same "number-name" form TrainListAdapter
            // sends to the route screen.
            Data data = cyroRen.getData();
            AdManager.INSTANCE.showFullAd(this, new PnrToTrainRouteCallback(this,
                    data.getTrainNumber() + "-" + data.getTrainName()));
        } else if (id == R.id.shareBtn) {
            // The captured view is shareView, which is only the pnrContent area.
            new ShareImageTask(shareView).execute();
        }
    }
}
