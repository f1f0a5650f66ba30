// Stand-in for Google Mobile Ads' AdView (com.google.android.gms.ads.AdView), the banner view, named as the code
// names it. A load shows a placeholder: a solid-colour shape of the ad size with the word "Ad".
package b.e.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class i_2 extends FrameLayout {

    private g adSize;
    private c_2 adListener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdSize(g adSize) {
        this.adSize = adSize;
    }

    /** No ad is requested from a server here, so the unit id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /** loadAd: answers on the main looper with e() after showing the placeholder, or c(m) when noFill is set. */
    public void b(f_2 request) {
        o.load(adListener, this::showPlaceholder);
    }

    private void showPlaceholder() {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.rgb(0x42, 0x85, 0xF4));
        shape.setCornerRadius(4 * density);
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setBackground(shape);
        removeAllViews();
        addView(label, new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density),
                Gravity.CENTER));
    }
}
