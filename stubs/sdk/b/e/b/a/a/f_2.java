// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads.AdRequest) and its Builder (f_2.a),
// named as the code names them. The stand-in needs nothing from a request.
package b.e.b.a.a;

public final class f_2 {

    public f_2(a builder) {
    }

    /** AdRequest.Builder. */
    public static final class a {
    }
}
