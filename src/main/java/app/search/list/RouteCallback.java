/*
 * Opens TrainRouteDetailsActivity from the adapter's activity once the full-screen ad from
 * RouteClick completes. The train label is passed as the "train" extra.
 */
package app.search.list;

import android.content.Intent;

import app.ads.callback.ShowResultCallback;
import com.selrarel.railapp.trainroute.activities.TrainRouteDetailsActivity;

public final class RouteCallback
  implements ShowResultCallback {
  public final TrainAdapter adapter;
  public final String trainLabel;

  /**
   * The ad outcome arguments are ignored, so the route screen opens after success and failure
   * alike.
   */
  @Override public final void onResult(boolean isSuccess, int errorCode) {
    Intent intent = new Intent(adapter.activity, TrainRouteDetailsActivity.class).putExtra("train", trainLabel);
    adapter.activity.startActivity(intent);
  }

  public RouteCallback(TrainAdapter adapter, String trainLabel) {
    this.adapter = adapter;
    this.trainLabel = trainLabel;
  }
}
