/*
 * Handles a tap on one travel-class label in a train row. It reads the class from the tapped label
 * and the quota from the row's spinner. It then asks RailRepository for seat availability for that
 * train, date, quota and class, passing an AvailabilityCallback that updates the same row.
 */
package app.search.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.rail.api.RailRepository;
import com.sm.raillib.selrovio.modeltm.Train;

import app.search.holder.TrainViewHolder;

public final class BookClick
  implements View.OnClickListener {
  public final TrainAdapter adapter;
  public final TrainViewHolder holder;

  @Override public final void onClick(View v) {
    String classLabel = ((TextView) v).getText().toString();
    String quota = holder.quotaSpinner.getText().toString();
    // Labels "NA" or "GN", compared ignoring case, stop here with a toast and send no request.
    if (classLabel.equalsIgnoreCase("NA")
        || classLabel.equalsIgnoreCase("GN")) {
      Toast.makeText(v.getContext(), "Reservation not allow in this class", Toast.LENGTH_SHORT).show();
    } else {
      // The train is looked up by the holder's adapter position at click time, so a row that has
      // been rebound uses the train it shows now.
      Train train = (Train) adapter.trains.get(holder.getAdapterPosition());
      Context context = v.getContext();
      String trainNum = train.getTcode();
      String sourceCode = train.getOcode();
      String destCode = train.getDcode();
      String dateStr = adapter.date;
      int position = holder.getAdapterPosition();
      // The progress bar is shown before the request, and AvailabilityCallback hides it again on
      // either outcome.
      holder.progressBar.setVisibility(View.VISIBLE);
      RailRepository.INSTANCE.fetchSeatAvailability(trainNum, sourceCode, destCode, dateStr, quota, classLabel, new AvailabilityCallback(adapter, holder, quota, classLabel, context));
    }
  }

  public BookClick(TrainAdapter adapter, TrainViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }
}
