package app.ads.inhouse;

import android.util.Log;

import b.b.b.p;
import b.b.b.t;

public final class VolleyErrorListener implements p.a {

    public static final VolleyErrorListener INSTANCE = new VolleyErrorListener();

    public VolleyErrorListener() {
    }

    @Override // b.b.b.p.a
    public final void a(t error) {
        // Only logs the error, once to stdout and once under the VOLLEY log tag.
        System.out.println(e.l.b.d_2.i("Robin error ", error.getMessage()));
        Log.e("VOLLEY", error.toString());
    }
}
