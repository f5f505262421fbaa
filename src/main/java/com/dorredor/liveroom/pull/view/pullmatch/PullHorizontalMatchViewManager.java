/*
 * Connects the horizontal match-room overlay view to room data and to the follow action. Room
 * info, the anchor card, banners and hit counts go straight into the bound
 * PullHorizontalMatchView. changeFocusStatus sends follow or unfollow requests through a
 * FollowPresenter and records a tracking event, and the presenter answers through the
 * FollowContract.View callbacks, which update the view's follow state and broadcast an
 * attention-change event. bindView must come before any setter, and setRoomInfo must come before a
 * follow result arrives, because the success callbacks read mRoomInfo.
 */
package com.dorredor.liveroom.pull.view.pullmatch;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.home.mode.HomeBannerModel;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.pull.model.AttentionStatusChangeEvent;
import com.dorredor.liveroom.pull.model.LiveRoomBannerModel;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.dorredor.mine.presenter.FollowContract;
import com.dorredor.mine.presenter.FollowPresenter;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PullHorizontalMatchViewManager implements ViewManagerInf<PullHorizontalMatchView>, FollowContract.View {
    private PullHorizontalMatchView mPullHorizontalMatchView;
    private Context mContext;
    private LiveRoomInfo mRoomInfo;
    private UserCardInfo mAnchorInfo;
    private List<HomeBannerModel> mHomeBannerModels = new ArrayList<>();
    /**
     * Created on the first showCancleFollowDialog call and reused after that.
     */
    private BottomDialog cancleDialog;
    private FollowPresenter mFollowPresenter;
    private BaseActivity mActivity;

    public PullHorizontalMatchViewManager(BaseActivity baseActivity) {
        mActivity = baseActivity;
        // The presenter receives this manager as its view, so follow results come back through the
        // callbacks at the end of the class.
        mFollowPresenter = new FollowPresenter(this);
    }

    @Override
    public void bindView(PullHorizontalMatchView view) {
        mPullHorizontalMatchView = view;
        // The context comes from the view, so toasts and the dialog depend on bindView having run.
        mContext = mPullHorizontalMatchView.getContext();
        mPullHorizontalMatchView.setActivity(  );
    }

    //设置直播间相关的信息
    public void setRoomInfo(LiveRoomInfo roomInfo) {
        mRoomInfo = roomInfo;
        mPullHorizontalMatchView.setRoomInfo(roomInfo);
    }

    /**
     * A null card is ignored, keeping the previous anchor and follow state.
     */
    public void setAnchorInco( UserCardInfo info ) {
        if (info == null)
            return;
        mAnchorInfo = info;
        mPullHorizontalMatchView.setFocusStatus( info.follow );
    }

    public void setLocalUserInfo(UserCardInfo info) {
        mPullHorizontalMatchView.setLocalUserInfo(info);
    }

    public void setLiveRoomBanners(List<LiveRoomBannerModel> bannerModels) {
        mPullHorizontalMatchView.setLiveRoomBanners(bannerModels);
    }

    public void setHits(long hits) {
        mPullHorizontalMatchView.setHits(hits);
    }

    // 设置当前主播关注与否的状态
    public void changeFocusStatus(final boolean focus) {
        // Reads the room shared by LiveRoomManager rather than mRoomInfo; if there is no room
        // there, it returns before any request or tracking.
        LiveRoomInfo roominfo = LiveRoomManager.getInstance().mRoomInfo;
        if (roominfo == null)
            return;
        // focusStatus ends up as the follow or unfollow label sent with the tracking event.
        String focusStatus = "";
        if ( focus ){//关注
            // The view is not changed here; its follow state flips only when the presenter reports
            // success.
            mFollowPresenter.addFollow( roominfo.getAnchorId(),0);
            focusStatus = "关注";
        }else {
            mFollowPresenter.cancleFollow( roominfo.getAnchorId(),0);
            focusStatus = "取消关注";
        }

        // 神策埋点
        if (roominfo != null) {
            // The anchor level falls back to 1 when LiveRoomManager holds no anchor detail.
            SensorsClickConfig.sensorsClickFollow(
                    String.valueOf(roominfo.getId()),
                    String.valueOf(roominfo.getAnchorId()),
                    roominfo.getNickname(),
                    LiveRoomManager.getInstance().mAnchorDetailInfo != null ? LiveRoomManager.getInstance().mAnchorDetailInfo.getLevel() : 1,
                    roominfo.getTypeName(),
                    "直播间关注",
                    focusStatus
            );
        }
    }

    /**
     * Asks for confirmation before unfollowing. The listener is reset on every call, so the
     * confirm button uses this call's anchorId and status even though the dialog is reused.
     */
    private void showCancleFollowDialog(long anchorId, int status) {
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
                        mFollowPresenter.cancleFollow(anchorId, status);
                        cancleDialog.dismiss();
                        break;
                }
                // Both buttons report the click for analytics after handling it.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancleDialog.show();
    }

    public boolean getIsOpenDanmu() {
        return mPullHorizontalMatchView.getIsOpenDanmu();
    }

    @Override
    public void onDestoryView() {
        mPullHorizontalMatchView.destoryView();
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
    public void addFollowSuccess(int code) {// 关注成功后
        mPullHorizontalMatchView.setFocusStatus(true);
        // Posts the anchor id and the new state on the bus so other screens can sync; this reads
        // mRoomInfo, so setRoomInfo must have run.
        RxMsgBus.getInstance().postEvent("room_attention_status_change_event", new AttentionStatusChangeEvent(mRoomInfo.getAnchorId(), true));
    }

    @Override
    public void addFollowFail(int code, String msg) {
        // Shows the server message when there is one, or a generic failure text otherwise.
        ToastUtils.showToast(mContext, TextUtils.isEmpty(msg) ? "关注失败" : msg);
    }

    @Override
    public void cancleFollowSuccess(int code) {
        // Mirrors addFollowSuccess but sets the state to false and also confirms with a centered
        // toast.
        ToastUtils.showCenterToast(mContext, "取消关注成功");
        mPullHorizontalMatchView.setFocusStatus(false);
        RxMsgBus.getInstance().postEvent("room_attention_status_change_event", new AttentionStatusChangeEvent(mRoomInfo.getAnchorId(), false));
    }

    @Override
    public void cancleFollowFail(int code, String cmsg) {
        ToastUtils.showToast(mContext, TextUtils.isEmpty(cmsg) ? "取消关注失败" : cmsg);
    }
}
