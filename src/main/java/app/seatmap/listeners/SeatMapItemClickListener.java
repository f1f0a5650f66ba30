/*
 * Ad-result callback that opens the seat map image screen for one class entry, ignoring whether
 * the ad completed. It captures a list position and a view at construction but reads
 * activity.classItems only when the callback fires, so the item shown is whatever sits at that
 * position at that moment.
 */
package app.seatmap.listeners;

import android.content.Intent;
import android.view.View;

import app.ads.callback.ShowResultCallback;
import app.seatmap.model.SeatItem;

import com.selrarel.railapp.seatmap.activities.SeatMapActivity;
import com.selrarel.railapp.seatmap.activities.SeatMapShowActivity;

public final class SeatMapItemClickListener implements ShowResultCallback {

    public final SeatMapActivity activity;
    public final int position;
    public final View view;

    public SeatMapItemClickListener(SeatMapActivity activity, int position, View view) {
        this.activity = activity;
        this.position = position;
        this.view = view;
    }

    @Override
    public final void onResult(boolean completed, int errorCode) {
        SeatItem item = (SeatItem) activity.classItems.get(position);
        Intent intent = new Intent(view.getContext(), SeatMapShowActivity.class);
        intent.putExtra("title", item.label);
        intent.putExtra("imgname", item.detail);
        activity.startActivity(intent);
    }
}
