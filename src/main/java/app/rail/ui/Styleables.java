package app.rail.ui;

import com.selrarel.railapp.R;

/**
 * Attribute sets of the project's custom views, as obtainStyledAttributes takes them.
 */
public final class Styleables {

    /**
     * The SpinnerTextView styleable of attrs.xml: index 0 is the entry list, index 1 the
     * placeholder.
     */
    public static final int[] SPINNER_TEXT_VIEW = R.styleable.SpinnerTextView;
}
