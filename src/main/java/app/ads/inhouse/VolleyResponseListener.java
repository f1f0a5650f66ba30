package app.ads.inhouse;

import android.util.Log;

import b.b.b.p;

public final class VolleyResponseListener implements p.b_2 {

    public static final VolleyResponseListener INSTANCE = new VolleyResponseListener();

    public VolleyResponseListener() {
    }

    @Override // b.b.b.p.b_2
    public final void a(Object o) {
        // Only logs the response; nothing is stored and no callback is told.
        String str = (String) o;
        System.out.println(e.l.b.d_2.i("Robin response ", str));
        Log.i("VOLLEY", str);
    }
}
