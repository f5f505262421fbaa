package com.veldelor.grab.recyclerview.adapter;

import android.view.View;

/**
 * holder is bound to the pressed item. Returning false leaves the long click unconsumed.
 */
public interface OnItemLongClickListener {
    /**
     * callback method to be invoked when an item in this RecyclerView has been clicked and held
     *
     * @param adapter  this adapter
     * @param view     The itemView within the RecyclerView that was clicked
     * @param position position of item
     * @return true if the callback consumed the long click ,false otherwise
     */
    boolean onItemLongClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position);
}
