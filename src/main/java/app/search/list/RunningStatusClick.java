/*
 * On a tap of the spot-train button, shows a full-screen ad and passes the tapped view and the
 * train captured at bind time to RunningStatusCallback.
 */
package app.search.list;

import android.view.View;

import app.ads.AdManager;
import com.sm.raillib.selrovio.modeltm.Train;

public final class RunningStatusClick
  implements View.OnClickListener {
  public final TrainAdapter adapter;
  public final Train train;

  @Override public final void onClick(View v) {
    AdManager.INSTANCE.showFullAd(adapter.activity, new RunningStatusCallback(v, train));
  }

  public RunningStatusClick(TrainAdapter adapter, Train train) {
    this.adapter = adapter;
    this.train = train;
  }
}
