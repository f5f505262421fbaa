package com.dorredor.mine.adapter;

import android.widget.TextView;

import cn.talrolor.justmi.R;

import com.dorredor.mine.model.RedPacketGoldReceiveModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.DateUtils;

/**
 * Resources come from two R classes: the layout, time_tv and number_tv from com.dorredor.R, and
 * nick_name_tv from cn.talrolor.justmi.R. All must resolve in the same inflated layout.
 */
public class RedPacketGoldReceiveRecordAdapter extends BaseRecyclerAdapter<RedPacketGoldReceiveModel.ListBean> {

    @Override
    public int bindView(int viewType) {
        return com.dorredor.R.layout.adapter_item_red_packet_gold_receive_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, RedPacketGoldReceiveModel.ListBean data, int position) {
        if (null==data){
            return;
        }
        TextView nickNameTv=holder.obtainView(R.id.nick_name_tv);
        TextView timeTv=holder.obtainView(com.dorredor.R.id.time_tv);
        TextView numberTv=holder.obtainView(com.dorredor.R.id.number_tv);
        nickNameTv.setText(data.uname);
        timeTv.setText(DateUtils.getFormatDate(data.createTime,"yyyy/MM/dd HH:mm"));
        // number is printed as given with a yuan suffix, for example 8.88 becomes "8.88元".
        numberTv.setText(String.format("%s元",data.number));
    }
}
