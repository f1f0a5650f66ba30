/*
 * Result callback that starts the search details activity from the fragment. It hands over the
 * source, destination and date captured when the listener was built.
 */
package app.searchtrain.listeners;

import android.content.Intent;

import app.ads.callback.ShowResultCallback;

import com.selrarel.railapp.searchtrain.activities.SearchTrainDetailsActivity;

public final class SearchLaunchListener implements ShowResultCallback {
    public final SearchTrainFragment fragment;
    public final String source;
    public final String destination;
    public final String date;

    public SearchLaunchListener(SearchTrainFragment fragment, String source, String destination, String date) {
        this.fragment = fragment;
        this.source = source;
        this.destination = destination;
        this.date = date;
    }

    /**
     * success and resultCode are never read, so the details screen starts on every result, a
     * failed one as well as a completed one.
     */
    @Override
    public final void onResult(boolean success, int resultCode) {
        // The receiving activity looks these values up under the keys src, dest and date.
        fragment.startActivity(new Intent(fragment.getContext(), SearchTrainDetailsActivity.class)
                .putExtra("src", source)
                .putExtra("dest", destination)
                .putExtra("date", date));
    }
}
