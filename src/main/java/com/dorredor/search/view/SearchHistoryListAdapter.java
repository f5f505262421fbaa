/*
 * Shows each saved search history entry as a single text row holding its keyword.
 */
package com.dorredor.search.view;

import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.search.model.SearchHistoryModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;

public class SearchHistoryListAdapter extends BaseRecyclerAdapter<SearchHistoryModel> {
    @Override
    public void onBindHolder(BaseViewHolder holder, SearchHistoryModel dataBean, int index) {
        TextView contentTv = (TextView) holder.obtainView(R.id.content_tv);
        // Unlike the result adapters, there is no null check here, so every item in the list must
        // be non-null.
        contentTv.setText(dataBean.keyword);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.search_history_list_item_layout;
    }
}
