package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.ads.callback.StateCallback;

import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;

public final class InhouseResponseListener implements Response.Listener {

    public final Context context;

    public final StateCallback callback;

    public InhouseResponseListener(Context ctx, StateCallback callback) {
        this.context = ctx;
        this.callback = callback;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object o) {
        String str = (String) o;
        System.out.println(Intrinsics.stringPlus("Robin response ", str));
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        Intrinsics.checkNotNull(sharedPreferences);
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
