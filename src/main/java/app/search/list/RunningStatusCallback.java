/*
 * Runs after the full-screen ad from RunningStatusClick finishes. It opens
 * RunningStatusByDateActivity through the tapped view's context, with the train's "code-name"
 * label as the "train" extra.
 */
package app.search.list;

import android.content.Intent;
import android.view.View;

import app.ads.callback.ShowResultCallback;
import com.selrarel.railapp.runningstatus.activities.RunningStatusByDateActivity;
import com.sm.raillib.selrovio.modeltm.Train;

public final class RunningStatusCallback
  implements ShowResultCallback {
  public final View view;
  public final Train train;

  /**
   * The ad result and the error code are not checked, so the running-status screen opens either
   * way.
   */
  @Override public final void onResult(boolean isSuccess, int errorCode) {
    String trainNo;

    trainNo = train.getTcode() + "-" + train.getTname();
    Intent intent = new Intent(view.getContext(), RunningStatusByDateActivity.class).putExtra("train", trainNo);
    view.getContext().startActivity(intent);
  }

  public RunningStatusCallback(View view, Train train) {
    this.view = view;
    this.train = train;
  }
}
