/*
 * Binds sent red-packet records, each row showing a type label, the amount actually sent, the
 * creation time and a fully-claimed marker; null items are skipped.
 */
package com.dorredor.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.RedPacketSendRecordModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.DateUtils;

/**
 * 红包发送记录
 */
public class RedPacketSendRecordAdapter extends BaseRecyclerAdapter<RedPacketSendRecordModel.SendRedpacketListDTOBean> {

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_red_packet_send_record_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, RedPacketSendRecordModel.SendRedpacketListDTOBean data, int position) {
        if (null==data){
            return;
        }
        TextView redPacketNameTv=holder.obtainView(R.id.red_packet_name_tv);
        TextView totalMoneyTv=holder.obtainView(R.id.total_money_tv);
        TextView timeTv=holder.obtainView(R.id.time_tv);
        TextView isGetAllTv=holder.obtainView(R.id.is_get_all_tv);
        // This uses the same exact "AnchorRandom" test as the refund list, so any other type,
        // including null, falls to the other-packet label.
        redPacketNameTv.setText(TextUtils.equals("AnchorRandom",data.redPacketType)?"拼手气红包":"其他红包");
        // realSendRmb is shown with the 元 suffix, so a value of 20 shows as "20元".
        totalMoneyTv.setText(String.format("%s元",data.realSendRmb));
        timeTv.setText(DateUtils.getFormatDate(data.createdTime,"yyyy-MM-dd HH:mm"));
        // The fully-claimed marker is visible only when allGet is true; otherwise it is GONE.
        isGetAllTv.setVisibility(data.allGet?View.VISIBLE:View.GONE);
    }

}
