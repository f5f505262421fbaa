package com.veldelor.grab.recyclerview.adapter;

import android.view.View;

/**
 * holder is the view holder bound to the clicked item, and view is its itemView.
 */
public interface OnItemClickListener {
    /**
     * callback method to be invoked when an item in this RecyclerView has been clicked
     *
     * @param adapter  this adapter
     * @param view     The itemView within the RecyclerView that was clicked
     * @param position position of item
     */
    void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position);
}
