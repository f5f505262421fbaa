package com.veldelor.grab.recyclerview.adapter;

import android.view.View;

/**
 * holder is the view holder whose item view contains the clicked child.
 */
public interface OnItemChildClickListener {
    /**
     * callback method to be invoke when item child view in RecyclerView has been clicked
     *
     * @param adapter  this adapter
     * @param view     itemView's child view
     * @param position position of item
     */
    void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position);
}
