// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads.AdRequest) and its Builder. The stand-in
// needs nothing from a request.
package com.google.android.gms.ads;

/**
 * Its builder takes no keywords or other targeting, unlike the SDK's.
 */
public final class AdRequest {

    AdRequest(Builder builder) {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
