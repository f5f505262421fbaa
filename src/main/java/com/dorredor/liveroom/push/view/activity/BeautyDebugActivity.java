/*
 * Debug screen that opens two overlays over its own controls: the beauty filter dialog fragment
 * and a share bottom sheet. Opening either one hides mBottomLayout. The bar is brought back
 * through each overlay's own path: the share sheet's dismiss listener or cancel row, and
 * onFragmentCallBack when a VBeautyFilterDialogFragment reports back. shareBottomDlg is built on
 * the first share click, reused for later ones, and released in onDestroy.
 */
package com.dorredor.liveroom.push.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.effect.dialogfragment.VBeautyFilterDialogFragment;
import com.dorredor.share.ShareManager;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Description: 美颜 相芯 调试 界面
 */
public class BeautyDebugActivity extends BaseActivity implements OnFragmentCallBackListener {

    @BindView(R.id.title_back_iv)
    ImageView mTitleBackIv;
    @BindView(R.id.beauty_iv)
    ImageView mBeautyIv;
    @BindView(R.id.reversal_iv)
    ImageView mReversalIv;
    @BindView(R.id.horizontal_layout)
    FrameLayout mHorizontalLayout;
    @BindView(R.id.vertical_layout)
    FrameLayout mVerticalLayout;
    @BindView(cn.talrolor.justmi.R.id.bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.share_layout)
    LinearLayout mShareLayout;


    /**
     * A null context is ignored silently. The intent carries no extras, so the screen always
     * starts with the same empty state.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(context, BeautyDebugActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty_debug_layout);
        // Binding has to follow setContentView, because the lookups run against the decor view and
        // throw when a required id is not yet there.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Description : 初始化视图
     */
    @Override
    protected void initView() {
        super.initView();

    }

    /**
     * One handler serves six ids. The click-tracking call at the end runs after every branch,
     * including the default one that passes the click to BaseActivity.
     */
    @OnClick({R.id.title_back_iv, R.id.beauty_iv, R.id.reversal_iv, R.id.horizontal_layout, R.id.vertical_layout, R.id.share_layout})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.beauty_iv:
                // The dialog is shown first and the bottom bar hidden after. Only
                // onFragmentCallBack makes the bar visible again.
                showBeautyDebugDialogFragment();
                mBottomLayout.setVisibility(View.GONE);

                break;
            case R.id.reversal_iv:

                break;

            // 水平
            case R.id.horizontal_layout:
                break;
            // 垂直
            case R.id.vertical_layout:
                break;

            case R.id.share_layout:
                // The bar stays hidden while the sheet is up. The dismiss listener set in
                // showShareDialog restores it.
                showShareDialog();
                mBottomLayout.setVisibility(View.GONE);

                break;

            default:
                super.onClick(view);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Null until the first share click. onDestroy dismisses it and sets it back to null.
     */
    private BottomDialog shareBottomDlg;
    /**
     * One listener serves every row of the share sheet. friends_layout and wx_layout go through
     * ShareManager with empty strings for all four text arguments, and the other platform rows
     * show a toast.
     */
    private final View.OnClickListener shareOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.friends_layout:
                    ShareManager.getInstance().shareToWeiXin(getActivity(), "", "", "", "");
                    break;
                case R.id.wx_layout:
                    ShareManager.getInstance().shareToWeiXinPYQ(getActivity(), "", "", "", "");
                    break;
                case R.id.weibo_layout:
                    ToastUtils.showToast(BeautyDebugActivity.this, "click weibo");
                    break;
                case R.id.qq_layout:
                    ToastUtils.showToast(BeautyDebugActivity.this, "click qq");
                    break;

                case R.id.qq_zone_layout:
                    ToastUtils.showToast(BeautyDebugActivity.this, "click qq zone");
                    break;
                case R.id.txt_cancel:
                    // Dismissing only when the sheet is showing keeps a second cancel tap from
                    // doing anything. Dismissal also fires the dismiss listener, which sets the
                    // same visibility again.
                    if (shareBottomDlg != null && shareBottomDlg.isShowing()) {
                        shareBottomDlg.dismiss();
                        mBottomLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };


    /**
     * The getView calls run only when the sheet is first built. The click and dismiss listeners
     * are assigned again on every call.
     */
    private void showShareDialog() {
        if (shareBottomDlg == null) {
            shareBottomDlg = new BottomDialog(this, R.layout.dialog_fragment_share_layout);

            shareBottomDlg.getView(R.id.friends_layout, true);
            shareBottomDlg.getView(R.id.wx_layout, true);
            shareBottomDlg.getView(R.id.weibo_layout, true);
            shareBottomDlg.getView(R.id.qq_layout, true);
            shareBottomDlg.getView(R.id.qq_zone_layout, true);
            shareBottomDlg.getView(R.id.txt_cancel, true);
        }
        shareBottomDlg.setOnClickListener(shareOnClickListener);
        shareBottomDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mBottomLayout.setVisibility(View.VISIBLE);
            }
        });

        shareBottomDlg.show();
    }

    @Override
    protected void onDestroy() {
        // The sheet is dismissed before the reference is dropped, so its window is not left
        // attached to a destroyed activity.
        if (shareBottomDlg != null && shareBottomDlg.isShowing()) {
            shareBottomDlg.dismiss();
        }
        shareBottomDlg = null;
        super.onDestroy();
    }


    /**
     * Description : 美颜调试界面 DialogFragment
     */
    public void showBeautyDebugDialogFragment() {
        // Any fragment already under this tag is removed in the same transaction that shows the
        // new one. Repeated clicks therefore leave one dialog instead of stacking copies.
        String tag = VBeautyFilterDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null)
            transaction.remove(fragment);
        VBeautyFilterDialogFragment.newInstance().show(transaction, tag);
    }

    /**
     * Any callback from a VBeautyFilterDialogFragment restores the bottom bar, whatever its
     * requestCode or bundle. Callbacks from other fragments are ignored.
     */
    @Override
    public void onFragmentCallBack(Fragment fragment, int requestCode, Bundle bundle) {
        // 美颜 特效 对话框
        if (fragment instanceof VBeautyFilterDialogFragment) {
            mBottomLayout.setVisibility(View.VISIBLE);
        }
    }
}
