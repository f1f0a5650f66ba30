// Stand-in for Google Mobile Ads' internal ad request (built from InternalRequestBuilder).
package com.google.android.gms.internal.ads;

public final class InternalRequest {

    public InternalRequest(InternalRequestBuilder builder) {
    }
}
