/*
 * A single shared click listener that does nothing, which leaves the availability button inert.
 */
package app.search.list;

import android.view.View;

public final class NoOpClick
  implements View.OnClickListener {
  public final static NoOpClick INSTANCE = new NoOpClick();
  @Override public final void onClick(View v) {
  }
}
