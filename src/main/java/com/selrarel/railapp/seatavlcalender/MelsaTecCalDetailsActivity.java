/*
 * Shows seat availability for one train between two stations as a grid, starting from today's
 * date. onCreate reads the train number and the two station codes from the launching intent and
 * calls loadAvailability, whose result arrives later in onSuccess or onError. onSuccess stores the
 * raw list in allItems. applyFilter narrows it into filteredItems, and rebuildDisplayList copies
 * that, optionally reordered, into displayedItems, the list given to the adapter. openSort toggles
 * sortDescending and reruns only the last step, and openFilter presents the choices that
 * filterIndex selects among.
 */
package com.selrarel.railapp.seatavlcalender;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.common.callbacks.ItemClickListener;
import app.network.callback.ResultCallback;
import app.rail.api.AvailabilityCallback;
import app.rail.api.RailRepository;
import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;
import app.melsatec.listeners.DetailsCloseListener;
import app.melsatec.listeners.DetailsRefreshListener;
import app.melsatec.listeners.DetailsSpanSizeLookup;
import app.melsatec.listeners.SeatAvlListAdapter;
import app.melsatec.listeners.TrainPickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selrarel.railapp.R;
import com.sm.raillib.avalcal.model.AvlData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MelsaTecCalDetailsActivity extends AppBaseActivity implements ItemClickListener, ResultCallback{
    public SeatAvlListAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Rows given to the adapter, a mix of date header strings and AvlData entries;
     * rebuildDisplayList refills this same instance in place.
     */
    public List<Object> displayedItems;
    /**
     * Unfiltered result of the last successful load; it stays null until onSuccess runs, so
     * applyFilter must not run before then.
     */
    public List<Object> allItems;
    public List<Object> filteredItems;
    /**
     * When true, rebuildDisplayList reverses the order of the date groups and of the entries
     * within each group.
     */
    public boolean sortDescending = false;
    /**
     * 1 keeps entries containing AVAILABLE and 2 keeps RAC; 0 or any other value shows everything.
     */
    public int filterIndex = 0;
    public ViewFlipper viewFlipper;
    /**
     * Today's date as formatted by AppHelper, sent as the start date of the availability query.
     */
    public String currentDate;
    public String trainNumber;
    public String fromStation;
    public String toStation;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seat_avl_cal_lay);
        displayedItems = new ArrayList<>();
        filteredItems = new ArrayList<>();
        recyclerView = findViewById(R.id.rv);
        // Three columns per row; the span lookup sets how many of those columns each row occupies.
        GridLayoutManager manager = new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        manager.setSpanSizeLookup(new DetailsSpanSizeLookup(this));
        viewFlipper = findViewById(R.id.vf);
        Intent intent = getIntent();
        trainNumber = intent.getStringExtra("trainNum");
        fromStation = intent.getStringExtra("src");
        toStation = intent.getStringExtra("dest");
        currentDate = AppHelper.getInstance().formatDate(Calendar.getInstance());
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setSubtitle(fromStation + " --> " + toStation);
        // The title is the train number followed by a dash, and the route goes in the subtitle set
        // above.
        AppHelper.getInstance().setupToolbar(this, toolbar, new StringBuilder().append(trainNumber).append("-").toString(), true);
        loadAvailability();
    }
    public final void loadAvailability() {
        RailRepository railRepository = RailRepository.INSTANCE;
        String trainNum = trainNumber;
        String from = fromStation;
        String to = toStation;
        String date = currentDate;
        // The call is enqueued, so the result comes back later through AvailabilityCallback, which
        // is given this activity as its ResultCallback. The travel classes go as one
        // colon-separated string.
        RailRepository.trainmanApiService.getValue().getCachedAvailability(trainNum, from, to, "EA:1A:EC:2A:FC:3A:3E:CC:SL:2S", "GN", date, "120", "YOUR_API_KEY").enqueue(new AvailabilityCallback(this));
    }
    /**
     * Maps filterIndex to a search term and filters allItems with it. Because it needs allItems,
     * it is first called from onSuccess.
     */
    public final void applyFilter() {
        int i = this.filterIndex;
        if (i == 1) {
            filterAvailability("AVAILABLE", this.allItems);
        } else if (i != 2) {
            filterAvailability("", this.allItems);
        } else {
            filterAvailability("RAC", this.allItems);
        }
        rebuildDisplayList();
        RecyclerView.Adapter currentAdapter = this.adapter;
        // The adapter is still null on the first call from onSuccess, which creates it afterwards
        // from the already filled displayedItems.
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Rebuilds filteredItems from items. With an empty val every item is copied unchanged.
     * Otherwise only AvlData entries whose availability text contains val are kept, and each day's
     * entries are preceded by a header string.
     */
    public final void filterAvailability(String val, List<Object> items) {
        this.filteredItems.clear();
        if (val.isEmpty()) {
            this.filteredItems.addAll(items);
        } else {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof AvlData) {
                    // The NOT check keeps a status such as NOT AVAILABLE out of the AVAILABLE
                    // filter, even though that status contains the word.
                    if (((AvlData) items.get(i)).getAvailability().contains(val) && !((AvlData) items.get(i)).getAvailability().contains("NOT")) {
                        if (!this.filteredItems.contains(((AvlData) items.get(i)).getDate())) {
                            // Date header shown above the entries of that day
                            String date = ((AvlData) items.get(i)).getDate();
                            String header;
                            try {
                                // The English locale keeps the weekday in English whatever the
                                // device language; a dd-MM-yyyy date gets its short weekday name
                                // appended in parentheses.
                                Locale locale = Locale.ENGLISH;
                                Date parsedDate = new SimpleDateFormat("dd-MM-yyyy", locale).parse(date);
                                header = new SimpleDateFormat("dd-MM-yyyy (EEE)", locale).format(parsedDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                                // An unparsable date leaves a null header, which is then added at
                                // most once, like any other header.
                                header = null;
                            }
                            // Each header is added only once, so later entries of the same day
                            // fall under the header already in the list.
                            if (!this.filteredItems.contains(header)) this.filteredItems.add(header);
                        }
                        this.filteredItems.add(items.get(i));
                    }
                }
            }
        }
    }
    /**
     * In descending mode, walks filteredItems backwards, collecting entries; on reaching each
     * header it emits that header and then the collected entries. For [H1, a, b, H2, c] this gives
     * [H2, c, H1, b, a]. Entries are emitted only when a header before them is reached. Ascending
     * mode copies filteredItems as they are.
     */
    public final void rebuildDisplayList() {
        List<Object> newList = new ArrayList<>();
        if (this.sortDescending) {
            List<AvlData> tempList = new ArrayList<>();
            for (int i = this.filteredItems.size() - 1; i >= 0; i--) {
                if (this.filteredItems.get(i) instanceof AvlData) {
                    tempList.add((AvlData) this.filteredItems.get(i));
                } else {
                    newList.add(this.filteredItems.get(i));
                    newList.addAll(tempList);
                    tempList.clear();
                }
            }
        } else {
            newList.addAll(this.filteredItems);
        }
        // Cleared and refilled rather than replaced, so the list object passed to the adapter in
        // onSuccess receives the new rows.
        displayedItems.clear();
        displayedItems.addAll(newList);
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the choices from R.array.filter as a single-choice list in a bottom sheet, with the
     * current filterIndex already checked. The pick is handled by TrainPickListener, which is also
     * given the dialog.
     */
    public void openFilter(View view) {
        View inflate = getLayoutInflater().inflate(R.layout.bootom_dialog, null);
        TextView titleTextView = (TextView) inflate.findViewById(R.id.titleTv);
        titleTextView.setText(getString(R.string.filter));
        ListView listView = (ListView) inflate.findViewById(R.id.lv);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, getResources().getStringArray(R.array.filter)));
        listView.setItemChecked(this.filterIndex, true);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(inflate);
        bottomSheetDialog.show();
        listView.setOnItemClickListener(new TrainPickListener(this, bottomSheetDialog));
    }

    /**
     * Flips the sort order, swaps the arrow on the sort label to match, and reorders the already
     * filtered rows without filtering again.
     */
    public void openSort(View v) {
        int icon;
        this.sortDescending = !this.sortDescending;
        if (this.sortDescending) {
            icon = R.drawable.ic_arrow_downward_24dp;
        } else {
            icon = R.drawable.ic_arrow_upward_24dp;
        }
        ((TextView) findViewById(R.id.sortBy)).setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        rebuildDisplayList();
    }
    @Override
    public void onItemClick(View v, int pos) {
        ((AvlData)this.displayedItems.get(pos)).getDate();
    }

    @Override
    public void onSuccess(Object result) {
        this.viewFlipper.setDisplayedChild(1);
        this.allItems = (List) result;
        applyFilter();
        this.adapter = new SeatAvlListAdapter(this.displayedItems, this);
        this.recyclerView.setAdapter(this.adapter);
        AdManager.INSTANCE.loadLargeBanner((ViewGroup) findViewById(R.id.smLargeBannerAdContainer));
    }

    @Override
    public void onError(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Alert");
        builder.setMessage(message);
        MelsaTecCalDetailsActivity targetActivity = this;
        builder.setPositiveButton("Retry", new DetailsRefreshListener(targetActivity));
        builder.setNegativeButton("Exit", new DetailsCloseListener(targetActivity));
        builder.show();
    }
}
