/*
 * Binds each union message row by filling the broker name and message text. It registers the
 * refuse and confirm views as child clicks, so the base adapter can report which button was
 * tapped. Every row uses the one layout that bindView returns, whatever the view type.
 */
package com.dorredor.mine.adapter;

import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.UnionModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;

public class UnionListAdapter extends BaseRecyclerAdapter<UnionModel.AnchorMessageBean> {

    @Override
    public void onBindHolder(BaseViewHolder holder, final UnionModel.AnchorMessageBean data, final int position) {
        // A null item leaves the recycled row untouched, so its views keep whatever they showed
        // before.
        if (data == null) {
            return;
        }
        TextView name_tv = (TextView) holder.obtainView(R.id.name_tv);
        TextView tip_tv = (TextView) holder.obtainView(R.id.tip_tv);
        TextView refuse_tv = (TextView) holder.obtainView(R.id.refuse_tv);
        TextView confirm_tv = (TextView) holder.obtainView(cn.talrolor.justmi.R.id.confirm_tv);

        name_tv.setText(data.brokerName);
        tip_tv.setText(data.message);

        // 注册子控件点击事件
        holder.bindChildClick(refuse_tv);
        holder.bindChildClick(confirm_tv);

    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_union_list_layout;
    }
}
