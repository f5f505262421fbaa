/*
 * Binds the gifts inside a recharge bonus box, each row showing the gift image, its name and a
 * quantity.
 */
package com.dorredor.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.RechargeActivityConfigModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;

//充值大礼包
public class RechargeGoldSuccessAdapter extends BaseRecyclerAdapter<RechargeActivityConfigModel.BoxConfigDTOsBean.BoxConfigSubDtosBean> {

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_recharge_gold_success_layout;
    }

    /**
     * Unlike most bind methods in this package, data is used here with no null check, so every
     * item in the list must be non-null.
     */
    @Override
    public void onBindHolder(BaseViewHolder holder, RechargeActivityConfigModel.BoxConfigDTOsBean.BoxConfigSubDtosBean data, int position) {
        ImageView giftIv=holder.obtainView(R.id.gift_iv);
        TextView nameTv=holder.obtainView(R.id.name_tv);
        TextView numberTv=holder.obtainView(R.id.number_tv);
        GlideUtils.loadPic(giftIv,data.giftImageUrl);
        nameTv.setText(data.giftName);
        // The quantity is prefixed with X, so a giftNum of 5 shows as "X5".
        numberTv.setText(String.format("X%d",data.giftNum));
    }

}
