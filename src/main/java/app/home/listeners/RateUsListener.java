/*
 * View click handler that calls AppHelper.openInPlayStore with the MainActivity held since
 * construction.
 */
package app.home.listeners;

import android.view.View;

import com.selrarel.railapp.home.activities.MainActivity;

import java.util.Objects;

import app.search.suggest.AppHelper;

public final class RateUsListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateUsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        // A null activity throws NullPointerException here instead of reaching AppHelper.
        Objects.requireNonNull(activity);
        AppHelper.getInstance().openInPlayStore(activity);
    }
}
