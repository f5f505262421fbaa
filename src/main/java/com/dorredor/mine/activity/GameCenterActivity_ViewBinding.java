/*
 * Looks up the game center layout's views into GameCenterActivity's fields and sends debounced
 * clicks on the enter view to the activity's onClick. unbind clears those fields and the listener,
 * and it throws if called a second time.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class GameCenterActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings were already released.
     */
    private GameCenterActivity target;

    /**
     * Kept separately so unbind can detach the listener after the activity's mEnterTv has been
     * nulled.
     */
    private View enterTvView;

    public GameCenterActivity_ViewBinding(GameCenterActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public GameCenterActivity_ViewBinding(final GameCenterActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type fails here with a message naming the field.
        target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
        target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
        target.mGameList = Utils.findRequiredViewAsType(source, com.dorredor.R.id.game_list, "field 'mGameList'", DiscreteScrollView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);

        // This view is both bound to a field and given a click listener, so a failed lookup is
        // reported against both.
        View view_enter_tv = Utils.findRequiredView(source, com.dorredor.R.id.enter_tv, "field 'mEnterTv' and method 'onClick'");
        target.mEnterTv = Utils.castView(view_enter_tv, com.dorredor.R.id.enter_tv, "field 'mEnterTv'", TextView.class);
        enterTvView = view_enter_tv;
        // The debouncing listener lets a quick double tap reach onClick only once.
        view_enter_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
    }

    @Override
    public void unbind() {
        GameCenterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any repeat unbind throw instead of working on fields
        // that are already cleared.
        this.target = null;

        target.mTitleBack = null;
        target.mTitleContent = null;
        target.mTitleView = null;
        target.mGameList = null;
        target.mRecyclerView = null;
        target.mEnterTv = null;

        enterTvView.setOnClickListener(null);
        enterTvView = null;
    }
}
