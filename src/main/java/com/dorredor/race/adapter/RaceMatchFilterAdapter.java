/*
 * Binds one filter option per row to a CheckedTextView, showing the model's name and whether the
 * model reports itself selected. Selection handling lives in SelectableBaseAdapter, under the
 * given selectMode.
 */
package com.dorredor.race.adapter;

import android.widget.CheckedTextView;

import com.dorredor.R;
import com.dorredor.race.model.RaceMatchFilterModel;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;

/**
 * 赛事 filter Adapter
 */
public class RaceMatchFilterAdapter extends SelectableBaseAdapter<RaceMatchFilterModel> {
    /**
     * selectMode is passed straight to SelectableBaseAdapter.
     */
    public RaceMatchFilterAdapter(int selectMode) {
        super(selectMode);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_race_matct_filter_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, RaceMatchFilterModel dataBean, int position) {
        if (dataBean == null)
            return;
        CheckedTextView filterNameCtv = (CheckedTextView) holder.obtainView(R.id.filter_name_ctv);
        filterNameCtv.setText(dataBean.name);
        // The checked state is set from the model on every bind, so a recycled row never keeps
        // another item's check.
        filterNameCtv.setChecked(dataBean.isItemSelected());
    }
}
