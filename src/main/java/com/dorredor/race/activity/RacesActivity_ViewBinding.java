/*
 * Connects RacesActivity to its layout. The constructor looks up each required view, stores the
 * bound ones in the activity's fields, and attaches listeners that forward taps to the activity's
 * onClick; unbind undoes all of it. The four view fields below exist so that unbind can detach
 * those listeners.
 */
package com.dorredor.race.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

public class RacesActivity_ViewBinding implements Unbinder {
  private RacesActivity target;

  /**
   * Each of these view fields holds one clickable view found in the constructor, so unbind can
   * remove its listener.
   */
  private View view7f0906b2;

  private View view7f0906b5;

  private View view7f09006a;

  private View view7f090657;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public RacesActivity_ViewBinding(RacesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RacesActivity_ViewBinding(final RacesActivity target, View source) {
    this.target = target;

    View view;
    // Unqualified R here is cn.talrolor.justmi.R; the other ids come from com.dorredor.R, matching the
    // activity's annotations.
    view = Utils.findRequiredView(source, R.id.titleBack, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = Utils.castView(view, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    view7f0906b2 = view;
    // Each listener calls target.onClick with the tapped view, so the activity's switch on view id
    // decides what happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.all_race_ctv, "field 'mAllRaceCtv' and method 'onClick'");
    target.mAllRaceCtv = Utils.castView(view, com.dorredor.R.id.all_race_ctv, "field 'mAllRaceCtv'", CheckedTextView.class);
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.subscribe_race_ctv, "field 'mSubscribeRaceCtv' and method 'onClick'");
    target.mSubscribeRaceCtv = Utils.castView(view, com.dorredor.R.id.subscribe_race_ctv, "field 'mSubscribeRaceCtv'", CheckedTextView.class);
    view7f090657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The content frame has no click handler, so it is only cast and stored.
    target.mFlContentLayout = Utils.findRequiredViewAsType(source, com.dorredor.R.id.fl_content_layout, "field 'mFlContentLayout'", FrameLayout.class);
    // Refresh has a click handler but no field, so only its view is kept, for unbind.
    view = Utils.findRequiredView(source, com.dorredor.R.id.titleRefresh, "method 'onClick'");
    view7f0906b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RacesActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mAllRaceCtv = null;
    target.mSubscribeRaceCtv = null;
    target.mFlContentLayout = null;

    // Removing the listeners drops the activity references held by the anonymous listener classes.
    view7f0906b2.setOnClickListener(null);
    view7f0906b2 = null;
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
    view7f090657.setOnClickListener(null);
    view7f090657 = null;
    view7f0906b5.setOnClickListener(null);
    view7f0906b5 = null;
  }
}
