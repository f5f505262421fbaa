/*
 * Plays queued TrackMessage banners one at a time by sliding the bound FrameLayout horizontally
 * across the screen. bindView must run first, since initUI looks up the child views and creates
 * the queue that addTrackMsg fills. addTrackMsg starts a banner only when mIsAniming is false;
 * after that, the shared ObjectAnimator's end callback pulls the next message, and startTrackAnim
 * skips any message that setMessageInfo rejects. setMessageInfo fills the images and text and may
 * widen mScreenWidth, which sets the travel distance. Tapping the banner posts an event to enter
 * the banner's anchor room.
 */
package com.dorredor.liveroom.push.view.detail;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.http.AccountManager;
import com.dorredor.im.message.TrackMessage;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.mine.NobleConfigManager;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.LinkedList;
import java.util.Queue;

public class TrackMsgAnimViewManager implements ViewManagerInf<FrameLayout> {


    private FrameLayout mBindView;
    private FrameLayout track_content_layout;
    private TextView track_msg_tv;
    private ImageView track_bag_sign_view;
    private ImageView tail_iv;
    private ImageView mid_iv;
    private ImageView vip_frame_iv;
    /**
     * Set and cleared only by the animator listener; while it is true, addTrackMsg only queues.
     */
    private boolean mIsAniming = false;

    private Animator.AnimatorListener mAnimatorListener;
    private ObjectAnimator mTransAnimator;

    private Queue<TrackMessage> mTrackMessageQueue;
    /**
     * The message most recently started on the track; the click handler reads its anchorId.
     */
    private TrackMessage mNextTrackMessage;
    /**
     * Used as both the start and the end offset of the slide; setMessageInfo reads it again from
     * the screen for each message.
     */
    private int mScreenWidth;

    @Override
    public void bindView(FrameLayout view) {
        this.mBindView = view;
        mScreenWidth = ScreenSizeUtil.getScreenWidth(mBindView.getContext());
        uid = AccountManager.getInstance().getUid();
        initUI();
    }

    @Override
    public void onCreateView() {

    }


    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestoryView() {
        if (mTransAnimator != null) {
            // The listener is detached before cancel so that cancelling does not run the
            // visibility and queue handling on a view being torn down.
            mTransAnimator.removeListener(mAnimatorListener);
            mTransAnimator.cancel();
            mTransAnimator = null;
        }
    }


    public void clearData() {
        if (mTrackMessageQueue != null) {
            // Only pending messages are dropped; a banner that is already sliding keeps running.
            mTrackMessageQueue.clear();
        }
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    private void initUI() {
        track_content_layout = mBindView.findViewById(R.id.track_content_layout);
        track_msg_tv = mBindView.findViewById(R.id.track_msg_tv);
        track_bag_sign_view = mBindView.findViewById(R.id.track_bag_sign_view);
        mid_iv = mBindView.findViewById(R.id.mid_iv);
        tail_iv = mBindView.findViewById(R.id.tail_iv);
        vip_frame_iv = mBindView.findViewById(R.id.vip_frame_iv);


        mTrackMessageQueue = new LinkedList<>();
        track_content_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates only when the banner's anchor differs from the room set by setRoomId
                // and the signed-in uid, captured at bindView, differs from that room id as text.
                if (mNextTrackMessage != null && mNextTrackMessage.anchorId != roomId && !TextUtils.equals(uid, String.valueOf(roomId))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("roomId", String.valueOf(mNextTrackMessage.anchorId));
                    bundle.putString("operate_source", "全局跑道");
                    RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
                }
                // The analytics click is recorded whether or not navigation happens.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void addTrackMsg(TrackMessage trackMessage) {
        if (trackMessage == null) {
            return;
        }
        // If a banner is running, the message waits here until the end callback polls it.
        mTrackMessageQueue.offer(trackMessage);
        if (!mIsAniming) {
            mNextTrackMessage = mTrackMessageQueue.poll();
            startTrackAnim(mNextTrackMessage);
        }

    }

    private void startTrackAnim(TrackMessage trackMessage) {
        // Created once and reused; later messages change only its values, duration and repeat
        // count.
        if (mTransAnimator == null) {
            mTransAnimator = new ObjectAnimator();
            mTransAnimator.setInterpolator(new AccelerateInterpolator());
            mAnimatorListener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mBindView.setVisibility(View.VISIBLE);
                    mIsAniming = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mBindView.setVisibility(View.GONE);
                    mIsAniming = false;
                    // A normal end chains to the next message, and a message that setMessageInfo
                    // rejects is skipped. After a cancel, the queue waits until the next addTrackMsg.
                    TrackMessage poll = mTrackMessageQueue.poll();
                    if (poll != null) {
                        // the click target follows the message now on the track
                        mNextTrackMessage = poll;
                        startTrackAnim(poll);
                    }

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    mBindView.setVisibility(View.GONE);
                    mIsAniming = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            };
            mTransAnimator.addListener(mAnimatorListener);
        }

        if (setMessageInfo(trackMessage)) {
            // The repeat count is loopScrollTime divided by scrollTime, cast to int: 12 and 4 give
            // 3 repeats, which is 4 passes of 4 seconds each.
            mTransAnimator.setRepeatCount((int) (trackMessage.loopScrollTime / trackMessage.scrollTime));
            mTransAnimator.setDuration(trackMessage.scrollTime * 1000L);

            mTransAnimator.setTarget(mBindView);
            mTransAnimator.setPropertyName("translationX");
            // Slides from mScreenWidth to its negative, for example 1080 to -1080, or 1500 to
            // -1500 once setMessageInfo has widened the distance to 1500 px of text.
            mTransAnimator.setFloatValues(mScreenWidth, -mScreenWidth);
            mTransAnimator.start();
        } else {
            // A rejected message is skipped, and the next queued one is tried at once until one is
            // accepted or the queue is empty. mIsAniming stays false, so with an empty queue the
            // next addTrackMsg starts directly.
            TrackMessage poll = mTrackMessageQueue.poll();
            if (poll != null) {
                mNextTrackMessage = poll;
                startTrackAnim(poll);
            }
        }
    }

    private int roomId;
    private String uid;


    /**
     * Returns false only for empty trackText; otherwise it fills the views and returns true.
     */
    private boolean setMessageInfo(TrackMessage trackMessage) {
        if (TextUtils.isEmpty(trackMessage.trackText)) {
            return false;
        }
        if (!TextUtils.isEmpty(trackMessage.trackHead)) {
            // type 1 loads the head image with loadUser and is the only type that gets a frame.
            if (trackMessage.type == 1) {
                GlideUtils.loadUser(track_bag_sign_view, trackMessage.trackHead);
            } else {
                GlideUtils.loadPic(track_bag_sign_view, trackMessage.trackHead);
            }
        } else {
            track_bag_sign_view.setImageDrawable(null);
        }
        // Cleared for every message so a frame from the previous banner never carries over.
        vip_frame_iv.setImageDrawable(null);

        try {
            // ext is parsed as an integer; a non-numeric ext throws NumberFormatException, which
            // is caught, and the frame stays empty.
            if (trackMessage.type == 1 && !TextUtils.isEmpty(trackMessage.ext)) {
                //贵族头框
                String frameUrl = NobleConfigManager.getInstance().getNobleFrameUrl(Integer.parseInt(trackMessage.ext));
                GlideUtils.loadPicNotDef(vip_frame_iv, frameUrl);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(trackMessage.trackTail)) {
            GlideUtils.loadPic(tail_iv, trackMessage.trackTail);
        } else {
            tail_iv.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(trackMessage.trackText)) {
            // Html.fromHtml with a mode flag exists only from Android N, so older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                track_msg_tv.setText(Html.fromHtml(trackMessage.trackText, Html.FROM_HTML_MODE_LEGACY));
            } else {
                track_msg_tv.setText(Html.fromHtml(trackMessage.trackText));
            }
        }

        mScreenWidth = ScreenSizeUtil.getScreenWidth(mBindView.getContext());
        // Measured from the rendered text with the markup removed, so tags do not add to the
        // width.
        String text = track_msg_tv.getText().toString();
        float measureText = track_msg_tv.getPaint().measureText(text);
        if (!TextUtils.isEmpty(trackMessage.trackMid)) {
            // The middle image is a quarter screen wider than the text: 600 px of text on a 1080
            // px screen gives 600 + 270 = 870.
            int width = (int) measureText + (mScreenWidth >> 2);
            GlideUtils.loadIntoUseFitWidth(mid_iv, trackMessage.trackMid, width);
            ViewGroup.LayoutParams tv_layoutParams = track_msg_tv.getLayoutParams();
            // The text view is pinned to the measured width so it matches the image width derived
            // from it.
            tv_layoutParams.width = (int) measureText;
            track_msg_tv.setLayoutParams(tv_layoutParams);

            ViewGroup.LayoutParams layoutParams = mid_iv.getLayoutParams();
            layoutParams.width = width;
            mid_iv.setLayoutParams(layoutParams);

        } else {
            mid_iv.setImageDrawable(null);
            ViewGroup.LayoutParams tv_layoutParams = track_msg_tv.getLayoutParams();
            // Reset to WRAP_CONTENT so a fixed width left by an earlier message with a middle
            // image does not clip this text.
            tv_layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            track_msg_tv.setLayoutParams(tv_layoutParams);
        }

        // Widened only for this message; the next message starts again from the screen width.
        if (measureText > mScreenWidth) {
            mScreenWidth = (int) measureText;
        }

        return true;
    }
}
