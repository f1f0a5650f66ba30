// Stand-in for Google Mobile Ads' InitializationStatus (com.google.android.gms.ads.initialization.InitializationStatus).
package com.google.android.gms.ads.initialization;

/**
 * Declares no methods, whereas the SDK's interface exposes the adapter status map.
 */
public interface InitializationStatus {
}
