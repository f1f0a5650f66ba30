/*
 * View click handler that finishes the MainActivity given at construction; ExitDialogCallback
 * attaches it to the exit button.
 */
package app.home.listeners;

import android.view.View;

import com.selrarel.railapp.home.activities.MainActivity;

public final class FinishActivityListener implements View.OnClickListener {
    public final MainActivity activity;

    public FinishActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
