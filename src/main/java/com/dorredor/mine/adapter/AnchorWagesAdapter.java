/*
 * Fills each wage detail row with the day and three pay figures of one entry: total, live and
 * merit pay, taken from the entity's getters as they are.
 */
package com.dorredor.mine.adapter;

import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.AnchorWagesDetailEntity;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;

public class AnchorWagesAdapter extends BaseRecyclerAdapter<AnchorWagesDetailEntity> {

    @Override
    public int bindView(int viewtype) {
        return R.layout.wages_detail_item_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, AnchorWagesDetailEntity mEntity, int position) {
        // A null entry leaves the row as the holder had it, which with recycled holders may be an
        // earlier entry's text.
        if (mEntity == null) return;
        TextView mDateTv = (TextView) holder.obtainView(R.id.txt_date);
        TextView mAllTv = (TextView) holder.obtainView(R.id.txt_all);
        TextView mBroadcastTv = (TextView) holder.obtainView(R.id.txt_broadcast);
        TextView mGiftTv = (TextView) holder.obtainView(R.id.txt_gift);
        mDateTv.setText(mEntity.getDayStr());
        mAllTv.setText(mEntity.getTotalSalaryPay());
        mBroadcastTv.setText(mEntity.getLiveSalaryPay());
        mGiftTv.setText(mEntity.getMeritSalaryPay());
    }
}
