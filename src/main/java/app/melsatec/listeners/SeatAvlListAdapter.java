/*
 * Renders a mixed list in which String entries are date headings and AvlData entries are
 * availability cells showing class, status, chance and last-checked time. The view type chosen for
 * each position decides both which holder onCreateViewHolder inflates and how onBindViewHolder
 * fills it, so the two switches must stay in step. Taps on a cell or on its refresh view go to the
 * shared ItemClickListener with the cell's current position.
 */
package app.melsatec.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.callbacks.ItemClickListener;
import app.util.CommonHelpers;

import com.selrarel.railapp.R;
import com.selrarel.railapp.utils.AppTextView;
import com.sm.raillib.avalcal.model.AvlData;

import java.util.List;

public class SeatAvlListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Object> items;
    public LinearLayout.LayoutParams cellParams;
    /**
     * Read by every AvlCellHolder at tap time through the outer instance, so replacing it affects
     * existing cells too.
     */
    public ItemClickListener listener;


    public SeatAvlListAdapter(List<Object> items, ItemClickListener itemClickListener) {
        this.items = items;
        this.listener = itemClickListener;
        // Full width and wrap-content height, with a 5px bottom margin.
        this.cellParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        this.cellParams.setMargins(0, 0, 0, 5);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // String items are date titles (type 0); everything else is an availability cell.
    @Override
    public int getItemViewType(int position) {
        return (items.get(position) instanceof String) ? 0 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the same type that getItemViewType returned, so each cast below matches the
        // holder created for that type.
        switch (getItemViewType(position)) {
            case 0: {
                TitleHolder title = (TitleHolder) holder;
                String item = (String)items.get(position);
                title.dateText.setText(item);
                break;
            }
            case 1: {
                break;
            }
            default: {
                AvlCellHolder cell = (AvlCellHolder) holder;
                AvlData item = (AvlData) items.get(position);
                cell.clsText.setText(item.getCls());
                // Any status containing AVA, or RAC without NOT, gets the hex colour, and the rest
                // get red: "RAC 7" is coloured, while "RAC NOT CONF" and "WL 30" are red.
                if (item.getAvailability().contains("AVA") || (item.getAvailability().contains("RAC") && !item.getAvailability().contains("NOT")))
                    cell.avlText.setTextColor(Color.parseColor("#337141"));
                else
                    cell.avlText.setTextColor(Color.RED);

                cell.avlText.setText(item.getAvailability());
                // The test is strictly greater than 60: a chance of 61 gets the hex colour and 60
                // gets red; the text then reads like "61 %".
                if (item.getChances() > 60) {
                    cell.chanceText.setTextColor(Color.parseColor("#337141"));
                } else {
                    cell.chanceText.setTextColor(Color.RED);
                }
                cell.chanceText.setText(item.getChances() + " %");
                cell.lastCheckedText.setText(item.getLastChecked());
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type other than 0 falls to default and gets a cell holder; listing default first
        // does not change which case matches.
        switch (viewType) {
            default: {
                return new AvlCellHolder(CommonHelpers.inflateView(parent, R.layout.avl_cell_layout,parent, false));
            }
            case 0: {

                return new TitleHolder(CommonHelpers.inflateView(parent, R.layout.title_row, parent, false));
            }
        }
    }

    public class AvlCellHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView clsText;
        public TextView avlText;
        public TextView chanceText;
        public TextView lastCheckedText;
        public AvlCellHolder(View itemView) {
            super(itemView);
            clsText=itemView.findViewById(R.id.clsTv);
            avlText=itemView.findViewById(R.id.avlTv);
            chanceText=itemView.findViewById(R.id.chanceTv);
            lastCheckedText=itemView.findViewById(R.id.lastChTv);

            // The refresh view and the whole cell share one click handler, so the listener can
            // tell them apart only through the View it receives.
            TextView refresh=itemView.findViewById(R.id.refresh);
            itemView.setOnClickListener(this);
            refresh.setOnClickListener(this);
        }

        /**
         * A tap on the cell or its refresh view reports the position the cell holds at that moment.
         */
        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an adapter update is
            // pending, and that value is passed on as is.
            listener.onItemClick(v, getAdapterPosition());
        }
    }

    public class TitleHolder extends RecyclerView.ViewHolder {
        public AppTextView dateText;
        public TitleHolder(View itemView) {
            super(itemView);
            dateText=itemView.findViewById(R.id.dateTv);
        }
    }
}
