// Stand-in for Google Mobile Ads' AdError (com.google.android.gms.ads.AdError), named as the code names it.
package b.e.b.a.a;

public class a {

    /** The error message. */
    public final String b_4;

    public a(String message) {
        this.b_4 = message;
    }
}
