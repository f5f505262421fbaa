/*
 * Binds received red-packet entries, each row showing the anchor's name, the amount, the time it
 * was received and a best-luck marker; null items are skipped.
 */
package com.dorredor.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.RedPacketReceiveRecordModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.DateUtils;

//红包流水记录
public class RedPacketReceiveRecordAdapter extends BaseRecyclerAdapter<RedPacketReceiveRecordModel.ReceiveRedpacketListDTOBean> {

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_red_packet_receive_record_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, RedPacketReceiveRecordModel.ReceiveRedpacketListDTOBean data, int position) {
        if (null==data){
            return;
        }
        TextView userNameTv=holder.obtainView(R.id.user_name_tv);
        TextView redPacketMoneyTv=holder.obtainView(R.id.red_packet_money_tv);
        TextView timeTv=holder.obtainView(R.id.time_tv);
        TextView bestTv=holder.obtainView(R.id.best_tv);
        userNameTv.setText(data.anchorUname);
        // String.valueOf converts rmb as it is, with no unit or prefix added.
        redPacketMoneyTv.setText(String.valueOf(data.rmb));
        timeTv.setText(DateUtils.getFormatDate(data.getTime,"yyyy-MM-dd HH:mm"));
        // The marker shows only for entries flagged theBest; for the others it is GONE so it takes
        // no space in the row.
        bestTv.setVisibility(data.theBest?View.VISIBLE:View.GONE);
    }
}
