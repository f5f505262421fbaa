/*
 * Binds red-packet recharge records, each row showing the amount, the formatted time and a
 * pay-status label. It also replaces the empty-view message with the generic no-data string.
 */
package com.dorredor.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.RechargeRcordModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.DateUtils;

/**
 * 充值红包记录
 */
public class RedPacketChargeRecordAdapter extends BaseRecyclerAdapter<RechargeRcordModel.ListBean> {

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_red_packet_receive_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, RechargeRcordModel.ListBean data, int position) {
        if (null==data){
            return;
        }
        TextView rmbTv = holder.obtainView(R.id.rmb_tv);
        TextView timeTv = holder.obtainView(R.id.time_tv);
        TextView payStatusTv = holder.obtainView(R.id.pay_status_tv);
        // The amount gets a "+ " prefix through %s, so rmb 10 shows as "+ 10" whatever its type.
        rmbTv.setText(String.format("+ %s",data.rmb));
        // ctime is rendered with the pattern yyyy-MM-dd HH:mm through DateUtils.
        timeTv.setText(DateUtils.getFormatDate(data.ctime,"yyyy-MM-dd HH:mm"));
        // payStatus 0 表示充值失败
        payStatusTv.setText(getContextString(data.payStatus==0?R.string.recharge_fail:R.string.recharge_success));
    }


    @Override
    protected void setInfoOnEmptyView(View emptyView) {
        // super runs first so the base empty-view setup is finished before the message text is
        // overridden.
        super.setInfoOnEmptyView(emptyView);
        TextView tv = emptyView.findViewById(R.id.empty_tv);
        tv.setText(R.string.empty_data_txt);
    }
}
