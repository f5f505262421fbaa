/*
 * Runs the anchor info bar shown over a live room, in either the broadcasting (push) or watching
 * (pull) mode chosen at construction. bindView looks up the child views and subscribes to
 * contribution-rank and stream-stats events. setLiveRoomInfo then fetches the anchor's card, whose
 * name, avatar and follow flag fill the bar through setRoomInfo and setFouse. Clicks post named
 * events on RxMsgBus, open user-detail dialogs, or call FollowPresenter, whose success callbacks
 * update the follow state and broadcast it. bindView must run before setLiveRoomInfo, because the
 * card response writes to views that initView looks up, and every subscription is released in
 * onDestoryView.
 */
package com.dorredor.liveroom.push.view.detail;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseFragment;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.im.message.AnchorHourRankMsg;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.pull.model.AttentionStatusChangeEvent;
import com.dorredor.liveroom.pull.model.ContributeRankModel;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.view.detail.AudienceListAdapter;
import com.dorredor.liveroom.pull.view.dialogfragment.OpenNoticeDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.UserInfoDetailDialogFragment;
import com.dorredor.liveroom.pull.view.popupwindow.ShareFollowedPopupWindow;
import com.dorredor.liveroom.push.model.AudienceInfo;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.presenter.FollowContract;
import com.dorredor.mine.presenter.FollowPresenter;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.rxmsg.event.ContributeRankDataEvent;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.StringUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements ViewManagerInf so the host drives its lifecycle. It also handles its own view clicks
 * and audience-list item clicks, and acts as the FollowContract.View that receives follow and
 * unfollow results.
 */
public class VertivalLiverInfoManager implements ViewManagerInf<VerticalShowFieldInfoView>,
        View.OnClickListener, OnItemClickListener, FollowContract.View {

    /**
     * Anchor id taken from the room info; compared as a string with mLocalUserId to decide isSelf.
     */
    private int mAnchorId;
    private String mLocalUserId;
    private ImageView mLiverPhotoIv;
    private TextView mRoomNameTv;
    private TextView mFouseCountTv;
    private UserCardInfo mLocalUserInfo;
    private UserCardInfo mAnchorInfo;
    private boolean mIsPush = false; //true表示推流 false表示拉流
    /**
     * Current follow state, seeded from the anchor card and changed only through setFouse; it
     * decides whether a focus_layout tap follows or unfollows.
     */
    private boolean mIsFocus;
    private Context mContext;
    private CheckedTextView mFocusCtv;
    private TextView mRealTimeRankTv;
    private ImageView mMoreRankIv;
    private ImageView mCloseIv;
    private RecyclerView audience_listview;
    private Disposable mRequestCardInfoDiaposable;
    private ShareFollowedPopupWindow mShareFollowedPopupWindow;
    private AudienceListAdapter mAudienceListAdapter;
    private LinearLayout live_speed_duration_layout;
    private TextView live_upload_rate;
    private TextView live_duration;
    private Disposable mUploadSpeedDisposable;
    private Disposable mLiveDurationDisposable;
    private BottomDialog cancleDialog;
    private FollowPresenter mFollowPresenter;
    /**
     * Collects the subscriptions made here so onDestoryView can dispose and clear them in one
     * pass.
     */
    private List<Disposable> mDisposables = new ArrayList<>();
    private LinearLayout more_recommed_layout;
    private TextView focus_hint_tv;
    private List<AudienceInfo> audienceInfoList = new ArrayList<>();
    private TextView focusBt;
    /**
     * True when the logged-in user is the anchor of this room; setFouse then hides every follow
     * control.
     */
    private boolean isSelf = false;
    VerticalShowFieldInfoView mInfoView;
    private FrameLayout focus_layout;
    private User mUser;
    private LiveRoomInfo mLiveRoomInfo;
    private TextView sport_data_tv;
    private BaseFragment mBaseFragment;
    private SVGAImageView focus_success_svga_view;
    private TextView mFocuseBt;
    private String roomNotice;
    private boolean isVertical;

    /**
     * isPush decides in initView whether the stream stats or the follow button are shown. The
     * presenter gets this object as its view, so follow results come back to the callbacks at the
     * end of the class.
     */
    public VertivalLiverInfoManager(BaseFragment baseFragment, boolean isPush,boolean isVertical) {
        mBaseFragment = baseFragment;
        mIsPush = isPush;
        this.isVertical = isVertical;
        mFollowPresenter = new FollowPresenter(this);
    }

    @Override
    public void onCreateView() {

    }

    /**
     * mContext must be set before initView, which needs it to build the list's LayoutManager.
     */
    @Override
    public void bindView(VerticalShowFieldInfoView infoView) {
        mInfoView = infoView;
        mContext = mInfoView.getContext();
        initView();
        registerEventObsever();
    }

    /**
     * Reads the logged-in account at call time. For example, anchor id 1024 and uid "1024" make
     * isSelf true. A null roomInfo throws at getNotice, and the anchor card request starts only
     * from here.
     */
    public void setLiveRoomInfo(LiveRoomInfo roomInfo) {
        this.mLiveRoomInfo = roomInfo;
        this.roomNotice = roomInfo.getNotice();
        mAnchorId = roomInfo.getAnchorId();
        mUser = AccountManager.getInstance().getUser();
        mLocalUserId = AccountManager.getInstance().getUid();
        isSelf = TextUtils.equals(String.valueOf(mAnchorId), mLocalUserId);
        getAnchorInfo();
    }

    private void initView() {
        mLiverPhotoIv = mInfoView.findViewById(R.id.liver_photo_iv);
        mRoomNameTv = mInfoView.findViewById(R.id.room_name_tv);
        mFouseCountTv = mInfoView.findViewById(R.id.fouse_count_tv);
        mFocusCtv = mInfoView.findViewById(com.dorredor.R.id.focus_ctv);
        mRealTimeRankTv = mInfoView.findViewById(R.id.real_time_rank_bt);
        mMoreRankIv = mInfoView.findViewById(R.id.rank_more_iv);
        mCloseIv = mInfoView.findViewById(R.id.close_iv);
        audience_listview = mInfoView.findViewById(R.id.audience_listview);
        live_speed_duration_layout = mInfoView.findViewById(com.dorredor.R.id.live_speed_duration_layout);
        live_upload_rate = mInfoView.findViewById(com.dorredor.R.id.live_upload_rate);
        live_duration = mInfoView.findViewById(com.dorredor.R.id.live_duration);
        more_recommed_layout = mInfoView.findViewById(R.id.more_recommed_layout);
        focus_layout = mInfoView.findViewById(R.id.focus_layout);
        focus_success_svga_view = mInfoView.findViewById(R.id.focus_success_svga_view);
        sport_data_tv = mInfoView.findViewById(com.dorredor.R.id.sport_data_tv);
        // Broadcasting shows upload rate and duration and hides follow; watching does the reverse.
        focus_layout.setVisibility(mIsPush ? View.GONE : View.VISIBLE);
        live_speed_duration_layout.setVisibility(mIsPush ? View.VISIBLE : View.GONE);
        mAudienceListAdapter = new AudienceListAdapter();
        mAudienceListAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Contributors appear as a single horizontal row.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        audience_listview.setLayoutManager(layoutManager);
        audience_listview.setAdapter(mAudienceListAdapter);
        mLiverPhotoIv.setOnClickListener(this);
        focus_layout.setOnClickListener(this);
        mCloseIv.setOnClickListener(this);
        more_recommed_layout.setOnClickListener(this);
        mMoreRankIv.setOnClickListener(this);
        // Starts decoding the follow animation early, so setFouse can play it once the card
        // arrives; the drawable is set asynchronously.
        loadAnchorLivingImage();
        subContributeRankData();
    }

    /**
     * Keeps at most the top three contributors. Five entries become subList(0, 3), a view over the
     * event's own list. A null or empty model is ignored, so the previous row stays on screen.
     */
    private void subContributeRankData() {
        Disposable disposable = ContributeRankDataEvent.subscrible(new Consumer<ContributeRankModel>() {
            @Override
            public void accept(ContributeRankModel contributeRankModel) throws Exception {
                if (contributeRankModel == null || contributeRankModel.billBoards == null
                        || contributeRankModel.billBoards.isEmpty()) {
                    return;
                }
                List<ContributeRankModel.BillBoardsBean> dataList = new ArrayList<>();
                if (contributeRankModel.billBoards.size() <= 3) {
                    dataList = contributeRankModel.billBoards;
                    mAudienceListAdapter.bindData(true, dataList);
                    return;
                }
                dataList = contributeRankModel.billBoards.subList(0, 3);
                mAudienceListAdapter.bindData(true, dataList);
            }
        });
        mDisposables.add(disposable);
    }

    /**
     * Only ranks 1 to 10 are displayed. Rank 7 gives "小时榜第7名", while 0 or 11 give the not-ranked
     * text; a null message changes nothing.
     */
    public void setAnchorHourRank(AnchorHourRankMsg rankMsg) {
        if (rankMsg == null) return;
        if (rankMsg.rankNo > 0 && rankMsg.rankNo <= 10) {
            mRealTimeRankTv.setText(String.format("小时榜第%d名", rankMsg.rankNo));
        } else {
            mRealTimeRankTv.setText("小时榜未上榜");
        }
    }

    public void setCloseIvVisibility(boolean visibility) {
        mCloseIv.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void hideRecommedView() {
        more_recommed_layout.setVisibility(View.GONE);
    }

    /**
     * Called only after a non-null anchor card arrives, so mAnchorInfo is set. Sport data shows
     * only when watching and the room has a match id. The hour rank is shown for any positive
     * value.
     */
    private void setRoomInfo() {
        mRoomNameTv.setText(mAnchorInfo.name);
        GlideUtils.loadUser(mLiverPhotoIv, mAnchorInfo.avatar);
        sport_data_tv.setVisibility(mIsPush || mLiveRoomInfo == null || TextUtils.isEmpty(mLiveRoomInfo.getMatchId()) ? View.GONE : View.VISIBLE);
        setFouse(mIsFocus);
        mRealTimeRankTv.setText(mLiveRoomInfo == null ? "小时榜未上榜" : mLiveRoomInfo.getTopTenHourRankNo() > 0 ? "小时榜第" + mLiveRoomInfo.getTopTenHourRankNo() + "名" : "小时榜未上榜");
    }

    public void isShowSportData(boolean isShow) {
        sport_data_tv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setHotNum(long hotNum) {
        mFouseCountTv.setText(StringUtils.toNumber(hotNum));
    }

    public void setLocalUser(UserCardInfo localUserInfo) {
        mLocalUserInfo = localUserInfo;
    }

    /**
     * Takes a follow button and hint that live outside this bar; setFouse later keeps them in step
     * with the follow state and attaches the click handler. The ids are filled by setLiveRoomInfo;
     * before that call they don't match, and nothing is hidden.
     */
    public void setAnchorLeaveFocusBt(TextView textView, TextView focus_hint_tv) {
        focusBt = textView;
        this.focus_hint_tv = focus_hint_tv;
        if (TextUtils.equals(mLocalUserId, String.valueOf(mAnchorId))) {
            textView.setVisibility(View.GONE);
            focus_hint_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Plays once and keeps the last frame after stopping, so the finished animation remains as the
     * followed badge. A decode error is ignored and leaves the view empty.
     */
    public void loadAnchorLivingImage() {
        focus_success_svga_view.setClearsAfterStop(false);
        focus_success_svga_view.setLoops(1);
        SVGAParser svgaParser = new SVGAParser(BaseApplication.getApplication());
        svgaParser.decodeFromAssets("svga/focus_success_anim.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                focus_success_svga_view.setImageDrawable(drawable);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Single place where follow state is applied: the shared LiveRoomManager detail, the local
     * card, mIsFocus, button visibility and background. With isSelf false and isFouse true, the
     * follow button hides, the animation view shows, the background turns grey and the animation
     * plays. When isSelf is true, both stay hidden.
     */
    public void setFouse(boolean isFouse) {
        if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
            LiveRoomManager.getInstance().mAnchorDetailInfo.setFollow(isFouse);
        }
        mFocusCtv.setVisibility(isSelf || isFouse ? View.GONE : View.VISIBLE);
        focus_success_svga_view.setVisibility(!isSelf && isFouse ? View.VISIBLE : View.GONE);
        if (mAnchorInfo != null)
            mAnchorInfo.follow = isFouse;
        mIsFocus = isFouse;
        if (focusBt != null && focus_hint_tv != null) {
            focus_hint_tv.setVisibility(isSelf || isFouse ? View.GONE : View.VISIBLE);
            focusBt.setVisibility(isSelf || mIsFocus ? View.GONE : View.VISIBLE);
            focusBt.setText(mContext.getString(isFouse ? com.dorredor.R.string.focused_txt : com.dorredor.R.string.focus_txt));
            mFocuseBt = focusBt;
            // Clicks on the external button reach onClick and are routed by that button's view id.
            mFocuseBt.setOnClickListener(this);
        }
        focus_layout.setBackgroundResource(mIsFocus ? com.dorredor.R.drawable.radius_15_999999_bg : com.dorredor.R.drawable.radius_15_ffd900_bg);
        if (isFouse) {
            focus_success_svga_view.startAnimation();
        }
    }

    public boolean getIsAnchorFocus() {
        if (mAnchorInfo != null) {
            return mAnchorInfo.follow;
        }
        return false;
    }


    @Override
    public void onClick(View view) {
        // Routes by view id. Every path ends in trackViewOnClick; the login-redirect paths call it
        // themselves before returning early.
        switch (view.getId()) {
            case R.id.real_time_rank_bt:
                RxMsgBus.getInstance().postEvent("pull_real_time_bt_event", "");
                break;
            case R.id.liver_photo_iv:
                if (!mIsPush) {
                    showUserInfoDialogFragment(isVertical, true, mAnchorId, roomNotice);
                }
                break;
            // Follow-only path: nothing happens when already following. The analytics level falls
            // back to 1 when the anchor detail is absent.
            case com.dorredor.R.id.focus_anchor_tv:
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(mContext);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // mIsFocus is not changed here; it flips only when addFollowSuccess calls
                // setFouse.
                if (!mIsFocus) {
                    mFollowPresenter.addFollow(mAnchorId, 0);
                    LiveRoomInfo roomInfo = LiveRoomManager.getInstance().mRoomInfo;
                    if (roomInfo != null) {
                        SensorsClickConfig.sensorsClickFollow(String.valueOf(roomInfo.getId()),
                                String.valueOf(roomInfo.getAnchorId()), roomInfo.getNickname(),
                                LiveRoomManager.getInstance().mAnchorDetailInfo != null ? LiveRoomManager.getInstance().mAnchorDetailInfo.getLevel() : 1,
                                roomInfo.getTypeName(), "直播间主播信息栏关注", "关注");
                    }
                }
                break;
            // The same close icon stops broadcasting or leaves the room, depending on mode.
            case R.id.close_iv:
                if (mIsPush) {
                    RxMsgBus.getInstance().postEvent("push_stop_live_event", "");
                } else {
                    RxMsgBus.getInstance().postEvent("pull_stop_live_event", "");
                }
                break;
            case R.id.rank_more_iv:
                RxMsgBus.getInstance().postEvent("pull_contribute_bt_event", "");
                break;
            case R.id.more_recommed_layout:
                RxMsgBus.getInstance().postEvent("more_recommed_live_event", "");
                break;
            // Toggle path: unfollows when following, follows otherwise. The analytics type follows
            // the chosen action, while the title stays the same.
            case R.id.focus_layout:
                //关注主播
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(mContext);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                String focusTypeName = "关注";
                String focusTitle = "直播间主播信息栏关注";
                if (mIsFocus) {
                    mFollowPresenter.cancleFollow(mAnchorId, 0);
                    focusTypeName = "取消关注";
                } else {
                    mFollowPresenter.addFollow(mAnchorId, 0);
                }
                LiveRoomInfo roomInfo = LiveRoomManager.getInstance().mRoomInfo;
                if (roomInfo != null) {
                    SensorsClickConfig.sensorsClickFollow(String.valueOf(roomInfo.getId()),
                            String.valueOf(roomInfo.getAnchorId()), roomInfo.getNickname(),
                            LiveRoomManager.getInstance().mAnchorDetailInfo != null ? LiveRoomManager.getInstance().mAnchorDetailInfo.getLevel() : 1,
                            roomInfo.getTypeName(), focusTitle, focusTypeName);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The dialog is built once and reused, while its listener is replaced on each show. Confirm
     * unfollows through the presenter, and both buttons dismiss it.
     */
    private void showCancleFollowDialog() {
        if (cancleDialog == null) {
            cancleDialog = new BottomDialog(mContext, com.dorredor.R.layout.dialog_cancle_follow_layout, Gravity.CENTER);
            TextView view = cancleDialog.findViewById(com.dorredor.R.id.qq_tv);
            cancleDialog.getView(com.dorredor.R.id.cancel, true);
            cancleDialog.getView(com.dorredor.R.id.confirm, true);
        }
        cancleDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case com.dorredor.R.id.cancel:
                        cancleDialog.dismiss();
                        break;
                    case com.dorredor.R.id.confirm:
                        mFollowPresenter.cancleFollow(mAnchorId, 0);
                        cancleDialog.dismiss();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        cancleDialog.show();
    }


    /**
     * Requests the anchor card on the io scheduler and handles it on the main thread. A null
     * result leaves the bar as it is, and errors are swallowed. The disposable is kept both in its
     * own field and in mDisposables.
     */
    private void getAnchorInfo() {
        Disposable disposable = mRequestCardInfoDiaposable = RetrofitServiceFactory.getGrabMealService().requestUserCardInfo(mAnchorId + "", mAnchorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<UserCardInfo>>() {
                    @Override
                    public void accept(ResEntity<UserCardInfo> result) throws Exception {
                        UserCardInfo userCardInfo = result.result;
                        if (userCardInfo != null) {
                            mAnchorInfo = userCardInfo;
                            mIsFocus = mAnchorInfo.follow;
                            setRoomInfo();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        mDisposables.add(disposable);
    }


    /**
     * The popup is created once, pinned to the top with a transparent background, and reused. Its
     * share button posts the share event.
     */
    private void showFouceTopBar() {
        if (mShareFollowedPopupWindow == null) {
            mShareFollowedPopupWindow = new ShareFollowedPopupWindow(mContext);
            mShareFollowedPopupWindow.setPopupGravity(Gravity.TOP);
            mShareFollowedPopupWindow.setShareOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RxMsgBus.getInstance().postEvent("pull_show_field_share_event", "");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        mShareFollowedPopupWindow.setBackgroundColor(Color.TRANSPARENT);
        mShareFollowedPopupWindow.showPopupWindow();
    }

    /**
     * Both payloads are Integers from the broadcaster. A speed of 350 shows "350kb/s.", and the
     * duration is formatted as HH:mm:ss by DateUtils.
     */
    private void registerEventObsever() {
        mUploadSpeedDisposable = RxMsgBus.getInstance().registerEvent("push_upload_net_speed", new Consumer<Integer>() {
            @Override
            public void accept(Integer speed) throws Exception {
                live_upload_rate.setText(speed + "kb/s.");
            }
        });
        mLiveDurationDisposable = RxMsgBus.getInstance().registerEvent("push_live_duration", new Consumer<Integer>() {
            @Override
            public void accept(Integer duration) throws Exception {
                String time = DateUtils.getHHmmSSRemainFormat(duration, "HH:mm:ss");
                live_duration.setText(time);
            }
        });
        mDisposables.add(mUploadSpeedDisposable);
        mDisposables.add(mLiveDurationDisposable);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    /**
     * Disposes each live subscription and empties the list, then also unregisters the two
     * stream-stats subscriptions from RxMsgBus by event name.
     */
    @Override
    public void onDestoryView() {
        if (mDisposables != null && !mDisposables.isEmpty()) {
            for (Disposable disposable : mDisposables) {
                if (disposable != null && disposable.isDisposed() == false) {
                    disposable.dispose();
                }
            }
            mDisposables.clear();
        }
        RxMsgBus.getInstance().unRegisterEvent("push_upload_net_speed", mUploadSpeedDisposable);
        RxMsgBus.getInstance().unRegisterEvent("push_live_duration", mLiveDurationDisposable);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder viewHolder,
                            View view, int position) {
        // Items are the BillBoardsBean entries bound by subContributeRankData. An entry counts as
        // the anchor when its roomId equals the anchor id.
        ContributeRankModel.BillBoardsBean audienceInfo = (ContributeRankModel.BillBoardsBean) adapter.getItem(position);
        boolean isAnchor = audienceInfo.roomId == mAnchorId;
        showUserInfoDialogFragment(isVertical,isAnchor, audienceInfo.uid, "");
    }

    /**
     * 显示用户信息对话框
     */
    public void showUserInfoDialogFragment(boolean isViticalScreen,
            boolean isAnchor, int userId, String roomNotice) {
        // The dialog is always opened in the context of this room's anchor for the chosen user,
        // tagged with the class name.
        new UserInfoDetailDialogFragment(mAnchorId, userId,isViticalScreen)
                .show(mBaseFragment.getChildFragmentManager(),
                        UserInfoDetailDialogFragment.class.getSimpleName());
    }

    /**
     * 显示开启通知对话框
     */
    private void showOpenNoticeDialogFragment() {

        // Shows at most once per day, and only while notifications are off. Last shown 30 hours
        // ago with notifications disabled means it shows and the time resets; 5 hours ago means it
        // is skipped.
        if (mAnchorInfo == null) {
            return;
        }

        long noticeTime = SharePreferenceSetting.getOpenNoticeTime();
        boolean isShow = false;
        if (DateUtils.millis() - noticeTime >= TimeUnit.DAYS.toMillis(1)) {
            isShow = true;
        }

        boolean isAreEnable =
                NotificationManagerCompat.from(mBaseFragment.getActivity()).areNotificationsEnabled();
        if (isAreEnable || !isShow) {
            return;
        }

        String tag = OpenNoticeDialogFragment.class.getSimpleName();
        FragmentTransaction ft = mBaseFragment.getChildFragmentManager().beginTransaction();
        // Any earlier dialog with the same tag is removed in the same transaction, so two copies
        // are never stacked.
        Fragment fragment = mBaseFragment.getChildFragmentManager().findFragmentByTag(tag);
        if (null != fragment) {
            ft.remove(fragment);
        }

        OpenNoticeDialogFragment.newInstance(mAnchorInfo.name).show(ft, tag);

        SharePreferenceSetting.setOpenNoticeTime(DateUtils.millis());
    }

    /**
     * Uses mLiveRoomInfo for the broadcast, so setLiveRoomInfo must have run before a follow
     * completes.
     */
    @Override
    public void addFollowSuccess(int userId) {
        setFouse(true);
        RxMsgBus.getInstance().postEvent("room_attention_status_change_event",
                new AttentionStatusChangeEvent(mLiveRoomInfo.getAnchorId(), true));
    }

    @Override
    public void addFollowFail(int code, String msg) {
        // Falls back to a default message when the server gives none.
        ToastUtils.showToast(mContext, TextUtils.isEmpty(msg) ? "关注失败" : msg);
    }

    /**
     * Mirrors addFollowSuccess, with a centred confirmation toast and the follow flag false in the
     * broadcast event.
     */
    @Override
    public void cancleFollowSuccess(int userId) {
        ToastUtils.showCenterToast(mContext, "取消关注成功");
        setFouse(false);
        RxMsgBus.getInstance().postEvent("room_attention_status_change_event",
                new AttentionStatusChangeEvent(mLiveRoomInfo.getAnchorId(), false));
    }

    @Override
    public void cancleFollowFail(int code, String msg) {
        ToastUtils.showToast(mContext, TextUtils.isEmpty(msg) ? "取消关注失败" : msg);
    }
}
