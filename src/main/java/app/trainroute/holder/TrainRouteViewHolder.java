/*
 * Finds the views of one route row and gives each its fixed text colour, so the adapter only has
 * to set the text. Recycled rows keep these colours.
 */
package app.trainroute.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrarel.railapp.R;

public class TrainRouteViewHolder extends RecyclerView.ViewHolder {

    public TextView arrText, distanceText, stopText, depText, stationNameText, srNoText;

    public View rowView;

    /**
     * Each view must exist in the row layout, because setTextColor on a missing one throws
     * NullPointerException.
     */
    public TrainRouteViewHolder(View view) {
        super(view);
        rowView = view;
        this.srNoText = view.findViewById(R.id.srNo);
        // Serial number and station name are black, distance is green, arrival and departure are
        // blue, and the halt text is red.
        this.srNoText.setTextColor(rowView.getContext().getResources().getColor(R.color.black));
        this.stationNameText = view.findViewById(R.id.stationTv);
        this.stationNameText.setTextColor(rowView.getContext().getResources().getColor(R.color.black));
        this.distanceText = view.findViewById(R.id.destTv);
        this.distanceText.setTextColor(rowView.getContext().getResources().getColor(R.color.green_900));
        this.arrText = view.findViewById(R.id.arrTv);
        this.arrText.setTextColor(rowView.getContext().getResources().getColor(R.color.blue));
        this.depText = view.findViewById(R.id.depTv);
        this.depText.setTextColor(rowView.getContext().getResources().getColor(R.color.blue));
        this.stopText = view.findViewById(R.id.stopTV);
        this.stopText.setTextColor(rowView.getContext().getResources().getColor(R.color.red500));
    }

}
