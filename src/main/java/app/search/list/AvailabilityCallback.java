/*
 * Takes the result of a seat-availability request started by BookClick and fills in the expanded
 * seat section of the train row it was made for. On success it hides the progress bar, labels the
 * chosen quota and class, attaches a MelsaTecAdapter over the returned list, and slides the seat
 * section into view. On error it hides the progress bar and shows the message as a toast.
 */
package app.search.list;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.network.callback.ResultCallback;
import app.search.holder.TrainViewHolder;
import app.search.suggest.AppHelper;
import app.melsatec.adapter.MelsaTecAdapter;
import com.selrarel.railapp.R;

import java.util.List;

public class AvailabilityCallback
  implements ResultCallback {
  public final TrainAdapter adapter;
  public final TrainViewHolder holder;
  public final String quota;
  public final String classLabel;
  public final Context context;

  public AvailabilityCallback(TrainAdapter adapter, TrainViewHolder holder, String quota, String classLabel, Context context) {
    this.adapter = adapter;
    this.holder = holder;
    this.quota = quota;
    this.classLabel = classLabel;
    this.context = context;
  }

  @Override
  public void onSuccess(Object result) {
    // The result must be a List, which is handed straight to MelsaTecAdapter.
    List melsaTecList = (List) result;
    Context rowContext = holder.itemView.getContext();
    holder.progressBar.setVisibility(View.GONE);
    // The dash prefix turns quota GN into the label "- GN", and class 3A into "- 3A".
    holder.quotaLabel.setText("- " + quota);
    holder.classLabel.setText("- " + classLabel);
    holder.availabilityList.setAdapter(new MelsaTecAdapter(melsaTecList));
    Animation animation = AnimationUtils.loadAnimation(rowContext, R.anim.slide_down);
    // The container is made visible before the animation starts so the slide-down can be seen.
    holder.seatContainer.setVisibility(View.VISIBLE);
    holder.seatContainer.startAnimation(animation);
  }

  @Override
  public void onError(String errMess) {
    // The seat section stays as it was on failure, so only the progress bar and the toast change.
    holder.progressBar.setVisibility(View.GONE);
    AppHelper.getInstance().showToast(context, errMess);
  }
}
