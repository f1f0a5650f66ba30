/*
 * Stateless Volley error callback, shared through INSTANCE, that prints the error message and logs
 * the error's string form at error level under the VOLLEY tag.
 */
package app.ads.inhouse;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class VolleyErrorListener implements Response.ErrorListener {

    public static final VolleyErrorListener INSTANCE = new VolleyErrorListener();

    public VolleyErrorListener() {
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        System.out.println("Robin error " + error.getMessage());
        Log.e("VOLLEY", error.toString());
    }
}
