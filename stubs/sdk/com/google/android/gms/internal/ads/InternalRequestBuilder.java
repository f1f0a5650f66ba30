// Stand-in for Google Mobile Ads' internal ad request builder (what AdRequest.Builder fills).
package com.google.android.gms.internal.ads;

import java.util.HashSet;

public final class InternalRequestBuilder {

    public final HashSet<String> testDevices = new HashSet<>();

    public InternalRequestBuilder() {
    }
}
