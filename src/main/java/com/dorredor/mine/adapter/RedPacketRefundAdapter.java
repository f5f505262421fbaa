/*
 * Binds red-packet refund records, each row showing a packet-type label, the refunded amount, the
 * refund time and the count of unclaimed packets. The empty view is customized with a visible
 * image and the generic no-data message.
 */
package com.dorredor.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.RedPacketRefundModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.DateUtils;

/**
 * 红包退款记录
 */
public class RedPacketRefundAdapter extends BaseRecyclerAdapter<RedPacketRefundModel> {

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_red_packet_refund_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, RedPacketRefundModel data, int position) {
        if(null==data){
            return;
        }
        TextView redPacketNameTv=holder.obtainView(R.id.red_packet_name_tv);
        TextView refundMoneyTv=holder.obtainView(R.id.refund_money_tv);
        TextView timeTv=holder.obtainView(R.id.time_tv);
        TextView notGetRedPacketTv=holder.obtainView(R.id.not_get_count_tv);
        // This is an exact, case-sensitive match: only the type "AnchorRandom" gets the
        // lucky-packet label, and any other value, including null, gets the other-packet label.
        redPacketNameTv.setText(TextUtils.equals("AnchorRandom",data.redPacketType)?"拼手气红包":"其他红包");
        // The amount is followed by the 元 suffix through %s, so an rmb of 5.5 shows as "5.5元".
        refundMoneyTv.setText(String.format("%s元",data.rmb));
        timeTv.setText(DateUtils.getFormatDate(data.returnTime,"yyyy-MM-dd HH:mm"));
        //未领取红包数量
        notGetRedPacketTv.setText(getContextString(R.string.not_get_red_packet_count_format_txt, "", data.redPacketUngetNum));
    }

    @Override
    protected void setInfoOnEmptyView(View emptyView) {
        super.setInfoOnEmptyView(emptyView);
        TextView tv = emptyView.findViewById(R.id.empty_tv);
        ImageView emptyImage=emptyView.findViewById(R.id.empty_iv);
        // The empty image is made visible here without changing its drawable, so whatever image
        // the base setup or layout provides is shown.
        emptyImage.setVisibility(View.VISIBLE);
        tv.setText(R.string.empty_data_txt);
    }
}
