/*
 * Binds a selectable grid of recharge options, each showing the coin amount, the price and an
 * optional bonus label. Selection is read from each model item, and it switches the background
 * drawable and the check mark. The select mode is handed to the selecting base adapter.
 */
package com.dorredor.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.RechargeActivityConfigModel;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;

public class MiBiWalletGridAdapter extends SelectableBaseAdapter<RechargeActivityConfigModel.RiceRechargeConfigDTOsBean> {

    public MiBiWalletGridAdapter(int selectMode) {
        super(selectMode);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, RechargeActivityConfigModel.RiceRechargeConfigDTOsBean model, int position) {

        if (model == null) {
            return;
        }
        TextView miliCountTv = (TextView) holder.obtainView(R.id.mili_count_tv);
        TextView rmbTv = (TextView) holder.obtainView(R.id.rmb_tv);
        TextView giveGrainsTv = (TextView) holder.obtainView(R.id.giveGrains_tv);
        LinearLayout hasBgLayout = (LinearLayout) holder.obtainView(R.id.item_layout);
        ImageView checkImage = (ImageView) holder.obtainView(R.id.checked_iv);

        miliCountTv.setText(String.valueOf(model.virtualCoin));
        rmbTv.setText(String.format("¥ %s", model.rmb));
        // The bonus label shows only when giveGrains is above 0. INVISIBLE keeps its layout space,
        // so rows with and without a bonus stay the same size.
        giveGrainsTv.setVisibility(model.giveGrains > 0 ? View.VISIBLE : View.INVISIBLE);
        // The text is set even when hidden. giveGrains must be integral for %d.
        giveGrainsTv.setText(String.format("赠送%d", model.giveGrains));

        // Background and check mark follow the same isItemSelected flag, so they always agree
        // after a bind.
        hasBgLayout.setBackgroundResource(model.isItemSelected() ? R.drawable.recharge_money_item_checked_bg : R.drawable.recharge_money_item_uncheck_bg);
        checkImage.setVisibility(model.isItemSelected() ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_wallet_mibi_item_layout;
    }


}
