/*
 * Connects a MainActivity to the views in its window and later drops those links. The constructor
 * looks up the content frame, five tab layouts and an SVGA image view by id and stores them in the
 * activity's fields. It gives the six clickable views a listener that forwards to the activity's
 * onClick, and keeps its own references to them so unbind can remove the listeners. Construction
 * must come before unbind, and unbind may run only once.
 */
package com.dorredor;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelor.grab.views.CheckableLayout;
import com.opensource.svgaplayer.SVGAImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; a null value is how a repeated unbind is
   * detected.
   */
  private MainActivity target;

  /**
   * Kept so unbind can detach this view's listener even after the activity's field has been
   * nulled.
   */
  private View viewTabHome;

  private View viewTabMatch;

  private View viewTabOpenLive;

  private View viewTabData;

  private View viewTabMine;

  private View viewSvgaImage;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, this throws an IllegalStateException
    // naming the field, so a layout mismatch fails at bind time.
    target.mainFlContent = Utils.findRequiredViewAsType(source, R.id.main_fl_content, "field 'mainFlContent'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tab_home, "field 'tabHome' and method 'onClick'");
    target.tabHome = Utils.castView(view, R.id.tab_home, "field 'tabHome'", CheckableLayout.class);
    viewTabHome = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's handling
    // has finished on the main thread, so a fast double tap reaches onClick once. All six views
    // call the same method, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_match, "field 'tabMatch' and method 'onClick'");
    target.tabMatch = Utils.castView(view, R.id.tab_match, "field 'tabMatch'", CheckableLayout.class);
    viewTabMatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_open_live, "field 'tabOpenLive' and method 'onClick'");
    target.tabOpenLive = Utils.castView(view, R.id.tab_open_live, "field 'tabOpenLive'", CheckableLayout.class);
    viewTabOpenLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_data, "field 'tabData' and method 'onClick'");
    target.tabData = Utils.castView(view, R.id.tab_data, "field 'tabData'", CheckableLayout.class);
    viewTabData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_mine, "field 'tabMine' and method 'onClick'");
    target.tabMine = Utils.castView(view, R.id.tab_mine, "field 'tabMine'", CheckableLayout.class);
    viewTabMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.svgaImageView, "field 'svgaImageView' and method 'onClick'");
    target.svgaImageView = Utils.castView(view, R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
    viewSvgaImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second call finds null
    // and throws instead of touching views that are already cleared.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFlContent = null;
    target.tabHome = null;
    target.tabMatch = null;
    target.tabOpenLive = null;
    target.tabData = null;
    target.tabMine = null;
    target.svgaImageView = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which would
    // otherwise stay reachable through the view.
    viewTabHome.setOnClickListener(null);
    viewTabHome = null;
    viewTabMatch.setOnClickListener(null);
    viewTabMatch = null;
    viewTabOpenLive.setOnClickListener(null);
    viewTabOpenLive = null;
    viewTabData.setOnClickListener(null);
    viewTabData = null;
    viewTabMine.setOnClickListener(null);
    viewTabMine = null;
    viewSvgaImage.setOnClickListener(null);
    viewSvgaImage = null;
  }
}
