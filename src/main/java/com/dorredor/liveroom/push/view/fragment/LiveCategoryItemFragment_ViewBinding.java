/*
 * Connects LiveCategoryItemFragment's mRecyclerView field to the layout's recyclerView view and
 * throws with the field name if that view is missing. unbind nulls the field and throws if the
 * bindings were already cleared.
 */
package com.dorredor.liveroom.push.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

public class LiveCategoryItemFragment_ViewBinding implements Unbinder {

    private LiveCategoryItemFragment target;

    public LiveCategoryItemFragment_ViewBinding(LiveCategoryItemFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LiveCategoryItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
