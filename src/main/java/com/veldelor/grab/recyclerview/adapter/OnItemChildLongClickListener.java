package com.veldelor.grab.recyclerview.adapter;

import android.view.View;

/**
 * holder is the view holder whose item view contains the pressed child.
 */
public interface OnItemChildLongClickListener {
    /**
     * callback method to be invoke when item child view in RecyclerView has been clicked and held
     *
     * @param adapter  this adapter
     * @param view     itemView's child view
     * @param position position of item
     * @return true if the callback consumed the long click ,false otherwise
     */
    boolean onItemChildLongClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position);
}
