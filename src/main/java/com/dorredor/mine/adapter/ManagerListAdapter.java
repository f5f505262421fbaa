/*
 * Lists messages, each with the sender's bigCustomerUname, the message text and two action
 * buttons. The refuse and confirm buttons are both registered as child clicks. Their handling
 * lives in the screen that owns the adapter, which tells them apart by view.
 */
package com.dorredor.mine.adapter;

import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.BigCustomerModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;

public class ManagerListAdapter extends BaseRecyclerAdapter<BigCustomerModel.AnchorMessageBean> {

    @Override
    public void onBindHolder(BaseViewHolder holder, BigCustomerModel.AnchorMessageBean model, int position) {
        if (model == null) {
            return;
        }

        TextView nameTv = (TextView) holder.obtainView(R.id.name_tv);
        TextView tipTv = (TextView) holder.obtainView(R.id.tip_tv);
        TextView refuseTv = (TextView) holder.obtainView(R.id.refuse_tv);
        TextView confirmTv = (TextView) holder.obtainView(cn.talrolor.justmi.R.id.confirm_tv);

        nameTv.setText(model.bigCustomerUname);
        tipTv.setText(model.message);

        // Both buttons must be registered on every bind, because recycled holders are rebound for
        // new positions.
        holder.bindChildClick(refuseTv);
        holder.bindChildClick(confirmTv);
    }


    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_union_list_layout;
    }






}
