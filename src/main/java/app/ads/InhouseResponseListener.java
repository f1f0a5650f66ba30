/*
 * Saves the raw Volley response body, unparsed, under the "inhouse" key of the default shared
 * preferences, then reports success through onStateChanged(true) to the optional StateCallback.
 * ResponseErrorListener reports false through the same callback type.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.ads.callback.StateCallback;

import com.android.volley.Response;

public final class InhouseResponseListener implements Response.Listener<String> {

    public final Context context;

    public final StateCallback callback;

    public InhouseResponseListener(Context ctx, StateCallback callback) {
        this.context = ctx;
        this.callback = callback;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(String response) {
        System.out.println("Robin response " + response);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Each response overwrites the previous one; apply writes to disk asynchronously, but
        // in-memory reads see the new value before the callback runs.
        edit.putString("inhouse", response);
        edit.apply();
        if (callback != null) {
            callback.onStateChanged(true);
        }
    }
}
