/*
 * Renders VIP consumption records into the gift record row layout, which is used for every view
 * type. Each bound row shows the record's creation date, anchor name, VIP name and a count
 * followed by the 米币 unit label. Null items are skipped.
 */
package com.dorredor.mine.adapter;

import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.GiftOrVipConsumeRecordModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.DateUtils;

public class VipConsumeRecordAdapter extends BaseRecyclerAdapter<GiftOrVipConsumeRecordModel.ListBean> {
    public VipConsumeRecordAdapter() {
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_gift_record_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, GiftOrVipConsumeRecordModel.ListBean data, int position) {
        if (data == null) {
            return;
        }
        TextView time_tv = (TextView) holder.obtainView(R.id.time_tv);
        TextView user_name_tv = (TextView) holder.obtainView(R.id.user_name_tv);
        TextView gift_name_tv = (TextView) holder.obtainView(R.id.gift_name_tv);
        TextView gift_count_tv = (TextView) holder.obtainView(R.id.gift_count_tv);

        // The pattern keeps year, month and day with slashes and drops the time of day.
        time_tv.setText(DateUtils.getFormatDate(data.createTime, "yyyy/MM/dd"));
        user_name_tv.setText(data.anchorName);
        gift_name_tv.setText(data.vipName);
        // %s takes the string form of number, so a number of 5 shows as "5米币".
        gift_count_tv.setText(String.format("%s米币", data.number));
    }
}
