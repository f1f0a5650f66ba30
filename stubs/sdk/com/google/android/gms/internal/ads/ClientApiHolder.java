// Stand-in for Google Mobile Ads' internal client holder.
package com.google.android.gms.internal.ads;

public final class ClientApiHolder {

    public static final ClientApiHolder INSTANCE = new ClientApiHolder();

    /** The client API handle that AdManagerCreator creates ad managers with (the stand-in needs nothing from it). */
    public final Object clientApi = new Object();

    private ClientApiHolder() {
    }
}
