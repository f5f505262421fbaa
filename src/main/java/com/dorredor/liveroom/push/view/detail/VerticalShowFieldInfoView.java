/*
 * A FrameLayout that inflates child_pull_vertical_show_field_info_layout into itself in every
 * constructor, so it needs no setup after construction. The shorter constructors chain down to the
 * four-argument one, passing null attributes and zero style values.
 */
package com.dorredor.liveroom.push.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dorredor.R;

/**
 * 竖向直播详细场控资料页面
 */
public class VerticalShowFieldInfoView extends FrameLayout {
    private Context mContext;

    public VerticalShowFieldInfoView(Context context) {
        this(context, null);
    }

    public VerticalShowFieldInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalShowFieldInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public VerticalShowFieldInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;

        initView();
    }

    /**
     * 初始化UI
     */
    private void initView() {
        // Passing this as the root attaches the inflated layout as this view's children.
        LayoutInflater.from(mContext).inflate(R.layout.child_pull_vertical_show_field_info_layout, this);

    }
}
