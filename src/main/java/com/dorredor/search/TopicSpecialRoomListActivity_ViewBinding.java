/*
 * Binds four views of the topic room list screen to fields on TopicSpecialRoomListActivity and
 * releases them again. The constructor looks up each view by id under a root view and stores it in
 * the matching field. unbind() nulls those fields and the stored target, so it can run only once
 * per binding.
 */
package com.dorredor.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;

public class TopicSpecialRoomListActivity_ViewBinding implements Unbinder {
    private TopicSpecialRoomListActivity target;

    public TopicSpecialRoomListActivity_ViewBinding(TopicSpecialRoomListActivity target) {
        // With no explicit root, the search starts at the activity window's decor view, which
        // holds the whole content hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public TopicSpecialRoomListActivity_ViewBinding(TopicSpecialRoomListActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if its view is absent or of another type, so the layout must
        // contain all four ids.
        target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
        target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
        target.live_room_listview = Utils.findRequiredViewAsType(source, com.dorredor.R.id.live_room_listview, "field 'live_room_listview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TopicSpecialRoomListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBack = null;
        target.mTitleContent = null;
        target.mTitleView = null;
        target.live_room_listview = null;
    }
}
