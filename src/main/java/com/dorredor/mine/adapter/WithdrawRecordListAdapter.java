/*
 * Shows withdrawal history rows: the platform, the amount with a leading plus sign, the time to
 * the minute, the withdrawal way and a status label. getStateStr turns the numeric state into a
 * label through the base adapter's getContextString. Null items leave the row unchanged.
 */
package com.dorredor.mine.adapter;

import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.WithdrawRecordModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.DateUtils;

public class WithdrawRecordListAdapter extends BaseRecyclerAdapter<WithdrawRecordModel>{

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_withdraw_record_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, final WithdrawRecordModel data, final int position) {
        if (data == null) {
            return;
        }
        TextView platform_tv = (TextView) holder.obtainView(R.id.platform_tv);
        TextView money_tv = (TextView) holder.obtainView(R.id.money_tv);
        TextView time_tv = (TextView) holder.obtainView(R.id.time_tv);
        TextView way_tv = (TextView) holder.obtainView(R.id.way_tv);
        TextView state_tv = (TextView) holder.obtainView(R.id.state_tv);

        platform_tv.setText(data.platform);
        // The plus sign is always added, so money 50 renders as "+50".
        money_tv.setText(String.format("+%s", data.money));
        time_tv.setText(DateUtils.getFormatDate(data.time, "yyyy-MM-dd HH:mm"));
        way_tv.setText(data.way);
        state_tv.setText(getStateStr(data.state));
    }

    /**
     * States 1 to 4 map to the withdrawing, withdrawn, refunding and refunded labels. Any other
     * code, such as 0 or 5, returns an empty string, which blanks the status view. String.valueOf
     * turns whatever getContextString returns into a String.
     */
    private String getStateStr(int state) {
        switch (state) {
            case 1:
                return String.valueOf(getContextString(R.string.withdraw_ing));
            case 2:
                return String.valueOf(getContextString(R.string.withdraw_succee));
            case 3:
                return String.valueOf(getContextString(R.string.refund_ing));
            case 4:
                return String.valueOf(getContextString(R.string.refund_succee));
        }
        return "";
    }
}
