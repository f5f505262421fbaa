/*
 * Landscape bottom bar for the streamer that inflates its layout into itself; its click handler
 * has no cases and only reports the clicked view to the analytics helper.
 */
package com.dorredor.liveroom.push.view.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dorredor.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 主播横屏直播底部view
 */
public class HorizontalLiveBottomView extends FrameLayout implements View.OnClickListener {
   private Context mContext;
    public HorizontalLiveBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        // Passing this as root attaches the inflated children directly to this FrameLayout.
        LayoutInflater.from(mContext).inflate(R.layout.child_push_horizontal_live_bottom_layout,this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
