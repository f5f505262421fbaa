/*
 * Binds each MoreOptionModel to a row of the more-options list: the icon resource, the label text,
 * and a tip marker whose visibility follows isShowTip. bindView returns the same layout for every
 * view type.
 */
package com.dorredor.liveroom.push.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.liveroom.push.model.MoreOptionModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;

public class MoreOptionsAdapter extends BaseRecyclerAdapter<MoreOptionModel> {
    @Override
    public void onBindHolder(BaseViewHolder holder, MoreOptionModel entity, int listPosition) {
        if (entity == null) return;

        ImageView optionIv = holder.obtainView(R.id.option_iv);
        ImageView tipIv = holder.obtainView(R.id.tip_iv);
        TextView optionTv = holder.obtainView(R.id.option_tv);

        optionIv.setImageResource(entity.resourceId);
        optionTv.setText(entity.content);
        // GONE rather than INVISIBLE, so a hidden tip takes no space in the row.
        tipIv.setVisibility(entity.isShowTip ? View.VISIBLE : View.GONE);
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_liver_more_option_layout;
    }
}
