package com.dorredor.liveroom.push.adapter;

import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.CategroyModel;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;

public class LiveCategroyListAdapter extends SelectableBaseAdapter<CategroyModel> {

    public LiveCategroyListAdapter(int selectMode) {
        super(selectMode);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, CategroyModel item, int position) {
        if (item == null) {
            return;
        }
        TextView categoryNameTv = holder.obtainView(R.id.category_name_tv);
        categoryNameTv.setText(item.name);

        // Both colours are set on every bind, so a recycled row always reflects its own selection.
        categoryNameTv.setBackgroundColor(getContextColor(item.isItemSelected() ? R.color.color_160b28 : R.color.color_110820));
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_live_categroy_layout;
    }
}
