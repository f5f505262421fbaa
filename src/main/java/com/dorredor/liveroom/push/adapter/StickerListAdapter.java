/*
 * Shows room stickers in a selectable list: each row loads the sticker's tagImageUrl and draws an
 * outlined background when the model reports itself selected. The selection mode is passed
 * unchanged to SelectableBaseAdapter.
 */
package com.dorredor.liveroom.push.adapter;

import android.widget.ImageView;

import com.dorredor.R;
import com.dorredor.liveroom.push.model.RoomStickerModel;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.GlideUtils;

public class StickerListAdapter extends SelectableBaseAdapter<RoomStickerModel> {
    public StickerListAdapter(int selectMode) {
        super(selectMode);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, RoomStickerModel entity, int listPosition) {
        ImageView imageView = holder.obtainView(R.id.imageView);

        GlideUtils.loadPic(imageView, entity.tagImageUrl);

        // Resource 0 clears the background, so unselected rows lose any outline that a reused view
        // may still carry.
        holder.itemView.setBackgroundResource(
                entity.isItemSelected() ?
                        R.drawable.shape_stroke_f5a623_corner_4 : 0);

    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_cover_sticker_layout;
    }
}
