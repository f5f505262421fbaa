/*
 * Hosts a task list inside a dialog that slides in from the bottom in portrait or from the right
 * in landscape. newInstance stores the anchor id and orientation as arguments. initView reads them
 * back and places a PullMatchTaskFragment into the fl_content_layout container through
 * addOrShowFragment. onStart then sizes and positions the window by orientation.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.liveroom.pull.view.fragment.PullMatchTaskFragment;
import com.veldelor.grab.utils.ScreenSizeUtil;

/**
 * @描述    直播间任务弹框
 **/
public class LiveRoomTaskDialogFragment extends BaseDialogFragment {

    private static final String ANCHORID_KEY = "anchorId";
    private static final String ISVERTICAL_KEY = "isVertical";

    Unbinder unbinder;
    /**
     * Kept on the instance so the task fragment is created only once per dialog.
     */
    Fragment currentFragment;
    // 主播id
    private String anchorId;
    // 是否是竖屏
    private boolean isVertical;

    /**
     * @param anchorId 主播id
     */
    public static LiveRoomTaskDialogFragment newInstance(String anchorId, boolean isVertical) {

        Bundle args = new Bundle();
        args.putString(ANCHORID_KEY, anchorId);
        args.putBoolean(ISVERTICAL_KEY, isVertical);
        LiveRoomTaskDialogFragment fragment = new LiveRoomTaskDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        // Uses the same live-room dialog theme as the other panels.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_fragment_task_list_layout, inflater,container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Portrait is a full-width bottom sheet 480 dp tall. Landscape is flagged
                // fullscreen and is a full-height right panel 350 dp wide. For example, 480 dp is
                // 960 px at density 2.
                window.setWindowAnimations(isVertical ? R.style.AppThemeSlideAnimation : R.style.AppThemeSlideRightAnimation);
                window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                WindowManager.LayoutParams params = window.getAttributes();
                // Zero dim keeps the content behind the task panel fully visible.
                params.dimAmount = 0.0f;
                window.setAttributes(params);
                if (isVertical) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ScreenSizeUtil.dp2Px(getContext(),480));
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 350), ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }

    }


    @Override
    protected void initView() {
        // Without arguments, isVertical stays false and onStart picks the landscape layout.
        if (getArguments() != null) {
            anchorId = getArguments().getString(ANCHORID_KEY);
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
        }
        // If initView runs again, the existing fragment is reused instead of a new one being
        // created.
        if (currentFragment == null)
            currentFragment = PullMatchTaskFragment.newInstance();
        addOrShowFragment(currentFragment,currentFragment,R.id.fl_content_layout);

    }



}
