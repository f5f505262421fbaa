/*
 * Renders the reward record list. Each row shows purchase status, gold coins, time and money
 * amount from one record, and the empty state gets its own icon and text.
 */
package com.dorredor.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.RechargeRcordModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.DateUtils;

/**
 * 打赏记录
 */
public class AwardRecordAdapter extends BaseRecyclerAdapter<RechargeRcordModel.ListBean> {
    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_award_record_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, RechargeRcordModel.ListBean model, int position) {
        if (model == null) return;
        TextView statusTv = (TextView) holder.obtainView(R.id.status_tv);
        TextView goldTv = (TextView) holder.obtainView(R.id.gold_count_tv);
        TextView timeTv = (TextView) holder.obtainView(R.id.time_tv);
        TextView rmbCountTv = (TextView) holder.obtainView(R.id.rmb_tv);

        // Only payStatus 1 counts as success; 0, 2 or any other value shows the failure string.
        statusTv.setText(getContextString(model.payStatus == 1 ? R.string.buy_success : R.string.buy_fail));
        // goldCoins and amount fill placeholders in format strings, so how they look depends on
        // those resources.
        goldTv.setText(getContextString(R.string.award_gold_format_txt, model.goldCoins));
        // Formats ctime down to the minute; seconds are dropped.
        timeTv.setText(DateUtils.getFormatDate(model.ctime, "yyyy-MM-dd HH:mm"));
        rmbCountTv.setText(getContextString(R.string.recharge_money_format_txt, model.amount));
    }

    @Override
    protected void setInfoOnEmptyView(View emptyView) {
        // The base class sets up the empty view first; the icon and message are then overwritten
        // here.
        super.setInfoOnEmptyView(emptyView);
        ImageView iconView = (ImageView) emptyView.findViewById(R.id.empty_iv);
        TextView descView = (TextView) emptyView.findViewById(R.id.empty_tv);

        iconView.setImageResource(R.drawable.no_data_empty_icon);
        descView.setText(R.string.list_empty_data_txt);
    }
}
