package com.selrarel.railapp.fareenquiry.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.widget.Toolbar;

import app.ads.AdManager;
import app.network.callback.ResultCallback;
import app.lib.rail.repository.FareResponseCallback;
import app.rail.api.RailRepository;
import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;
import app.main.railapp.databinding.FareDetailsBinding;
import app.main.railapp.fare.adapters.ConcessionAdapter;
import app.main.railapp.fare.adapters.FareBreakupAdapter;

import com.selrarel.railapp.R;
import com.sm.raillib.fare.model.Concession;
import com.sm.raillib.fare.model.Fare;
import com.sm.raillib.fare.model.FareBreakup;


import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the fare per class for the train and station codes from the intent. Every concession
 * selection fetches the fares again.
 */
public class FareDetailsActivityNew extends AppBaseActivity implements AdapterView.OnItemSelectedListener, ResultCallback {
    public FareDetailsBinding binding;
    public String trainNum, source, destination, normalizedTrainNum, concessionCode;

    /**
     * The int widens to long and is formatted with the en-IN currency format, e.g. 1234 gives
     * ₹1,234.00 on Android.
     */
    public static String formatCurrency(int value) {
        // A new NumberFormat is made on each call because instances are not thread-safe.
        NumberFormat format = NumberFormat.getCurrencyInstance(
                new Locale("en", "in"));
        return format.format(value);
    }


    @Override
    public void onSuccess(Object obj) {
        String json = (String) obj;
        // The progress view is hidden before parsing, so it is hidden even when parsing fails.
        binding.progressView.setVisibility(View.GONE);
        List<Fare> data;
        try {
            data = parseFares(json);
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed answer clears the fares shown for the previous concession and is
            // reported like a failed fetch.
            data = new ArrayList<>();
            onError(e.getMessage());
        }
        // A response without "fare" yields an empty list too, so the shown fares are cleared.
        FareBreakupAdapter adapter = new FareBreakupAdapter(data);
        binding.fareRecyclerView.setAdapter(adapter);

        // Runs on every successful response, so a new banner load happens after each concession
        // change.
        ViewGroup bannerAdContainer = findViewById(R.id.smLargeBannerAdContainer);
        AdManager.INSTANCE.loadLargeBanner(bannerAdContainer);
    }

    @Override
    public void onError(String error) {
        // The progress view shown before the fetch is hidden and the reason is shown.
        binding.progressView.setVisibility(View.GONE);
        AppHelper.getInstance().showToast(this, error);
    }

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fare_details_new);
        // Bind the views the layout added to the content root
        ViewGroup contentRoot = (ViewGroup) getWindow().getDecorView().findViewById(
                android.R.id.content);
        // Everything setContentView added under the content root is bound. A single child is bound
        // directly, and zero or several children through the content root.
        int childCount = contentRoot.getChildCount();
        if (childCount == 1) {
            View child = contentRoot.getChildAt(childCount - 1);
            binding = FareDetailsBinding.bind(child);
        } else {
            binding = FareDetailsBinding.bind(contentRoot);
        }

        toolbar = binding.toolbar;
        Intent data = getIntent();
        trainNum = data.getStringExtra("trainNum");
        // The part before the first "-" is what the API receives. The raw trainNum is only used for
        // the title.
        normalizedTrainNum = trainNum.split("-")[0];
        source = data.getStringExtra("src");
        destination = data.getStringExtra("dest");
        // Matches the code of the first spinner entry, which is selected initially.
        concessionCode = "NONE";
        toolbar.setTitle(trainNum);
        toolbar.setSubtitle(source + " to " + destination);
        AppHelper.getInstance().setupToolbar(this, toolbar, getString(R.string.fare_enquiry), true);


        // The list order is the spinner order. A Spinner reports its initial selection once laid
        // out, so the first fare fetch uses "NONE".
        ArrayList<Concession> concessions = new ArrayList<>();
        concessions.add(new Concession("No Concession", "NONE"));
        concessions.add(new Concession("Arjuna Award", "ARJAWD"));
        concessions.add(new Concession("Senior Male Citizen", "SRCTZN"));
        concessions.add(new Concession("Senior Female Citizen", "SRCTNW"));
        ConcessionAdapter adapter = new ConcessionAdapter(concessions);
        binding.concessionSpinner.setAdapter(adapter);
        binding.concessionSpinner.setOnItemSelectedListener(this);

    }

    /**
     * Each key under "fare" is one class. Every class needs a "breakup" object with a "GN" array
     * and an int "GN". A missing key throws and fails the whole result. Class order follows
     * JSONObject key iteration.
     */
    public final List<Fare> parseFares(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);
        List<Fare> list = new ArrayList<>();
        if (json.has("fare")) {
            JSONObject fare = json.getJSONObject("fare");
            Iterator<String> it = fare.keys();
            while (it.hasNext()) {
                String clazz = it.next();
                JSONObject classObj = fare.getJSONObject(clazz);
                JSONArray breakups = classObj.getJSONObject("breakup").getJSONArray("GN");
                List<FareBreakup> fareBreakups = new ArrayList<>();
                for (int i = 0; i < breakups.length(); i++) {
                    JSONObject part = breakups.getJSONObject(i);
                    FareBreakup fareBreakup = new FareBreakup(part.getString("text"), formatCurrency(part.getInt("value")));
                    fareBreakups.add(fareBreakup);
                }
                // The "TQ" key must exist, or get throws. A value that is not an Integer, such as
                // JSONObject.NULL or a string, gives 0.
                int tatkalFare = 0;
                if (classObj.get("TQ") instanceof Integer)
                    tatkalFare = classObj.getInt("TQ");
                Fare classFare = new Fare(clazz, formatCurrency(classObj.getInt("GN")), formatCurrency(tatkalFare), fareBreakups);
                list.add(classFare);
            }

        }
        return list;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        binding.progressView.setVisibility(View.VISIBLE);
        // The code is read from the spinner's selected item, not from the position argument.
        concessionCode = ((Concession) binding.concessionSpinner.getSelectedItem()).getCode();
        // The progress view is shown before each fetch. The callback is built around this
        // activity, whose onSuccess casts the result to String.
        RailRepository.tmApiServiceStringDelegate.getValue().getFare(source, destination, normalizedTrainNum, concessionCode, "ADULT", "50", "YOUR_API_TOKEN")
                .enqueue(new FareResponseCallback(this));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
