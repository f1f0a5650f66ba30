package app.seats.ui;

import android.content.Context;

import app.network.callback.ResultCallback;
import app.search.suggest.AppHelper;

import com.selrarel.railapp.seatavailability.activities.SeatAvailabilityDetailsActivity;

import java.util.List;

/**
 * Handles the asynchronous result of a seat availability fetch operation.
 * <p>
 * Passes the fetched list to the activity for display, or shows the error
 * message as a toast.
 * </p>
 *
 * @see SeatAvailabilityDetailsActivity.ClassAdapter
 **/
public class SeatDetailsCallback implements ResultCallback {

    public final SeatAvailabilityDetailsActivity.ClassAdapter holder;
    public final Context context;

    public SeatDetailsCallback(SeatAvailabilityDetailsActivity.ClassAdapter holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    /**
     * On result.
     *
     * @param obj the Object with result
     *            <p>
     *            purpose: casts the result to a list and hands it to the activity
     *            for display
     *            </p>
     */
    @Override
    public void onSuccess(final Object obj) {
        // The result is cast without a check: a non-List result throws ClassCastException, and
        // element types are not checked here.
        var seatModel = (List) obj;
        holder.activity.showAvailability(seatModel);
    }


    @Override
    public void onError(String message) {
        // Shows the error as a toast using the clicked view's context. Nothing is passed to the
        // activity on failure.
        var helper = AppHelper.getInstance();
        helper.showToast(context, message);
    }
}
