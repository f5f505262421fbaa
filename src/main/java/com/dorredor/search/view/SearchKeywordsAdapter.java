/*
 * Lists keyword suggestions as plain text rows, using the same item layout as the search history
 * so both look alike.
 */
package com.dorredor.search.view;

import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.search.model.SearhKeywordModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;

public class SearchKeywordsAdapter extends BaseRecyclerAdapter<SearhKeywordModel.SearchKeyModel> {
    @Override
    public void onBindHolder(BaseViewHolder holder, SearhKeywordModel.SearchKeyModel dataBean, int index) {
        TextView contentTv = (TextView) holder.obtainView(R.id.content_tv);
        // Only name is bound, and the item is used without a null check, so items must be
        // non-null.
        contentTv.setText(dataBean.name);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.search_history_list_item_layout;
    }
}
