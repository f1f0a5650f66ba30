package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import b.b.b.p;

import org.json.JSONObject;

public final class AdConfigResponseListener implements p.b_2 {

    public final Context context;

    public AdConfigResponseListener(Context ctx) {
        this.context = ctx;
    }

    @Override // b.b.b.p.b_2
    public final void a(Object o) {
        String str = (String) o;
        System.out.println(e.l.b.d_2.i("Robin adconfig response ", str));
        // Any parse failure, including a missing or non-numeric admobFullAdInterval, is only
        // logged and leaves the stored interval unchanged.
        try {
            long interval = new JSONObject(str).getLong("admobFullAdInterval");
            SharedPreferences sharedPreferences = d.u.a.a(this.context);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // AdLoadRunnable reads this back as seconds, with 15 as the default.
            edit.putLong("interval", interval);
            edit.apply();
        } catch (Exception unused) {
            System.out.println((Object) "Robin adConfig response json error");
        }
    }
}
