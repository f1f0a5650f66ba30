// Stand-in for Google Mobile Ads' OnInitializationCompleteListener
// (com.google.android.gms.ads.initialization.OnInitializationCompleteListener), named as the code names it.
package b.e.b.a.a.z;

public interface c_2 {

    /** Initialization finished. */
    void a(b_2 initializationStatus);
}
