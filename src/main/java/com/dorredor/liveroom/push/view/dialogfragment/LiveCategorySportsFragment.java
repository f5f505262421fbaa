/*
 * Lets the user pick one sport category from a list in a dialog and hands it back to the caller.
 * newInstance stores the models, an orientation flag and the current sport id as arguments.
 * initView reads them and builds a single-select adapter, and rows are chosen only through their
 * check icon. Pressing finish sends the chosen model in a Bundle under "sport" to the listener
 * found in onAttach, then closes. onStart shapes the window as a bottom sheet in vertical mode, or
 * otherwise as a full-height panel on the right.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.liveroom.push.adapter.LiveCategorySportsAdapter;
import com.dorredor.liveroom.push.model.LiveCategorySportModel;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class LiveCategorySportsFragment extends BaseDialogFragment {
    /**
     * Filled from the arguments in initView, and null when no arguments were set.
     */
    private ArrayList<LiveCategorySportModel> mLiveCategorySportModels;



    private static final String KEY_SPORTS = "sports";
    private static final String KEY_SPORT_ID = "sportId";
    private static final String ISVERTICAL_KEY = "isVertical";
    /**
     * Read from the arguments only in initView, yet onStart uses it to choose the whole window
     * layout; before initView runs it is false, which gives the side-panel layout.
     */
    private boolean isVertical;
    private String sportId;
    @BindView(R.id.close_iv)
    ImageView mCloseIv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * finish_tv and the layout come from com.dorredor.R, while the other ids come from the app R. The
     * binding class uses the same split.
     */
    @BindView(com.dorredor.R.id.finish_tv)
    TextView mFinishTv;

    public static LiveCategorySportsFragment newInstance(ArrayList<LiveCategorySportModel> models, boolean isVertical, String sportId) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_SPORTS, models);
        args.putBoolean(ISVERTICAL_KEY, isVertical);
        args.putString(KEY_SPORT_ID, sportId);
        LiveCategorySportsFragment fragment = new LiveCategorySportsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onAttach and null when neither the parent fragment nor the host context implements
     * the interface; finish then keeps the dialog open.
     */
    private OnFragmentCallBackListener mOnFragmentCallBackListener;

    private LiveCategorySportsAdapter mLiveCategorySportsAdapter;
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the given layout, and ButterKnife then binds the fields declared
        // above to it.
        View view = super.onCreateView(com.dorredor.R.layout.dialog_fragment_live_category_sports_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A parent fragment that implements the interface takes precedence over the host context.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else {
            try {
                mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
                // A context without the interface only prints the exception and leaves the
                // listener null.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Vertical mode uses the slide animation, bottom gravity, a 0.3 dim, full width
                // and a height of 380dp. Otherwise the dialog slides in from the right with no dim
                // and the fullscreen flag, 270dp wide and full height.
                window.setWindowAnimations(isVertical ? com.dorredor.R.style.AppThemeSlideAnimation : com.dorredor.R.style.AppThemeSlideRightAnimation);
                window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                WindowManager.LayoutParams wl = window.getAttributes();
                wl.dimAmount = isVertical ? 0.3f : 0;
                window.setAttributes(wl);
                if (isVertical) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ScreenSizeUtil.dp2Px(getContext(), 380));
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(
                            ScreenSizeUtil.dp2Px(getContext(), 270), ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Arguments are read here rather than in onCreate, so isVertical, sportId and the
            // models are valid only once initView has run.
            mLiveCategorySportModels = getArguments().getParcelableArrayList(KEY_SPORTS);
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
            sportId = getArguments().getString(KEY_SPORT_ID);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mLiveCategorySportsAdapter = new LiveCategorySportsAdapter(SelectableBaseAdapter.SINGLE_SELECT));
        // The sport id reaches the adapter before the data is bound, so the first bind can already
        // see it.
        mLiveCategorySportsAdapter.setSportId(sportId);
        mLiveCategorySportsAdapter.bindData(true, mLiveCategorySportModels);
        mLiveCategorySportsAdapter.setOnItemChildClickListener((adapter, holder, view, position) -> {
            LiveCategorySportModel model = (LiveCategorySportModel) adapter.getItem(position);
            // Only taps on a row's check icon change the selection; other child clicks do nothing.
            if (view.getId() == com.dorredor.R.id.check_iv) {
                if(adapter instanceof SelectableBaseAdapter){
                    ((SelectableBaseAdapter) adapter).setItemSelect(true,position);
                    setCommitBitState();
                }
            }
        });
    }

    /**
     * One background when the adapter has a selected item and another when it has none or no
     * adapter exists. It runs only after a check-icon tap, so until then the button keeps its
     * layout background.
     */
    private void setCommitBitState() {
        if(mLiveCategorySportsAdapter != null){
            if (mLiveCategorySportsAdapter.getSelectedItem() != null) {
                mFinishTv.setBackgroundResource(com.dorredor.R.drawable.shape_round_corner_23_ffd900);
            } else {
                mFinishTv.setBackgroundResource(com.dorredor.R.drawable.shape_round_corner_23_aaaaaa);
            }
        }else{
            mFinishTv.setBackgroundResource(com.dorredor.R.drawable.shape_round_corner_23_aaaaaa);
        }
    }

    @OnClick({R.id.close_iv, com.dorredor.R.id.finish_tv})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_iv) {
            // dismissAllowingStateLoss lets the dialog close even after the host's state has been
            // saved, where plain dismiss would throw.
            dismissAllowingStateLoss();
        } else if (id == com.dorredor.R.id.finish_tv) {
            if(mLiveCategorySportsAdapter != null){
                LiveCategorySportModel liveCategorySportModel = mLiveCategorySportsAdapter.getSelectedItem();
                // With no selection, pressing finish does nothing apart from the tracking call.
                if(liveCategorySportModel != null){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("sport",liveCategorySportModel);
                    if (mOnFragmentCallBackListener != null) {
                        // The listener gets this fragment, code 0 and the Bundle. The dialog
                        // closes only when a listener exists to receive it.
                        mOnFragmentCallBackListener.onFragmentCallBack(this,0,bundle);
                        dismissAllowingStateLoss();
                    }
                }
            }
        } else {
            // Clicks on other ids go to the base class's handler.
            super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if the view was never created; unbinding clears the bound fields and
        // click listeners.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
