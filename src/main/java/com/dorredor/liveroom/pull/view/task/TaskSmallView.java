/*
 * A FrameLayout that inflates the live_room_right_task_view_layout layout into itself when it is
 * constructed, and adds no other behaviour.
 */
package com.dorredor.liveroom.pull.view.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.R;

public class TaskSmallView extends FrameLayout {

    public TaskSmallView(@NonNull Context context) {
        this(context, null);
    }

    public TaskSmallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskSmallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Each shorter constructor delegates here with null attrs or zero style values, so inflation
     * runs once per instance. Passing this as the root attaches the inflated views as children.
     */
    public TaskSmallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(context).inflate(R.layout.live_room_right_task_view_layout, this);
    }
}
