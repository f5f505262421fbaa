/*
 * Shows a small centered dialog that displays the gift count of a treasure box and closes when its
 * get button is tapped. The box model travels through the arguments as a Serializable; initView
 * reads it and writes the count. Taps on get_tv reach onClick through the ButterKnife binding.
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

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.liveroom.pull.model.TreasureBoxModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class LastBoxGetDialogFragment extends BaseDialogFragment {

    @BindView(R.id.count_tv)
    TextView mCountTv;
    @BindView(R.id.get_tv)
    TextView mGetTv;
   Unbinder unbinder;

    /**
     * Argument key shared by newInstance and initView.
     */
    private static final String KEY_MODEL = "boxModel";

    public static LastBoxGetDialogFragment newInstance(TreasureBoxModel model) {

        Bundle args = new Bundle();
        args.putSerializable(KEY_MODEL, model);
        LastBoxGetDialogFragment fragment = new LastBoxGetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null when there are no arguments, in which case the count text keeps its layout value.
     */
    private TreasureBoxModel mTreasureBoxModel;


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(null != dialog){
            Window window = dialog.getWindow();
            if(null != window){
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams lp = window.getAttributes();
                // A light 30% dim sets this centered dialog apart from the room behind it.
                lp.dimAmount = 0.3f;
                window.setAttributes(lp);
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_last_box_get_layout,inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void initView() {
        if(null != getArguments()){
            mTreasureBoxModel = (TreasureBoxModel) getArguments().getSerializable(KEY_MODEL);
        }
        if(null != mTreasureBoxModel){
            // Example: giftNum 3 shows "x3".
            mCountTv.setText(String.format("x%d",mTreasureBoxModel.giftNum));
        }
    }

    /**
     * get_tv closes the dialog, and other ids go to the base class. Every click, whatever its id,
     * is reported to SensorsDataAutoTrackHelper after the switch.
     */
    @OnClick(R.id.get_tv)
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.get_tv:
                dismissAllowingStateLoss();
                break;
            default:
                super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
