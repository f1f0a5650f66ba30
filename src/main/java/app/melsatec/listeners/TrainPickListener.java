/*
 * Handles a tap in a bottom-sheet list on the details screen: the tapped row's index becomes the
 * screen's filterIndex, applyFilter is then called, and the sheet is dismissed last.
 */
package app.melsatec.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.selrarel.railapp.seatavlcalender.MelsaTecCalDetailsActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class TrainPickListener implements AdapterView.OnItemClickListener {

    public final MelsaTecCalDetailsActivity activity;
    public final BottomSheetDialog dialog;

    public TrainPickListener(MelsaTecCalDetailsActivity activity, BottomSheetDialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {

        activity.filterIndex = position;
        activity.applyFilter();
        dialog.dismiss();


    }
}
