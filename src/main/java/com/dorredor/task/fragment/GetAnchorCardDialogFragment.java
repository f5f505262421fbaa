/*
 * Shows a centred dialog announcing that an anchor card was received, with a title and a one-shot
 * SVGA animation chosen by an integer type passed through newInstance. The type travels in the
 * fragment arguments and is read back in initView. It decides both the title text and the asset
 * path handed to an SVGAParser. Parsing finishes asynchronously, so the callback checks that the
 * bound image view still exists before playing it. The confirm button dismisses the dialog, and
 * every click is reported to Sensors Data analytics after it is handled.
 */
package com.dorredor.task.fragment;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class GetAnchorCardDialogFragment extends BaseDialogFragment {
    /**
     * Bundle key shared by newInstance, which writes the type, and initView, which reads it back.
     */
    private static final String TYPE_KEY = "type";

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.svgaImageView)
    SVGAImageView mSvgaImageView;
    @BindView(R.id.confirm_iv)
    ImageView mConfirmIv;

    private Unbinder unbinder;

    /**
     * Only overwritten when arguments exist; a Bundle lacking the key yields 0, which takes the
     * second branch in initView.
     */
    private int type = 2;//2代表置顶卡，其他代表人气卡

    private SVGAParser svgaParser;

    /**
     * 常用此方法来创建Fragment
     *
     * @return Fragment
     */
    public static GetAnchorCardDialogFragment newInstance(int type) {
        // Storing the type in the arguments lets it survive the system recreating the fragment,
        // which a constructor parameter would not.
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        GetAnchorCardDialogFragment fragment = new GetAnchorCardDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_get_anchor_card_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();  //得到dialog的窗体
            if (window != null) {
                window.setWindowAnimations(R.style.SlideAnimCenter);

                window.setGravity(Gravity.CENTER);  //设置窗口居中
                WindowManager.LayoutParams wlp = window.getAttributes();//获取窗口参数
                wlp.dimAmount = 0.5f;  //设置遮罩度
                window.setAttributes(wlp);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    protected void initView() {
        svgaParser = new SVGAParser(getContext());
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE_KEY);
        }
        String url = "";
        if (type == 2) {
            mTitleTv.setText("恭喜您获得了置顶卡\n使用后直播间排续置顶");
            url = "svga/set_top_card.svga";
        } else {
            mTitleTv.setText("恭喜您获得了人气卡\n使用后直播间人气翻倍");
            url = "svga/set_hot_card.svga";
        }
        // Plays the animation once and leaves the last frame on screen instead of clearing it when
        // playback stops.
        mSvgaImageView.setLoops(1);
        mSvgaImageView.setClearsAfterStop(false);
        // Decoding runs asynchronously, so the views may be unbound by the time it completes,
        // hence the null check below; a decode failure leaves the image view empty.
        svgaParser.decodeFromAssets(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                if (mSvgaImageView == null) {
                    return;
                }
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                mSvgaImageView.setImageDrawable(drawable);
                mSvgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    @OnClick({R.id.confirm_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                super.onClick(view);
                break;
            case R.id.confirm_iv:
                // Allowing state loss avoids an exception if the click arrives after the host has
                // saved its state.
                dismissAllowingStateLoss();
                break;
        }
        // Runs after the switch, so clicks on any view, including those passed to the base class,
        // are tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }
}
