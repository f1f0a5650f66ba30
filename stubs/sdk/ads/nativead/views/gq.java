// Stand-in for Google Mobile Ads' internal "create app-open ad manager" call, named as AppOpenManager.kt names it.
package ads.nativead.views;

import android.content.Context;
import android.os.RemoteException;

public final class gq {

    public gq(Object clientApi, Context context, qp adSize, String adUnitId, n50 adapterCreator) {
    }

    /** Creates the ad manager (an nr) that loads the app-open ad. */
    public Object d(Context context, boolean remoteOnly) throws RemoteException {
        return new nr();
    }
}
