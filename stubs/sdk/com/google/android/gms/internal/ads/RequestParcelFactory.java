// Stand-in for Google Mobile Ads' internal request parcel factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class RequestParcelFactory {

    public static final RequestParcelFactory INSTANCE = new RequestParcelFactory();

    private RequestParcelFactory() {
    }

    /** The request to send to the ad manager; the stand-in sends the request as it is. */
    public InternalRequest createRequest(Context context, InternalRequest request) {
        return request;
    }
}
