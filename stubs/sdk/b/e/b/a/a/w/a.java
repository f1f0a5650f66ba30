// Stand-in for Google Mobile Ads' AppOpenAd (com.google.android.gms.ads.appopen.AppOpenAd) and its
// AppOpenAdLoadCallback (a.a_2), named as the code names them. Loaded through ads.nativead.views.nr.
// Nothing is displayed: a shown ad reports shown, then dismissed at once.
package b.e.b.a.a.w;

import android.app.Activity;

import b.e.b.a.a.l;
import b.e.b.a.a.m;
import b.e.b.a.a.o;

public final class a {

    private l fullScreenContentCallback;

    public a() {
    }

    /** setFullScreenContentCallback. */
    public void a(l callback) {
        this.fullScreenContentCallback = callback;
    }

    /** show: on the main looper, reports d() (shown) and then a() (dismissed) to the full-screen callback. */
    public void b(Activity activity) {
        o.show(fullScreenContentCallback);
    }

    /** AppOpenAdLoadCallback. */
    public abstract static class a_2 {

        /** The ad failed to load. */
        public void a(m loadAdError) {
        }

        /** The ad loaded. */
        public void b(a ad) {
        }
    }
}
