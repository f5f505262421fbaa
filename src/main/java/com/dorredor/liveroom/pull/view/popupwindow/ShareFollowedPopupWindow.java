/*
 * Popup holding a share action that closes itself five seconds after each show. The content view
 * is built in the constructor, so setShareOnClickListener can be called right after construction.
 */
package com.dorredor.liveroom.pull.view.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorredor.R;

import razerdp.basepopup.BasePopupWindow;

public class ShareFollowedPopupWindow extends BasePopupWindow {

    private TextView share_tv;
    private Runnable dismissTask;

    public ShareFollowedPopupWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.popup_share_followed_layout);
        share_tv = contentView.findViewById(R.id.share_tv);

        return contentView;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Any pending close from an earlier show is cancelled first, so showing again restarts the
        // five-second countdown instead of closing early.
        share_tv.removeCallbacks(dismissTask);
        dismissTask = new Runnable() {
            @Override
            public void run() {
                dismiss(true);
            }
        };
        share_tv.postDelayed(dismissTask, 5000);
    }

    public void setShareOnClickListener(View.OnClickListener onClickListener) {
        share_tv.setOnClickListener(onClickListener);
    }
}
