/*
 * Binds withdrawal records, each row showing the amount, the time and a status text. A non-empty
 * statusDesc from the data is shown as it is; only when it is empty is the status code mapped
 * locally through getStateStr.
 */
package com.dorredor.mine.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.RedPacketWithdrawModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.DateUtils;

public class RedPacketWithdrawRecordAdapter extends BaseRecyclerAdapter<RedPacketWithdrawModel.ListBean> {

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_red_packet_withdraw_record_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, RedPacketWithdrawModel.ListBean data, int position) {
        if (null==data){
            return;
        }
        TextView stateTv=holder.obtainView(R.id.withdraw_state_tv);
        TextView withdrawCountTv=holder.obtainView(R.id.withdraw_count_tv);
        TextView timeTv=holder.obtainView(R.id.time_tv);
        // %d needs an integer rmb and adds a leading minus, so a value of 50 shows as "-50".
        withdrawCountTv.setText(String.format("-%d",data.rmb));
        // This pattern does not zero-pad the month or day, unlike the other record lists.
        timeTv.setText(DateUtils.getFormatDate(data.ctime,"yyyy年M月d日 HH:mm"));
        stateTv.setText(TextUtils.isEmpty(data.statusDesc)?getStateStr(data.status):data.statusDesc);
    }

    /**
     * Maps the four known codes ok, checking, reject and fail to their labels. Any other code, or
     * null, gives an empty string, because TextUtils.equals accepts null.
     */
    private String getStateStr(String status){
        return TextUtils.equals(status,"ok")?"提现成功":(TextUtils.equals(status,"checking")?"审核中":(TextUtils.equals(status,"reject")?"已拒绝":(TextUtils.equals(status,"fail")?"提现失败":"")));
    }

}
