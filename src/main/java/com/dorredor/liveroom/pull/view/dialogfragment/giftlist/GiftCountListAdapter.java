/*
 * Lists the gift-count choices, one GiftGrade per row: each row shows "x" with the send count and
 * the grade name, and its text colors and background follow the item's isSelected flag; the
 * selection mode goes to the base adapter.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist;

import android.view.View;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;

/**
 * 礼物界面多种组合显示的adapter
 * */
public class GiftCountListAdapter extends SelectableBaseAdapter<GiftModel.GiftGrade> {
    public GiftCountListAdapter(int selectMode) {
        super(selectMode);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, GiftModel.GiftGrade item, int position) {
        // A null item leaves the recycled row as it was.
        if (item == null) {
            return;
        }
        TextView count_tv = (TextView) holder.obtainView(R.id.count_tv);
        TextView desc_tv = (TextView) holder.obtainView(R.id.desc_tv);
        // A giftSendNum of 10 shows as "x 10".
        count_tv.setText(String.format("x %d", item.giftSendNum));
        desc_tv.setText(item.gradeName);
        desc_tv.setVisibility(View.VISIBLE);
        // Selected rows use col_key_01 text on the selected shape; other rows use white and
        // color_787878 on the normal shape.
        count_tv.setTextColor(getContextColor(item.isSelected ? R.color.col_key_01 : R.color.white));
        desc_tv.setTextColor(getContextColor(item.isSelected ? R.color.col_key_01 : R.color.color_787878));
        holder.itemView.setBackgroundResource(item.isSelected ? R.drawable.shape_gift_count_item_selected : R.drawable.shape_gift_count_item_nomal);
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_gift_count_list_layout;
    }
}
