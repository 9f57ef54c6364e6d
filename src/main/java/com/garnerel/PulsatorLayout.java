/*
 * A RelativeLayout that adds no behaviour; its sole constructor is the two-argument one that
 * layout inflation calls.
 */
package com.garnerel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Holds the pulsing picture of layout activity_main.
 */
public class PulsatorLayout extends RelativeLayout {

    public PulsatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
