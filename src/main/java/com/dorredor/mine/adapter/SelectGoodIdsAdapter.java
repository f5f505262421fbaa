/*
 * Shows selectable numbers as tiles, where each tile's background and check icon follow the item's
 * own selected flag. selectMode is passed unchanged to SelectableBaseAdapter.
 */
package com.dorredor.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talrolor.justmi.R;

import com.dorredor.mine.model.GooidModel;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;

public class SelectGoodIdsAdapter extends SelectableBaseAdapter<GooidModel> {

    public SelectGoodIdsAdapter(int selectMode) {
        super(selectMode);
    }

    @Override
    public int bindView(int viewType) {
        return com.dorredor.R.layout.adapter_item_good_id_layout;
    }

    /**
     * data is used with no null check, so every item in the list must be non-null.
     */
    @Override
    public void onBindHolder(BaseViewHolder holder, GooidModel data, int position) {
        // id_tv comes from cn.talrolor.justmi.R, while the layout and checked_iv come from com.dorredor.R;
        // both must resolve in the same layout.
        TextView idTv=holder.obtainView(R.id.id_tv);
        ImageView checkedIv=holder.obtainView(com.dorredor.R.id.checked_iv);
        idTv.setText(data.num);
        // Selected items get the checked background and all others get the unchecked one. Both are
        // set on every bind, so a recycled tile does not keep stale state.
        holder.itemView.setBackground(getContextDrawable(data.isItemSelected()?com.dorredor.R.drawable.good_id_item_checked_bg:com.dorredor.R.drawable.good_id_item_un_check_bg));
        // The check icon is GONE for unselected items, so it takes no space in the tile.
        checkedIv.setVisibility(data.isItemSelected()?View.VISIBLE:View.GONE);
    }

}
