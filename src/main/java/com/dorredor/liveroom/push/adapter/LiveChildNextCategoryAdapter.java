/*
 * Binds the children of one sub-category group as checkable text cells inside the grid built by
 * LiveChildCategroyListAdapter.
 */
package com.dorredor.liveroom.push.adapter;

import android.widget.CheckedTextView;

import com.dorredor.R;
import com.dorredor.liveroom.push.model.LiveChildCategoryModel;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;

/**
 * 开播-子类目
 */
public class LiveChildNextCategoryAdapter extends SelectableBaseAdapter<LiveChildCategoryModel> {



    public LiveChildNextCategoryAdapter(int selectMode) {
        super(selectMode);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, LiveChildCategoryModel item, int position) {
        if (item == null) {
            return;
        }
        CheckedTextView checkedTextView = holder.obtainView(R.id.checked_tv);
        checkedTextView.setText(item.name);
        // Checked state comes from the model's isSelected field, not from the adapter's selection
        // state, so clearing the adapter's selection changes the display only if it also clears
        // that field.
        checkedTextView.setChecked(item.isSelected);
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_apply_anchor_category_item;
    }
}
