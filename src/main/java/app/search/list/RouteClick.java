/*
 * On a tap of the route button, builds the bound train's "code-name" label and shows a full-screen
 * ad. RouteCallback opens the route screen afterwards.
 */
package app.search.list;

import android.view.View;

import app.ads.AdManager;
import com.sm.raillib.selrovio.modeltm.Train;

public final class RouteClick
  implements View.OnClickListener {
  public final TrainAdapter adapter;
  /**
   * Captured at bind time, so the label comes from the train the row showed when it was bound.
   */
  public final Train train;

  @Override public final void onClick(View v) {
    String trainNoName = train.getTcode() + "-" + train.getTname();
    AdManager.INSTANCE.showFullAd(adapter.activity, new RouteCallback(adapter, trainNoName));
  }

  public RouteClick(TrainAdapter adapter, Train train) {
    this.adapter = adapter;
    this.train = train;
  }
}
