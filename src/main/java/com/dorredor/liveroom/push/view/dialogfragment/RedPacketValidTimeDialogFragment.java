/*
 * Shows a short list of five fixed red-packet validity choices, from 10 minutes to 24 hours, and
 * hands the tapped one back to whoever opened the dialog. onAttach finds the receiver: the parent
 * fragment first, otherwise the host context. initView wires the list and its click handler and
 * then fills it through getData. onStart sizes and places the window according to the orientation
 * flag carried in the arguments. A choice travels as a serialized ValidTimeModel under the key
 * "ValidTimeModel" with request code 0, and the dialog then closes itself.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.liveroom.push.adapter.ValidTimesAdapter;
import com.dorredor.liveroom.push.model.ValidTimeModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.utils.ScreenSizeUtil;

import java.util.ArrayList;
import java.util.List;

public class RedPacketValidTimeDialogFragment extends BaseDialogFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Receiver of the chosen item; stays null when neither the parent fragment nor the host
     * context implements the callback interface, and in that case taps on the list change nothing.
     */
    private OnFragmentCallBackListener mOnFragmentCallBackListener;
    Unbinder unbinder;
    private static final String ISVERTICAL_KEY = "isVertical";
    /**
     * Read from the arguments in initView and consulted by onStart; while unset it is false, which
     * selects the fixed 300 by 200 dp window.
     */
    private boolean isVertical;
    private ValidTimesAdapter mValidTimesAdapter;
    private List<ValidTimeModel> mValidTimeModels = new ArrayList<>();

    /**
     * The orientation flag is the only argument, stored in the Bundle so it survives the fragment
     * being recreated from saved state.
     */
    public static RedPacketValidTimeDialogFragment newInstance(boolean isVertical) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ISVERTICAL_KEY, isVertical);
        RedPacketValidTimeDialogFragment redPacketValidTimeDialogFragment = new RedPacketValidTimeDialogFragment();
        redPacketValidTimeDialogFragment.setArguments(bundle);
        return redPacketValidTimeDialogFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, com.dorredor.R.style.liveRoomDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(com.dorredor.R.layout.dialog_fragment_red_packet_valid_time_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment takes priority, so a dialog shown from a child fragment manager
        // reports to that fragment rather than to the host context.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else {
            try {
                // A context that does not implement the interface leaves the field null; the cast
                // failure is only printed.
                mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog mDialog = getDialog();
        if (mDialog != null) {
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.dorredor.R.style.AppThemeSlideAnimation);
                // Anchored to the bottom-right corner; the dimAmount of 0 set below keeps the
                // content behind the dialog undimmed.
                dialogWindow.setGravity(Gravity.RIGHT | Gravity.BOTTOM);

                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.dimAmount = 0f;
                dialogWindow.setAttributes(lp);

                // Vertical spans the full width, with height following the list; otherwise the
                // window is a fixed 300 by 200 dp box, converted to pixels for the current screen
                // density.
                if (isVertical) {
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    dialogWindow.setLayout(ScreenSizeUtil.dp2Px(getContext(), 300), ScreenSizeUtil.dp2Px(getContext(), 200));
                }
            }
        }

    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created inline and kept in the field because getData binds the list
        // through it.
        mRecyclerView.setAdapter(mValidTimesAdapter = new ValidTimesAdapter());
        mValidTimesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseRecyclerAdapter adapter, @NonNull BaseViewHolder holder, @NonNull View v, int position) {
                // The position indexes the adapter's bound data, which is the list built in
                // getData.
                ValidTimeModel validTimeModel = (ValidTimeModel) adapter.getItem(position);
                if (mOnFragmentCallBackListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ValidTimeModel", validTimeModel);
                    // Dismissal happens only when a receiver exists, so without one the dialog
                    // stays open after a tap.
                    mOnFragmentCallBackListener.onFragmentCallBack(RedPacketValidTimeDialogFragment.this, 0, bundle);
                    dismissAllowingStateLoss();
                }
            }
        });
        // Fills the list synchronously from constants; no request is made.
        getData(true);

    }

    @Override
    protected void getData(boolean refresh) {
        super.getData(refresh);
        // Cleared first so that a refresh rebuilds exactly five entries instead of appending
        // another five.
        mValidTimeModels.clear();
        ValidTimeModel validTimeModel = new ValidTimeModel();
        validTimeModel.content = "10分钟";
        // timeStamp holds the label's span in minutes: 60 for one hour, 360 for six, 1440 for 24
        // hours.
        validTimeModel.timeStamp = 10;
        mValidTimeModels.add(validTimeModel);

        ValidTimeModel validTimeModel1 = new ValidTimeModel();
        validTimeModel1.content = "1小时";
        validTimeModel1.timeStamp = 60;
        mValidTimeModels.add(validTimeModel1);

        ValidTimeModel validTimeModel2 = new ValidTimeModel();
        validTimeModel2.content = "6小时";
        validTimeModel2.timeStamp = 360;
        mValidTimeModels.add(validTimeModel2);

        ValidTimeModel validTimeModel3 = new ValidTimeModel();
        validTimeModel3.content = "12小时";
        validTimeModel3.timeStamp = 720;
        mValidTimeModels.add(validTimeModel3);

        ValidTimeModel validTimeModel4 = new ValidTimeModel();
        validTimeModel4.content = "24小时";
        validTimeModel4.timeStamp = 1440;
        mValidTimeModels.add(validTimeModel4);
        mValidTimesAdapter.bindData(true, mValidTimeModels);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; the binder throws if unbind is called a second time.
        unbinder.unbind();
    }
}
