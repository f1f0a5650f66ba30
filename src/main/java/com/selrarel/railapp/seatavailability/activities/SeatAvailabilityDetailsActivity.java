/*
 * Shows seat availability for one train, travel class and quota, and links out to a booking site.
 * onCreate reads the train, stations, date, class, quota and class-list extras, fills a horizontal
 * strip of class buttons, and fetches availability through RailRepository with this activity as
 * the callback. On success the flipper moves to child 1 and showAvailability matches the spinner
 * to the quota and binds the results. On failure a Retry/Exit dialog opens. A later quota choice
 * overwrites the quota field and fetches again with an inline callback that reports errors only as
 * a toast.
 */
package com.selrarel.railapp.seatavailability.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.network.callback.ResultCallback;
import app.rail.api.RailRepository;
import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;
import app.melsatec.adapter.MelsaTecAdapter;
import app.seats.ui.DialogExitListener;
import app.seats.ui.SearchConfirmListener;
import app.seats.ui.SeatDetailsClickListener;
import app.util.CommonHelpers;

import com.selrarel.railapp.R;
import com.sm.raillib.availability.model.ry.SeatAvailability;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

public class SeatAvailabilityDetailsActivity extends AppBaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, ResultCallback {
    public RecyclerView classRecyclerView;
    public RecyclerView seatRecyclerView;
    public Toolbar toolbar;
    public String trainNumber;
    public String trainCode;
    public String source;
    public String destination;
    public String date;

    public String travelClass;
    public String quota;
    public List<String> classes;

    public Spinner quotaSpinner;

    public ViewFlipper viewFlipper;

    public final static int DEFAULT_VALUE = 0;

    /**
     * Skips the first spinner callback, which Spinner reports for its initial selection, so only
     * later choices trigger a new fetch.
     */
    public int selectionCount = DEFAULT_VALUE;

    /**
     * Selects the spinner entry whose part after "-" equals quota, ignoring case. For a
     * hypothetical entry "Label-CODE" and quota "code", that entry is selected. If the selection
     * changes position, the spinner reports it through onItemSelected. The quota field must not be
     * null, and every train_quota entry needs a "-" or the index 1 lookup throws.
     */
    public final void showAvailability(List<SeatAvailability> li) {
        String sq = quota;
        String[] result = getResources().getStringArray(R.array.train_quota);
        for (int i = 0; i < result.length; i++) {
            if (sq.equalsIgnoreCase(result[i].split("-")[DEFAULT_VALUE + 1]))
            {
                quotaSpinner.setSelection(i);
                break;
            }
        }


        // A new adapter is created on each call, so the previous result list is fully replaced.
        seatRecyclerView.setAdapter(new MelsaTecAdapter(li));
    }

    @Override
    public void onSuccess(Object data) {
        // The repository must return a List of SeatAvailability here; the unchecked cast is only
        // verified when elements are read.
        List<SeatAvailability> availabilities = (List<SeatAvailability>) data;
        viewFlipper.setDisplayedChild(1);
        showAvailability(availabilities);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bookBtn) {
            Context context = view.getContext();
            String url = getString(R.string.irctc_url);
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_seat_avail_details);

        toolbar = findViewById(R.id.toolbar);
        viewFlipper = findViewById(R.id.vf);
        quotaSpinner = findViewById(R.id.quotaSpinner);
        quotaSpinner.setOnItemSelectedListener(this);
        classRecyclerView = findViewById(R.id.classRv);
        // The manager is built vertical and then switched to horizontal on the next line, so the
        // class strip scrolls sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // horizontal list of classes
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        classRecyclerView.setLayoutManager(linearLayoutManager);
        seatRecyclerView = findViewById(R.id.rv);
        seatRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        seatRecyclerView.setNestedScrollingEnabled(true);

        TextView ctv = findViewById(R.id.classTv);
        TextView qTv = findViewById(R.id.quotaTv);

        TextView wlTv = findViewById(R.id.srcStNameTv);
        TextView racTv = findViewById(R.id.destStNameTv);

        // Only bookBtn is handled in onClick; the other two buttons reach that handler and do
        // nothing there.
        findViewById(R.id.prevBtn).setOnClickListener(this);
        findViewById(R.id.nextBtn).setOnClickListener(this);
        findViewById(R.id.bookBtn).setOnClickListener(this);


        ViewGroup largeBannerContainer = findViewById(R.id.smLargeBannerAdContainer);
        AdManager adManager = AdManager.INSTANCE;
        adManager.loadLargeBanner(largeBannerContainer);


        trainNumber = getIntent().getStringExtra("trainNum");
        // Keeps the text before the first "-". For example, "A-B" gives "A", and a value without
        // "-" is used whole. The trainNum extra must be present.
        trainCode = trainNumber.split("-")[0];
        source = getIntent().getStringExtra("src");
        destination = getIntent().getStringExtra("dest");
        date = getIntent().getStringExtra("date");

        travelClass = getIntent().getStringExtra("aClass");

        quota = getIntent().getStringExtra("quota");



        // The class list must be present: ClassAdapter reads its size and elements without a null
        // check.
        classes = getIntent().getStringArrayListExtra("classes");
        getIntent().getStringArrayListExtra("days");



        AppHelper.getInstance().setupToolbar(this, toolbar, trainNumber, true);
        classRecyclerView.setAdapter(new ClassAdapter(classes));
        // The first fetch uses the quota from the intent; onSuccess then puts the spinner on that
        // quota.
        RailRepository.INSTANCE.fetchSeatAvailability(trainCode, source, destination, date, quota, travelClass, this);


    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectionCount++;
        if (selectionCount>1) {
            // Stores only the code after "-" of the chosen entry. The quota field is shared with
            // showAvailability, which reads it after every fetch.
            quota = quotaSpinner.getSelectedItem().toString().split("-")[1];

            // Unlike the first load, this callback does not move the flipper and shows errors as a
            // toast instead of the Retry/Exit dialog.
            RailRepository.INSTANCE.fetchSeatAvailability(trainCode, source, destination, date, quota, travelClass, new ResultCallback() {
                @Override
                public void onSuccess(Object data) {
                    List<SeatAvailability> list = (List<SeatAvailability>) data;
                    showAvailability(list);
                }

                @Override
                public void onError(String reason) {
                    AppHelper.getInstance().showToast(SeatAvailabilityDetailsActivity.this, reason);
                }
            });
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onError(String message) {
        // non-cancelable alert with Retry and Exit buttons
        AlertDialog.Builder aletDialog = new AlertDialog.Builder(this);
        aletDialog.setTitle("Alert");
        aletDialog.setMessage(message);
        aletDialog.setCancelable(false);
        aletDialog.setPositiveButton("Retry", new SearchConfirmListener(this));
        aletDialog.setNegativeButton("Exit", new DialogExitListener(this));
        aletDialog.show();
    }

    public class ClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Reference to the enclosing activity, available to code that receives the adapter, such
         * as the click listener set in onBindViewHolder.
         */
        public SeatAvailabilityDetailsActivity activity = SeatAvailabilityDetailsActivity.this;
        public List<String> classCodes;

        public ClassAdapter(List<String> classes) {
            classCodes = classes;
        }

        // item count
        @Override
        public int getItemCount() {
            return classCodes.size();
        }

        // binds the class code to its button
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            String clazz = classCodes.get(position);
            // Each class entry must contain a "-"; only the part after it is shown, so
            // "Label-CODE" shows "CODE".
            clazz = clazz.split("-")[DEFAULT_VALUE + 1];
            ClassViewHolder classViewHolder = (ClassViewHolder) viewHolder;
            classViewHolder.classButton.setText(clazz);

            // A new listener is attached on each bind, so a recycled holder gets a listener for
            // its current position.
            classViewHolder.classButton.setOnClickListener(new SeatDetailsClickListener(this, classViewHolder));
        }

        // creates the view holder for a class row
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ClassViewHolder(CommonHelpers.inflateView(parent, R.layout.classes_row, parent, false));
        }

        public class ClassViewHolder extends RecyclerView.ViewHolder {
            public Button classButton;

            public ClassViewHolder(View itemView) {
                super(itemView);
                classButton = itemView.findViewById(R.id.classCode);
            }
        }
    }
}
