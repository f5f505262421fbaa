/*
 * Connects HomeFragment's fields and click handler to an inflated layout. Each required view is
 * looked up by id, cast and stored in the fragment. The two clickable views forward debounced
 * clicks to HomeFragment.onClick. unbind undoes this once by clearing the fields and listeners.
 */
package com.dorredor.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; set to null by unbind, which is how a second unbind call is detected.
     */
    private HomeFragment target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private android.view.View view7f090306;
    private android.view.View view7f090118;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, android.view.View source) {
        this.target = target;

        android.view.View view;
        // findRequiredView throws if the id is missing; the string names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.id.home_search_bt, "field 'home_search_bt' and method 'onClick'");
        target.home_search_bt = Utils.castView(view, R.id.home_search_bt, "field 'home_search_bt'", ImageView.class);
        view7f090306 = view;
        // The debouncing listener drops rapid repeat clicks before calling the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.magicindicator,
                "field 'mMagicIndicator'", MagicIndicator.class);
        target.home_viewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'home_viewpager'", ViewPager.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", LinearLayout.class);
        // category_iv has no field in the fragment, only a click handler.
        view = Utils.findRequiredView(source, R.id.category_iv, "method 'onClick'");
        view7f090118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.home_search_bt = null;
        target.mMagicIndicator = null;
        target.home_viewpager = null;
        target.mToolbarLayout = null;

        view7f090306.setOnClickListener(null);
        view7f090306 = null;
        view7f090118.setOnClickListener(null);
        view7f090118 = null;
    }
}
