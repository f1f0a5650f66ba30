/*
 * Runs once the full-screen ad started by FareClick finishes. It then opens FareActivity for the
 * train at the stored position, titled with the fare string, with the train's "code-name" label as
 * trainNum.
 */
package app.search.list;

import android.content.Intent;
import android.view.View;

import app.ads.callback.ShowResultCallback;
import com.selrarel.railapp.R;
import com.selrarel.railapp.fareenquiry.activities.FareActivity;
import com.sm.raillib.selrovio.modeltm.Train;

public final class FareCallback
  implements ShowResultCallback {
  public final TrainAdapter adapter;
  public final int position;
  public final View view;

  /**
   * isSuccess and errorCode are not checked, so the fare screen opens whether or not the ad was
   * shown.
   */
  @Override public final void onResult(boolean isSuccess, int errorCode) {
    String trainNum;
    Train train;

    // The position was captured when the row was bound and is used as an index into the adapter's
    // list.
    train = (Train) adapter.trains.get(position);
    trainNum = train.getTcode() + "-" + train.getTname();
    Intent intent = new Intent(view.getContext(), FareActivity.class)
      .putExtra("title", view.getContext().getString(R.string.fare))
      .putExtra("trainNum", trainNum);
    view.getContext().startActivity(intent);
  }

  public FareCallback(TrainAdapter adapter, int position, View view) {
    this.adapter = adapter;
    this.position = position;
    this.view = view;
  }
}
