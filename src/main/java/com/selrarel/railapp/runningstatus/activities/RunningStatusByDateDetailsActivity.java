/*
 * Works out the train number and the start date from the Intent, then loadStatus calls
 * RailRepository.fetchRunningStatus with this activity as the ResultCallback. onSuccess hands the
 * stations and the current index to StationAdapter and writes the summary text. It then records
 * the train under "train_run" so the input screen lists it, flips to the list and scrolls to the
 * current station. A null result or onError opens a dialog whose Retry and Exit buttons go to
 * DetailsCancelListener and DetailsFinishListener.
 */
package com.selrarel.railapp.runningstatus.activities;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.network.callback.ResultCallback;
import app.pnr.prefs.PrefsStore;
import app.rail.api.RailRepository;
import app.runningstatus.adapter.StationAdapter;
import app.runningstatus.listeners.DetailsCancelListener;
import app.runningstatus.listeners.DetailsFinishListener;
import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;

import com.selrarel.railapp.R;
import com.sm.raillib.runnstatus.model.mmt.RunStatus;
import com.sm.raillib.runnstatus.model.mmt.TrainDetails;

import java.util.Calendar;

/**
 * Running status of the train in the "trNum" extra ("number-name" or the number) on the date at
 * "dateIndex" of getRecentDateLabels(): every station with its times and delay, the current
 * station highlighted.
 */
public class RunningStatusByDateDetailsActivity extends AppBaseActivity implements ResultCallback {

    /**
     * Days from today for each position of getRecentDateLabels(): today, yesterday, tomorrow,
     * 2, 3 and 4 days ago.
     */
    public static final int[] DAY_OFFSETS = new int[]{0, -1, 1, -2, -3, -4};

    public Toolbar toolbar;
    public ViewFlipper viewFlipper;
    public TextView statusText;
    public RecyclerView recyclerView;
    public StationAdapter adapter;
    public String trainLabel;
    public String trainNumber;
    /**
     * The journey start date as "dd-MM-yyyy".
     */
    public String date;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_running_status_details);

        // trNum is required, because a missing extra leaves trainLabel null and the contains call
        // below throws.
        trainLabel = getIntent().getStringExtra("trNum");
        // For example, "12345-Some Express" gives "12345", and a label with no dash is used whole.
        trainNumber = trainLabel.contains("-") ? trainLabel.substring(0, trainLabel.indexOf('-')).trim() : trainLabel;
        Calendar cal = Calendar.getInstance();
        // dateIndex defaults to 0 (today), and an index outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException. For example, index 3 adds -2 days, so the 10th becomes
        // the 8th, and Calendar rolls the month back when the day crosses its start.
        cal.add(Calendar.DAY_OF_MONTH, DAY_OFFSETS[getIntent().getIntExtra("dateIndex", 0)]);
        date = AppHelper.getInstance().formatDate(cal);

        toolbar = findViewById(R.id.toolbar);
        viewFlipper = findViewById(R.id.vf);
        statusText = findViewById(R.id.statusTv);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new StationAdapter();
        recyclerView.setAdapter(adapter);

        toolbar.setSubtitle(date);
        AppHelper.getInstance().setupToolbar(this, toolbar, trainLabel, true);

        ViewGroup largeBannerContainer = findViewById(R.id.smLargeBannerAdContainer);
        AdManager.INSTANCE.loadLargeBanner(largeBannerContainer);

        loadStatus();
    }

    /**
     * Shows the progress bar and asks for the status; the answer comes to onSuccess or onError.
     */
    public final void loadStatus() {
        // Child 0 is shown again on every call, so a Retry from the dialog leaves the list view
        // before the new request goes out.
        viewFlipper.setDisplayedChild(0);
        RailRepository.INSTANCE.fetchRunningStatus(trainNumber, date, this);
    }

    @Override
    public void onSuccess(Object result) {
        RunStatus status = (RunStatus) result;
        if (status == null) {
            showErrorDialog("Data not found please try again!");
            return;
        }
        // The adapter's list is replaced, so a notify is all it needs.
        adapter.stations = status.getStations();
        // The same index drives both the highlight and the scroll at the end of this method.
        adapter.highlightPosition = status.getCurrentStationIndex();
        adapter.notifyDataSetChanged();

        TrainDetails details = status.getTrainDetails();
        // The train details and the current station must be non-null here, or building this text
        // throws.
        statusText.setText(details.getTrainNumber() + " - " + details.getTrainName()
                + "\nCurrent station: " + details.getCurrentStation().getName()
                + " (" + details.getCurrentStation().getCode() + ")"
                + "\nLast updated: " + status.getLastUpdated());

        // The train is saved only after a successful load, so trains that fail never reach the
        // input screen's list.
        PrefsStore.getInstance().addRecent(this, "train_run", trainLabel);
        viewFlipper.setDisplayedChild(1);
        // The scroll runs after the list child is shown, bringing the highlighted station into
        // view.
        recyclerView.scrollToPosition(adapter.highlightPosition);
    }

    @Override
    public void onError(String message) {
        showErrorDialog(message);
    }

    /**
     * Non-cancelable alert: Retry loads the status again, Exit closes the screen.
     */
    public final void showErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Back and outside taps cannot close the dialog, so the user must choose Retry or Exit.
        builder.setCancelable(false);
        builder.setTitle("Alert");
        builder.setMessage(message);
        builder.setPositiveButton("Retry", new DetailsCancelListener(this));
        builder.setNegativeButton("Exit", new DetailsFinishListener(this));
        builder.show();
    }
}
