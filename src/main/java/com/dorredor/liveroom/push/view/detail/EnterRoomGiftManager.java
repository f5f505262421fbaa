/*
 * Plays noble entrance SVGA animations in the bound view one at a time. showEnterRoomEffect starts
 * playback at once when idle and otherwise queues the message; each finished animation posts
 * PLAY_FINISH to a Handler, which clears the busy flag and plays the next queued message or hides
 * the view when the queue is empty. Messages with no level or no configured animation finish at
 * once, so they never stall the queue. A static reflection helper reads a named field from an
 * object's class hierarchy.
 */
package com.dorredor.liveroom.push.view.detail;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.BuyVipMsg;
import com.dorredor.im.message.EnterRoomMsg;
import com.dorredor.im.message.MessageTypeCode;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.svga.SVGADownloadManager;
import com.dorredor.mine.NobleConfigManager;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.Queue;

public class EnterRoomGiftManager implements ViewManagerInf<SVGAImageView> {

    private static final int PLAY_FINISH = 1;

    private Context mContext;
    private Handler mHandler;
    private SVGAImageView mEnterRoomView;
    /**
     * Messages that arrived during playback, in arrival order; created in bindView, so
     * showEnterRoomEffect needs bindView to have run.
     */
    private Queue<BaseIMMessage> mEnterRoomMsgList;
    /**
     * True from startAnim until the PLAY_FINISH message is handled.
     */
    private boolean mIsOnAniming = false;

    @Override
    public void bindView(SVGAImageView parentView) {
        mEnterRoomView = parentView;
        mContext = mEnterRoomView.getContext();
        mEnterRoomMsgList = new LinkedList<>();
        // The no-argument Handler binds to the calling thread's Looper, so bindView must run on
        // the main thread for handleMessage to update the view.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case PLAY_FINISH:
                        mIsOnAniming = false;
                        BaseIMMessage imMessage = mEnterRoomMsgList.poll();
                        if (imMessage == null) {
                            mEnterRoomView.setVisibility(View.GONE);
                        } else {
                            showEnterRoomEffect(imMessage);
                        }

                        break;
                }
            }
        };
    }

    @Override
    public void onCreateView() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    /**
     * 显示进场动画
     */
    public void showEnterRoomEffect(BaseIMMessage imMessage) {

        // Only types 10003 and 20012 yield a level. Other types keep 0, which startAnim skips.
        // The casts require childMessage to match the type.
        int noble = 0;
        switch (imMessage.type) {
            case MessageTypeCode.ENTER_ROOM_MSG:// 进入直播间
                EnterRoomMsg childMessage = (EnterRoomMsg) imMessage.childMessage;
                noble = childMessage.vip.level;
                break;
            case MessageTypeCode.ROOM_BUY_VIP_MSG:// 购买贵族
                BuyVipMsg buyVipMsg = (BuyVipMsg) imMessage.childMessage;
                noble = buyVipMsg.vipLevel;
                break;
        }

        // A queued message's level is worked out again when the handler polls it back out.
        if (mIsOnAniming) {
            mEnterRoomMsgList.offer(imMessage);
        } else {
            mEnterRoomView.setVisibility(View.VISIBLE);
            startAnim(noble);
        }
    }

    /**
     * 开启动画
     */
    private void startAnim(int nobleLevel) {
        mIsOnAniming = true;
        String svgaUrl = nobleLevel <= 0 ? "" : NobleConfigManager.getInstance().getNobleEnterSVGAUrl(nobleLevel);
        // Nothing to play (no level or no entrance animation): finish at once so the queue goes on.
        if (TextUtils.isEmpty(svgaUrl)) {
            mHandler.sendEmptyMessage(PLAY_FINISH);
            return;
        }
        // Drops any pending finish so that it can't start the next message while this one is
        // playing.
        mHandler.removeMessages(PLAY_FINISH);
        SVGADownloadManager.getInstance().loadSVGAAnim(mEnterRoomView
                , svgaUrl
                , 1,
                true, new SVGACallback() {
                    @Override
                    public void onFinished() {
                        //进场动画播放完毕
                        mIsOnAniming = true;
                        // The flag stays true until handleMessage runs, so messages arriving in
                        // between are still queued.
                        mHandler.sendEmptyMessageDelayed(PLAY_FINISH, 0);
                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
    }


    /**
     * Searches the runtime class and then each superclass, stopping before Object, and returns the
     * first declared field with that name, private ones included. Any exception in one class, such
     * as a missing field, moves the search to the parent; null comes back for a null owner, an
     * empty name, no match, or a field whose value is null.
     */
    public static Object getValue(Object owner, String fieldName) throws Exception {
        if (owner == null) {
            return null;
        }
        if (TextUtils.isEmpty(fieldName)) {
            return null;
        }
        Class cls = owner.getClass();

        while (cls != Object.class) {
            try {
                Field field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(owner);
            } catch (Exception e) {
                //当前类没有该字段,继续向父类查找
            }
            cls = cls.getSuperclass();
        }
        return null;
    }

    @Override
    public void onDestoryView() {
        // Drops pending PLAY_FINISH messages and queued entries so nothing new starts playing
        // after the view is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        if (mEnterRoomMsgList != null) {
            mEnterRoomMsgList.clear();
        }
    }
}
