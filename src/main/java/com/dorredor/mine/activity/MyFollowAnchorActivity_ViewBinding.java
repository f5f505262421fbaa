/*
 * Connects MyFollowAnchorActivity's annotated view fields to the views in its layout, and
 * disconnects them again. The one-argument constructor searches the activity window's decor view,
 * while the two-argument one searches any given root, assigning each field by id and expected
 * type. unbind clears the target reference and nulls every field, which is why the activity's null
 * checks hold after onDestroy. A second unbind call throws. No click listeners are attached here.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class MyFollowAnchorActivity_ViewBinding implements Unbinder {
    private MyFollowAnchorActivity target;

    public MyFollowAnchorActivity_ViewBinding(MyFollowAnchorActivity target) {
        // The decor view holds the content set by setContentView, so the layout must already be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyFollowAnchorActivity_ViewBinding(MyFollowAnchorActivity target, View source) {
        this.target = target;

        // These are required lookups: a layout missing any of these ids makes binding fail at once
        // rather than leaving the field null.
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'titleContent'", TextView.class);
        target.titleDividerView = Utils.findRequiredView(source, com.dorredor.R.id.title_divider_view, "field 'titleDividerView'");
        target.titleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.recommendRecyclerview = Utils.findRequiredViewAsType(source, R.id.recommend_recyclerview, "field 'recommendRecyclerview'", RecyclerView.class);
        target.recommendLayout = Utils.findRequiredViewAsType(source, com.dorredor.R.id.recommend_layout, "field 'recommendLayout'", LinearLayout.class);
        target.followRecyclerview = Utils.findRequiredViewAsType(source, com.dorredor.R.id.follow_recyclerview, "field 'followRecyclerview'", RecyclerView.class);
        target.followLayout = Utils.findRequiredViewAsType(source, com.dorredor.R.id.follow_layout, "field 'followLayout'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.follwo_title_tv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.follwo_title_tv, "field 'follwo_title_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        MyFollowAnchorActivity target = this.target;
        // The target is cleared on the first call, so a second unbind reaches this throw instead
        // of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleContent = null;
        target.titleDividerView = null;
        target.titleView = null;
        target.recommendRecyclerview = null;
        target.recommendLayout = null;
        target.followRecyclerview = null;
        target.followLayout = null;
        target.smartRefreshLayout = null;
        target.follwo_title_tv = null;
    }
}
