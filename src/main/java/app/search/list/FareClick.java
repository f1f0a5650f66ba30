/*
 * On a tap of the fare button, shows a full-screen ad from the adapter's activity and gives
 * FareCallback the row position and the tapped view, so the fare screen opens afterwards.
 */
package app.search.list;

import android.view.View;

import app.ads.AdManager;

public final class FareClick
  implements View.OnClickListener {
  public final TrainAdapter adapter;
  /**
   * Fixed when the row is bound and not read again at click time.
   */
  public final int position;

  @Override public final void onClick(View v) {
    AdManager.INSTANCE.showFullAd(adapter.activity, new FareCallback(adapter, position, v));
  }

  public FareClick(TrainAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
