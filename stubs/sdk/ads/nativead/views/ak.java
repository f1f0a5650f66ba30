// Stand-in for Google Mobile Ads' internal app-open load listener (it wraps the AppOpenAdLoadCallback), named as
// AppOpenManager.kt names it.
package ads.nativead.views;

import b.e.b.a.a.m;
import b.e.b.a.a.w.a;

public final class ak {

    private final a.a_2 callback;

    public ak(a.a_2 callback, String adUnitId) {
        this.callback = callback;
    }

    /** The ad loaded. */
    void a(a ad) {
        callback.b(ad);
    }

    /** The ad failed to load. */
    void b(m loadAdError) {
        callback.a(loadAdError);
    }
}
