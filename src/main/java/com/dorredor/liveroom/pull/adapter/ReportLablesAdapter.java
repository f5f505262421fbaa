/*
 * A selectable list of report reasons, each bound to a checkable label. The checked state follows
 * the item's selection flag from SelectableBaseAdapter.
 */
package com.dorredor.liveroom.pull.adapter;

import android.widget.CheckedTextView;

import com.dorredor.R;
import com.dorredor.liveroom.pull.model.ReportLableModel;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;

/***
 * 举报筛选
 ***/
public class ReportLablesAdapter extends SelectableBaseAdapter<ReportLableModel> {

    public ReportLablesAdapter(int selectMode) {
        // The select mode is passed straight to SelectableBaseAdapter.
        super(selectMode);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, ReportLableModel data, int position) {
        if (data == null) return;
        CheckedTextView filterNameCtv = (CheckedTextView) holder.obtainView(R.id.filter_name_ctv);
        filterNameCtv.setText(data.name);
        // Checked state mirrors isItemSelected on every bind, so it refreshes whenever the base
        // adapter rebinds after a selection change.
        filterNameCtv.setChecked(data.isItemSelected());
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_race_matct_filter_layout;
    }
}
