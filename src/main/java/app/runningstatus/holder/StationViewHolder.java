/*
 * Looks up the icon and text views of one new_running_child row once, so StationAdapter can set
 * them on every bind.
 */
package app.runningstatus.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrarel.railapp.R;

public class StationViewHolder extends RecyclerView.ViewHolder {

    /**
     * These are the only text fields the adapter can set. Their ids are station_name, pfhalt,
     * sch_arr and sch_dep, in that order.
     */
    public TextView stationName, platformHalt, arrivalTime, departureTime;
    public ImageView currentIcon;

    public StationViewHolder(View itemView) {
        super(itemView);
        currentIcon = itemView.findViewById(R.id.curIc);
        stationName = itemView.findViewById(R.id.station_name);
        TextView distance = itemView.findViewById(R.id.distance);
        TextView eta = itemView.findViewById(R.id.eta);
        arrivalTime = itemView.findViewById(R.id.sch_arr);
        TextView eta_dep = itemView.findViewById(R.id.etd);
        departureTime = itemView.findViewById(R.id.sch_dep);
        platformHalt = itemView.findViewById(R.id.pfhalt);
    }


}
