package app.ads.inhouse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.ads.model.Inhousead;
import app.rail.api.ServerSettings;
import com.selrarel.railapp.R;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class MarketClickListener implements View.OnClickListener {
    public final Inhousead inhouseAd;
    public final Context context;
    /** One queue for every tap's tracking request: each queue keeps its own threads running. */
    public static RequestQueue clickQueue;

    public MarketClickListener(Inhousead inhouseAd, Context context) {
        this.inhouseAd = inhouseAd;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + inhouseAd.getPkg()));
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            try {
                // Built from the application context so the static queue does not keep the passed
                // context alive; onClick runs on the main thread, so this lazy check is not raced.
                if (clickQueue == null) clickQueue = Volley.newRequestQueue(context.getApplicationContext());
                JSONObject body = new JSONObject();
                body.put("frompkg", context.getPackageName());
                body.put("topkg", inhouseAd.getPkg());
                // Day-month-year with zero padding, e.g. day 5 of month 3 gives "05-03-" followed
                // by the four year digits.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                Calendar instance = Calendar.getInstance();
                String format = simpleDateFormat.format(instance.getTime());
                body.put("date", format);
                String bodyString = body.toString();
                // The URL comes from ServerSettings and the inhouse_click_url resource; the
                // response or error is only logged.
                clickQueue.add(new InhouseJsonRequest(ServerSettings.url(context, R.string.inhouse_click_url), bodyString, VolleyResponseListener.INSTANCE, VolleyErrorListener.INSTANCE));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
