/*
 * Starts the ad and review machinery once per process in onCreate and sends two requests on one
 * Volley queue, whose answers land in listener objects. instance is set before anything else so
 * that code reached during startup can use it. appOpenManager stays null until onAdsInitialized
 * runs after the ads SDK reports readiness through CallbackAdapter. A failure of either request is
 * handled by its error listener and does not stop startup.
 */
package app.application;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.selrarel.railapp.R;
import com.sm.newadlib.networks.AppOpenManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdConfigErrorListener;
import app.ads.AdConfigResponseListener;
import app.ads.AdManager;
import app.ads.InhouseResponseListener;
import app.ads.ResponseErrorListener;
import app.ads.inhouse.InhouseJsonRequest;
import app.ads.inhouse.UnityAdsHelper;
import app.rail.api.ServerSettings;

/**
 * Application base that sets up the ads: the ad SDKs, the app-open ad once the SDK is ready, the
 * review info, and the ad config (full-ad interval) and in-house ads fetched from the ad server.
 */
public class AdApplication extends Application {

    /** The running application, for code without a Context of its own (e.g. RailRepository). */
    public static AdApplication instance;

    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        // Set before super.onCreate, so anything started during startup already finds it.
        instance = this;
        super.onCreate();
        MobileAds.initialize(this, new CallbackAdapter(this));
        UnityAdsHelper.INSTANCE.initialize(this);
        AdManager.requestReviewInfo(this);

        // One queue serves both requests; they run in parallel and may complete in either order.
        RequestQueue queue = Volley.newRequestQueue(this);
        // AdConfigResponseListener stores the full-ad interval that AdLoadRunnable reads.
        queue.add(new StringRequest(Request.Method.GET, ServerSettings.url(this, R.string.ad_config_url),
                new AdConfigResponseListener(this), AdConfigErrorListener.INSTANCE));
        // InhouseResponseListener caches the JSON under "inhouse" for InhouseAdLoader.
        JSONObject body = new JSONObject();
        // If a put throws, the stack trace is printed and the body goes out with only the keys put
        // so far.
        try {
            body.put("pkg", getPackageName());
            body.put("smid", getString(R.string.smid));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        queue.add(new InhouseJsonRequest(ServerSettings.url(this, R.string.inhouse_ad_url), body.toString(),
                new InhouseResponseListener(this, null), new ResponseErrorListener(null)));
    }

    /** The ad SDK is ready: from now on the app-open ad is loaded and shown on app start. */
    public static void onAdsInitialized(AdApplication application, InitializationStatus initializationStatus) {
        // Stored on the application, so the manager lives as long as the process rather than one
        // activity.
        application.appOpenManager = new AppOpenManager(application);
    }
}
