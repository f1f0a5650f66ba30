/*
 * Volley error callback that prints a fixed message to standard output; the error is not inspected
 * and no stored setting changes.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AdConfigErrorListener implements Response.ErrorListener {

    /**
     * The listener holds no state, so one shared object serves every request.
     */
    public static final AdConfigErrorListener INSTANCE = new AdConfigErrorListener();

    public AdConfigErrorListener() {
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        System.out.println("Robin adconfig response error");
    }
}
