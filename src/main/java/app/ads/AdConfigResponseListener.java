/*
 * Parses a Volley string response as JSON and stores its admobFullAdInterval number under the
 * "interval" key of the default shared preferences, where AdLoadRunnable reads it as the minimum
 * seconds between full-screen ads.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.android.volley.Response;

import org.json.JSONObject;

public final class AdConfigResponseListener implements Response.Listener<String> {

    public final Context context;

    public AdConfigResponseListener(Context ctx) {
        this.context = ctx;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(String response) {
        System.out.println("Robin adconfig response " + response);
        try {
            // getLong throws if the body is not JSON or lacks the key; the catch then only prints,
            // leaving any stored interval unchanged, and if none was ever stored AdLoadRunnable
            // uses 15.
            long interval = new JSONObject(response).getLong("admobFullAdInterval");
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putLong("interval", interval);
            edit.apply();
        } catch (Exception unused) {
            System.out.println("Robin adConfig response json error");
        }
    }
}
