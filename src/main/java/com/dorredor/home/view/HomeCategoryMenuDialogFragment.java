/*
 * Shows the home categories as a four-column grid in a dialog that slides down from the top of the
 * screen, with the caller's current category selected. newInstance packs the category list and the
 * selected position into the arguments, initView reads them back and binds the adapter, and
 * onAttach finds the listener that receives the choice. Tapping a category sends its index to that
 * listener and dismisses the dialog. The close button dismisses without reporting anything.
 */
package com.dorredor.home.view;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.home.mode.HomeCategoryModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class HomeCategoryMenuDialogFragment extends BaseDialogFragment {
    /**
     * Argument keys shared by newInstance and initView; if one side changes alone, getSerializable
     * returns null for the list and getInt falls back to position 0.
     */
    private static final String KEY_HOMECATEGORYMODELS = "homeCategoryModels";
    private static final String KEY_CURRENTPOSITION = "currentPosition";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.close_iv)
    ImageView mCloseIv;


    /**
     * Set in onCreateView and released in onDestroyView, which clears the bound view fields.
     */
    Unbinder unbinder;
    private ArrayList<HomeCategoryModel> homeCategoryModels;
    /**
     * Receives the chosen index. It stays null when neither the parent fragment nor the host
     * context implements the callback, and then item taps neither report nor dismiss.
     */
    private OnFragmentCallBackListener mOnFragmentCallBackListener;

    /**
     * The list is stored as a Serializable, so its HomeCategoryModel elements must be serializable
     * for the arguments to survive a saved and restored state.
     */
    public static HomeCategoryMenuDialogFragment newInstance(ArrayList<HomeCategoryModel> datas, int currentPosition) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_HOMECATEGORYMODELS, datas);
        args.putInt(KEY_CURRENTPOSITION, currentPosition);
        HomeCategoryMenuDialogFragment fragment = new HomeCategoryMenuDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(com.dorredor.R.layout.dialog_fragment_category_menu_layout, inflater, container, savedInstanceState);
        // ButterKnife fills mRecyclerView and mCloseIv from this view; initView relies on both
        // being non-null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the callback takes priority over the hosting context;
        // if the context does not implement it, the cast failure is only logged.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else {
            try {
                mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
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
            if (null != window) {
                WindowManager.LayoutParams lp;
                // Top gravity with the slide animation makes the dialog drop from the top edge. A
                // dimAmount of 0 leaves the content behind undimmed, and the layout spans the full
                // width while its height follows the grid.
                window.setWindowAnimations(com.dorredor.R.style.SlideAnimTop);
                window.setGravity(Gravity.TOP);
                lp = window.getAttributes();
                lp.dimAmount = 0f;
                window.setAttributes(lp);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * Preselected index taken from the arguments; it stays 0 when no arguments were supplied.
     */
    private int currentPosition = 0;
    private HomeCategorysMenuAdapter mHomeCategorysMenuAdapter;

    @Override
    protected void initView() {
        if (getArguments() != null) {
            homeCategoryModels = (ArrayList<HomeCategoryModel>) getArguments().getSerializable(KEY_HOMECATEGORYMODELS);
            currentPosition = getArguments().getInt(KEY_CURRENTPOSITION);
        }
        // Four categories per row. The adapter is single-select, so marking currentPosition
        // highlights just that category.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerView.setAdapter(mHomeCategorysMenuAdapter = new HomeCategorysMenuAdapter(SelectableBaseAdapter.SINGLE_SELECT));
        mHomeCategorysMenuAdapter.bindData(true,homeCategoryModels);
        mHomeCategorysMenuAdapter.setItemSelect(true,currentPosition);
        // The close button is handled in onClick below.
        registerClick(R.id.close_iv);
        mHomeCategorysMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder baseViewHolder, View view, int i) {
                if (mOnFragmentCallBackListener != null) {
                    Bundle bundle = new Bundle();
                    // The chosen position goes back under the key "index" with request code 0, and
                    // the receiver must read the same key. Dismissal happens only after the
                    // callback runs, and only when a listener exists.
                    bundle.putInt("index", i);
                    mOnFragmentCallBackListener.onFragmentCallBack(HomeCategoryMenuDialogFragment.this, 0, bundle);
                    dismissAllowingStateLoss();
                }

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Close dismisses with state loss allowed, so a tap after the state is saved does not
        // throw. Other views go to the base handler, and every click is reported to the analytics
        // tracker.
        if (v.getId() == R.id.close_iv) {
            dismissAllowingStateLoss();
        } else {
            super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears ButterKnife's references so the fragment does not hold the destroyed view
        // hierarchy.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
