/*
 * Centered dialog that announces a new level. The level number and an anchor-or-user flag come in
 * through the arguments. initView shows the number and picks the small level icon from the anchor
 * or the user icon set of LevelConfigManager. The window is fixed at 313 by 341 dp with half
 * dimming behind it, and the "i know" text dismisses it.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.config.level.LevelConfigManager;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 用户升级
 */

public class UserUpLevelDialogFragment extends BaseDialogFragment {
    //等级
    private static final String LEVEL_KEY = "level_key";
    //是否是主播等级
    private static final String ISANCHOR_KEY = "isAnchor";
    /**
     * Stays 0 when no arguments are set, and the icon lookup then receives 0.
     */
    private int level;
    private boolean isAnchor;
    Unbinder unbinder;
    @BindView(R.id.bg_iv)
    ImageView mBgIv;
    @BindView(R.id.level_tv)
    TextView mLevelTv;
    @BindView(R.id.level_iv)
    ImageView mLevelIv;

    /**
     * Both values are stored in the arguments Bundle, so they survive the fragment being
     * recreated.
     */
    public static UserUpLevelDialogFragment newInstance(boolean isAnchor,int level) {
        Bundle args = new Bundle();
        args.putInt(LEVEL_KEY,level);
        args.putBoolean(ISANCHOR_KEY,isAnchor);
        UserUpLevelDialogFragment fragment = new UserUpLevelDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置主题
        setStyle(STYLE_NORMAL,R.style.liveRoomDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; the binding fills the three views and wires the "i
        // know" click.
        View view = super.onCreateView(R.layout.dialog_fragment_up_level_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                //设置窗口弹出动画
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams windowParams = window.getAttributes();
                //设置dialog透明度
                windowParams.dimAmount = 0.5f;
                window.setAttributes(windowParams);
                //设置窗口大小
                window.setLayout(ScreenSizeUtil.dp2Px(getContext(),313),ScreenSizeUtil.dp2Px(getContext(),341));
            }
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            level = getArguments().getInt(LEVEL_KEY);
            isAnchor = getArguments().getBoolean(ISANCHOR_KEY);
        }
        mLevelTv.setText(String.valueOf(level));
        // isAnchor chooses between the anchor and the user icon lookups for the same level number.
        mLevelIv.setImageResource(isAnchor ?LevelConfigManager.getInstance().getAnchorLevelSmallIcon(level) :  LevelConfigManager.getInstance().getUserLevelSmallIcon(level));
    }

    @Override
    @OnClick({R.id.i_know_tv})
    public void onClick(View v) {
        // "i know" dismisses with state loss allowed; unlike the treasure box dialog,
        // super.onClick still runs for every id, this one included.
        if (v.getId() == R.id.i_know_tv) {
            dismissAllowingStateLoss();
        }
        super.onClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and the click listener; an earlier unbind would throw here.
        unbinder.unbind();
    }
}
