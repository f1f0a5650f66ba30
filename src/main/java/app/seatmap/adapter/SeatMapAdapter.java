/*
 * Binds a list of SeatItem objects to rows and reports row taps, with the tapped position, to an
 * ItemClickListener. Each holder registers itself as its row's click listener once, when it is
 * created. It reads the position only at click time, so recycled rows need no new listeners.
 */
package app.seatmap.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.callbacks.ItemClickListener;
import app.seatmap.model.SeatItem;
import app.util.CommonHelpers;

import com.selrarel.railapp.R;

import java.util.List;

/**
 * One row per coach class with its icon and name. The list is held without a copy, so items added
 * later show after a notify call.
 */
public class SeatMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Typed as Object, but onBindViewHolder casts every element to SeatItem, so any other element
     * throws ClassCastException.
     */
    public List<Object> items;
    public ItemClickListener listener;

    public SeatMapAdapter(List<Object> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeatMapHolder(CommonHelpers.inflateView(parent, R.layout.seat_map_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SeatItem item = (SeatItem) items.get(position);
        SeatMapHolder holder = (SeatMapHolder) viewHolder;
        // item.icon must be a drawable resource id.
        holder.iconImage.setImageResource(item.icon);
        holder.labelText.setText(item.label);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner class, not static, so it reaches the adapter's listener field. If that field is
     * replaced later, later taps go to the new listener.
     */
    public class SeatMapHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView iconImage;
        public TextView labelText;

        public SeatMapHolder(View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.seatIconIv);
            labelText = itemView.findViewById(R.id.seatClassTv);
            itemView.setOnClickListener(this);
        }

        /**
         * The position is read when the row is tapped, so it stays right after list changes.
         */
        @Override
        public void onClick(View v) {
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
