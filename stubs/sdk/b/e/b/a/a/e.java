// Stand-in for Google Mobile Ads' AdLoader (com.google.android.gms.ads.AdLoader) and its Builder (e.a), named as
// the code names them. A native load hands a placeholder ad to the SDK's r80, which fills the NativeAdView.
package b.e.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import b.e.b.a.h.a.jz;
import b.e.b.a.h.a.r80;
import b.e.b.a.h.a.zy;

public final class e {

    private final zy nativeListener;
    private final c_2 adListener;

    e(zy nativeListener, c_2 adListener) {
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    /**
     * loadAd: on the main looper, hands the placeholder native ad to r80.q4 and then reports e() to the
     * ad listener; when noFill is set, reports c(m) instead.
     */
    public void a(f_2 request) {
        o.load(adListener, () -> nativeListener.q4(new PlaceholderNativeAd()));
    }

    /** AdLoader.Builder. */
    public static final class a {
        private zy nativeListener;
        private c_2 adListener;

        public a(Context context, String adUnitId) {
        }

        /** forNativeAd: the listener is wrapped in r80, which fills the view it holds. */
        public a b(b.e.b.a.a.d0.b_2.c_2 listener) {
            this.nativeListener = new r80(listener);
            return this;
        }

        /** withAdListener. */
        public a c(c_2 adListener) {
            this.adListener = adListener;
            return this;
        }

        /** build. */
        public e a() {
            return new e(nativeListener, adListener);
        }
    }

    /** The placeholder native ad: the headline "Ad" and a solid shape as its media; no other assets. */
    private static final class PlaceholderNativeAd implements jz {
        @Override
        public String b() {
            return "Ad";
        }

        @Override
        public Drawable x() {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.rgb(0x42, 0x85, 0xF4));
            return shape;
        }

        @Override
        public String e() {
            return null;
        }

        @Override
        public String i() {
            return null;
        }

        @Override
        public String k() {
            return null;
        }

        @Override
        public String l() {
            return null;
        }

        @Override
        public String h() {
            return null;
        }

        @Override
        public Double c() {
            return null;
        }

        @Override
        public Drawable j() {
            return null;
        }
    }
}
