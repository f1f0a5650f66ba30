/*
 * Callback that passes a clicked view and its adapter position.
 */
package app.common.callbacks;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
