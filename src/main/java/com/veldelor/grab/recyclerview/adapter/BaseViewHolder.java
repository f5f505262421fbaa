package com.veldelor.grab.recyclerview.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of BaseRecyclerAdapter: caches the child views it has looked up and reports clicks on
 * bound children to the adapter's child listeners.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final BaseRecyclerAdapter<?> mAdapter;

    public BaseViewHolder(@NonNull View itemView, BaseRecyclerAdapter<?> adapter) {
        super(itemView);
        mAdapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V obtainView(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (V) view;
    }

    public void bindChildClick(View view) {
        if (view != null) {
            view.setOnClickListener(v -> mAdapter.dispatchChildClick(this, v));
        }
    }

    public void bindChildLongClick(View view) {
        if (view != null) {
            view.setOnLongClickListener(v -> mAdapter.dispatchChildLongClick(this, v));
        }
    }
}
