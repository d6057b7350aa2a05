// Stand-in for the CardSlider library (com.github.islamkhsh): the row of indicator views under a card slider.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.ranges.IntRange;

public class CardSliderIndicator extends LinearLayout {
    private int indicatorsToShow = -1;
    private float indicatorMargin;

    public CardSliderIndicator(Context context) {
        this(context, null);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        indicatorMargin = 4 * getResources().getDisplayMetrics().density;
    }

    /** How many indicators show at once; -1 shows all. */
    public int getIndicatorsToShow() {
        return indicatorsToShow;
    }

    /** The space after each indicator, in pixels. */
    public float getIndicatorMargin() {
        return indicatorMargin;
    }

    /** The positions whose indicators show now (the code reads the library's displayed range under the name i). */
    public IntRange getI() {
        int count = getChildCount();
        return new IntRange(0, indicatorsToShow == -1 ? count - 1 : Math.min(count, indicatorsToShow) - 1);
    }
}
