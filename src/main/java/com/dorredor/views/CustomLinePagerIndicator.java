package com.dorredor.views;

import android.content.Context;
import android.util.AttributeSet;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The app's tab underline: a LinePagerIndicator that can also be inflated from a layout
 * (custom_line_pager_indicator_layout).
 */
public class CustomLinePagerIndicator extends LinePagerIndicator {

    public CustomLinePagerIndicator(Context context) {
        super(context);
    }

    public CustomLinePagerIndicator(Context context, AttributeSet attrs) {
        super(context);
    }
}
