/*
 * Lists gift quantity options. Each row shows a GiftGrade's send count and its grade name, in one
 * layout for every view type.
 */
package com.dorredor.liveroom.pull.adapter;

import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;

public class GiftCountsAdapter extends BaseRecyclerAdapter<GiftModel.GiftGrade> {


    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_gift_count_layout;
    }

    private static final int CUSTOM_LAYOUT_TYPE = 1;
    private static final int DEFAULT_LAYOUT_TYPE = 2;

    @Override
    public void onBindHolder(BaseViewHolder holder, GiftModel.GiftGrade giftCountModel, int position) {
        if (giftCountModel == null) {
            return;
        }

        TextView countTv = (TextView) holder.obtainView(R.id.count_tv);
        TextView infoTv = (TextView) holder.obtainView(R.id.info_tv);
        // Appending an empty string turns the count into text, so setText shows the number instead
        // of treating an int as a string resource ID.
        countTv.setText(giftCountModel.giftSendNum + "");
        infoTv.setText(giftCountModel.gradeName);
    }

}
