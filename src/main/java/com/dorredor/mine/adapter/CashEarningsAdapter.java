/*
 * Fills each cash earnings row with name, time, balance and the change in money, all taken from
 * one record.
 */
package com.dorredor.mine.adapter;

import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.CashEarningModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.DateUtils;

public class CashEarningsAdapter extends BaseRecyclerAdapter<CashEarningModel.ListBean> {
    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_cash_earning_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, CashEarningModel.ListBean model, int position) {
        if (model == null) return;
        TextView nameTv = (TextView) holder.obtainView(R.id.name_tv);
        TextView timeTv = (TextView) holder.obtainView(R.id.time_tv);
        TextView moneyTv = (TextView) holder.obtainView(R.id.money_tv);
        // This view is written for every amount.
        TextView addMoneyTv = (TextView) holder.obtainView(R.id.add_money_tv);
        nameTv.setText(model.name);
        // createTime is shown with slashes and to the minute.
        timeTv.setText(DateUtils.getFormatDate(model.createTime, "yyyy/MM/dd HH:mm"));
        // The balance goes into the text as it is, with a yuan suffix.
        moneyTv.setText(String.format("余额：%s元", model.currentAmount));

        // Only amounts above zero get a leading plus. Both branches set the same colour, so only
        // the sign handling differs, and a negative value keeps its own minus sign.
        if (model.number > 0) {
            addMoneyTv.setTextColor(getContextColor(R.color.color_222222));
            addMoneyTv.setText(String.format("+%s元", model.number));
        } else {
            addMoneyTv.setTextColor(getContextColor(R.color.color_222222));
            // Zero and negative amounts are shown as they are, so 0 shows as "0.0元".
            addMoneyTv.setText(String.format("%s元", model.number));
        }
    }
}
