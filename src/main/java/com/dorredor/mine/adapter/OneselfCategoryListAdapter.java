/*
 * Renders each category as a CheckedTextView whose check mark and text color both follow the
 * item's own selected flag each time it is bound.
 */
package com.dorredor.mine.adapter;

import android.widget.CheckedTextView;

import com.dorredor.R;
import com.dorredor.mine.model.CategroyModel;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;

/**
 * Category picker whose selection lives on each item via isItemSelected. selectMode is passed
 * unchanged to SelectableBaseAdapter.
 */
public class OneselfCategoryListAdapter extends SelectableBaseAdapter<CategroyModel> {

    public OneselfCategoryListAdapter(int selectMode) {
        super(selectMode);
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_category_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, CategroyModel data, int position) {
        if (null==data){
            return;
        }
        CheckedTextView categoryNameTv=holder.obtainView(R.id.category_name_ctv);
        categoryNameTv.setText(data.name);
        // Check state and color are both reset from the model on every bind, so a recycled view
        // never keeps another item's state: a selected item uses color_160b28 and an unselected
        // one uses white.
        categoryNameTv.setChecked(data.isItemSelected());
        categoryNameTv.setTextColor(getContextColor(data.isItemSelected() ? R.color.color_160b28 : R.color.white));
    }

}
