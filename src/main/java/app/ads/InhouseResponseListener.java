package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.callback.StateCallback;

import b.b.b.p;

public final class InhouseResponseListener implements p.b_2 {

    public final Context context;

    public final StateCallback callback;

    public InhouseResponseListener(Context ctx, StateCallback callback) {
        this.context = ctx;
        this.callback = callback;
    }

    @Override // b.b.b.p.b_2
    public final void a(Object o) {
        String str = (String) o;
        System.out.println(e.l.b.d_2.i("Robin response ", str));
        SharedPreferences sharedPreferences = d.u.a.a(this.context);
        e.l.b.d_2.c(sharedPreferences);
        // The raw response is stored under "inhouse" without validation, replacing any earlier
        // value; apply() writes asynchronously.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("inhouse", str);
        edit.apply();
        StateCallback stateCallback = callback;
        // The callback is optional; when given, it is only ever told true here.
        if (stateCallback != null) {
            stateCallback.onStateChanged(true);
        }
    }
}
