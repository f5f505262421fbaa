/*
 * Handles the personal-data step of a streamer application: fields for name, ID number, bank card
 * number and QQ/WeChat, three ID-photo areas, an agreement checkbox and a line of agreement links.
 * initView builds the agreement text, where each of the three titles opens WebActivity. The
 * checkbox image flips mIsAgreeChecked and swaps its icon. The next button asks the host callback
 * to advance only when that flag is true, and shows a toast otherwise.
 */
package com.dorredor.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Layout;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.h5.WebActivity;
import com.veldelor.grab.utils.SpannableStringUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @describe:申请成为主播
 */
public class LiverPersonalDataFragment extends BaseFragment {

    /**
     * Bound by the generated binding during onCreateView, and cleared back to null by unbind.
     */
    @BindView(R.id.real_name_editview)
    EditText mRealNameEditview;
    @BindView(R.id.id_card_number_editview)
    EditText mIdCardNumberEditview;
    @BindView(R.id.bank_number_editview)
    EditText mBankNumberEditview;
    @BindView(R.id.qqwx_number_editview)
    EditText mQqwxNumberEditview;
    @BindView(R.id.idcard_front_layout)
    FrameLayout mIdcardFrontLayout;
    @BindView(R.id.idcard_contrary_layout)
    FrameLayout mIdcardContraryLayout;
    @BindView(R.id.hand_idcard_layout)
    FrameLayout mHandIdcardLayout;
    @BindView(R.id.next_ctv)
    CheckedTextView mNextCtv;
    @BindView(R.id.check_iv)
    ImageView check_iv;
    @BindView(R.id.check_tv)
    TextView check_tv;

    /**
     * Non-null only when the host implements the callback interface; when it is null the next
     * button has no effect beyond analytics.
     */
    private OnFragmentCallBackListener mOnFragmentCallBackListener;
    Unbinder unbinder;
    /**
     * Changed only by switchCheck, and it gates the next button in onClick.
     */
    private boolean mIsAgreeChecked = false;//默认不选中

    public static LiverPersonalDataFragment newInstance() {
        return new LiverPersonalDataFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (context instanceof OnFragmentCallBackListener) {
                // Cast only after the instanceof check, so a host without the interface leaves the
                // listener null.
                mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(R.layout.fragment_liver_personal_data_layout, inflater,
                container, savedInstanceState);
        // Kept for onDestroyView, which releases the bindings.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        //协议文字
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(BaseApplication.getApplication(), "").setAlign(Layout.Alignment.ALIGN_CENTER);
        // The text alternates grey joining text with three agreement titles in the key colour, and
        // each title carries its own ClickableSpan.
        builder.append("提交成为主播申请视为您同意以下协议").setForegroundColor(getContextColor(R.color.color_909090))
                .append("《示例平台主播管理制度》").setForegroundColor(getContextColor(R.color.col_key_02)).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //主播管理制度
                        WebActivity.launch(getContext(), "《示例平台主播管理制度》", "", false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                }).append("、").setForegroundColor(getContextColor(R.color.color_909090))
                .append("《示例平台应用隐私政策》").setForegroundColor(getContextColor(R.color.col_key_02)).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //隐私协议
                        WebActivity.launch(getContext(), "《示例平台应用隐私政策》", "", false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                }).append("与").setForegroundColor(getContextColor(R.color.color_909090))
                .append("《示例平台主播入驻协议》").setForegroundColor(getContextColor(R.color.col_key_02)).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //主播入驻协议
                        WebActivity.launch(getContext(), "《示例平台主播入驻协议》", "", false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                });
        // The whole built text, with its click spans, becomes the agreement line next to the
        // checkbox.
        check_tv.setText(builder.create());
    }

    /**
     * Both ids reach this method through the generated binding's debounced listeners.
     */
    @OnClick({R.id.next_ctv, R.id.check_iv})
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.check_iv) {
            // Tapping the checkbox image only flips the agreement state; it never advances.
            switchCheck();
        } else if (i == R.id.next_ctv) {
            // Without agreement, the click shows a reminder toast and stops.
            if (!mIsAgreeChecked) {
                ToastUtils.showToast(getContext(), "请先阅读并同意主播协议～");
                // Recorded here because the early return skips the tracking call at the end of the
                // method.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //跳转下一步
            if (mOnFragmentCallBackListener != null) {
                // Reports this fragment with code 0 and no payload to the host.
                mOnFragmentCallBackListener.onFragmentCallBack(LiverPersonalDataFragment.this, 0, null);
            }
        } else {
            // Any other id is passed to the BaseFragment handler.
            super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 切换选中
     */
    private void switchCheck() {
        // Flips the flag first, then sets the icon to match it, so the image always reflects the
        // state that onClick checks.
        mIsAgreeChecked = !mIsAgreeChecked;
        if (mIsAgreeChecked) {
            check_iv.setImageResource(R.drawable.checked_box_icon);
        } else {
            check_iv.setImageResource(R.drawable.un_check_box_icon);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against onDestroyView running without onCreateView having set the unbinder.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
