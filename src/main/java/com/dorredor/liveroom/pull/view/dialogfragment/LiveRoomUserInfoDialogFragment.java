/*
 * Shows a profile card for one user in a live or private room, fetches that user's card and the
 * signed-in user's card for the same room, and handles the follow, @mention, report, noble and
 * room-management actions. A factory stores the arguments in a Bundle. initView reads them and
 * starts both requests, and setInfoOnUI fills the views and sets mUserCardInfo and mIsFocus, which
 * onClick and the follow callbacks read afterwards. The signed-in user's card goes into
 * mLocalUserInfo, which sets the visibility of the more button and the role passed to the
 * management dialog. FollowPresenter answers through the View callbacks, which change the fan
 * count and report the new follow state to the parent fragment or host. Both request subscriptions
 * are disposed in onDestroyView.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.level.LevelConfigManager;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.view.ReportActivity;
import com.dorredor.liveroom.push.model.AudienceInfo;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.activity.NobleActivity;
import com.dorredor.mine.presenter.FollowContract;
import com.dorredor.mine.presenter.FollowPresenter;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.views.AnchorLevelView;
import com.dorredor.views.UserLevelView;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 房间用户信息弹窗
 */
public class LiveRoomUserInfoDialogFragment extends BaseDialogFragment implements FollowContract.View {

    /**
     * Bundle keys that the two factories write and initView reads back, so each key must match in
     * both places.
     */
    private static final String ISVERTICAL_KEY="isVertical";

    private static final String ISLIVER_KEY = "isLiver";

    private static final String ROOMID_KEY="room_id";

    private static final String USERID_KEY="user_id";

    private static final String ROOMNOTICE_KEY = "roomNotice";

    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;

    @BindView(R.id.at_user_tv)
    TextView at_user_tv;

    @BindView(R.id.account_id_tv)
    TextView mAccountIdTv;

    @BindView(R.id.user_photo_iv)
    ImageView mUserPhotoIv;

    @BindView(R.id.anchor_v_auth_iv)
    ImageView anchor_v_auth_iv;

    @BindView(R.id.vip_frame_iv)
    ImageView mVipFrameIv;

    @BindView(R.id.charm_level_iv)
    ImageView charm_level_iv;

    @BindView(R.id.nobility_iv)
    ImageView mNobilityIv;

    @BindView(R.id.open_nobility_tv)
    TextView mOpenNobilityTv;

    @BindView(R.id.room_admin_tv)
    TextView mRoomAdminTv;

    @BindView(R.id.super_admin_tv)
    TextView mSuperAdminTv;

    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;

    @BindView(R.id.focus_count_tv)
    TextView mFocusCountTv;

    @BindView(R.id.fans_count_tv)
    TextView mFansCountTv;

    @BindView(R.id.at_user_layout)
    FrameLayout mAtUserLayout;

    @BindView(R.id.inform_tv)
    TextView mInformTv;

    @BindView(R.id.add_focus_layout)
    FrameLayout mAddFocusLayout;

    @BindView(R.id.user_id_tv)
    TextView user_id_tv;

    @BindView(R.id.focus_tv)
    TextView focus_tv;

    @BindView(R.id.more_iv)
    ImageView mMoreIv;

    @BindView(R.id.anchorLevelView)
    AnchorLevelView mAnchorLevelView;


    @BindView(R.id.userLevelView)
    UserLevelView mUserLevelView;


    @BindView(R.id.room_notice_tv)
    TextView room_notice_tv;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, after which the bound
     * views must not be touched.
     */
    Unbinder unbinder;

    /**
     * Room id from the arguments; 0 is treated as no room (the @ button is hidden and the noble
     * page gets an empty room), and it is compared with the signed-in id as a string to give role
     * 3.
     */
    private int mRoomId;

    private int mUserId;

    /**
     * Card of the displayed user, null until the first response arrives; mention, report and the
     * management dialog do nothing while it is null.
     */
    private UserCardInfo mUserCardInfo;

    private User    mUser;

    /**
     * The signed-in user's card in this room; when it is present it decides the caller role in the
     * more action.
     */
    private UserCardInfo mLocalUserInfo;

    /**
     * Built on first use and then reused, only the click listener being replaced on each show.
     */
    private BottomDialog cancleDialog;

    /**
     * Current follow state; it decides whether a click adds or cancels a follow and is set from
     * the card and by the follow callbacks.
     */
    private boolean mIsFocus=false;

    private FollowPresenter mFollowPresenter;

    private OnFragmentCallBackListener mOnFragmentCallBackListener;

    /**
     * Portrait by default; onStart reads it to choose the window gravity and width.
     */
    private  boolean isVertical=true;

    /**
     * Turns on the room notice, anchor level, V badge, charm level and report button, and hides
     * the user level.
     */
    private boolean isLiver;

    private String roomNotice;

    /**
     * String id of the signed-in user, left null when nobody is logged in, in which case the
     * second card request is skipped.
     */
    private String mLocalUserId;

    /**
     * Room snapshot taken in initView; may be null, which skips follow tracking and report.
     */
    private LiveRoomInfo mRoomInfo;

    private AudienceInfo mAudienceInfo;

    private BottomDialog mRoomManagerDialog;

    /**
     * Kept so onDestroyView can stop both card requests if they are still running.
     */
    private Disposable mRequestCardInfoDiaposable,mRequestLocalUserInfo;

    /**
     * 直播弹窗
     */
    public static LiveRoomUserInfoDialogFragment newInstance(boolean isVertical,boolean isLiver,int roomId, int userId,String roomNotice){
        // Live-room variant: stores orientation and the notice text as well as the two ids.
        Bundle args = new Bundle();
        args.putBoolean(ISVERTICAL_KEY,isVertical);
        args.putBoolean(ISLIVER_KEY,isLiver);
        args.putInt(ROOMID_KEY, roomId);
        args.putInt(USERID_KEY, userId);
        args.putString(ROOMNOTICE_KEY, roomNotice);
        LiveRoomUserInfoDialogFragment fragment = new LiveRoomUserInfoDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 私播
     */
    public static LiveRoomUserInfoDialogFragment newInstance(boolean isLiver,int roomId, int userId){
        // Private-room variant: orientation and notice are not stored, so initView falls back to
        // portrait and a null notice.
        Bundle args = new Bundle();
        args.putBoolean(ISLIVER_KEY,isLiver);
        args.putInt(ROOMID_KEY, roomId);
        args.putInt(USERID_KEY, userId);
        LiveRoomUserInfoDialogFragment fragment = new LiveRoomUserInfoDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created, which is why it is done in onCreate.
        setStyle(STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(R.layout.dialog_fragment_live_room_user_info_layout,inflater,container,savedInstanceState);
        unbinder=ButterKnife.bind(this,view);
        // Read once here so initView already knows whether the local card can be requested.
        mUser = AccountManager.getInstance().getUser();
        if (mUser != null) {
            mLocalUserId = mUser.id;
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window only exists once the dialog is built, so layout is applied here on each
        // start; for example landscape gives a 380dp-wide panel at the bottom end, portrait a
        // full-width bottom sheet, both with the background dimmed by half.
        Dialog dialog = getDialog();
        if(dialog!=null){
            Window window = dialog.getWindow();
            if(window!=null){
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(isVertical?Gravity.BOTTOM:Gravity.END | Gravity.BOTTOM);
                WindowManager.LayoutParams layoutParams=window.getAttributes();
                layoutParams.dimAmount=0.5F;
                window.setAttributes(layoutParams);
                if(isVertical){
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                }else{
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(),380),ViewGroup.LayoutParams.WRAP_CONTENT);
                }

            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment takes precedence over the host context; if neither implements the
        // listener the cast failure is caught, the field stays null and the follow callbacks skip
        // the notification.
        if(getParentFragment() instanceof OnFragmentCallBackListener){
            mOnFragmentCallBackListener= (OnFragmentCallBackListener) getParentFragment();
        }else{
            try{
                mOnFragmentCallBackListener= (OnFragmentCallBackListener) context;
            }catch (ClassCastException e){
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initView() {
        if(getArguments()!=null){
            Bundle bundle=getArguments();
            // getBoolean falls back to true, so instances from the private-broadcast factory,
            // which never set this key, keep the portrait layout of the field's default.
            isVertical=bundle.getBoolean(ISVERTICAL_KEY, true);
            // Missing keys give false, 0 and null, so a bundle without ids requests the card for
            // user 0 in room 0.
            isLiver = bundle.getBoolean(ISLIVER_KEY);
            mRoomId=bundle.getInt(ROOMID_KEY);
            mUserId=bundle.getInt(USERID_KEY);
            roomNotice=bundle.getString(ROOMNOTICE_KEY);
        }
        mRoomInfo = LiveRoomManager.getInstance().mRoomInfo;
        mFollowPresenter =new FollowPresenter(this);
        // The notice row is only visible for isLiver; with a null notice the text is simply empty.
        room_notice_tv.setVisibility(isLiver?View.VISIBLE:View.GONE);
        room_notice_tv.setText(roomNotice);
        // The two requests run independently and may finish in either order, so mLocalUserInfo can
        // still be null when the more button is pressed.
        requestUserCardInfo();
        if (!TextUtils.isEmpty(mLocalUserId)) {
            getLocalUserInfo();
        }
    }

    @OnClick({R.id.inform_tv,R.id.more_iv,R.id.at_user_layout,R.id.focus_tv,R.id.add_focus_layout,R.id.open_nobility_tv, R.id.user_id_tv})
    @Override
    public void onClick(View v) {
        // Role of the signed-in user for the management dialog, starting as an ordinary user (4).
        int roleType = 4; //0非玩法内用户，1房主，2房管，3房间本人，4普通用户
        switch (v.getId()){
            case R.id.add_focus_layout://关注
                // Each guarded branch returns before the tracking call at the end, so it tracks
                // the click itself before returning.
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                String followStatus = "";
                // The toggle goes straight to the presenter without confirmation; the label and
                // counts change only in the success callbacks.
                if(mIsFocus){
                    followStatus = "取消关注";
                    mFollowPresenter.cancleFollow(mUserId,0);
                }else{
                    followStatus = "关注";
                    mFollowPresenter.addFollow(mUserId,0);
                }
                if (null != mRoomInfo) {
                    // Anchor level falls back to 1 when LiveRoomManager has no anchor detail.
                    SensorsClickConfig.sensorsClickFollow(String.valueOf(mRoomInfo.getId()), String.valueOf(mRoomInfo.getAnchorId()),
                            mRoomInfo.getNickname(), LiveRoomManager.getInstance().mAnchorDetailInfo != null ? LiveRoomManager.getInstance().mAnchorDetailInfo.getLevel() : 1,
                            mRoomInfo.getTypeName(),"直播间关注",followStatus);
                }
                break;
            case R.id.open_nobility_tv://开通贵族
                if(AccountManager.getInstance().getUser()==null){
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // A room id of 0 is passed to the noble page as an empty string rather than "0".
                if (mRoomId != 0) {
                    NobleActivity.launch(getContext(),String.valueOf(mRoomId));
                } else {
                    NobleActivity.launch(getContext(),"");
                }
                break;
            case R.id.at_user_layout://@
                //@人
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Dismisses first, then posts the mention name and a request to close the
                // contribution list; with no card loaded the click does nothing.
                if(mUserCardInfo!=null){
                    dismiss();
                    RxMsgBus.getInstance().postEvent("at_user_msg_event",mUserCardInfo.name);
                    RxMsgBus.getInstance().postEvent("close_contributelistdialog_event","");
                }
                break;
            case R.id.inform_tv://举报
                // Tracked before the login check, so logged-out users are counted as well.
                SensorsClickConfig.startReportClick();
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if(mUserCardInfo!=null && mRoomInfo != null){
                    ReportActivity.launch(getContext(),String.valueOf(mUserCardInfo.id),mUserCardInfo.name,mRoomInfo.getName());
                }
                break;
            case R.id.more_iv://更多(进行设置)
                //0非玩法内用户，1房主，2房管，3房间本人，4普通用户
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The card closes even when the management dialog below is not opened because the
                // target card never loaded.
                dismiss();
                // Role of the displayed user: superAdmin wins over roomAdmin, e.g. a card with
                // both flags set to 1 gives 1, with neither gives 4.
                int targetRole = 4;
                if (mUserCardInfo != null) {
                    if (mUserCardInfo.superAdmin == 1) {
                        targetRole = 1;
                    } else if (mUserCardInfo.roomAdmin == 1) {
                        targetRole = 2;
                    }
                }
                // With the local card loaded its admin flags set the role; without it the role is
                // copied from the target only when viewing oneself, e.g. local id "42", mUserId 42
                // and target roomAdmin 1 give roleType 2.
                if (mLocalUserInfo != null) {
                    if (mLocalUserInfo.superAdmin == 1) {
                        roleType = 1;
                    } else if (mLocalUserInfo.roomAdmin == 1) {
                        roleType = 2;
                    }
                } else {
                    if (TextUtils.equals(mLocalUserId, "" + mUserId)) {
                        //是自己
                        roleType = targetRole;
                    }
                }
                // Overrides both earlier results: when the signed-in id equals the room id as a
                // string, the role is 3 whatever the admin flags say.
                if (TextUtils.equals(mLocalUserId, "" + mRoomId)) {
                    roleType = 3;
                }
                if (mUserCardInfo != null) {
                    RoomManagerDialogFragment.newInstance(mRoomId, mUserId, targetRole, roleType,mUserCardInfo.forbid).show(getFragmentManager(), "RoomManagerDialogFragment");
                }
                break;
        }
        // Clicks on focus_tv and user_id_tv match no case and only reach this tracking call.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Both buttons are registered once when the dialog is built; the listener is replaced on every
     * call so confirm cancels the follow for the id and index of the latest call.
     */
    private void showCancleFollowDialog(final long mAnchorId,final int index){
        if(cancleDialog==null){
            cancleDialog=new BottomDialog(getContext(),R.layout.dialog_cancle_follow_layout,Gravity.CENTER);
            cancleDialog.getView(R.id.cancel, true);
            cancleDialog.getView(R.id.confirm, true);
        }
        cancleDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                switch (view.getId()){
                    case R.id.cancel:
                        cancleDialog.dismiss();
                        break;
                    case R.id.confirm:
                        mFollowPresenter.cancleFollow(mAnchorId,index);
                        cancleDialog.dismiss();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        cancleDialog.show();
    }

    private void requestUserCardInfo() {
        // Loads the displayed user's card with io-thread work and a main-thread result; errors are
        // swallowed and a null result leaves the layout's default views in place.
        mRequestCardInfoDiaposable = sendObservableSimple(getGrabMealService().requestUserCardInfo(mUserId + "", mRoomId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<UserCardInfo>>() {
                    @Override
                    public void accept(ResEntity<UserCardInfo> userInfoResEntity) throws Throwable {
                        UserCardInfo userInfo = userInfoResEntity.result;
                        if (userInfo != null) {
                            setInfoOnUI(userInfo);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
    }

    private void getLocalUserInfo() {
        // Calls the service factory directly for the signed-in user's card in the same room; it
        // fails silently like the other request, leaving the more button as the layout set it.
        mRequestLocalUserInfo = RetrofitServiceFactory.getGrabMealService().requestUserCardInfo(mLocalUserId, mRoomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<UserCardInfo>>() {
                    @Override
                    public void accept(ResEntity<UserCardInfo> userCardInfoResEntity) throws Throwable {
                        UserCardInfo userCardInfo = userCardInfoResEntity.result;
                        if (userCardInfo != null) {
                            mLocalUserInfo = userCardInfo;
                            // Viewing oneself always hides the more button, even for the room's
                            // own user.
                            if (TextUtils.equals(String.valueOf(mUserId), mLocalUserId)) {
                                //自己
                                mMoreIv.setVisibility(View.INVISIBLE);
                            } else {
                                // The room's own user (id equal to room id) sees it for everyone
                                // else.
                                if (TextUtils.equals(mLocalUserId, String.valueOf(mRoomId))) {
                                    mMoreIv.setVisibility(View.VISIBLE);
                                } else {
                                    // Otherwise it shows only when isLiver is false and the
                                    // signed-in user's own card has an admin flag, e.g. roomAdmin
                                    // 1 and superAdmin 0 gives VISIBLE.
                                    mMoreIv.setVisibility(isLiver || (userCardInfo.roomAdmin == 0 && userCardInfo.superAdmin == 0) ? View.INVISIBLE : View.VISIBLE);
                                }
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
    }

    private void setInfoOnUI(UserCardInfo userCardInfo){
        // Refreshes the account so the card reflects a login that happened after onCreateView.
        mUser = AccountManager.getInstance().getUser();
        mUserCardInfo = userCardInfo;
        mIsFocus=userCardInfo.follow;
        mUserNameTv.setText(userCardInfo.name);
        mRoomAdminTv.setVisibility(userCardInfo.roomAdmin == 1 ? View.VISIBLE : View.GONE);
        mSuperAdminTv.setVisibility(userCardInfo.superAdmin == 1 ? View.VISIBLE : View.GONE);
        // Only one level view can show: user level when isLiver is false, anchor level when it is
        // true, and neither for level 0.
        mUserLevelView.setVisibility(!isLiver && userCardInfo.level > 0 ? View.VISIBLE : View.GONE);
        mUserLevelView.setData(userCardInfo.level);
        mAnchorLevelView.setVisibility(isLiver && userCardInfo.level > 0 ? View.VISIBLE : View.GONE);
        mAnchorLevelView.setData(userCardInfo.level);
        GlideUtils.loadUserBoderWidth(mUserPhotoIv, userCardInfo.avatar,
                getContextColor(R.color.white), ScreenSizeUtil.dp2Px(getContext(), 3));
        // The nice number is always shown; the plain UID line is hidden when isNiceNum is 1.
        user_id_tv.setText(String.valueOf(userCardInfo.niceNum));
        mAccountIdTv.setText(getString(R.string.justfun_number_uid_format_txt, userCardInfo.id + ""));
        anchor_v_auth_iv.setVisibility(isLiver && userCardInfo.vauth ? View.VISIBLE : View.GONE);
        mAccountIdTv.setVisibility(userCardInfo.isNiceNum == 1 ? View.GONE : View.VISIBLE);
        charm_level_iv.setVisibility(isLiver && userCardInfo.chramLevel > 0 ? View.VISIBLE : View.GONE);
        // The charm image is loaded even when the view is hidden for a zero level or a non-liver
        // card.
        GlideUtils.loadPic(charm_level_iv, LevelConfigManager.getInstance().getAnchorGroupLevelPrefix(userCardInfo.chramLevel));
        mNobilityIv.setVisibility(View.GONE);
        mFocusCountTv.setText(String.valueOf(userCardInfo.follows));
        mFansCountTv.setText(String.valueOf(userCardInfo.followed));
        if (mIsFocus) {
            focus_tv.setText(R.string.focused_txt);
        } else {
            focus_tv.setText("关注");
        }
        // Compares the card id with the signed-in id; with nobody logged in the local id is null
        // and this is false, so the action row stays visible.
        boolean mIsYou = TextUtils.equals(String.valueOf(userCardInfo.id), mLocalUserId);
        mBottomLayout.setVisibility(mIsYou ? View.INVISIBLE : View.VISIBLE);
        mInformTv.setVisibility(!mIsYou && isLiver ? View.VISIBLE : View.INVISIBLE);
        mOpenNobilityTv.setVisibility(View.GONE);
        mVipFrameIv.setVisibility(View.INVISIBLE);
        // The @ button needs a positive room id.
        mAtUserLayout.setVisibility(mRoomId > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing after unbinding stops a late response from reaching setInfoOnUI or the
        // more-button update.
        unbinder.unbind();
        if (mRequestCardInfoDiaposable != null) {
            mRequestCardInfoDiaposable.dispose();
        }
        if (mRequestLocalUserInfo != null) {
            mRequestLocalUserInfo.dispose();
        }
    }

    @Override
    public void addFollowSuccess(int index) {
        // The fan count is adjusted locally rather than reloaded, e.g. 10 becomes 11; the listener
        // gets request code 0 with isFocus and userId.
        mUserCardInfo.followed++;
        mFansCountTv.setText(String.valueOf(mUserCardInfo.followed));
        focus_tv.setText(R.string.focused_txt);
        mIsFocus=true;
        // Clears the add icon, which cancleFollowSuccess puts back.
        focus_tv.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        if(mOnFragmentCallBackListener!=null){
            Bundle bundle=new Bundle();
            bundle.putBoolean("isFocus",true);
            bundle.putInt("userId", mUserCardInfo.id);
            mOnFragmentCallBackListener.onFragmentCallBack(LiveRoomUserInfoDialogFragment.this,0,bundle);
        }
    }

    @Override
    public void addFollowFail(int index, String message) {
        // Falls back to a fixed text when the server message is empty.
        ToastUtils.showToast(getContext(),TextUtils.isEmpty(message)?"关注失败":message);
    }

    @Override
    public void cancleFollowSuccess(int index) {
        ToastUtils.showCenterToast(getContext(),"取消关注成功");
        // Mirrors addFollowSuccess in reverse: the count drops by one, e.g. 11 becomes 10, and the
        // add icon returns at the start of the label.
        mUserCardInfo.followed--;
        mFansCountTv.setText(String.valueOf(mUserCardInfo.followed));
        focus_tv.setText(R.string.focus_txt);
        mIsFocus=false;
        focus_tv.setCompoundDrawablesWithIntrinsicBounds(getContextDrawable(R.drawable.user_info_dialog_add_fouse_icon),null,null,null);
        if(mOnFragmentCallBackListener!=null){
            Bundle bundle=new Bundle();
            bundle.putBoolean("isFocus",false);
            bundle.putInt("userId", mUserCardInfo.id);
            mOnFragmentCallBackListener.onFragmentCallBack(LiveRoomUserInfoDialogFragment.this,0,bundle);
        }

    }

    @Override
    public void cancleFollowFail(int index, String message) {
        // Same empty-message fallback as addFollowFail, with the cancel text.
        ToastUtils.showToast(getContext(),TextUtils.isEmpty(message)?"取消关注失败":message);
    }
}
