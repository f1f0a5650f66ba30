// Stand-in for Google Mobile Ads' AdSize (com.google.android.gms.ads.AdSize).
package com.google.android.gms.ads;

/**
 * Width and height are package fields here; the SDK exposes getWidth and getHeight.
 */
public final class AdSize {

    /** 320 x 100 dp. */
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
