/*
 * A FrameLayout that inflates live_room_box_view_layout into itself whichever constructor is used.
 * The shorter constructors chain down to the four-argument one, passing null attributes and zero
 * style values.
 */
package com.dorredor.liveroom.pull.view.box;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dorredor.R;

public class BoxView extends FrameLayout {
    public BoxView(Context context) {
        this(context, null);
    }

    public BoxView(Context context, AttributeSet attrs) {
        this(context, attrs , 0);
    }

    public BoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr , 0);
    }

    public BoxView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The layout is attached to this view, so its children become direct children and
        // findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.live_room_box_view_layout,this);
    }
}
