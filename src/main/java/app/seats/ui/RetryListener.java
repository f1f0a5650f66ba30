package app.seats.ui;

import android.content.DialogInterface;

import app.rail.api.RailRepository;

/**
 * Dialog listener that fetches the route for the fragment's train number again.
 *
 * @see RailRepository
 **/
public final class RetryListener implements DialogInterface.OnClickListener {

    public final SeatAvailabilityFragment fragment;

    public RetryListener(SeatAvailabilityFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Uses the stored trainNumber with the fragment as callback, so a failed retry shows the
        // same Retry alert again.
        RailRepository.INSTANCE.fetchRoute(fragment.trainNumber, fragment);
    }
}
