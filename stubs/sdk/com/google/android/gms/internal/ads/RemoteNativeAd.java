// Stand-in for Google Mobile Ads' internal native ad interface (the remote unified native ad). Every read may throw
// RemoteException, as a remote call does.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public interface RemoteNativeAd {

    String getHeadline() throws RemoteException;

    /** Media content: the main image. */
    Drawable getMainImage() throws RemoteException;

    String getBody() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getPrice() throws RemoteException;

    String getStore() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    /** Star rating, or null. */
    Double getStarRating() throws RemoteException;

    /** Icon, or null. */
    Drawable getIcon() throws RemoteException;
}
