package app.ads.inhouse;

import android.util.Log;

import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;

public final class VolleyResponseListener implements Response.Listener {

    public static final VolleyResponseListener INSTANCE = new VolleyResponseListener();

    public VolleyResponseListener() {
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object o) {
        // Only logs the response; nothing is stored and no callback is told.
        String str = (String) o;
        System.out.println(Intrinsics.stringPlus("Robin response ", str));
        Log.i("VOLLEY", str);
    }
}
