// Stand-in for Google Mobile Ads' internal native-ad-loaded listener base (the binder stub the SDK's r80 extends),
// named as r80 names it.
package b.e.b.a.h.a;

public abstract class zy {

    /** A native ad has loaded. */
    public abstract void q4(jz ad);
}
