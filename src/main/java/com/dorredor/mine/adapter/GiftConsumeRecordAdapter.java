/*
 * Fills gift-consumption rows with the date, the anchor name, the gift name with its count, and
 * the amount spent. It shares its row layout with GiftRecordAdapter.
 */
package com.dorredor.mine.adapter;

import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.GiftOrVipConsumeRecordModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.DateUtils;

public class GiftConsumeRecordAdapter extends BaseRecyclerAdapter<GiftOrVipConsumeRecordModel.ListBean> {

    @Override
    public void onBindHolder(BaseViewHolder holder, GiftOrVipConsumeRecordModel.ListBean model, int position) {
        if (model == null) {
            return;
        }

        TextView timeTv = (TextView) holder.obtainView(R.id.time_tv);
        TextView userNameTv = (TextView) holder.obtainView(R.id.user_name_tv);
        TextView giftName = (TextView) holder.obtainView(R.id.gift_name_tv);
        TextView giftCount = (TextView) holder.obtainView(R.id.gift_count_tv);

        // createTime is formatted as a date only, with slashes and no time of day.
        timeTv.setText(DateUtils.getFormatDate(model.createTime,"yyyy/MM/dd"));
        userNameTv.setText(model.anchorName);
        // Joins the name and count with an asterisk: giftName "Rose" and giftNum 3 give "Rose*3".
        // The %d needs an integral giftNum.
        giftName.setText(String.format("%s*%d",model.giftName,model.giftNum));

        // %s prints number through its toString, followed by a fixed literal suffix.
        giftCount.setText(String.format("%s米币",model.number));

    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_gift_record_layout;
    }



}
