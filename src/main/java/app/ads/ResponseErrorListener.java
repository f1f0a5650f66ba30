/*
 * On a Volley error, reports onStateChanged(false) to the callback when one was given, then prints
 * a fixed message; the error itself is ignored. InhouseResponseListener reports true for success.
 */
package app.ads;

import app.ads.callback.StateCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ResponseErrorListener implements Response.ErrorListener {

    public final StateCallback callback;

    public ResponseErrorListener(StateCallback callback) {
        this.callback = callback;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        StateCallback stateCallback = callback;
        if (stateCallback != null) {
            stateCallback.onStateChanged(false);
        }
        System.out.println("Robin response error");
    }
}
