// Stand-in for Google Mobile Ads' internal NativeAd implementation (wrapping the remote native ad jz), named as
// r80 names it.
package b.e.b.a.h.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import b.e.b.a.a.a0.b.g1;
import com.google.android.gms.ads.nativead.NativeAd;

public final class p80 extends NativeAd {

    /** The remote native ad. */
    public final jz a;

    /** The icon, or null when the ad has none. */
    public final o80 c;

    public p80(jz ad) {
        this.a = ad;
        Drawable icon = null;
        try {
            icon = ad.j();
        } catch (RemoteException e) {
            g1.g("", e);
        }
        this.c = icon == null ? null : new o80(icon);
    }

    /** The star rating, or null when the ad has none or the read fails. */
    public Double a() {
        try {
            return a.c();
        } catch (RemoteException e) {
            g1.g("", e);
            return null;
        }
    }
}
