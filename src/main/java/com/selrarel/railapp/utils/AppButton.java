/*
 * Button that styles itself in code with a selector background, bold centered 14sp text and side
 * padding, so layouts need no extra attributes.
 */
package com.selrarel.railapp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

import com.selrarel.railapp.R;

public class AppButton extends Button {
    public AppButton(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
        this.setBackgroundResource(R.drawable.btn_bg_selector);
        this.setTextSize(14); // 14sp
        // Padding values are raw pixels, not dp.
        this.setPadding(30, 0, 30, 0);
        this.setTypeface(null, Typeface.BOLD);
        this.setGravity(Gravity.CENTER);
    }
}
