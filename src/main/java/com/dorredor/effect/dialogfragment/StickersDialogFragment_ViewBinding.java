/*
 * Binds the sticker dialog's title and recycler view to its fields by id and clears them in
 * unbind, which throws if called twice.
 */
package com.dorredor.effect.dialogfragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredor.R;

public class StickersDialogFragment_ViewBinding implements Unbinder {

    private StickersDialogFragment target;

    public StickersDialogFragment_ViewBinding(StickersDialogFragment target, View source) {
        this.target = target;

        // Each lookup throws if its view is missing or is not the expected type.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StickersDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleTv = null;
        target.mRecyclerView = null;
    }
}
