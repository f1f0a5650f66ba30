// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads.AdListener), named as the code names it.
package b.e.b.a.a;

public abstract class c_2 {

    /** The ad failed to load. */
    public void c(m loadAdError) {
    }

    /** The ad was closed. */
    public void d() {
    }

    /** The ad loaded. */
    public void e() {
    }

    /** The ad was opened. */
    public void g() {
    }
}
