// Stand-in for Google Mobile Ads' internal ad manager interface, named as AppOpenManager.kt names it. It loads the
// app-open ad: on the main looper the listener gets a new AppOpenAd, or "No fill." while MobileAds.noFill is
// set.
package ads.nativead.views;

import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class nr {

    private ak listener;

    nr() {
    }

    /** Sets the app-open orientation. */
    public void q3(wp orientation) throws RemoteException {
    }

    /** Sets the app-open load listener. */
    public void Y3(ak listener) throws RemoteException {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void y2(et request) throws RemoteException {
        MobileAds.answer(listener::b, () -> listener.a(new AppOpenAd()));
    }
}
