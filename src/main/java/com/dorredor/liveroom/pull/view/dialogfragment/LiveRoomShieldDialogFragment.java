/*
 * Shows a live-room options panel where the viewer can toggle gift and entrance animations, report
 * the anchor or share the room. newInstance packs the anchor id, anchor name, room name and
 * orientation into arguments. initView reads them back and loads the two saved toggle states to
 * pick each icon, and onStart sizes and places the window by orientation. Each toggle tap flips an
 * in-memory flag, then updates its icon and stored preference, logs the choice and shows a toast,
 * so flag, icon and preference stay in step.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.liveroom.pull.view.ReportActivity;
import com.dorredor.share.ShareDialogFragment;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @描述    直播间屏蔽弹框
 **/
public class LiveRoomShieldDialogFragment extends BaseDialogFragment {

    /**
     * newInstance writes and initView reads with these same keys. Changing only one side leaves
     * the matching field null or false.
     */
    private static final String ANCHOR_ID_KEY = "anchorId";
    private static final String ANCHOR_NAME_KEY = "anchor_name";
    private static final String ROOM_NAME_KEY = "roomName";
    private static final String ISVERTICAL_KEY = "isVertical";

    @BindView(R.id.shield_gilf_iv)
    ImageView mShieldGilfIv;
    @BindView(R.id.shield_gilf_layout)
    LinearLayout mShieldGilfLayout;
    @BindView(R.id.shield_enter_iv)
    ImageView mShieldEnterIv;
    @BindView(R.id.shield_enter_layout)
    LinearLayout mShieldEnterLayout;
    @BindView(R.id.report_layout)
    LinearLayout mReportLayout;
    @BindView(cn.talrolor.justmi.R.id.root_view)
    FrameLayout mRootView;

    /**
     * Set in onCreateView and released in onDestroyView. The bound view fields are null after
     * that.
     */
    Unbinder unbinder;
    // 主播id
    private String anchorId;
    private String anchorName;
    private String roomName;
    // 是否是竖屏
    private boolean isVertical;
    // 是否屏蔽了礼物动画
    private boolean isShieldGift;
    // 是否屏蔽了进场动画
    private boolean isShieldEnter;

    /**
     * @param anchorId 主播id
     */
    public static LiveRoomShieldDialogFragment newInstance(String anchorId, String anchorName, String roomName, boolean isVertical) {

        Bundle args = new Bundle();
        args.putString(ANCHOR_ID_KEY, anchorId);
        args.putString(ANCHOR_NAME_KEY, anchorName);
        args.putString(ROOM_NAME_KEY, roomName);
        args.putBoolean(ISVERTICAL_KEY, isVertical);
        LiveRoomShieldDialogFragment fragment = new LiveRoomShieldDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        // Applies the live-room dialog theme before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_live_room_shield_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Portrait slides up from the bottom as a full-width strip 120 dp tall. Landscape
                // slides in from the right as a full-height panel 270 dp wide. dp2Px scales dp by
                // screen density, for example 120 dp is 360 px at density 3.
                window.setWindowAnimations(isVertical ? R.style.AppThemeSlideAnimation : R.style.AppThemeSlideRightAnimation);
                window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                WindowManager.LayoutParams params = window.getAttributes();
                // A dim amount of zero leaves the content behind the dialog undimmed.
                params.dimAmount = 0.0f;
                window.setAttributes(params);
                if (isVertical) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenSizeUtil.dp2Px(getContext(), 120));
                } else {
                    // In landscape the window is flagged fullscreen, so the status bar stays
                    // hidden while the panel shows.
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 270), ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }

    }


    @Override
    protected void initView() {
        // With no arguments the fields keep their defaults: the strings stay null and isVertical
        // stays false, which selects the landscape layout.
        if (getArguments() != null) {
            anchorId = getArguments().getString(ANCHOR_ID_KEY);
            anchorName = getArguments().getString(ANCHOR_NAME_KEY);
            roomName = getArguments().getString(ROOM_NAME_KEY);
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
        }
        // Reads the saved toggles so the icons reflect earlier choices. The "open" icon means the
        // effect is shielded.
        isShieldGift = SharePreferenceSetting.isShieldGilfAnimation();
        isShieldEnter = SharePreferenceSetting.isShieldEnterAnimation();

        mShieldGilfIv.setImageResource(isShieldGift ? R.drawable.pull_match_shield_gift_open_icon : R.drawable.pull_match_shield_gift_normal_icon);
        mShieldEnterIv.setImageResource(isShieldEnter ? R.drawable.pull_match_shield_enter_room_open_icon : R.drawable.pull_match_shield_enter_room_normal_icon);
    }



    @OnClick({R.id.shield_gilf_layout, R.id.shield_enter_layout, R.id.report_layout, R.id.share_layout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shield_gilf_layout:// 屏蔽礼物
                // The flag is flipped first, and the icon, preference, analytics label and toast
                // all use the new value. For example, starting from false, one tap stores true and
                // shows the gift-shielded icon.
                isShieldGift = !isShieldGift;
                shieldGiftAnimation(isShieldGift);
                SensorsPageClickConfig.livingRoomMoreClick(isShieldGift ? "屏蔽礼物" : "取消屏蔽礼物");
                ToastUtils.showCenterToast(BaseApplication.getApplication(), isShieldGift ? "已屏蔽礼物效果" : "已开启礼物效果");
                break;
            case R.id.shield_enter_layout:// 屏蔽进场动画
                isShieldEnter = !isShieldEnter;
                shieldEnterAnimation(isShieldEnter);
                SensorsPageClickConfig.livingRoomMoreClick(isShieldEnter ? "屏蔽进场" : "取消屏蔽进场");
                ToastUtils.showCenterToast(BaseApplication.getApplication(), isShieldEnter ? "已屏蔽进场效果" : "已开启进场效果");
                break;
            case R.id.report_layout:// 举报
                SensorsPageClickConfig.livingRoomMoreClick("举报");
                // Opens the report screen with the anchor id, anchor name and room name taken from
                // the arguments.
                ReportActivity.launch(getContext(), anchorId, anchorName, roomName);
                break;
            case R.id.share_layout:
                SensorsPageClickConfig.livingRoomMoreClick("分享");
                showShareDialogFragment();
                break;
            default:
                // Any other id is passed to the base class handler.
                super.onClick(v);
        }

        // Every click is reported to the Sensors auto-track helper, including those handled by the
        // base class.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 屏蔽礼物动画
     */
    private void shieldGiftAnimation(boolean isShieldGift) {
        mShieldGilfIv.setImageResource(isShieldGift ? R.drawable.pull_match_shield_gift_open_icon : R.drawable.pull_match_shield_gift_normal_icon);
        // Persisting the value lets initView show this choice the next time the panel opens.
        SharePreferenceSetting.setShieldGilfAnimation(isShieldGift);
    }

    /**
     * 屏蔽进场动画
     */
    private void shieldEnterAnimation(boolean isShieldEnter) {
        mShieldEnterIv.setImageResource(isShieldEnter ? R.drawable.pull_match_shield_enter_room_open_icon : R.drawable.pull_match_shield_enter_room_normal_icon);
        SharePreferenceSetting.setShieldEnterAnimation(isShieldEnter);
    }


    /**
     * 显示分享弹框
     */
    public void showShareDialogFragment() {
        // Returns early when the fragment is not attached, because getChildFragmentManager throws
        // in that state.
        if (!isAdded()) {
            return;
        }

        String fragmentTag = ShareDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Removing any share dialog already under this tag, in the same transaction, keeps only
        // one on screen.
        Fragment oldFragment = getChildFragmentManager().findFragmentByTag(fragmentTag);
        if (oldFragment != null) {
            fragmentTransaction.remove(oldFragment);
        }
        String content ="我正在" + anchorName + "的直播间";
        // anchorId must parse as a decimal int here; a null or non-numeric value makes parseInt
        // throw NumberFormatException. The share text embeds the anchor name.
        ShareDialogFragment.newInstance(Integer.parseInt(anchorId), content, "").show(fragmentTransaction, fragmentTag);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateView, so the null check covers teardown of a view that
        // never reached binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
