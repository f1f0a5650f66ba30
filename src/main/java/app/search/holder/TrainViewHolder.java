package app.search.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrarel.railapp.R;
import com.selrarel.railapp.utils.SpinnerTextView;

// Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
public class TrainViewHolder extends RecyclerView.ViewHolder {
	/**
	 * Headers of the seat panel, filled in by AvailabilityCallback.
	 */
	public TextView quotaLabel;
	public TextView classLabel;
	public TextView trainNoName;
	public TextView travelTime;
	public TextView startTime;
	public TextView sourceStation;
	public TextView arrivalTime;
	public TextView destStation;
	public Button checkAvailabilityBtn;
	public Button checkFareBtn;
	public Button bookBtn;
	public RecyclerView availabilityList;
	public LinearLayout classContainer;
	public ProgressBar progressBar;
	public LinearLayout seatContainer;
	public SpinnerTextView quotaSpinner;
	public String[] quotaCodes;
  public ImageButton routeBtn;
	public ImageButton spotTrainBtn;
	public TextView runDays;
	public TextView trainType;

	/**
	 * Looks up the row views once per holder, and the adapter reuses them on every bind.
	 */
	public TrainViewHolder(View view) {
		super(view);

      // Each cast assumes search_train_row holds this id with this widget type, and a missing id
      // leaves the field null.
      quotaLabel = (TextView) view.findViewById(R.id.quotaTv);
      classLabel = (TextView) view.findViewById(R.id.classTv);
      trainNoName = (TextView) view.findViewById(R.id.trainNoNameTv);
      travelTime = (TextView) view.findViewById(R.id.trainTravelTimeTv);
      startTime = (TextView) view.findViewById(R.id.startTimeTv);
      sourceStation = (TextView) view.findViewById(R.id.srcStNameTv);
      arrivalTime = (TextView) view.findViewById(R.id.arrTimeTv);
      destStation = (TextView) view.findViewById(R.id.destStNameTv);
      checkAvailabilityBtn = (Button) view.findViewById(R.id.chkAvlBtn);
      checkFareBtn = (Button) view.findViewById(R.id.checkFareBtn);
      bookBtn = (Button) view.findViewById(R.id.bookBtn);
      availabilityList = (RecyclerView) view.findViewById(R.id.rv);
  		// The nested list needs a layout manager before MelsaTecAdapter is attached, or no rows
  		// are laid out.
  		availabilityList.setLayoutManager(new LinearLayoutManager(view.getContext()));

      classContainer = (LinearLayout) view.findViewById(R.id.classContainer);
      progressBar = (ProgressBar) view.findViewById(R.id.pb);
      seatContainer = (LinearLayout) view.findViewById(R.id.seatContainer);
      quotaSpinner = (SpinnerTextView) view.findViewById(R.id.quotaSp);
      // BookClick sends this text as the quota, so a new holder requests "GN" until the spinner
      // changes it.
      quotaSpinner.setText("GN"); // default quota
      quotaCodes = view.getContext().getResources().getStringArray(R.array.train_quota_code);
      routeBtn = (ImageButton) view.findViewById(R.id.route);
      spotTrainBtn = (ImageButton) view.findViewById(R.id.spotUrTrain);
      trainType = (TextView) view.findViewById(R.id.tTypeTv);
      runDays = (TextView) view.findViewById(R.id.runDaysTv);

    }  
 }
