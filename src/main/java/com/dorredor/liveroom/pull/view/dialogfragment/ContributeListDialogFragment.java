/*
 * Shows a contribution list as a dialog whose content is one ContributeListBaseFragment placed in
 * a container. Two factories set the arguments: one passes the orientation directly, and the other
 * passes a live type and a height from which initView derives the orientation. initView reads
 * them, picks the background, and creates the child fragment with the live type that matches the
 * orientation. onStart sizes the window from the same fields, and a bus event dismisses the
 * dialog.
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
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.liveroom.pull.PullConstants;
import com.dorredor.liveroom.pull.view.fragment.ContributeListBaseFragment;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.utils.ScreenSizeUtil;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * 贡献榜单弹窗
 */
public class ContributeListDialogFragment extends BaseDialogFragment {
    @BindView(R.id.root_view)
    LinearLayout root_view;

    Fragment currentFragment;

    /**
     * Subscription to the shared close event; onDestroyView unregisters it.
     */
    private Disposable closeContributeDialogDisposable;
    Unbinder unbinder;

    private static final String ANCHORID_KEY = "anchorId";
    private static final String ISVERTICAL_KEY = "isVertical";
    private static final String LIVE_TYPE_KEY = "liveType";
    private static final String HEIGHT_KEY = "height";
    private String anchorId;
    /**
     * After initView, this takes the argument value. When the key is missing it follows liveType:
     * 102 (landscape) gives false, any other type true. The default true holds while no arguments
     * are set.
     */
    private boolean isVertical = true;
    /**
     * Portrait height in dp; a value of 0 or less falls back to 420 dp.
     */
    private int height = 0;
    /**
     * Stays 0 when the two-argument factory is used, since that factory stores no live type.
     */
    private int liveType;
    /**
     * Stores no height, so a portrait dialog made this way is 420 dp tall.
     */
    public static ContributeListDialogFragment newInstance(String anchorId, boolean isVertical) {
        Bundle args = new Bundle();
        args.putString(ANCHORID_KEY, anchorId);
        args.putBoolean(ISVERTICAL_KEY, isVertical);

        ContributeListDialogFragment fragment = new ContributeListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores no orientation flag, so initView derives isVertical from liveType. The landscape type
     * gives a 350 dp panel on the right, and any other type a bottom sheet.
     */
    public static ContributeListDialogFragment newInstance(String anchorId, int liveType, int height) {
        Bundle args = new Bundle();
        args.putString(ANCHORID_KEY, anchorId);
        args.putInt(LIVE_TYPE_KEY, liveType);
        args.putInt(HEIGHT_KEY, height);

        ContributeListDialogFragment fragment = new ContributeListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, com.dorredor.R.style.liveRoomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(com.dorredor.R.layout.dialog_fragment_contribute_list_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置弹出和收回动画
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The checks are written on !isVertical but give the same results as the anchor
                // rank dialog: landscape slides in from the right, portrait from the bottom.
                window.setWindowAnimations(!isVertical ? com.dorredor.R.style.AppThemeSlideRightAnimation : com.dorredor.R.style.AppThemeSlideAnimation);
                window.setGravity(!isVertical ? Gravity.RIGHT : Gravity.BOTTOM);
                WindowManager.LayoutParams wl = window.getAttributes();
                wl.dimAmount = 0;
                window.setAttributes(wl);
                if (!isVertical) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 350f), WindowManager.LayoutParams.MATCH_PARENT);
                } else {
                    // Example: height 360 gives 360 dp, while the three-argument factory with
                    // height 0 gives 420 dp.
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenSizeUtil.dp2Px(getContext(), height > 0? height : 420f));
                }
            }
        }
    }

    @Override
    protected void initView() {
        registerEventObserve();

        if (getArguments() != null) {
            anchorId = getArguments().getString(ANCHORID_KEY);
            liveType = getArguments().getInt(LIVE_TYPE_KEY);
            height = getArguments().getInt(HEIGHT_KEY);
            // The default applies only when ISVERTICAL_KEY is absent; liveType is read first
            // because that default depends on it.
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY, liveType != PullConstants.HORIZONTAL_FULL_LIVE_TYPE);
        }

        root_view.setBackgroundResource(isVertical ? com.dorredor.R.drawable.dialog_fragment_top_circle_bg : com.dorredor.R.drawable.dialog_fragment_top_cicle_shadow_bg);
        // Creates the child only once. It receives the portrait or landscape constant chosen from
        // isVertical, not the raw liveType, so a liveType of 0 from the first factory still maps
        // to one of the two.
        if (currentFragment == null) {
            // 101: 竖屏, 102: 横屏
            currentFragment = ContributeListBaseFragment.newInstance(anchorId,isVertical?PullConstants.VERTICAL_FULL_SCREEN_LIVE_TYPE:PullConstants.HORIZONTAL_FULL_LIVE_TYPE);
        }
        // Passes the same fragment as both arguments and places it in fl_content_layout.
        addOrShowFragment(currentFragment, currentFragment, com.dorredor.R.id.fl_content_layout);
    }

    private void registerEventObserve() {
        closeContributeDialogDisposable = RxMsgBus.getInstance().registerEvent("close_contributelistdialog_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Posting close_contributelistdialog_event also closes the anchor rank dialog,
                // which listens on the same key.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls root_view; the event is then unregistered, so no dismiss reaches the
        // destroyed view.
        unbinder.unbind();
        RxMsgBus.getInstance().unRegisterEvent("close_contributelistdialog_event", closeContributeDialogDisposable);
    }
}
