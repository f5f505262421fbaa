/*
 * Shows live-room chat messages in a RecyclerView and limits how fast new ones are inserted.
 * bindView must run first, because it creates the adapter, layout manager and Handler that every
 * other method uses; onCreateView then installs the scroll listener and the new-message button
 * handler. addNewMessage inserts a message at once when the last insert was at least
 * MIM_REFRASH_TIME ms ago and nothing is queued, and otherwise queues it for consumeMessage to
 * drain on the Handler. The scroll listener and the insert paths share isShowNewMsgBtn to choose
 * between auto-scrolling and showing the new-message button.
 */
package com.dorredor.liveroom.push.view.roomchat;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.LinkedList;

public class RoomChatViewManager implements ViewManagerInf<RecyclerView> {
    private RecyclerView mChatMsgListView;
    private LiveRoomChatListAdapter mLiveRoomChatListAdapter;
    private Context mContext;

    /**
     * FIFO of messages waiting to be shown, capped at MAX_CHACHE_SIZE by dropping the oldest
     * entry.
     */
    private LinkedList<BaseIMMessage> mChacheMessageList = new LinkedList<>();
    /**
     * Time in ms of the last insert into the list; 0 means nothing has been inserted yet, so the
     * first message skips the throttle.
     */
    private long mLastMessageTime = 0;
    private Paint mPaint;
    private Handler mHandler;
    private int layerId;
    /**
     * True while a consumeMessage callback is pending or running, so addNewMessage schedules at
     * most one drain loop.
     */
    private boolean mIsConsume = false;
    private static final int MIM_REFRASH_TIME = 150;
    private static final int MAX_CHACHE_SIZE = 150;

    // 显示新消息按钮
    private LinearLayoutManager linearLayoutManager;
    /**
     * True once a scroll settles with the last item off screen; direct inserts then show newMsgTv
     * instead of scrolling.
     */
    private boolean isShowNewMsgBtn = false;
    private int lastItemPosition;
    private TextView newMsgTv;
    private boolean isAnchor = false;
    private String screenMode = "vertical";
    private boolean isChildClick = true;

    @Override
    public void bindView(RecyclerView view) {
        this.mChatMsgListView = view;
        mContext = mChatMsgListView.getContext();
        // The no-argument Handler binds to the calling thread's Looper, so queued messages are
        // drained on the thread that called bindView.
        mHandler = new Handler();
        mLiveRoomChatListAdapter = new LiveRoomChatListAdapter();
        linearLayoutManager = new LinearLayoutManager(mChatMsgListView.getContext());
        mChatMsgListView.setLayoutManager(linearLayoutManager);
        mChatMsgListView.setAdapter(mLiveRoomChatListAdapter);
        mLiveRoomChatListAdapter.setScreenMode(screenMode);
    }

    public void setNewMsgTv(TextView newMsgTv) {
        this.newMsgTv = newMsgTv;
    }

    public String getScreenMode() {
        return screenMode;
    }

    public boolean isChildClick() {
        return isChildClick;
    }

    /**
     * Must be called after bindView when the mode is "vertical", since linearLayoutManager is only
     * created there; switching to another mode leaves an earlier stackFromEnd(true) in place.
     */
    public void setScreenMode(String screenMode) {
        this.screenMode = screenMode;
        if (null != mLiveRoomChatListAdapter) {
            mLiveRoomChatListAdapter.setScreenMode(screenMode);
        }

        if (TextUtils.equals(screenMode, "vertical")) {
            linearLayoutManager.setStackFromEnd(true);
        }
    }

    public void setChildClick(boolean isChildClick) {
        this.isChildClick = isChildClick;
        if (mLiveRoomChatListAdapter != null) {
            mLiveRoomChatListAdapter.setChildClick(isChildClick);
        }
    }

    /**
     * newMsgTv must be set through setNewMsgTv before this call, or its click listener is never
     * attached.
     */
    @Override
    public void onCreateView() {
        mChatMsgListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager1 = (LinearLayoutManager) layoutManager;
                    lastItemPosition = linearLayoutManager1.findLastVisibleItemPosition();//获取最后一个可见view的位置
                    // With 20 items, a last visible index of 15 keeps the flag true, while index
                    // 19 clears it and hides the button.
                    isShowNewMsgBtn = true;
                    if (lastItemPosition == mLiveRoomChatListAdapter.getItemCount() - 1) {
                        isShowNewMsgBtn = false;
                        if (newMsgTv != null) {
                            newMsgTv.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positive dy means scrolling toward later items; zero and negative dy are both
                // reported as "向下".
                if (dy > 0) {
                    SensorsPageClickConfig.livingRoomCommentSlide("向上");
                } else {
                    SensorsPageClickConfig.livingRoomCommentSlide("向下");
                }
            }
        });
        if (newMsgTv != null) {
            newMsgTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Integer.MIN_VALUE is LinearLayoutManager's invalid-offset marker, so this
                    // acts like scrollToPosition on the last item.
                    linearLayoutManager.scrollToPositionWithOffset(mLiveRoomChatListAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                    newMsgTv.setVisibility(View.GONE);
                    isShowNewMsgBtn = false;
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void addNewMessage(BaseIMMessage message) {
        // Queues when the previous insert was under MIM_REFRASH_TIME ms ago, or when earlier
        // messages are still waiting, which keeps arrival order.
        if ((mLastMessageTime != 0 && System.currentTimeMillis() - mLastMessageTime < MIM_REFRASH_TIME)
                || mChacheMessageList.size() != 0) {

            if (System.currentTimeMillis() - mLastMessageTime < MIM_REFRASH_TIME
                    || mChacheMessageList.size() > 0) {
                if (mChacheMessageList.size() >= MAX_CHACHE_SIZE) {
                    mChacheMessageList.removeFirst();
                }

                mChacheMessageList.add(message);

                if (!mIsConsume) {
                    mIsConsume = true;
                    // Waits out the rest of the interval: last insert at t=1000 and this call at
                    // t=1040 gives 150 - 40 = 110 ms; a negative wait is clamped to 0.
                    long wait = MIM_REFRASH_TIME - (System.currentTimeMillis() - mLastMessageTime);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            consumeMessage();
                        }
                    }, Math.max(0, wait));
                }
            }
        } else {
            if (mLiveRoomChatListAdapter != null) {
                mLiveRoomChatListAdapter.addItem(message);
                if (null != newMsgTv) {
                    newMsgTv.setVisibility(isShowNewMsgBtn ? View.VISIBLE : View.GONE);

                }
                if (!isShowNewMsgBtn) {
                    linearLayoutManager.scrollToPositionWithOffset(mLiveRoomChatListAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                }
            }

            // Recorded even when the adapter is missing, so a call within the interval is still
            // queued.
            mLastMessageTime = System.currentTimeMillis();
        }
    }

    /**
     * Shows the oldest queued message and reposts itself every MIM_REFRASH_TIME ms; when the queue
     * is empty it clears mIsConsume so the next queued message starts a new loop.
     */
    private void consumeMessage() {
        if (mChacheMessageList.size() > 0) {
            BaseIMMessage baseIMMessage = mChacheMessageList.removeFirst();
            if (mLiveRoomChatListAdapter != null) {
                mLiveRoomChatListAdapter.addItem(baseIMMessage);
                // Unlike the direct path, drained messages always scroll to the bottom and clear
                // isShowNewMsgBtn, even if the user had scrolled away.
                linearLayoutManager.scrollToPositionWithOffset(mLiveRoomChatListAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            }
            isShowNewMsgBtn = false;
            mLastMessageTime = System.currentTimeMillis();
            mIsConsume = true;

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    consumeMessage();
                }
            }, MIM_REFRASH_TIME);
        } else {
            mIsConsume = false;
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestoryView() {
        if (null != mLiveRoomChatListAdapter) {
            mLiveRoomChatListAdapter.clearData();
        }
        if (null != mHandler) {
            // Removing all Handler callbacks stops any pending drain loop.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onStop() {

    }

    /**
     * Empties only the adapter; queued messages and a pending drain still insert afterwards.
     */
    public void clearData() {
        if (null != mLiveRoomChatListAdapter) {
            mLiveRoomChatListAdapter.clearData();
        }
    }
}
