// Stand-in for Google Mobile Ads' AdView (com.google.android.gms.ads.AdView), the banner view. A load shows a placeholder: a solid-colour shape of the ad size with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {

    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** No ad is requested from a server here, so the unit id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers on the main looper with onAdLoaded after showing the placeholder, or onAdFailedToLoad when noFill is set. */
    public void loadAd(AdRequest request) {
        MobileAds.load(adListener, this::showPlaceholder);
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
        // Needs setAdSize before loadAd, because a null size fails only here on the main looper,
        // while the SDK rejects a missing size when loadAd is called.
        addView(label, new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density),
                Gravity.CENTER));
    }
}
