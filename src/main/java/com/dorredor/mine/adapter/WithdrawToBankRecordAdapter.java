/*
 * Fills bank withdrawal record rows with the status description, the amount and the creation time
 * to the minute. All view types use one layout, and null items leave the row unchanged.
 */
package com.dorredor.mine.adapter;

import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.WithdrawToBankRecordModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.DateUtils;

public class WithdrawToBankRecordAdapter extends BaseRecyclerAdapter<WithdrawToBankRecordModel> {
    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_withdraw_to_bank_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, final WithdrawToBankRecordModel data, final int position) {
        if (data == null) {
            return;
        }
        TextView txt_desc = (TextView) holder.obtainView(R.id.txt_desc);
        TextView txt_count = (TextView) holder.obtainView(R.id.txt_count);
        TextView txt_time = (TextView) holder.obtainView(R.id.txt_time);
        txt_desc.setText(data.statusDesc);
        txt_count.setText(data.num);
        // The pattern keeps slashes for the date and adds hours and minutes.
        txt_time.setText(DateUtils.getFormatDate(data.createdTime, "yyyy/MM/dd HH:mm"));
    }
}
