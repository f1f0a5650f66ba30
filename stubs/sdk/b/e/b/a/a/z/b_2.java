// Stand-in for Google Mobile Ads' InitializationStatus
// (com.google.android.gms.ads.initialization.InitializationStatus), named as the code names it.
package b.e.b.a.a.z;

public interface b_2 {
}
