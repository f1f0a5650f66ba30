/*
 * Dialog button handler that, on any button press, asks RailRepository to fetch data for the
 * activity's PNR number, passing the activity as the second argument.
 */
package app.cyroren.listeners;

import android.content.DialogInterface;

import com.selrarel.railapp.cyroren.activities.PNRDetailsActivity;

import app.rail.api.RailRepository;

public final class PnrDetailsDialogListener implements DialogInterface.OnClickListener {
    public final PNRDetailsActivity activity;

    public PnrDetailsDialogListener(PNRDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // pnrNumber is read at click time, not at construction, so the number current when the
        // button is pressed is used.
        RailRepository.INSTANCE.fetchCyroRen(activity.pnrNumber, activity);
    }
}
