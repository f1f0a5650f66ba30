// Stand-in for Google Mobile Ads' internal request parcel factory, named as AppOpenManager.kt names it.
package ads.nativead.views;

import android.content.Context;

public final class pp {

    /** The factory instance. */
    public static final pp a = new pp();

    private pp() {
    }

    /** The request to send to the ad manager; the stand-in sends the request as it is. */
    public et a(Context context, et request) {
        return request;
    }
}
