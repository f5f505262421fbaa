/*
 * Bottom operation bar of the live room; every constructor ends in the four-argument one, so any
 * way of building it inflates the same layout.
 */
package com.dorredor.liveroom.pull.view.operation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dorredor.R;

public class LiveRoomBottomOperationView extends FrameLayout {

    public LiveRoomBottomOperationView(Context context) {
        this(context,null);
    }

    public LiveRoomBottomOperationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRoomBottomOperationView(Context context, AttributeSet attrs, int defStyleAttr) {

        this(context, attrs, defStyleAttr, 0);
    }

    public LiveRoomBottomOperationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Passing this as the root attaches the inflated children to this view, so the controller
        // can find them by id right after construction.
        LayoutInflater.from(context).inflate(R.layout.live_room_bottom_layout,this);
    }

}
