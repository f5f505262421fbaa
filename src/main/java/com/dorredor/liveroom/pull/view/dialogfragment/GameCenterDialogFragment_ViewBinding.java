/*
 * Binds the game fragment's close button and game list from its root view and wires close clicks
 * to the fragment's onClick; unbind reverses this. The constructor throws if either id is missing
 * or holds the wrong view type, and a second unbind throws too.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class GameCenterDialogFragment_ViewBinding implements Unbinder {
    private GameCenterDialogFragment target;

    private View gameCloseIvView;

    public GameCenterDialogFragment_ViewBinding(GameCenterDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.game_close_iv, "field 'mGameCloseIv' and method 'onClick'");
        target.mGameCloseIv = Utils.castView(view, R.id.game_close_iv, "field 'mGameCloseIv'", ImageView.class);
        gameCloseIvView = view;
        // Debouncing keeps a quick double tap from running onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mGameRecyclerView = Utils.findRequiredViewAsType(source, R.id.game_recycler_view, "field 'mGameRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GameCenterDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGameCloseIv = null;
        target.mGameRecyclerView = null;

        // Removing the listener drops the anonymous class's reference to target, so the fragment
        // is not kept alive by the view.
        gameCloseIvView.setOnClickListener(null);
        gameCloseIvView = null;
    }
}
