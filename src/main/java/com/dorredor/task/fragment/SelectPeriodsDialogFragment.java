/*
 * Shows a bottom-anchored dialog where the user picks one period from a wheel of string options
 * and reports it to whatever hosts the fragment. newInstance passes the option list and the
 * currently selected number in the arguments, and initView fills the wheel from them and scrolls
 * to the matching entry. The listener is resolved in onAttach, from the parent fragment first and
 * the host context second. Finish parses the chosen option back to an int and hands it to that
 * listener before dismissing, while cancel simply dismisses.
 */
package com.dorredor.task.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.task.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class SelectPeriodsDialogFragment extends BaseDialogFragment {
    private static final String KEY_OPTIONSITEMS = "options";
    /**
     * Used both for the initial selection argument and as the key of the result Bundle sent back
     * on finish.
     */
    private static final String KEY_SELECTED = "selected";

    Unbinder unbinder;

    @BindView(R.id.cancle_tv)
    TextView mCancleTv;
    @BindView(R.id.finish_tv)
    TextView mFinishTv;
    @BindView(R.id.wheelview)
    WheelView mWheelview;

    private OnFragmentCallBackListener mOnFragmentCallBackListener;

    private ArrayWheelAdapter arrayWheelAdapter;

    private ArrayList<String> mOptionsItems = new ArrayList<>();
    /**
     * Stored as a number but matched against the options by its string form.
     */
    private int selected;

    /**
     * 常用此方法来创建Fragment
     *
     * @return Fragment
     */
    public static SelectPeriodsDialogFragment newInstance(ArrayList<String> options, int selected) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(KEY_OPTIONSITEMS, options);
        bundle.putInt(KEY_SELECTED, selected);
        SelectPeriodsDialogFragment fragment = new SelectPeriodsDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_select_period_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the callback takes priority over the host context.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else {
            try {
                mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
                // If neither one implements the callback, the listener stays null and the error is
                // only printed.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();  //得到dialog的窗体
            if (window != null) {
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);  //设置窗口在底部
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
        if (getArguments() != null) {
            mOptionsItems = getArguments().getStringArrayList(KEY_OPTIONSITEMS);
            selected = getArguments().getInt(KEY_SELECTED);
        }
        // Non-cyclic, so scrolling stops at the first and last options.
        mWheelview.setCyclic(false);
        mWheelview.setAdapter(new ArrayWheelAdapter<String>(mOptionsItems));
        // The wheel is positioned only when the selection appears in the options. For example,
        // options ["1","2","3"] with selected 2 finds "2" at index 1; otherwise the wheel keeps
        // its default position.
        if (mOptionsItems.contains(String.valueOf(selected))) {
            mWheelview.setCurrentItem(mOptionsItems.indexOf(String.valueOf(selected)));
        }
        getData(true);
    }

    @OnClick({R.id.cancle_tv, R.id.finish_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                super.onClick(view);
                break;
            case R.id.finish_tv:
                // Guards against an index beyond the list, which would make get throw; the dialog
                // stays open in that case.
                if (mWheelview.getCurrentItem() >= mOptionsItems.size())
                    break;
                String selectedPeriod = mOptionsItems.get(mWheelview.getCurrentItem());
                if (mOnFragmentCallBackListener != null && !TextUtils.isEmpty(selectedPeriod)) {
                    Bundle bundle = new Bundle();
                    // The option is parsed as an integer, so a non-numeric option throws. For
                    // example, "3" is sent as 3 under the selected key with request code 0.
                    bundle.putInt(KEY_SELECTED, Integer.valueOf(selectedPeriod));
                    mOnFragmentCallBackListener.onFragmentCallBack(this, 0, bundle);
                    // Dismissal happens only after reporting; with no listener or an empty option,
                    // the dialog stays open.
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.cancle_tv:
                dismissAllowingStateLoss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }
}
