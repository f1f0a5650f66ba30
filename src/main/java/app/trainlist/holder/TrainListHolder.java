/*
 * Holds the views of one train list row, found once when the holder is created, so that binding
 * code sets them directly without further lookups.
 */
package app.trainlist.holder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrarel.railapp.R;

public class TrainListHolder extends RecyclerView.ViewHolder {

    /**
     * Public so the adapter can fill them; each field is null if the row layout lacks its id.
     */
    public TextView trainNoNameText, trainTypeText, startTimeText, trainTravelTimeText, srcStNameText, arrTimeText, destStNameText,runDaysText;
    public ImageButton routeButton, spotButton;

    public TrainListHolder(View view) {
        super(view);
        trainNoNameText = view.findViewById(R.id.trainNoNameTv);
        trainTravelTimeText = view.findViewById(R.id.trainTravelTimeTv);
        startTimeText = view.findViewById(R.id.startTimeTv);
        srcStNameText = view.findViewById(R.id.srcStNameTv);
        arrTimeText = view.findViewById(R.id.arrTimeTv);
        destStNameText = view.findViewById(R.id.destStNameTv);
        view.getContext().getResources().getStringArray(R.array.train_quota_code);
        // Both buttons are only looked up here; any click handling has to be set by the code that
        // binds the row.
        routeButton = view.findViewById(R.id.route);
        spotButton = view.findViewById(R.id.spotUrTrain);
        trainTypeText = view.findViewById(R.id.tTypeTv);
        runDaysText = view.findViewById(R.id.runDaysTv);
    }


}
