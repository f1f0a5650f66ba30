/*
 * Looks up a train's route and lets the user pick stations, class, quota and date before opening
 * seat details. An entered train number goes to RailRepository.fetchRoute with the fragment as
 * callback. onSuccess fills the from-station and class spinners and installs a listener that fills
 * the to-station spinner. onError offers a Retry that fetches again. The search button validates
 * the selections, shows a full-screen ad, and leaves SeatDetailsIntentListener to start the
 * details activity. The trainNumber and routeModel fields are state shared with those listeners.
 */
package app.seats.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import app.ads.AdManager;
import app.rail.api.RailRepository;
import app.network.callback.ResultCallback;
import app.search.suggest.AppHelper;

import com.selrarel.railapp.R;
import com.selrarel.railapp.utils.AppTrainSearchView;
import com.sm.raillib.route.model.RouteModel;

import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

/********************************************************************************************
 * purpose Fragment for checking seat availability by train number, stations,
 * class, quota and date
 *******************************************************************************************/
public class SeatAvailabilityFragment extends Fragment implements View.OnClickListener,
        TrainNumberListener, ResultCallback {

    /**
     * The Seat searchView.
     **/
    public AppTrainSearchView searchView;
    /**
     * The From station spinner.
     **/
    public Spinner fromStationSpinner;
    /**
     * The To station spinner.
     **/
    public Spinner toStationSpinner;
    /**
     * The Class spinner.
     **/
    public Spinner classSpinner;
    /**
     * The Quota spinner.
     **/
    public Spinner quotaSpinner;
    /**
     * The Date text.
     **/
    public TextView dateText;
    /**
     * The Run days text.
     **/
    public TextView runDaysText;
    /**
     * The Train number.
     **/
    public String trainNumber;

    /**
     * Set only in onSuccess, and read by SeatDetailsIntentListener for the class list and run
     * days, so a route must have loaded before the details activity is started.
     */
    public RouteModel routeModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        var v = inflater.inflate(R.layout.fragment_seat_availability, container, false);
        fromStationSpinner = v.findViewById(R.id.fromStSpinner);
        toStationSpinner = v.findViewById(R.id.toStSpinner);
        classSpinner = v.findViewById(R.id.classSpinner);
        quotaSpinner = v.findViewById(R.id.quotaSpinner);
        dateText = v.findViewById(R.id.dateTv);
        runDaysText = v.findViewById(R.id.runDays);
        searchView = v.findViewById(R.id.searchView);
        // Entered train numbers arrive in onTrainNumberEntered through this registration.
        searchView.setListener(this);
        // The button shares onClick with any other view registered later, which is why onClick
        // checks the id.
        v.findViewById(R.id.btn).setOnClickListener(this);
        return v;
    }

    @Override
    public void onTrainNumberEntered(String query) {
        AppHelper.getInstance().hideKeyboard(getActivity());
        // Queries shorter than five characters are dropped without any alert.
        if (query.length() >= 5) {
            trainNumber = AppHelper.getInstance().truncateToFive(query);
            // Only an all-digit number starts the route fetch.
            if (TextUtils.isDigitsOnly(trainNumber)) {
                // The fragment is the callback, so onSuccess fills the spinners and onError shows
                // the Retry alert.
                RailRepository.INSTANCE.fetchRoute(trainNumber, this);
            } else {
                AppHelper.getInstance().showAlert(getActivity(), "Alert", "Please enter a valid Train number");
            }
        }
    }

    @SuppressWarnings("DataFlowIssue")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn) {
            // Keeps the text before the first hyphen, so a query "12345-Name" is checked as
            // "12345".
            var trainNoSearch = searchView.getQuery().toString().split("-")[0];
            if(!TextUtils.isDigitsOnly(trainNoSearch)){
                var hlp = AppHelper.getInstance();
                hlp.showAlert(v.getContext(), "Alert", "Please enter a valid Train number");
            }else{
                var selectedFrom = fromStationSpinner.getSelectedItem();
                var selectedTo = toStationSpinner.getSelectedItem();
                var selectedClass = classSpinner.getSelectedItem();
                var selectedQuota = quotaSpinner.getSelectedItem();
                // getSelectedItem returns null when a spinner has no selection, which sends the
                // user to the "Invalid input" alert.
                if (selectedFrom != null && selectedTo != null && selectedClass != null && selectedQuota != null) {
                    // Entries have the form text-code, and the piece after the first hyphen is
                    // used, so "A-B" yields "B"; the same holds for the next three spinners.
                    var source = selectedFrom.toString().split("-")[1];
                    var station = selectedTo.toString().split("-")[1];
                    var aClass = selectedClass.toString().split("-")[1];
                    var quota = selectedQuota.toString().split("-")[1];
                    var date = dateText.getText().toString();
                    // onSuccess clears this text, so after each route load a date must be picked
                    // again before searching.
                    if (date.isEmpty()) {
                        var hlp = AppHelper.getInstance();
                        var cx = requireContext();
                        hlp.showToast(cx, "Select date first!");
                    } else {
                        // Unlike the check above, the full query text, hyphen part included, is
                        // what becomes the trainNum extra.
                        var trainNum = searchView.getQuery().toString();
                        // The details activity is started from the ad callback, not here, so it
                        // opens only once AdManager reports its result.
                        AdManager.INSTANCE.showFullAd(requireActivity(), new SeatDetailsIntentListener(this, trainNum, source, station, date, aClass, quota));
                    }
                } else {
                    var hlp = AppHelper.getInstance();
                    hlp.showAlert(v.getContext(), "Alert", "Invalid input");
                }
            }
        }
    }

    @Override
    public void onError(String message) {
        var ctx = requireContext();
        var builder = new AlertDialog.Builder(ctx);
        // With cancel disabled, back and outside taps do nothing; a button must be pressed.
        builder.setCancelable(false);
        builder.setTitle("Alert");
        builder.setMessage(message);
        // Retry fetches again using the trainNumber field, which holds the last number that passed
        // the digit check.
        DialogInterface.OnClickListener retry = new RetryListener(this);
        builder.setPositiveButton("Retry", retry);
        DialogInterface.OnClickListener dismiss = DismissListener.INSTANCE/* empty callback for default behavior*/;
        builder.setNegativeButton("Exit", dismiss);
        builder.show();
    }

    @Override
    public void onSuccess(Object obj) {
        // This callback is only handed to fetchRoute, so the result is taken to be a RouteModel.
        RouteModel routeModel = (RouteModel) obj;
        this.routeModel = routeModel;
        var adapterSrc = new ArrayAdapter<>(requireContext(), R.layout.sp_textview,
                routeModel.getOnlyStopStations());
        fromStationSpinner.setAdapter(adapterSrc);
        adapterSrc.setDropDownViewResource(R.layout.sp_textview);
        // The listener fills the to-station spinner with the stops after the chosen from-station.
        fromStationSpinner
                .setOnItemSelectedListener(new RouteStationSelectedListener(this, routeModel));
        var classes = routeModel.getClassList();
        var adapterClasses = new ArrayAdapter<>(requireContext(), R.layout.sp_textview,
                classes);
        classSpinner.setAdapter(adapterClasses);
        adapterClasses.setDropDownViewResource(R.layout.sp_textview);
        // Run days and date are cleared so values from a previous train are not reused.
        runDaysText.setText(null);
        dateText.setText(null);
    }
}
