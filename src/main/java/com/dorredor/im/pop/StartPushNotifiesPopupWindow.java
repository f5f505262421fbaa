/*
 * Shows a popup announcing that an anchor has started streaming, filled from an AnchorStartPushMsg
 * with a title, text and image. The constructor inflates the layout and binds the message at once.
 * A caller can attach a click handler to the whole popup. Each show schedules the popup to close
 * itself after 5 seconds.
 */
package com.dorredor.im.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.im.message.AnchorStartPushMsg;
import com.veldelor.grab.utils.GlideUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * description：主播开播通知弹窗
 */

public class StartPushNotifiesPopupWindow extends BasePopupWindow {
    private Context mContext;
    private View rootView;
    private TextView mTitleTv;

    private TextView mContentTv;

    private ImageView mFigureIv;

    private AnchorStartPushMsg mAnchorStartPushMsg;

    private Runnable mAutoDismissRunnable;

    /**
     * Both fields must be assigned before setContentView, because onCreateContentView reads
     * mAnchorStartPushMsg and setData reads mContext.
     */
    public StartPushNotifiesPopupWindow(Context context, AnchorStartPushMsg anchorStartPushMsg) {
        super(context);
        mContext = context;
        mAnchorStartPushMsg = anchorStartPushMsg;
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        rootView = createPopupById(R.layout.popup_start_push_notifiles_layout);

        mTitleTv = rootView.findViewById(R.id.title_tv);
        mContentTv = rootView.findViewById(R.id.content_tv);
        mFigureIv = rootView.findViewById(cn.talrolor.justmi.R.id.figure_iv);
        setData(mAnchorStartPushMsg);
        return rootView;
    }

    /**
     * A null message leaves the default layout text and image in place.
     */
    public void setData(AnchorStartPushMsg mAnchorStartPushMsg) {
        if (mAnchorStartPushMsg != null) {
            mTitleTv.setText(mAnchorStartPushMsg.pushTitle);
            mContentTv.setText(mAnchorStartPushMsg.pushContent);
            GlideUtils.loadUser(mFigureIv, mAnchorStartPushMsg.pushImg, R.drawable.push, R.drawable.push, mContext.getResources().getColor(R.color.color_e5e5e5), 1);
        }
    }

    /**
     * Only valid after construction, since rootView is created in onCreateContentView.
     */
    public void setEnterRoomOnClickListener(View.OnClickListener onClickListener) {
        rootView.setOnClickListener(onClickListener);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();

        // 5秒后自动关闭
        mFigureIv.removeCallbacks(mAutoDismissRunnable);
        mAutoDismissRunnable = new Runnable() {
            @Override
            public void run() {

                // Each show posts its own 5000 ms close; a close left from an earlier show does
                // nothing, so showing again within 5 seconds restarts the timer.
                if (mAutoDismissRunnable != this) {
                    return;
                }
                dismiss(true);

            }
        };
        mFigureIv.postDelayed(mAutoDismissRunnable, 5000);
    }
}
