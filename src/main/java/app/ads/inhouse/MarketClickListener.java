package app.ads.inhouse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.ads.model.InhouseAd;

import d.e0.r;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class MarketClickListener implements View.OnClickListener {
    public final InhouseAd inhouseAd;
    public final Context context;

    public MarketClickListener(InhouseAd inhouseAd, Context context) {
        this.inhouseAd = inhouseAd;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InhouseAd inhouseAd = this.inhouseAd;
        Context context = this.context;
        e.l.b.d_2.e(inhouseAd, "$inhousead");
        e.l.b.d_2.e(context, "$ctx");
        try {
            // If opening the store fails, the outer catch shows the exception message as a toast
            // and no tracking request is sent.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(e.l.b.d_2.i("market://details?id=", inhouseAd.pkg)));
            intent.addFlags(268435456);
            intent.setFlags(268435456);
            context.startActivity(intent);
            try {
                // Tracking runs only after the store activity has started; a non-JSON exception
                // here still reaches the toast, even though the store already opened.
                b.b.b.o queue = r.s(context);
                e.l.b.d_2.d(queue, "newRequestQueue(ctx)");
                JSONObject body = new JSONObject();
                body.put("frompkg", context.getPackageName());
                body.put("topkg", inhouseAd.pkg);
                // The date is day-month-year with two-digit day and month, using the device's
                // default locale and time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                Calendar instance = Calendar.getInstance();
                String format = simpleDateFormat.format(instance.getTime());
                e.l.b.d_2.d(format, "df.format(Calendar.getInstance().time)");
                body.put("date", format);
                String bodyString = body.toString();
                e.l.b.d_2.d(bodyString, "jsonBody.toString()");
                queue.a(new InhouseJsonRequest("http://ads.example/inhouseads.php", bodyString, VolleyResponseListener.INSTANCE, VolleyErrorListener.INSTANCE));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), 0).show();
        }
    }
}
