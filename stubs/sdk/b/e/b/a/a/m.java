// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads.LoadAdError), named as the code names it.
package b.e.b.a.a;

public final class m extends a {

    public m(String message) {
        super(message);
    }
}
