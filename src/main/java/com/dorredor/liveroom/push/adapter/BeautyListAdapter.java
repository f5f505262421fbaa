/*
 * Binds beauty-effect nodes into a selectable list, showing each node's icon and name. Selected
 * entries get a stroke-circle background and key-colour text.
 */
package com.dorredor.liveroom.push.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.effect.ComposerNode;
import com.bumptech.glide.Glide;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;

public class BeautyListAdapter extends SelectableBaseAdapter<ComposerNode> {

    public BeautyListAdapter(int selectMode) {
        super(selectMode);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, ComposerNode item, int position) {
        ImageView itemIv = holder.obtainView(R.id.item_iv);
        TextView nameTv = holder.obtainView(R.id.name_tv);
        //加载图片
        if (TextUtils.isEmpty(item.icon)) {
            // Used when icon is null or empty; a bundled drawable needs no loading.
            itemIv.setImageResource(item.iconDrawable);
        } else {
            // Using the view's current drawable as the placeholder keeps the old image visible on
            // a recycled row until the load finishes. The 0.2 thumbnail shows a fifth-size version
            // first, and a failed load shows default_user_header.
            Glide.with(itemIv.getContext())
                    .load(item.icon)
                    .placeholder(itemIv.getDrawable())
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .circleCrop()
                    .thumbnail(0.2f)
                    .error(R.drawable.default_user_header)
                    .into(itemIv);
        }
        //设置名字
        nameTv.setText(item.name);

        // Both branches set a value, so a recycled holder drops the ring and colour of the item it
        // showed before; 0 removes the background.
        itemIv.setBackgroundResource(item.isItemSelected() ? R.drawable.shape_stroke_circle_ffd900 : 0);
        nameTv.setTextColor(getContextColor(item.isItemSelected() ? R.color.col_key_01 : R.color.color_B4B4B4));
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_beauty_layout;
    }
}
