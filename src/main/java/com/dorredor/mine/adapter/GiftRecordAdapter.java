/*
 * Fills gift-record rows with the date, the nickname, the gift name and the count. It uses the
 * same row layout as GiftConsumeRecordAdapter, but the count column holds only the raw giftNum.
 */
package com.dorredor.mine.adapter;

import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.GiftRecordModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.DateUtils;

public class GiftRecordAdapter extends BaseRecyclerAdapter<GiftRecordModel.ListBean> {

    @Override
    public void onBindHolder(BaseViewHolder holder, GiftRecordModel.ListBean model, int position) {
        if (model == null) {
            return;
        }

        TextView timeTv = (TextView) holder.obtainView(R.id.time_tv);
        TextView userNameTv = (TextView) holder.obtainView(R.id.user_name_tv);
        TextView giftName = (TextView) holder.obtainView(R.id.gift_name_tv);
        TextView giftCount = (TextView) holder.obtainView(R.id.gift_count_tv);

        timeTv.setText(DateUtils.getFormatDate(model.time,"yyyy/MM/dd"));
        userNameTv.setText(model.nickname);
        // When from is 1, a fixed parenthesised suffix is added to the gift name. Any other value
        // shows the name alone.
        giftName.setText(model.from == 1 ? model.giftName + "(背包)" : model.giftName);

        giftCount.setText(String.valueOf(model.giftNum));

    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_gift_record_layout;
    }



}
