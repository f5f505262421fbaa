/*
 * Binds the views of a DrawGiftDialogFragment's layout into that fragment's fields. Clicks on the
 * close, delete, back, recharge and send views go to the fragment's onClick. The constructor looks
 * up each id in the given root and throws at once if a view is absent or of the wrong class. It
 * keeps each clickable view so that unbind can detach its listener. unbind nulls every bound field
 * and listener, and it may run only once per instance.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.dorredor.views.DrawGiftView;
import com.dorredor.views.UIndicator;

public class DrawGiftDialogFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind sets it to null; that null is how a second unbind call is
     * detected.
     */
    private DrawGiftDialogFragment target;

    /**
     * These clickable views are kept only so that unbind can remove their listeners; each is set
     * in the constructor and cleared in unbind.
     */
    private View view7f090159;
    private View view7f0905b9;
    private View view7f0900a7;
    private View view7f0901c0;
    private View view7f09051c;

    /**
     * source must be the inflated root that contains every id below. A missing view, or one of
     * another class, makes Utils throw with the quoted text, which names the field.
     */
    public DrawGiftDialogFragment_ViewBinding(final DrawGiftDialogFragment target, View source) {
        this.target = target;

        // One local is reused for each clickable lookup, so its reference can be saved in a view
        // field and given a listener before the next lookup.
        View view;
        target.mDrawTipLayout = Utils.findRequiredViewAsType(source, R.id.draw_tip_layout, "field 'mDrawTipLayout'", LinearLayout.class);
        target.mAllMibiTv = Utils.findRequiredViewAsType(source, R.id.all_mibi_tv, "field 'mAllMibiTv'", TextView.class);
        // close_iv and back_iv resolve through the cn.talrolor.justmi R class and the other ids through
        // com.dorredor.R. All of them must exist in the same inflated layout.
        view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.close_iv, "field 'mCloseIv' and method 'onClick'");
        target.mCloseIv = Utils.castView(view, cn.talrolor.justmi.R.id.close_iv, "field 'mCloseIv'", ImageView.class);
        view7f090159 = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // next main-thread pass, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views call the same onClick, which receives the clicked view
                // so it can branch on its id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_iv, "field 'mDeleteIv' and method 'onClick'");
        target.mDeleteIv = Utils.castView(view, R.id.delete_iv, "field 'mDeleteIv'", ImageView.class);
        view7f0901c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.back_iv, "field 'mBackIv' and method 'onClick'");
        target.mBackIv = Utils.castView(view, cn.talrolor.justmi.R.id.back_iv, "field 'mBackIv'", ImageView.class);
        view7f0900a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mMibiCountTv = Utils.findRequiredViewAsType(source, R.id.mibi_count_tv, "field 'mMibiCountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recharge_tv, "field 'mRechargeTv' and method 'onClick'");
        target.mRechargeTv = Utils.castView(view, R.id.recharge_tv, "field 'mRechargeTv'", TextView.class);
        view7f09051c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_tv, "field 'mSendTv' and method 'onClick'");
        target.mSendTv = Utils.castView(view, R.id.send_tv, "field 'mSendTv'", TextView.class);
        view7f0905b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mGiftListPage = Utils.findRequiredViewAsType(source, R.id.gift_list_page, "field 'mGiftListPage'", ViewPager.class);
        target.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'mPageIndicatorView'", UIndicator.class);
        target.mDrawGiftView = Utils.findRequiredViewAsType(source, R.id.drawGiftView, "field 'mDrawGiftView'", DrawGiftView.class);
    }

    @Override
    public void unbind() {
        DrawGiftDialogFragment target = this.target;
        // A second call throws instead of silently passing, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to views of the destroyed layout.
        target.mDrawTipLayout = null;
        target.mAllMibiTv = null;
        target.mCloseIv = null;
        target.mDeleteIv = null;
        target.mBackIv = null;
        target.mMibiCountTv = null;
        target.mRechargeTv = null;
        target.mSendTv = null;
        target.mGiftListPage = null;
        target.mPageIndicatorView = null;
        target.mDrawGiftView = null;

        // Each anonymous listener captures target. Leaving them attached would keep the fragment
        // reachable from the view tree after unbind.
        view7f090159.setOnClickListener(null);
        view7f090159 = null;
        view7f0901c0.setOnClickListener(null);
        view7f0901c0 = null;
        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
        view7f09051c.setOnClickListener(null);
        view7f09051c = null;
        view7f0905b9.setOnClickListener(null);
        view7f0905b9 = null;
    }
}
