// Stand-in for Google Mobile Ads' internal native ad interface (the remote unified native ad), named as r80 names
// it. Every read may throw RemoteException, as a remote call does.
package b.e.b.a.h.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public interface jz {

    /** Headline. */
    String b() throws RemoteException;

    /** Media content: the main image. */
    Drawable x() throws RemoteException;

    /** Body. */
    String e() throws RemoteException;

    /** Call to action. */
    String i() throws RemoteException;

    /** Price. */
    String k() throws RemoteException;

    /** Store. */
    String l() throws RemoteException;

    /** Advertiser. */
    String h() throws RemoteException;

    /** Star rating, or null. */
    Double c() throws RemoteException;

    /** Icon, or null. */
    Drawable j() throws RemoteException;
}
