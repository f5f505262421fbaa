/*
 * Shows an anchor's profile card inside a live room and lets the viewer follow or unfollow that
 * anchor. initView reads the anchor id and room notice from the arguments written by newInstance,
 * shows the notice, requests the card through getData, subscribes to bus events and registers as
 * an IM message listener; onDestroyView undoes the binding, the listener and the subscriptions. A
 * follow tap goes to FollowPresenter, whose success and failure callbacks hide the loading dialog,
 * update the button and fan count, and post a bus event. The follow state is kept in isFollow and
 * copied into the live room manager's anchor detail info by setFocusBtnState.
 */
package com.dorredor.liveroom.pull.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.level.LevelConfigManager;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.im.IMBaseCallback;
import com.dorredor.im.TCIMManager;
import com.dorredor.im.message.AnchorHourRankMsg;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.pull.model.AttentionStatusChangeEvent;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.view.dialogfragment.AnchorRealTimeRankDialogFragment;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.presenter.FollowContract;
import com.dorredor.mine.presenter.FollowPresenter;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.views.AnchorLevelView;
import com.dorredor.views.NumberStyleTextView;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.annotation.Nullable;

/**
 * 拉流主播信息片段
 */
public class PullMatchLiverFragment extends BaseFragment implements FollowContract.View, IMBaseCallback<List<BaseIMMessage>> {

    /**
     * Bundle keys shared by newInstance and initView. Changing one without the other leaves
     * anchorId at 0 and roomNotice at null.
     */
    private static final String ANCHORID_KEY = "anchorId";
    private static final String ROOMNOTICE_KEY = "roomNotice";
    @BindView(R.id.liver_name_tv)
    TextView mLiverNameTv;
    @BindView(R.id.liver_id_tv)
    TextView mLiverIdTv;
    @BindView(R.id.user_good_id_tv)
    TextView user_good_id_tv;
    @BindView(cn.talrolor.justmi.R.id.liver_photo_iv)
    ImageView mLiverPhotoIv;
    @BindView(cn.talrolor.justmi.R.id.focus_count_tv)
    NumberStyleTextView mFocusCountTv;
    @BindView(cn.talrolor.justmi.R.id.fans_count_tv)
    NumberStyleTextView mFansCountTv;
    @BindView(R.id.focus_tv)
    TextView mFocusBtn;
    @BindView(R.id.anchor_level_view)
    AnchorLevelView mAnchorLevelView;
    @BindView(R.id.charm_level_iv)
    ImageView charm_level_iv;
    @BindView(R.id.anchor_v_auth_iv)
    ImageView anchor_v_auth_iv;
    @BindView(R.id.rank_layout)
    RelativeLayout mRankLayout;
    @BindView(R.id.rank_num_tv)
    TextView mRankNumTv;
    @BindView(R.id.room_notice_tv)
    TextView mRoomNoticeTv;
    @BindView(R.id.man_age_tv)
    TextView mManAgeTv;
    @BindView(R.id.worman_age_tv)
    TextView mWormanAgeTv;
    /**
     * Current follow state, which decides whether a tap on the follow button unfollows or follows.
     * Card loads, bus events and follow callbacks all rewrite it through setFocusBtnState.
     */
    boolean isFollow;
    private String roomNotice;
    private int anchorId;
    private FollowPresenter mFollowPresenter;
    private LoadingDialog mLoadingDialog;
    /**
     * Last card shown. It stays null until the first card request succeeds, and the follow
     * callbacks change its fan count in place.
     */
    private UserCardInfo mAnchorInfo;
    /**
     * Created on first use and reused, while its click listener is replaced each time the dialog
     * is shown.
     */
    private BottomDialog cancleDialog;
    Unbinder unbinder;
    private User mUser;
    private Disposable mAttentionStatusDisposable;
    private Disposable mLoginDisposable;

    /**
     * Arguments go through a Bundle so they survive the system recreating the fragment; initView
     * reads them back with the same keys.
     */
    public static PullMatchLiverFragment newInstance(int anchorId, String roomNotice) {
        Bundle bundle = new Bundle();
        bundle.putInt(ANCHORID_KEY, anchorId);
        bundle.putString(ROOMNOTICE_KEY, roomNotice);
        PullMatchLiverFragment fragment = new PullMatchLiverFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_pull_match_liver_layout, inflater, container, savedInstanceState);
        // ButterKnife fills the @BindView fields and wires the @OnClick handler from the inflated
        // view; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Without arguments, anchorId stays 0 and roomNotice null, so the notice shows the
        // fallback text and the card is requested for id 0.
        if (getArguments() != null) {
            anchorId = getArguments().getInt(ANCHORID_KEY);
            roomNotice = getArguments().getString(ROOMNOTICE_KEY);
        }
        // The user is cached here and refreshed by the login event, while the follow tap reads the
        // account manager directly.
        mUser = AccountManager.getInstance().getUser();
        mFollowPresenter = new FollowPresenter(this);
        mRoomNoticeTv.setText(TextUtils.isEmpty(roomNotice) ? "主播很懒，什么也没有留下～" : roomNotice);
        getData(true);
        registerBusEventObserver();
        // Once registered, onSuccess receives message batches until onDestroyView removes the
        // listener.
        TCIMManager.getInstance().addNewMessageListener(this);
    }

    @OnClick({R.id.focus_tv, R.id.rank_layout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.focus_tv:
                // A signed-out user is sent to login and no follow request is made.
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The loading dialog stays up until one of the four presenter callbacks dismisses
                // it.
                showLoading();
                String operate_public_id_follow = "关注";
                // isFollow picks the request: true sends an unfollow, false a follow, and the
                // analytics label switches with it. The 0 comes back as the index argument of the
                // callbacks.
                if (isFollow) {
                    mFollowPresenter.cancleFollow(anchorId, 0);
                    operate_public_id_follow = "取消关注";
                } else {
                    mFollowPresenter.addFollow(anchorId, 0);
                }
                // Analytics runs only when room info is present, and the level falls back to 1
                // when no anchor detail info is loaded.
                LiveRoomInfo mRoomInfo = LiveRoomManager.getInstance().mRoomInfo;
                if (mRoomInfo != null) {
                    SensorsClickConfig.sensorsClickFollow(String.valueOf(mRoomInfo.getId()), String.valueOf(mRoomInfo.getAnchorId()), mRoomInfo.getNickname(),
                            LiveRoomManager.getInstance().mAnchorDetailInfo != null ? LiveRoomManager.getInstance().mAnchorDetailInfo.getLevel() : 1, mRoomInfo.getTypeName(),
                            "直播间关注", operate_public_id_follow);
                }
                break;
            case R.id.rank_layout:
                showAnchorRealTimeRankDialogFragment();
                break;
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 展示主播实时排行榜弹窗
     */
    public void showAnchorRealTimeRankDialogFragment() {
        // getChildFragmentManager can't be used on a fragment that is not attached, so the dialog
        // is skipped then.
        if (!isAdded()) {
            return;
        }
        // An earlier dialog under the same tag is removed in the transaction that shows the new
        // one, so this path leaves at most one rank dialog attached.
        String fragmentTag = AnchorRealTimeRankDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
        // show commits the transaction, so the removal and the add take effect together.
        AnchorRealTimeRankDialogFragment.newInstance(String.valueOf(anchorId), true).show(fragmentTransaction, fragmentTag);
    }

    /**
     * Asks the user to confirm an unfollow. Cancel only closes the dialogs, while confirm sends
     * the request with the given id and index, and the result arrives through cancleFollowSuccess
     * or cancleFollowFail.
     */
    private void showCancleFollowDialog(long mAnchorId, int index) {
        if (cancleDialog == null) {
            cancleDialog = new BottomDialog(getContext(), R.layout.dialog_cancle_follow_layout, Gravity.CENTER);
            cancleDialog.getView(R.id.cancel, true);
            cancleDialog.getView(R.id.confirm, true);
        }
        // The listener is set on every call so it captures the current mAnchorId and index, not
        // those of an earlier call.
        cancleDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        cancleDialog.dismiss();
                        // Cancel also hides the loading dialog, because no presenter callback will
                        // come to close it.
                        dismissLoading();
                        break;
                    case R.id.confirm:
                        mFollowPresenter.cancleFollow(mAnchorId, index);
                        cancleDialog.dismiss();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancleDialog.show();
    }

    /**
     * Stores the card for later fan-count updates and fills the profile views from it.
     */
    private void setInfoOnUI(UserCardInfo mAnchorInfo) {
        this.mAnchorInfo = mAnchorInfo;
        GlideUtils.loadUser(mLiverPhotoIv, mAnchorInfo.avatar);
        mLiverNameTv.setText(mAnchorInfo.name);
        // Level 0 hides the level view, but its data is still set.
        mAnchorLevelView.setVisibility(mAnchorInfo.level == 0 ? View.GONE : View.VISIBLE);
        mAnchorLevelView.setData(mAnchorInfo.level);
        mLiverIdTv.setText(getContextString(R.string.justfun_number_uid_format_txt, mAnchorInfo.id));
        user_good_id_tv.setText(String.valueOf(mAnchorInfo.id));
        // An isNiceNum of 1 hides the formatted id line, while user_good_id_tv gets the plain id
        // either way.
        mLiverIdTv.setVisibility(mAnchorInfo.isNiceNum == 1 ? View.GONE : View.VISIBLE);
        anchor_v_auth_iv.setVisibility(mAnchorInfo.vauth ? View.VISIBLE : View.GONE);
        // A charm level above 0 shows the icon, and the image is loaded in either case.
        charm_level_iv.setVisibility(mAnchorInfo.chramLevel > 0 ? View.VISIBLE : View.GONE);
        GlideUtils.loadPic(charm_level_iv, LevelConfigManager.getInstance().getAnchorGroupLevelPrefix(mAnchorInfo.chramLevel));
        mFocusCountTv.setText(String.valueOf(mAnchorInfo.follows));
        mFansCountTv.setText(String.valueOf(mAnchorInfo.followed));
        isFollow = mAnchorInfo.follow;
        setFocusBtnState(mAnchorInfo.follow);
        int sex = mAnchorInfo.sex;
        // An age of 0 or below gives an empty label. Both labels get the same text and sex picks
        // which one is visible: 1 shows mManAgeTv, and any other value, including 0, shows
        // mWormanAgeTv.
        mManAgeTv.setText(mAnchorInfo.age <= 0 ? "" : String.valueOf(mAnchorInfo.age));
        mWormanAgeTv.setText(mAnchorInfo.age <= 0 ? "" : String.valueOf(mAnchorInfo.age));
        if (sex == 1) {
            mManAgeTv.setVisibility(View.VISIBLE);
            mWormanAgeTv.setVisibility(View.GONE);
        } else {
            mManAgeTv.setVisibility(View.GONE);
            mWormanAgeTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the field, the shared anchor detail info, and the button text and background in step
     * for the given state.
     */
    private void setFocusBtnState(boolean isFollow) {
        this.isFollow = isFollow;
        if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
            LiveRoomManager.getInstance().mAnchorDetailInfo.setFollow(isFollow);
        }
        mFocusBtn.setText(isFollow ? getString(R.string.focused_txt) : "关注");
        mFocusBtn.setBackgroundResource(isFollow ? R.drawable.radius_15_ececec_bg : R.drawable.radius_15_ffd900_bg);
    }

    @Override
    protected void getData(boolean showLoading) {
        super.getData(showLoading);
        // The anchor id is passed both as a string and as an int. On an error or a null result the
        // views keep their previous content.
        sendObservableSimple(getGrabMealService().requestUserCardInfo(String.valueOf(anchorId), anchorId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    UserCardInfo userCardInfo = result.result;
                    if (userCardInfo != null) {
                        setInfoOnUI(userCardInfo);
                    }
                }, error -> {

                });
    }

    private void registerBusEventObserver() {
        // Events for other users are ignored, and a matching event updates only the button, not
        // the fan count.
        mAttentionStatusDisposable = RxMsgBus.getInstance().registerEvent("room_attention_status_change_event", (AttentionStatusChangeEvent p) -> {
            if (p != null && p.userId == anchorId) {
                setFocusBtnState(p.isAttention);
            }
        });

        // Refreshes the cached user after login so later reads of mUser see the new account.
        mLoginDisposable = RxMsgBus.getInstance().registerEvent("login_success_event", obj -> mUser = AccountManager.getInstance().getUser());
    }

    @Override
    public void onSuccess(@Nullable List<BaseIMMessage> baseIMMessages) {
        if (baseIMMessages != null) {
            for (BaseIMMessage baseIMMessage : baseIMMessages) {
                int type = baseIMMessage.type;
            }
        }
    }

    /**
     * Applies an hourly rank message only when its roomId string equals this anchor's id. A rankNo
     * from 1 to 10 shows as a numbered place and any other value as not ranked; for example, 3
     * fills the format with 3, while 0 or 12 shows the not-ranked text.
     */
    private void setAnchorHourRankMsgData(BaseIMMessage baseIMMessage) {
        // The cast expects childMessage to hold an AnchorHourRankMsg; any other type throws
        // ClassCastException.
        AnchorHourRankMsg anchorHourRankMsg = (AnchorHourRankMsg) baseIMMessage.childMessage;
        if (anchorHourRankMsg != null) {
            String roomId = anchorHourRankMsg.roomId;
            if (!TextUtils.equals(roomId, String.valueOf(anchorId))) {
                return;
            }
            int rankNo = anchorHourRankMsg.rankNo;
            if (rankNo > 0 && rankNo <= 10) {
                mRankNumTv.setText(String.format("第%d名", rankNo));
            } else {
                mRankNumTv.setText("未上榜");
            }
        }
    }

    private void showLoading() {
        // Built once on first use and reused for later requests.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading), false, true);
        }
        mLoadingDialog.show();
    }

    private void dismissLoading() {
        // Does nothing when the dialog was never created or is already hidden, so every callback
        // can call it without checking first.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // The binding is released, the IM listener removed and both bus subscriptions
        // unregistered, so none of them call into views that no longer exist.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        TCIMManager.getInstance().removeNewMessageListener(this);
        if (mAttentionStatusDisposable != null) {
            RxMsgBus.getInstance().unRegisterEvent("room_attention_status_change_event", mAttentionStatusDisposable);
        }
        if (mLoginDisposable != null) {
            RxMsgBus.getInstance().unRegisterEvent("login_success_event", mLoginDisposable);
        }
    }

    @Override
    public void addFollowSuccess(int index) {
        dismissLoading();
        setFocusBtnState(true);
        // The count is only updated when a card load has set mAnchorInfo. It is incremented
        // before display, e.g. 41 becomes 42 and 42 is shown.
        if (mAnchorInfo != null) {
            mFansCountTv.setText(getContextString(R.string.liver_fans_count_format_txt, ++mAnchorInfo.followed));
        }
        // Posted under a different event name from the one registerBusEventObserver listens to, so
        // this fragment does not receive its own update.
        RxMsgBus.getInstance().postEvent("anchor_attention_status_change_event", new AttentionStatusChangeEvent(anchorId, true));
    }

    @Override
    public void addFollowFail(int errorCode, String message) {
        dismissLoading();
        ToastUtils.showToast(getContext(), TextUtils.isEmpty(message) ? "关注失败" : message);
    }

    @Override
    public void cancleFollowSuccess(int index) {
        ToastUtils.showCenterToast(getContext(), "取消关注成功");
        dismissLoading();
        setFocusBtnState(false);
        // The count is decremented before display, e.g. 42 becomes 41 and 41 is shown. It is only
        // updated when mAnchorInfo is set here too.
        if (mAnchorInfo != null) {
            mFansCountTv.setText(getContextString(R.string.liver_fans_count_format_txt, --mAnchorInfo.followed));
        }
        // Posts the unfollow to the same event name as addFollowSuccess, with false as the
        // attention state.
        RxMsgBus.getInstance().postEvent("anchor_attention_status_change_event", new AttentionStatusChangeEvent(anchorId, false));
    }

    @Override
    public void cancleFollowFail(int errorCode, String message) {
        dismissLoading();
        ToastUtils.showToast(getContext(), TextUtils.isEmpty(message) ? "取消关注失败" : message);
    }
}
