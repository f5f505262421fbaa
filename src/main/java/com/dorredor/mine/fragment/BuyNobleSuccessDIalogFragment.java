/*
 * A centered, dimmed dialog confirming a noble purchase. newInstance stores the tier config in the
 * arguments. initView reads it, shows the tier name in the congratulation text and hands the
 * tier's resource to SVGADownloadManager to play in the icon view. The confirm image only closes
 * the dialog, and onDestroyView releases the ButterKnife bindings.
 */
package com.dorredor.mine.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.liveroom.svga.SVGADownloadManager;
import com.dorredor.mine.model.NobleConfigModel;
import com.dorredor.views.GradientColorTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BuyNobleSuccessDIalogFragment extends BaseDialogFragment {
    /**
     * The argument key written by newInstance and read back in initView.
     */
    private static final String NOBLECONFIGMODEL_KEY = "nobleConfigModel";
    @BindView(R.id.noble_name_tv)
    GradientColorTextView mNobleNameTv;
    @BindView(R.id.noble_icon_iv)
    SVGAImageView mNobleIconIv;
    @BindView(R.id.confirm_iv)
    ImageView mConfirmIv;
    Unbinder unbinder;

    private NobleConfigModel nobleConfigModel;
    // 定义SVGA解析器
    private SVGAParser mSVGAParser;


    public static BuyNobleSuccessDIalogFragment newInstance(NobleConfigModel nobleConfigModel) {
        Bundle args = new Bundle();
        args.putSerializable(NOBLECONFIGMODEL_KEY, nobleConfigModel);
        BuyNobleSuccessDIalogFragment fragment = new BuyNobleSuccessDIalogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_buy_noble_success_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                window.setWindowAnimations(R.style.SlideAnimCenter);
                window.setGravity(Gravity.CENTER);    //显示的位置 居中
                params.dimAmount = 0.7f;   //屏幕剩余区域变暗
                window.setAttributes(params);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); //设置宽度高度
            }
        }

    }

    @Override
    protected void initView() {
        mSVGAParser = new SVGAParser(getContext());


        if (getArguments() != null) {
            nobleConfigModel = (NobleConfigModel) getArguments().getSerializable(NOBLECONFIGMODEL_KEY);
        }
        // Without a tier in the arguments, the name text and the animation are left as the layout
        // defines them.
        if (nobleConfigModel != null) {
            mNobleNameTv.setText(String.format("成为抓米贵族%s", nobleConfigModel.name));
            setNobleSvgaIcon(nobleConfigModel);
        }
    }

    /**
     * Public, so a caller may switch the animation to another tier. mNobleIconIv is bound only
     * between onCreateView and onDestroyView, so it must be called in that window.
     */
    public void setNobleSvgaIcon(NobleConfigModel nobleConfigModel) {
        SVGADownloadManager.getInstance().loadSVGAAnim(mNobleIconIv, nobleConfigModel.resource, 0, false, null);
    }

    @Override
    @OnClick({R.id.confirm_iv})
    public void onClick(View view) {
        // The confirm image dismisses with state loss allowed, so it still closes after the host
        // has saved its state. Other ids go to super.onClick, and every click is tracked.
        switch (view.getId()) {
            case R.id.confirm_iv:
                dismissAllowingStateLoss();
                break;
            default:
                super.onClick(view);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and the confirm listener; unbinding a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
