// Stand-in for Tencent LiteAV's com.tencent.rtmp.ui.TXCloudVideoView: the FrameLayout a player or
// pusher renders into. No video is drawn here, so its render lifecycle calls (onResume, onPause,
// stop, onDestroy) have no frames to start or stop; it keeps the user id it shows.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private String userId;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void stop(boolean clearLastFrame) {
    }

    public void onDestroy() {
    }
}
