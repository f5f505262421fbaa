/*
 * Shows cover-text style choices as images and highlights selected ones with a rounded-corner
 * background.
 */
package com.dorredor.liveroom.push.adapter;

import android.widget.ImageView;

import com.dorredor.R;
import com.dorredor.liveroom.push.model.CoverTextStyleModel;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;

public class CoverTextStylesAdapter extends SelectableBaseAdapter<CoverTextStyleModel> {

    public CoverTextStylesAdapter(int selectMode) {
        super(selectMode);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, CoverTextStyleModel item, int position) {
        // A null item leaves the holder untouched, including any image and background from a
        // previous bind.
        if (item == null) {
            return;
        }
        ImageView styleView = holder.obtainView(R.id.style_view);
        styleView.setImageResource(item.drawableId);
        // A zero resource clears the highlight, so recycled rows don't keep it.
        holder.itemView.setBackgroundResource(item.isItemSelected() ? R.drawable.shape_round_corner_4_1af0f0f0 : 0);
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_cover_text_style_layout;
    }
}
