/*
 * Click handler that opens a fixed Play Store developer-page URL through AppHelper.openUrl, using
 * the held MainActivity as the context.
 */
package app.home.listeners;

import android.view.View;

import com.selrarel.railapp.home.activities.MainActivity;

import java.util.Objects;

import app.search.suggest.AppHelper;

public final class DeveloperPageListener implements View.OnClickListener {
    public final MainActivity activity;

    public DeveloperPageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        // A null activity fails here with NullPointerException before any URL is opened.
        Objects.requireNonNull(activity);
        AppHelper.getInstance().openUrl(activity, "https://play.google.com/store/apps/developer?id=Example+Studio");
    }
}
