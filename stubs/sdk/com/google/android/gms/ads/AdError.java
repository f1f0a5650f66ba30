// Stand-in for Google Mobile Ads' AdError (com.google.android.gms.ads.AdError).
package com.google.android.gms.ads;

/**
 * Carries only a message; the SDK's AdError also has a code and a domain.
 */
public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    /** The error message. */
    public String getMessage() {
        return message;
    }
}
