/*
 * Dialog docked at the bottom of the screen that offers moderation actions on one user in a live
 * room, showing or relabelling each action from the viewer's own role and the target user's role.
 * newInstance packs the ids, roles and mute status into arguments, initView reads them back and
 * sets visibility and labels, and onClick routes each tap. Admin and mute changes go through
 * sendObservableSimple on the service from getGrabMealService, run on the io scheduler and are
 * answered on the main thread, all sharing one lazily built LoadingDialog. A successful change
 * shows a toast and closes the dialog; a failure shows a toast and leaves it open.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.view.ReportActivity;
import com.dorredor.mine.model.BannedTimeLongModel;
import com.dorredor.mine.views.SelectBannedTimeLongDialog;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.util.ViewUtil;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RoomManagerDialogFragment extends BaseDialogFragment {
    /**
     * Role codes compared against both the viewer's role and the target's role in initView;
     * ROLE_SUPER_ADMIN is never tested there, so a viewer with that role keeps the layout's
     * default visibility.
     */
    public static final int ROLE_SUPER_ADMIN = 1; //超级管理
    public static final int ROLE_ROOM_ADMIN = 2; //房管
    public static final int ROLE_ANCHOR = 3; //主播
    public static final int ROLE_COMMON_USER = 4; //普通用户
    /**
     * Bundle keys shared only between newInstance, which writes them, and initView, which reads
     * them.
     */
    private static final String ROOM_ID_KEY = "room_id";
    private static final String USER_ID_KEY = "user_id";
    private static final String USER_ROLE_KEY = "user_role";
    private static final String MY_SELF_ROLE_KEY = "my_role";
    private static final String USER_MUTE_STATUS = "user_mute_status";
    @BindView(R.id.set_room_manager)
    TextView set_room_manager;
    @BindView(R.id.mute_user_tv)
    TextView mute_user_tv;
    @BindView(R.id.report_user_tv)
    TextView report_user_tv;
    @BindView(R.id.cancel)
    TextView cancel;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder mUnbinder;
    private int mRoomId;
    private int mUserId;
    private int mUserRole;
    private int mMyselfRole;
    /**
     * 0 makes the mute tap open the duration picker; any other value routes the tap straight to
     * deleteMuteManager, and only 1 also switches the label to already muted.
     */
    private int mMuteStatus;
    /**
     * Built on the first network action and reused by setRoomManager, muteManager and
     * deleteMuteManager.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Values travel through the fragment arguments rather than fields, so initView can read them
     * back after the framework recreates the fragment.
     */
    public static RoomManagerDialogFragment newInstance(int roomId, int userId, int userRole, int myselfRole, int muteStatus) {
        RoomManagerDialogFragment dialogFragment = new RoomManagerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ROOM_ID_KEY, roomId);
        bundle.putInt(USER_ID_KEY, userId);
        bundle.putInt(USER_ROLE_KEY, userRole);
        bundle.putInt(MY_SELF_ROLE_KEY, myselfRole);
        bundle.putInt(USER_MUTE_STATUS, muteStatus);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_room_manager_layout, container, false);
        // Kept so onDestroyView can clear the bound views and their click listeners.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // With no arguments every value stays 0, which matches no role, so no branch below changes
        // visibility and the mute tap opens the picker.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            mRoomId = bundle.getInt(ROOM_ID_KEY);
            mUserId = bundle.getInt(USER_ID_KEY);
            mUserRole = bundle.getInt(USER_ROLE_KEY);
            mMyselfRole = bundle.getInt(MY_SELF_ROLE_KEY);
            mMuteStatus = bundle.getInt(USER_MUTE_STATUS);
        }
        // Example: a viewer with role 2 and a target with role 4 sees mute but not set-admin; a
        // viewer with role 3 sees set-admin and mute whatever the target's role, but not report.
        if (mMyselfRole == ROLE_ROOM_ADMIN) {
            set_room_manager.setVisibility(View.GONE);
            //房管只能禁言普通用户
            if (mUserRole == ROLE_COMMON_USER) {
                mute_user_tv.setVisibility(View.VISIBLE);
            } else {
                mute_user_tv.setVisibility(View.GONE);
            }
        } else if (mMyselfRole == ROLE_COMMON_USER) {
            set_room_manager.setVisibility(View.GONE);
            mute_user_tv.setVisibility(View.GONE);
        } else if (mMyselfRole == ROLE_ANCHOR) {
            set_room_manager.setVisibility(View.VISIBLE);
            mute_user_tv.setVisibility(View.VISIBLE);
            report_user_tv.setVisibility(View.GONE);
        }
        if (mMuteStatus == 1) {
            mute_user_tv.setText(R.string.live_manager_had_mute);
        }
        // A target that is already an admin gets the already-admin label, and a tap then takes the
        // cancel branch of setRoomManager, since that method checks only mUserRole.
        if (mUserRole == ROLE_ROOM_ADMIN) {
            set_room_manager.setText(R.string.live_manager_had_room_manager);
        }
    }

    @OnClick({R.id.set_room_manager, R.id.mute_user_tv, R.id.report_user_tv, R.id.cancel})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_room_manager:
                //设置房管
                setRoomManager();
                break;
            case R.id.mute_user_tv:
                //禁言
                if (mMuteStatus == 0) {
                    showSelectTimeLongDialog();
                } else {
                    deleteMuteManager(mUserId);
                }
                break;
            case R.id.report_user_tv:
                //举报用户
                SensorsClickConfig.startReportClick();
                // The report screen gets its nickname and room name from the current room info in
                // LiveRoomManager; if that is null, the tap does nothing beyond tracking.
                LiveRoomManager liveRoomManager = LiveRoomManager.getInstance();
                LiveRoomInfo roomInfo = liveRoomManager.mRoomInfo;
                if (roomInfo != null) {
                    ReportActivity.launch(getContext(), String.valueOf(mUserId), roomInfo.getNickname(), roomInfo.getName());
                }

                break;
            case R.id.cancel:
                //取消
                dismiss();
                break;
        }
        // Runs after every branch, including cancel after dismiss.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //设置或取消房管
    private void setRoomManager() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(),
                    getString(R.string.http_requesting), false, false);
        }
        mLoadingDialog.show();
        // Only a common user (role 4) is promoted, with userId sent in a body from createMapBody;
        // every other target role goes to the delete endpoint with both ids as call arguments.
        if (mUserRole == ROLE_COMMON_USER) {
            Map<String, Object> param = new HashMap<>();
            param.put("userId", mUserId);//用户id
            sendObservableSimple(getGrabMealService().addLiveRoomAdmin(mRoomId, RequestUtils.createMapBody(param)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resEntity -> {
                        if (resEntity.isOk()) {
                            //设置房管成功
                            ToastUtils.showToast(getContext(), R.string.live_manager_set_room_manager_suc);
                            // Posts the request_audience_list event with no payload before
                            // closing, so any listener on that key can refresh the audience list.
                            RxMsgBus.getInstance().postEvent("request_audience_list", null);
                            mLoadingDialog.dismiss();
                            dismiss();
                        } else {
                            // On failure the server's message is shown and this dialog stays open,
                            // so the user can try again.
                            mLoadingDialog.dismiss();
                            ToastUtils.showToast(getContext(), resEntity.message);
                        }
                    }, throwable -> {
                        mLoadingDialog.dismiss();
                        ToastUtils.showToast(getContext(), R.string.live_set_room_manager_fail);
                    });
        } else {
            //取消房管
            sendObservableSimple(getGrabMealService().deleteLiveRoomAdmin(mRoomId, mUserId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resEntity -> {
                        if (resEntity.isOk()) {
                            //取消房管成功
                            ToastUtils.showToast(getContext(), R.string.live_cancel_room_manager_suc);
                            RxMsgBus.getInstance().postEvent("request_audience_list", null);
                            mLoadingDialog.dismiss();
                            dismiss();
                        } else {
                            mLoadingDialog.dismiss();
                            ToastUtils.showToast(getContext(), resEntity.message);
                        }
                    }, throwable -> {
                        mLoadingDialog.dismiss();
                        ToastUtils.showToast(getContext(), R.string.live_cancel_room_manager_fail);
                    });
        }

    }

    private SelectBannedTimeLongDialog mSelectTimeLongDialog;

    //展示选择禁言时长dialog
    private void showSelectTimeLongDialog() {
        if (mSelectTimeLongDialog == null) {
            // Built once and reused; its listener calls back into this fragment with the chosen
            // model.
            mSelectTimeLongDialog = new SelectBannedTimeLongDialog(getContext(), new SelectBannedTimeLongDialog.OnItemClickListener() {
                @Override
                public void onItemClick(Dialog dialog, BannedTimeLongModel model) {
                    // The picker closes before the confirmation opens, so the two dialogs never
                    // show at the same time.
                    dialog.dismiss();
                    showBannedConfirmDialog(model.time);
                }
            });
        }
        mSelectTimeLongDialog.show();
    }

    //解禁提示
    private void showBannedConfirmDialog(long time) {
        String title = getString(R.string.sure_banned_user_relieve_txt);
        String confirm_btn_text = getString(R.string.withdraw_dialog_cancel);
        String cancel_btn_text = getString(R.string.withdraw_dialog_ok);
        ViewUtil.showMsgDialog(getContext(), null,
                title, null, confirm_btn_text, cancel_btn_text, true, new ViewUtil.OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        // Only the positive button sends the mute; the negative one does nothing,
                        // and the chosen time is dropped.
                        muteManager(time);
                    }

                    @Override
                    public void onNegativeButtonClick() {

                    }
                });

    }

    //禁言 shutUpTime:0为解除禁言
    private void muteManager(long time) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(),
                    getString(R.string.http_requesting), false, false);
        }
        mLoadingDialog.show();
        Map<String, Object> param = new HashMap<>();
        param.put("userId", mUserId);//用户id
        // A nonzero status replaces any chosen time with 0.
        if (mMuteStatus != 0) {
            time = 0;
        }
        param.put("shutUpTime", time);//禁言时间，0时解除禁言状态
        sendObservableSimple(getGrabMealService().muteLiveRoomUser(mRoomId, RequestUtils.createMapBody(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    // The loading dialog closes first on every result; on a failure only a toast
                    // appears and this dialog stays open.
                    mLoadingDialog.dismiss();
                    if (resEntity.isOk()) {
                        //禁言成功
                        ToastUtils.showToast(getContext(), R.string.live_mute_suc);
                        dismiss();
                    } else {
                        ToastUtils.showToast(getContext(), resEntity.message);
                    }
                }, throwable -> {
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(), R.string.live_mute_fail);
                });
    }

    //取消禁言
    private void deleteMuteManager(int userId) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(),
                    getString(R.string.http_requesting), false, false);
        }
        mLoadingDialog.show();
        // Unmuting uses its own endpoint with both ids as call arguments, not muteManager with a
        // time of 0.
        sendObservableSimple(getGrabMealService().deleteMuteLiveRoomUser(mRoomId, userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    mLoadingDialog.dismiss();
                    if (resEntity.isOk()) {
                        //解除禁言成功
                        ToastUtils.showToast(getContext(), R.string.live_relieve_mute_suc_txt);
                        dismiss();
                    } else {
                        ToastUtils.showToast(getContext(), resEntity.message);
                    }
                }, throwable -> {
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(), R.string.live_relieve_mute_fail_txt);
                });
    }

    @Override
    public void onStart() {
        // Window settings go in onStart because the dialog window exists by then; a dim of 0
        // leaves the screen behind undimmed, and MATCH_PARENT by WRAP_CONTENT stretches the dialog
        // across the bottom edge.
        super.onStart();
        // safety check
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.dimAmount = 0;
                window.setAttributes(lp);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding's unbind throws when called twice, and each onCreateView makes a new
        // binding, so it is called once per created view.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
