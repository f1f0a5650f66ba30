// Stand-in for Google Mobile Ads' FullScreenContentCallback (com.google.android.gms.ads.FullScreenContentCallback),
// named as the code names it.
package b.e.b.a.a;

public abstract class l {

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a adError) {
    }

    /** The ad recorded an impression. */
    public void c() {
    }

    /** The ad was shown. */
    public void d() {
    }
}
