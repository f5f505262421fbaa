/*
 * Renders recharge-history rows: a success or failure status, the coin amount with a plus sign in
 * a spannable, the payment time, the amount paid and the order code. It also customises the
 * empty-state view with its own icon and text.
 */
package com.dorredor.mine.adapter;

import android.text.Layout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.mine.model.RechargeRcordModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.MathUtils;
import com.veldelor.grab.utils.SpannableStringUtils;

public class MiBiChargeRecordAdapter extends BaseRecyclerAdapter<RechargeRcordModel.ListBean> {

    @Override
    public void onBindHolder(BaseViewHolder holder, RechargeRcordModel.ListBean model, int position) {
        if (model == null) {
            return;
        }
        TextView statusTv = (TextView) holder.obtainView(R.id.status_tv);
        TextView miliCountTv = (TextView) holder.obtainView(R.id.mili_count_tv);
        TextView timeTv = (TextView) holder.obtainView(R.id.time_tv);
        TextView rmbTv = (TextView) holder.obtainView(R.id.rmb_tv);
        TextView orderTv = (TextView) holder.obtainView(R.id.order_tv);

        // Only payStatus 1 shows the success string; every other value shows the failure string.
        statusTv.setText(getContextString(model.payStatus == 1 ? R.string.recharge_success : R.string.recharge_fail));
        // The builder starts from empty text with centred alignment and uses the application
        // context rather than a view context.
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(BaseApplication.getApplication(), "")
                .setAlign(Layout.Alignment.ALIGN_CENTER);
        // The amount goes through MathUtils.getMaximumFraction with 0 as its second argument, gets
        // a plus sign and proportion 1.2, and then the fixed literal suffix is appended.
        builder.append("+" + MathUtils.getMaximumFraction(model.riceCoins, 0)).setProportion(1.2f)
                .append("米币");
        miliCountTv.setText(builder.create());
        // Unlike the gift records, this shows the time of day to the minute.
        timeTv.setText(DateUtils.getFormatDate(model.ctime, "yyyy-MM-dd HH:mm"));
        // The format string takes the amount, as in the gold records.
        rmbTv.setText(getContextString(R.string.recharge_money_format_txt, model.amount));
        orderTv.setText(String.format("订单号：%s", model.tradeCode));

    }

    @Override
    protected void setInfoOnEmptyView(View emptyView) {
        super.setInfoOnEmptyView(emptyView);
        ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.empty_iv);
        TextView emptyTv = (TextView) emptyView.findViewById(R.id.empty_tv);
        emptyIv.setImageResource(R.drawable.no_data_empty_icon);
        emptyTv.setText(R.string.list_empty_data_txt);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_mibi_charge_record_layout;
    }

}
