// Stand-in for Google Mobile Ads' internal "create app-open ad manager" call.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

public final class AdManagerCreator {

    public AdManagerCreator(Object clientApi, Context context, AdSizeParcel adSize, String adUnitId,
            AdapterCreator adapterCreator) {
    }

    /** Creates the ad manager (an AppOpenAdManager) that loads the app-open ad. */
    public Object create(Context context, boolean remoteOnly) throws RemoteException {
        return new AppOpenAdManager();
    }
}
