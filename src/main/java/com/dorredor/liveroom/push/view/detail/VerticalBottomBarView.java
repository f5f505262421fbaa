/*
 * A RelativeLayout that inflates layout_push_vertical_bottom_bar into itself when constructed and
 * adds no behavior of its own.
 */
package com.dorredor.liveroom.push.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dorredor.R;

public class VerticalBottomBarView extends RelativeLayout {

    public VerticalBottomBarView(Context context) {
        this(context, null);
    }

    public VerticalBottomBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalBottomBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor delegates here with null attrs or zero style values, so inflation
     * happens once whichever constructor is used.
     */
    public VerticalBottomBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI();
    }

    private void initUI() {
        // Passing this as the root attaches the inflated views as direct children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_push_vertical_bottom_bar, this);

    }
}
