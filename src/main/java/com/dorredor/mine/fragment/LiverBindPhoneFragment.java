/*
 * Screen for binding a phone number. onAttach keeps the host as a callback listener when the host
 * implements OnFragmentCallBackListener. onCreateView inflates the layout and binds its views. A
 * click on next_ctv reports to that listener, and every click is then tracked. The views are
 * unbound in onDestroyView.
 */
package com.dorredor.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 主播绑定手机号码界面
 */
public class LiverBindPhoneFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.county_name_tv)
    TextView mCountyNameTv;
    @BindView(R.id.select_county_layout)
    LinearLayout mSelectCountyLayout;
    @BindView(R.id.phone_number_editview)
    EditText mPhoneNumberEditview;
    @BindView(R.id.message_code_editview)
    EditText mMessageCodeEditview;
    @BindView(R.id.send_message_code_ctv)
    CheckedTextView mSendMessageCodeCtv;
    @BindView(R.id.phone_unbind_layout)
    LinearLayout mPhoneUnbindLayout;
    @BindView(R.id.phone_binded_layout)
    TextView mPhoneBindedLayout;
    @BindView(R.id.next_ctv)
    CheckedTextView mNextCtv;

    /**
     * Set only when the host context implements the callback interface; otherwise it stays null
     * and next clicks report nothing.
     */
    private OnFragmentCallBackListener mOnFragmentCallBackListener;


    public static LiverBindPhoneFragment newInstance() {
        return new LiverBindPhoneFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The instanceof check guards the cast, so a host without the interface leaves the
            // listener unset.
            if (context instanceof OnFragmentCallBackListener) {
                mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_liver_bind_phone_layut, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The bound views get no setup here.
     */
    @Override
    protected void initView() {

    }

    @OnClick({R.id.next_ctv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_ctv:
                if (mOnFragmentCallBackListener != null) {
                    // Reports to the host with code 0 and no data, passing this fragment so the
                    // host can tell which fragment called.
                    mOnFragmentCallBackListener.onFragmentCallBack(this, 0, null);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
        // Tracking runs for every click, including ones passed to the base class.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check lets onDestroyView run even when onCreateView never bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
