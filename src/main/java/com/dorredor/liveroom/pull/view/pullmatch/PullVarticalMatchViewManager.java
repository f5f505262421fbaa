/*
 * Connects a PullVarticalMatchView to follow and unfollow requests. bindView must come first: it
 * stores the view and context and creates the FollowPresenter, which reports results back through
 * the FollowContract.View callbacks. changeFocusStatus starts a request and records an analytics
 * event. Success callbacks update mIsFocus and the view, then post
 * room_attention_status_change_event. Failure callbacks only reset the flag and show a toast.
 */
package com.dorredor.liveroom.pull.view.pullmatch;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.dorredor.R;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.pull.model.AttentionStatusChangeEvent;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.dorredor.mine.presenter.FollowContract;
import com.dorredor.mine.presenter.FollowPresenter;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.disposables.Disposable;

public class PullVarticalMatchViewManager implements ViewManagerInf<PullVarticalMatchView>, FollowContract.View {

    private Context mContext;

    /**
     * Stored by setRoomInfo. The follow success callbacks read its anchor id, so it must be set
     * before any follow result arrives.
     */
    private LiveRoomInfo mRoomInfo;
    private PullVarticalMatchView mPullVarticalMatchView;
    private Disposable mRequestCardInfoDiaposable;
    private Disposable mAttentionStatusDisposable;
    private BottomDialog cancleDialog;
    private FollowPresenter mFollowPresenter;
    private UserCardInfo mAnchorInfo;

    /**
     * Set to the new state on success; a failure callback sets it back to the state from before
     * the request.
     */
    private boolean mIsFocus = false;

    @Override
    public void bindView(PullVarticalMatchView pullView) {
        mPullVarticalMatchView = pullView;
        mContext = mPullVarticalMatchView.getContext();
        mFollowPresenter = new FollowPresenter(this);
    }




    public void setRoomInfo(LiveRoomInfo roomInfo) {
        mRoomInfo = roomInfo;
        // getFollowStatus 0 means not followed and any other value means followed. getId() is
        // passed as the view's anchorId argument.
        mPullVarticalMatchView.setRoomInfo(mRoomInfo.getId(), mRoomInfo.getNickname(), mRoomInfo.getHits(), mRoomInfo.getTypeName(), mRoomInfo.getFollowStatus() != 0);
    }

    public void setAnchorInco(UserCardInfo anchorInfo) {
        mAnchorInfo = anchorInfo;
    }

    public void setHits(long hits) {
        mPullVarticalMatchView.setHits(hits);
    }



    /**
     * Reads the room from LiveRoomManager rather than mRoomInfo and returns without a request when
     * none is loaded. true calls addFollow and false calls cancleFollow, both with 0 as the second
     * argument. The analytics level falls back to 1 when no anchor detail is loaded.
     */
    public void changeFocusStatus(boolean isEnable) {
        String title;
        LiveRoomInfo roomInfo = LiveRoomManager.getInstance().mRoomInfo;
        if (roomInfo == null) {
            return;
        }
        if (isEnable) {
            mFollowPresenter.addFollow(roomInfo.getAnchorId(), 0);
            title = "关注";
        } else {
            mFollowPresenter.cancleFollow(roomInfo.getAnchorId(), 0);
            title = "取消关注";
        }
        if(roomInfo != null){
            SensorsClickConfig.sensorsClickFollow(
                    String.valueOf(roomInfo.getId()),
                    String.valueOf(roomInfo.getAnchorId()),
                    roomInfo.getNickname(),
                    LiveRoomManager.getInstance().mAnchorDetailInfo != null ? LiveRoomManager.getInstance().mAnchorDetailInfo.getLevel() : 1,
                    roomInfo.getTypeName(),
                    "直播间关注",
                    title);
        }
    }

    /**
     * The dialog is built once and reused, but its listener is replaced on every call so confirm
     * uses the latest anchorId and integer.
     */
    private void showCancleFollowDialog(long anchorId, int integer) {
        if (cancleDialog == null) {
            cancleDialog = new BottomDialog(mContext, R.layout.dialog_cancle_follow_layout, Gravity.CENTER);
            cancleDialog.getView(R.id.cancel, true);
            cancleDialog.getView(R.id.confirm, true);
        }
        cancleDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        cancleDialog.dismiss();
                        break;
                    case R.id.confirm:
                        mFollowPresenter.cancleFollow(anchorId, integer);
                        cancleDialog.dismiss();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancleDialog.show();
    }

    private void setFocus(boolean enable) {
        mIsFocus = enable;
        mPullVarticalMatchView.setFocusStatus(enable);
    }

    public boolean ismIsFocus() {
        return mIsFocus;
    }


    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }


    @Override
    public void onDestoryView() {
        // Both subscriptions may never have been assigned, hence the null checks.
        if (mRequestCardInfoDiaposable != null) {
            mRequestCardInfoDiaposable.dispose();
        }
        if (mAttentionStatusDisposable != null) {
            // The attention subscription is released through the bus under its event name rather
            // than disposed directly.
            RxMsgBus.getInstance().unRegisterEvent("anchor_attention_status_change_event", mAttentionStatusDisposable);
        }
    }


    @Override
    public void onCreateView() {
    }

    @Override
    public void onPause() {
    }

    private void registerBusEventObserver() {
    }


    @Override
    public void addFollowSuccess(int msg) {
        // The flag and the view are updated before the event is posted, so listeners that query
        // this manager already see the new state.
        setFocus(true);
        RxMsgBus.getInstance().postEvent("room_attention_status_change_event", new AttentionStatusChangeEvent(mRoomInfo.getAnchorId(), true));
    }

    @Override
    public void addFollowFail(int code, String msg) {
        // The view icons are left unchanged here; only the flag and the toast react to the
        // failure.
        mIsFocus = false;
        ToastUtils.showToast(mContext, TextUtils.isEmpty(msg) ? "关注失败" : msg);
    }

    @Override
    public void cancleFollowSuccess(int msg) {
        // The success toast is shown only for unfollow, not for follow.
        ToastUtils.showCenterToast(mContext, "取消关注成功");
        setFocus(false);
        RxMsgBus.getInstance().postEvent("room_attention_status_change_event", new AttentionStatusChangeEvent(mRoomInfo.getAnchorId(), false));
    }

    @Override
    public void cancleFollowFail(int code, String msg) {
        // Restores the followed state that was in effect before the unfollow request.
        mIsFocus = true;
        ToastUtils.showToast(mContext, TextUtils.isEmpty(msg) ? "取消关注失败" : msg);
    }
}
