/*
 * Stateless Volley success callback, shared through INSTANCE, that prints the response body and
 * logs it at info level under the VOLLEY tag; the body is not parsed.
 */
package app.ads.inhouse;

import android.util.Log;

import com.android.volley.Response;

public final class VolleyResponseListener implements Response.Listener<String> {

    public static final VolleyResponseListener INSTANCE = new VolleyResponseListener();

    public VolleyResponseListener() {
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(String response) {
        System.out.println("Robin response " + response);
        Log.i("VOLLEY", response);
    }
}
