/*
 * Backs the train search result list. Each item in trains is cast to Train and shown in a
 * TrainViewHolder row inflated from search_train_row. Binding fills the timing, station and type
 * text, then resets the seat section and nested availability list left over from a recycled row.
 * It then rebuilds one class label per colon-separated class and wires each button to its click
 * handler. The shared date goes into availability requests, and the activity hosts inflation, ads
 * and screen launches.
 */
package app.search.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rail.ui.trains.adapter.TrainListAdapter;
import app.search.holder.TrainViewHolder;
import app.util.CommonHelpers;
import com.selrarel.railapp.R;
import com.selrarel.railapp.utils.SpinnerTextView;
import com.sm.raillib.selrovio.modeltm.Train;

import java.util.List;

public class TrainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	public Activity activity;
  public LinearLayout.LayoutParams rowParams;
	public String date;
	/**
	 * Items are held as Object and cast to Train on bind and in the click handlers, so each item
	 * must be a Train.
	 */
	public List<Object> trains;

	public TrainAdapter(List<Object> trains, String date, Activity activity) {
		this.trains = trains;
		this.date = date;
		this.activity = activity;
		this.rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		this.rowParams.setMargins(0, 0, 0, 5);
	}

@Override
public int getItemCount() {
	// An empty list shows no rows.
	return trains.size();
}

@Override
public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
	Train train = (Train) trains.get(position);

  TrainViewHolder holder = (TrainViewHolder) viewHolder;

  holder.trainNoName.setText(train.getTcode() + "-" + train.getTname());
  holder.travelTime.setText(train.getDuration());
  holder.startTime.setText(train.getDepart());
  // The city and its code go on two lines, for example "Pune" and "(PUNE)" give "Pune\n(PUNE)".
  holder.sourceStation.setText(train.getOcity() + "\n(" + train.getOcode() + ")");
  holder.destStation.setText(train.getDcity() + "\n(" + train.getDcode() + ")");
  holder.arrivalTime.setText(train.getArrive());
  // Rows are recycled, so the seat section, progress bar, class labels and nested adapter are
  // reset here; otherwise a row could show availability fetched for another train.
  holder.seatContainer.setVisibility(View.GONE);
  holder.progressBar.setVisibility(View.GONE);
  holder.classContainer.removeAllViews();
  holder.trainType.setText(train.getTtype());
  holder.availabilityList.setAdapter(null);
  // The container was just emptied, so this check always passes and the labels are rebuilt on
  // every bind.
  if (holder.classContainer.getChildCount() == 0) {
    holder.classContainer.removeAllViews();
    // one clickable label per travel class
    String[] classes = train.getTclass().split(":");
    for (int i = 0; i < classes.length; i++) {
      // getDimension returns pixels, which are cut to a whole number and used for both width and
      // height.
      int size = (int) activity.getResources().getDimension(R.dimen.cl_tv_size);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
      params.setMargins(10, 10, 5, 10);
      TextView classView = (TextView) ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
        .inflate(R.layout.class_tv_layout, null);
      classView.setText(classes[i]);
      classView.setVisibility(View.VISIBLE);
      classView.setGravity(Gravity.CENTER);
      classView.setTypeface(classView.getTypeface(), Typeface.BOLD);
      classView.setLayoutParams(params);
      classView.setTextColor(Color.BLACK);
      classView.setTextSize(16.0F);
      classView.setPadding(10, 10, 10, 10);
      classView.setBackgroundResource(R.drawable.class_bg);
      // Each label gets its own BookClick, which reads the class back from this label's text.
      classView.setOnClickListener(new BookClick(this, holder));
      holder.classContainer.addView(classView);
    }
  }
  holder.checkAvailabilityBtn.setOnClickListener(NoOpClick.INSTANCE);
  holder.runDays.setText(train.getRunDayDisplay());
  holder.bookBtn.setOnClickListener(new BookBtnClick());
  // FareClick keeps this bind's position, while RouteClick and RunningStatusClick keep the Train
  // object itself.
  holder.checkFareBtn.setOnClickListener(new FareClick(this, position));
  holder.quotaSpinner.setListener(new QuotaSpinnerSetSelectionListener(holder));
  holder.routeBtn.setOnClickListener(new RouteClick(this, train));
  holder.spotTrainBtn.setOnClickListener(new RunningStatusClick(this, train));

}

  /**
   * Adds nothing to TrainListAdapter.QuotaListener; it only builds that listener for the given
   * holder.
   */
  public static class QuotaSpinnerSetSelectionListener extends TrainListAdapter.QuotaListener {
		public QuotaSpinnerSetSelectionListener(TrainViewHolder holder) { super(holder); }
	}
 
	/**
	 * Opens the URL held in the irctc_url string resource with a view intent, using the tapped
	 * view's context and the new-task flag.
	 */
	public class BookBtnClick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Context context = v.getContext();
			String url = v.getContext().getString(R.string.irctc_url);
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
			context.startActivity(i);
		}	
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;

  // attachToRoot is false because RecyclerView attaches the row itself.
  view = CommonHelpers.inflateView(parent, R.layout.search_train_row, parent, false);

  return new TrainViewHolder(view);

	}
	
	@Override
	public int getItemViewType(int position) {
		// Every row has the same view type, so any constant value works.
		return 2;
	}

}
