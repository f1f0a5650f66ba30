/*
 * Shows one row per fare class, with general and tatkal fares and a variable number of breakup
 * lines built into a LinearLayout at bind time. Rows are recycled, so each bind clears the
 * container before adding the lines of the current Fare. The list is held by reference and read at
 * each bind.
 */
package app.main.railapp.fare.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonHelpers;

import com.selrarel.railapp.R;
import com.sm.raillib.fare.model.Fare;
import com.sm.raillib.fare.model.FareBreakup;

import java.util.List;

/**
 * One row per class: the class, its general and tatkal fare, and the general fare's breakup, one
 * line per part.
 */
public class FareBreakupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Fare> fares;

    public FareBreakupAdapter(List<Fare> fares) {
        this.fares = fares;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so only FareHolder is ever created.
        return new FareHolder(CommonHelpers.inflateView(parent, R.layout.fare_class_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Fare fare = fares.get(position);
        // The cast holds because onCreateViewHolder only makes FareHolder.
        FareHolder holder = (FareHolder) viewHolder;
        holder.classText.setText(fare.getMClass());
        holder.stdFareText.setText(fare.getStdFare());
        holder.ttkFareText.setText(fare.getTtkFare());
        // A recycled row still holds the previous class's breakup lines, so they are rebuilt.
        holder.breakupContainer.removeAllViews();
        // A class with no breakup entries leaves the container empty.
        for (FareBreakup breakup : fare.getFareBreakups()) {
            // Inflated with attachToRoot false so it gets the container's layout params, then
            // added once by addView.
            View line = CommonHelpers.inflateView(holder.breakupContainer, R.layout.fare_breakup_item,
                    holder.breakupContainer, false);
            ((TextView) line.findViewById(R.id.breakupTypeTv)).setText(breakup.getType());
            ((TextView) line.findViewById(R.id.breakupValueTv)).setText(breakup.getValue());
            holder.breakupContainer.addView(line);
        }
    }

    @Override
    public int getItemCount() {
        return fares.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class FareHolder extends RecyclerView.ViewHolder {
        public TextView classText;
        public TextView stdFareText;
        public TextView ttkFareText;
        public LinearLayout breakupContainer;

        /**
         * The views are looked up once per holder, not at every bind.
         */
        public FareHolder(View itemView) {
            super(itemView);
            classText = itemView.findViewById(R.id.fareClassTv);
            stdFareText = itemView.findViewById(R.id.stdFareTv);
            ttkFareText = itemView.findViewById(R.id.ttkFareTv);
            breakupContainer = itemView.findViewById(R.id.breakupContainer);
        }
    }
}
