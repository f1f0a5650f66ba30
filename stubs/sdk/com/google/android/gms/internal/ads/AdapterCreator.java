// Stand-in for Google Mobile Ads' mediation adapter creator. The stand-in has no mediation adapters.
package com.google.android.gms.internal.ads;

public final class AdapterCreator {

    public AdapterCreator() {
    }
}
