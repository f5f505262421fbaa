/*
 * Shows a centered live-room red packet dialog for one packet and lets a logged-in user grab it or
 * open its record. Arguments packed by newInstance are read back in initView to pick the
 * background, avatar, title and whether the detail link shows. onStart asks SignKeyPresenter for
 * the signing key, and its success callback stores it in signkey. A tap on the packet sends a
 * timestamped request signed with that key, and the reply opens either the record dialog or the
 * empty dialog as a child fragment before this dialog's window is dismissed. Users who are not
 * logged in are sent to LoginActivity instead.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.presenter.SignKeyContract;
import com.dorredor.mine.presenter.SignKeyPresenter;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.SignUtil;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.RequestBody;

/**
 * 直播间中红包Dialog
 */
public class RedPacketDialogFragment extends BaseDialogFragment implements SignKeyContract.View {

    /**
     * Bundle keys shared by newInstance and initView; both sides must use the same strings or the
     * values read back are defaults.
     */
    private static final String ISANCHOR_KEY = "isAnchor";
    private static final String REDPACKETUID_KEY = "redPacketUid";
    private static final String LIVERPHOTOURL_KEY = "liverPhotoUrl";
    private static final String LIVERNAME_KEY = "liverName";
    private static final String ISVERTICAL_KEY = "isVertical";
    @BindView(R.id.user_photo_iv)
    ImageView mUserPhotoIv;
    @BindView(R.id.red_packet_content_tv)
    TextView mRedPacketContentTv;
    @BindView(R.id.check_detail_tv)
    TextView mCheckDetailTv;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.close_iv)
    ImageView mCloseIv;
    @BindView(R.id.red_packet_layout)
    FrameLayout mRedPacketLayout;

    private boolean isAnchor;
    private String redPacketUid;
    private String liverPhotoUrl;
    private String liverName;
    private boolean isVertical;
    /**
     * Signing key filled only by OnGetSignKeySuccess; it stays null until the presenter answers
     * and is passed as is to SignUtil.signMD5.
     */
    private String signkey;
    /**
     * Created on the first grab and reused for every later grab in this fragment.
     */
    private LoadingDialog mLoadingDialog;

    private SignKeyPresenter mSignKeyPresenter;

    /**
     * Packs all five values into the arguments Bundle so they survive fragment recreation;
     * initView reads them back.
     */
    public static RedPacketDialogFragment newInstance(boolean isAnchor, String redPacketUid, String liverPhotoUrl,
                                                      String liverName, boolean isVertical) {
        Bundle args = new Bundle();
        args.putBoolean(ISANCHOR_KEY, isAnchor);
        args.putString(REDPACKETUID_KEY, redPacketUid);
        args.putString(LIVERPHOTOURL_KEY, liverPhotoUrl);
        args.putString(LIVERNAME_KEY, liverName);
        args.putBoolean(ISVERTICAL_KEY, isVertical);
        RedPacketDialogFragment fragment = new RedPacketDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_red_packet_layout, inflater, container,
                savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // A new presenter is made for each created view and tied to the view's lifecycle owner.
        mSignKeyPresenter = new SignKeyPresenter(this, getViewLifecycleOwner());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requested on every start, so the key is asked for again each time the dialog becomes
        // visible.
        mSignKeyPresenter.getSignKeyConfig();
        Dialog widthdialog = getDialog();
        if (widthdialog != null) {
            Window window = widthdialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams params = window.getAttributes();
                //设置窗口灰色背景
                params.dimAmount = 0.5f;
                window.setAttributes(params);

                // Vertical mode fills the screen width, horizontal mode wraps its content; the
                // height always wraps.
                window.setLayout(isVertical ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams
                        .WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    protected void initView() {
        // Without arguments the fields keep their defaults, false and null, and a null name falls
        // back to the default title below.
        if (getArguments() != null) {
            isAnchor = getArguments().getBoolean(ISANCHOR_KEY);
            redPacketUid = getArguments().getString(REDPACKETUID_KEY);
            liverPhotoUrl = getArguments().getString(LIVERPHOTOURL_KEY);
            liverName = getArguments().getString(LIVERNAME_KEY);
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
        }
        mRedPacketLayout.setBackgroundResource(isVertical? R.drawable.red_packet_bg: R.drawable.h_red_packet_bg);
        GlideUtils.loadUser(mUserPhotoIv, liverPhotoUrl);
        // The record link is shown only to the anchor.
        mCheckDetailTv.setVisibility(isAnchor ? View.VISIBLE : View.GONE);
        // For example, liverName "A" gives "A的红包", while a null or empty name gives "主播的红包".
        mRedPacketContentTv.setText(String.format("%s的红包", TextUtils.isEmpty(liverName) ? "主播" : liverName));
    }

    @OnClick({R.id.red_packet_layout, R.id.check_detail_tv, R.id.close_iv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.red_packet_layout:
                // A login is needed to grab; the click is tracked here because the early return
                // skips the tracking call at the end.
                if(AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                robRedPacket();
                break;
            case R.id.check_detail_tv:
                // Same login rule as above before the record can be opened.
                if(AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                showRedPacketRecordDialogFragment(redPacketUid);
                break;
            case R.id.close_iv:
                // Allows state loss so closing after the host saved its state does not throw.
                dismissAllowingStateLoss();
                break;
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Leaves out super.onDismiss, so the parent classes' dismiss handling does not run when this
     * dialog closes.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
    }


    /**
     * 显示红包记录弹窗
     * @param redPacketUid
     */
    public void showRedPacketRecordDialogFragment(String redPacketUid) {
        // The class name is the tag, and any earlier record dialog with it is removed in the same
        // transaction so only one copy is shown.
        String TAG = LiveRoomRedPacketRecordDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment previousFragment = getChildFragmentManager().findFragmentByTag(TAG);
        if (previousFragment != null) {
            transaction.remove(previousFragment);
        }
        LiveRoomRedPacketRecordDialogFragment.newInstance(redPacketUid, isVertical).
                show(transaction, TAG);

    }

    /**
     * 显示红包为空弹窗
     * @param redPacketUid
     */
    public void showRedPacketNullDialogFragment(String redPacketUid, String resEntityCode) {
        String TAG = RedPacketNullDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment previousFragment = getChildFragmentManager().findFragmentByTag(TAG);
        if (previousFragment != null) {
            transaction.remove(previousFragment);
        }
        // The server result code is handed on so the empty dialog can choose its message.
        RedPacketNullDialogFragment.newInstance(redPacketUid, resEntityCode).
                show(transaction, TAG);
    }


    private void robRedPacket() {
        if(mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading), false, false);
        }
        mLoadingDialog.show();
        // The same timestamp goes into both the signed map and the request body, so the two must
        // match.
        final long timestamp = DateUtils.millis(); //当前时间毫秒值
        // TreeMap keeps keys sorted, redPacketUuid before timestamp, so the signed values always
        // come in the same order.
        SortedMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("redPacketUuid", String.valueOf(redPacketUid));
        treeMap.put("timestamp", String.valueOf(timestamp));
        String md5 = "";
        // If signing throws, the loading dialog is hidden and no request is sent.
        try {
            md5 = SignUtil.signMD5(treeMap, signkey);
        } catch (Exception e) {
            mLoadingDialog.dismiss();
            return;
        }

        // The body carries the two signed values plus the sign; here timestamp is a long, while
        // the signed map holds its string form.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("redPacketUuid", redPacketUid);
        parameters.put("timestamp", timestamp);
        parameters.put("sign", md5);
        RequestBody body = RequestUtils.createMapBody(parameters);

        // The request runs on an IO thread and the result is handled on the main thread, where
        // dialogs and views may be touched.
        sendObservableSimple(getGrabMealService().grabRedPacket(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    mLoadingDialog.dismiss();
                    // A null result only hides the loading dialog and leaves this dialog open.
                    if (resEntity == null) return;
                    // On success the record dialog opens; any other code opens the empty dialog
                    // with that code; both then dismiss this dialog's window.
                    if (resEntity.isOk()) {
                        showRedPacketRecordDialogFragment(redPacketUid);
                        getDialog().dismiss();
                    } else {
                        showRedPacketNullDialogFragment(redPacketUid, resEntity.code);
                        getDialog().dismiss();
                    }
                }, throwable -> {mLoadingDialog.dismiss();});
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void OnGetSignKeySuccess(String signkey) {
        // Stored for the next grab; it replaces any key from an earlier start.
        this.signkey = signkey;
    }

    /**
     * Failure is ignored, so signkey keeps its previous value, which is null if no request has
     * succeeded yet.
     */
    @Override
    public void OnGetSignKeyFail(int code, String msg) {

    }
}
