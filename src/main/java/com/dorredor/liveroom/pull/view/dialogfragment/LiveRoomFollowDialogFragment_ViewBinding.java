/*
 * Connects LiveRoomFollowDialogFragment's avatar, nickname and follow views by id. It attaches a
 * listener to the follow view that forwards clicks to the fragment's onClick. unbind nulls the
 * fields, removes the listener and can be called only once.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

public class LiveRoomFollowDialogFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, so a second unbind call throws.
     */
    private LiveRoomFollowDialogFragment target;

    public LiveRoomFollowDialogFragment_ViewBinding(LiveRoomFollowDialogFragment target, View source) {
        this.target = target;

        target.mFigureIv = Utils.findRequiredViewAsType(source, R.id.figure_iv, "field 'mFigureIv'", ImageView.class);
        target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'mNickNameTv'", TextView.class);
        View view;
        // follow_tv comes from com.dorredor.R, while the other ids come from cn.talrolor.justmi.R,
        // matching the fragment's annotations.
        view = Utils.findRequiredView(source, com.dorredor.R.id.follow_tv, "field 'mFollowTv' and method 'onClick'");
        target.mFollowTv = Utils.castView(view, com.dorredor.R.id.follow_tv, "field 'mFollowTv'", TextView.class);
        followTvView = view;
        // The debouncing listener filters rapid repeated taps, so one tap sends one follow
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared before the fields are nulled, so a repeated call throws instead of
        // clearing the bindings twice.
        LiveRoomFollowDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mFigureIv = null;
        target.mNickNameTv = null;
        target.mFollowTv = null;

        followTvView.setOnClickListener(null);
        followTvView = null;
    }
    private View followTvView;
}
