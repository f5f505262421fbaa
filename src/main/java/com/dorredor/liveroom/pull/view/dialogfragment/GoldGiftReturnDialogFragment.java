/*
 * Shows a centred, fixed-size dialog announcing an amount given back to the user, with the content
 * pulsing and an SVGA animation behind it. newInstance stores the amount in the arguments;
 * initView reads it, starts the pulse, builds the styled message and decodes the SVGA asset
 * asynchronously into the bound image view. The single button dismisses the dialog.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.views.NumberStyleTextView;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.SpannableStringUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @描述 金币包赠送(退还)
 */
public class GoldGiftReturnDialogFragment extends BaseDialogFragment {

    private static final String KEY_GOLD = "key_gold";
    @BindView(R.id.svgaImageView)
    SVGAImageView mSvgaImageView;
    @BindView(R.id.gold_tv)
    NumberStyleTextView mGoldTv;

    /**
     * Stays 0.0 when no arguments are present, and is then shown as "0.0".
     */
    private double gold;

    Unbinder unbinder;


    public static GoldGiftReturnDialogFragment newInstance(double gold) {
        Bundle args = new Bundle();
        args.putDouble(KEY_GOLD, gold);
        GoldGiftReturnDialogFragment fragment = new GoldGiftReturnDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_gold_gift_return_layout, inflater, container, savedInstanceState);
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
                dialogWindow.setWindowAnimations(0);
                //设置对话框位置
                dialogWindow.setGravity(Gravity.CENTER);
                //获得窗口参数并设置
                WindowManager.LayoutParams params = dialogWindow.getAttributes();
                params.dimAmount = 0.5f;
                dialogWindow.setAttributes(params);
                dialogWindow.setLayout(ScreenSizeUtil.dp2Px(getContext(), 330)
                        , ScreenSizeUtil.dp2Px(getContext(), 400));
            }
        }
    }

    /**
     * Scales the view up to 115% around its centre over offset milliseconds, then runs once more
     * because the repeat count is 1, and returns to normal size since fill-after is off. With
     * offset 500 the pulse lasts about one second; a null view is ignored.
     */
    private void startShakeByViewAnim(View view, long offset) {
        if (view == null) {
            return;
        }
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.15f, 1f, 1.15f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(offset);
        scaleAnimation.setRepeatCount(1);
        scaleAnimation.setFillAfter(false);
        // With false, the set does not impose a shared interpolator, so the scale keeps its own.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnimation);
        view.startAnimation(animationSet);
    }

    @OnClick({R.id.i_know_tv})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.i_know_tv) {
            // Dismisses even if the host's state is already saved; other ids go to the base class,
            // and every click is tracked afterwards.
            dismissAllowingStateLoss();
        } else {
            super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            gold = getArguments().getDouble(KEY_GOLD);
        }

        // rootView comes from the base class, so the whole dialog content pulses rather than a
        // single child.
        startShakeByViewAnim(rootView, 500);


        // For gold 12.5 the text reads "获得 12.5 元!", with only the number coloured, enlarged 1.5
        // times and bold; String.valueOf on a double keeps a decimal, so 10 appears as "10.0".
        SpannableStringBuilder builder = SpannableStringUtils.getBuilder(getContext(), "获得 ")
                .append(String.valueOf(gold))
                .setForegroundColor(getContextColor(R.color.color_E82328))
                .setProportion(1.5f)
                .setBold()
                .append(" 元!")
                .create();
        mGoldTv.setText(builder);


        SVGAParser parser = new SVGAParser(getContext());
        parser.decodeFromAssets("svga/return_gift_dialog_anin_bg.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                // Decoding finishes later; if the view was destroyed and unbound in between, the
                // bound field is null and the result is dropped.
                if (mSvgaImageView == null) {
                    return;
                }
                SVGADrawable drawable = new SVGADrawable(videoItem);
                mSvgaImageView.setImageDrawable(drawable);
                mSvgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
