/*
 * Shows a dialog anchored to the top of the screen that lists race match filters in a four-column
 * grid with multi-select, and reports the chosen filters to a callback on confirm. initView builds
 * the grid and adapter, registers the two buttons, then fills the list through getData. getData
 * adds a preselected entry with id "-1", then eleven fixed entries with ids "0" to "10". Item
 * clicks keep the first entry exclusive: picking it clears the rest, and picking any other entry
 * deselects it. On confirm, the adapter's selected items go in a Bundle to the listener found in
 * onAttach, and the dialog closes either way.
 */
package com.dorredor.race.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.race.adapter.RaceMatchFilterAdapter;
import com.dorredor.race.model.RaceMatchFilterModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RaceMatchFilterDialog extends BaseDialogFragment implements OnItemClickListener {

    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.cancle_tv)
    TextView mCancleTv;
    @BindView(cn.talrolor.justmi.R.id.confirm_tv)
    TextView mConfirmTv;

    Unbinder unbinder;

    private RaceMatchFilterAdapter mRaceMatchFilterAdapter;
    /**
     * Resolved once in onAttach, with the parent fragment preferred over the host context. It
     * stays null when neither implements the interface, and then confirm only dismisses.
     */
    private OnFragmentCallBackListener mOnFragmentCallBackListener;
    /**
     * Reused across getData calls and cleared before each rebuild, so repeated refreshes never
     * append duplicate entries.
     */
    private List<RaceMatchFilterModel> mRaceMatchFilterModels = new ArrayList<>();

    /**
     * Attaches an empty argument Bundle; nothing in this dialog reads from it.
     */
    public static RaceMatchFilterDialog newInstance() {
        Bundle bundle = new Bundle();
        RaceMatchFilterDialog raceMatchFilterDialog = new RaceMatchFilterDialog();
        raceMatchFilterDialog.setArguments(bundle);
        return raceMatchFilterDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the interface takes priority, so the result reaches
        // that fragment instead of the activity.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else {
            // A failed cast is only logged, which leaves the listener null instead of failing the
            // attach.
            try {
                mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = super.onCreateView(R.layout.dialog_fragment_race_match_filter_layout, inflater, container, savedInstanceState);
        // Fills the three annotated view fields; the returned unbinder must be released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, parent);
        return parent;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Runs in onStart because the dialog window exists by then. The content is pinned
                // to the top, spans the full width, wraps its height and dims what is behind it by
                // 30%.
                window.setGravity(Gravity.TOP);
                WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
                windowLayoutParams.dimAmount = 0.3f;
                window.setAttributes(windowLayoutParams);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    protected void initView() {
        // Four columns, so the twelve entries built in getData fill three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(layoutManager);
        // MULTI_SELECT lets several entries stay selected at once; onItemClick adds the exclusive
        // rule for position 0.
        mRecyclerView.setAdapter(mRaceMatchFilterAdapter = new RaceMatchFilterAdapter(SelectableBaseAdapter.MULTI_SELECT));
        mRaceMatchFilterAdapter.setOnItemClickListener(this);
        registerClick(R.id.cancle_tv);
        registerClick(cn.talrolor.justmi.R.id.confirm_tv);
        // Must run after the adapter is created, since getData binds into it.
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        mRaceMatchFilterModels.clear();

        RaceMatchFilterModel raceMatchFilterModel = new RaceMatchFilterModel();
        // Id "-1" marks the catch-all first entry, and it starts selected so the initial state
        // already holds one choice.
        raceMatchFilterModel.id = "-1";
        raceMatchFilterModel.name = "全部";
        raceMatchFilterModel.isSelected = true;
        mRaceMatchFilterModels.add(raceMatchFilterModel);

        RaceMatchFilterModel raceMatchFilterModel1;
        // Adds eleven unselected entries with ids "0" through "10", all sharing the same name.
        for (int i = 0; i < 11; i++) {
            raceMatchFilterModel1 = new RaceMatchFilterModel();
            raceMatchFilterModel1.id = i + "";
            raceMatchFilterModel1.name = "中超";
            mRaceMatchFilterModels.add(raceMatchFilterModel1);
        }
        // Passing true replaces the adapter contents with the full twelve-entry list.
        mRaceMatchFilterAdapter.bindData(true, mRaceMatchFilterModels);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle_tv:
                dismissAllowingStateLoss();
                break;
            case cn.talrolor.justmi.R.id.confirm_tv:
                if (mOnFragmentCallBackListener != null) {
                    Bundle bundle = new Bundle();
                    // Selected models are sent under the key "selectedItems", and request code 0
                    // tells the listener which result this is.
                    bundle.putSerializable("selectedItems", (ArrayList) mRaceMatchFilterAdapter.getSelectedItems());
                    mOnFragmentCallBackListener.onFragmentCallBack(this, 0, bundle);
                }
                // Dismisses whether or not a listener exists. Allowing state loss keeps the
                // dismissal from throwing after the host has saved its state.
                dismissAllowingStateLoss();
                break;
            default:
                // Other ids go to the base class handler.
                super.onClick(v);
                break;
        }
        // Reports every click, including both buttons, to the analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so they do not keep the destroyed view hierarchy in memory.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder vh, View v, int position) {
        if (adapter instanceof SelectableBaseAdapter) {
            SelectableBaseAdapter baseAdapter = (SelectableBaseAdapter) adapter;
            // Example: with entries 2 and 5 selected, tapping entry 0 clears both and leaves only
            // 0 selected.
            if (position == 0) {
                baseAdapter.clearSelectedItems();
                baseAdapter.setItemSelect(true, position);
            } else {
                // Example: with entry 0 selected, tapping 3 deselects 0 and toggles 3 on. Tapping
                // 3 again toggles it off, which can leave nothing selected.
                baseAdapter.setItemSelect(false, 0);
                baseAdapter.toogleItemSelect(position);
            }
        }
    }
}
