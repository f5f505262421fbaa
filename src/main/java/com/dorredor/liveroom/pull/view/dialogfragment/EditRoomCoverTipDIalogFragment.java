/*
 * Shows a centred tip dialog whose single image depends on the integer passed to newInstance, with
 * one close button. newInstance stores the type in the arguments, onCreateView inflates the layout
 * and binds the views, initView reads the type back and picks the image, and onDestroyView
 * releases the bindings. Clicks on the close button dismiss the dialog and are reported to the
 * analytics helper.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @描述 编辑房间封面引导
 */
public class EditRoomCoverTipDIalogFragment extends BaseDialogFragment {

    private static final String KEY_TYPE = "key_type";
    Unbinder unbinder;
    @BindView(com.dorredor.R.id.tip_iv)
    ImageView mTipIv;
    @BindView(R.id.close_iv)
    ImageView mCloseIv;

    private int type;

    /**
     * Keeping the type in the arguments rather than only in a field lets it survive the fragment
     * being recreated.
     */
    public static EditRoomCoverTipDIalogFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        EditRoomCoverTipDIalogFragment fragment = new EditRoomCoverTipDIalogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, com.dorredor.R.style.liveRoomDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(com.dorredor.R.layout.dialog_fragment_edit_room_cover_tip_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                //设置窗口出入动画
                dialogWindow.setWindowAnimations(com.dorredor.R.style.AppThemeSlideAnimation);
                //设置对话框位置
                dialogWindow.setGravity(Gravity.CENTER);
                //获得窗口参数并设置
                WindowManager.LayoutParams params = dialogWindow.getAttributes();
                // Dims the screen behind by half; setLayout then makes the dialog span the screen
                // width and only as tall as its content.
                params.dimAmount = 0.5f;
                dialogWindow.setAttributes(params);
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    protected void initView() {
        // Without arguments, type keeps its default of 0.
        if (getArguments() != null) {
            type = getArguments().getInt(KEY_TYPE);
        }
        // Only type 1 selects the cover tip image; 0, 2 or any other value falls back to the
        // default tip image.
        mTipIv.setImageResource(type == 1 ? com.dorredor.R.drawable.first_edit_live_room_cover_tip_icon : com.dorredor.R.drawable.first_edit_live_room_default_tip_icon);
    }

    @OnClick({R.id.close_iv})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_iv) {
            // Allowing state loss lets the dismiss go through even after the host's state has been
            // saved, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        } else {
            super.onClick(v);
        }
        // Tracking runs after either branch, so every click that reaches this method is recorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
