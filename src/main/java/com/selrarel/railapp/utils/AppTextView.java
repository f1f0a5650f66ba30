/*
 * Plain TextView subclass with no added behaviour; it only forwards the inflation constructor.
 */
package com.selrarel.railapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppTextView extends TextView {
    public AppTextView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }
}
