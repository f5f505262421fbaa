/*
 * Connects PhotoProcessActivity's view fields and click handling to a layout tree through
 * ButterKnife's Unbinder contract. The constructor looks up each required view under a root view
 * and casts it into the matching activity field. For six clickable views it installs a debouncing
 * listener that forwards to the activity's single onClick(View). Those six views are also kept in
 * private fields so that unbind() can later detach their listeners. unbind() clears both the
 * activity fields and these references, and it throws if called again.
 */
package com.dorredor.cameraedit;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.google.android.material.appbar.AppBarLayout;

public class PhotoProcessActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind() sets it to null, which is how a second
   * unbind() is detected.
   */
  private PhotoProcessActivity target;

  /**
   * Views that were given click listeners, kept only so unbind() can remove those listeners.
   * avRootClickView is held here even though the activity has no field for that view.
   */
  private View tagsTabClickView;
  private View labelTabClickView;
  private View enhanceTabClickView;
  private View titleBackClickView;
  private View titleActionClickView;
  private View avRootClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public PhotoProcessActivity_ViewBinding(PhotoProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException, quoting the given
   * description, when the id is not under source. castView throws when the view is not of the
   * expected class. A layout that lacks any of these views therefore fails here, during
   * construction.
   */
  public PhotoProcessActivity_ViewBinding(final PhotoProcessActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched once, cast into the activity field, remembered
    // for unbind(), and then given its listener.
    View view;
    target.edit_area_layout = Utils.findRequiredViewAsType(source, R.id.edit_area_layout, "field 'edit_area_layout'", FrameLayout.class);
    target.edit_imgview = Utils.findRequiredViewAsType(source, R.id.edit_imgview, "field 'edit_imgview'", EditImageView.class);
    target.image_tags_recyclerview = Utils.findRequiredViewAsType(source, R.id.image_tags_recyclerview, "field 'image_tags_recyclerview'", RecyclerView.class);
    target.txt_tags_recyclerview = Utils.findRequiredViewAsType(source, R.id.txt_tags_recyclerview, "field 'txt_tags_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tags_tab_view, "field 'tags_tab_view' and method 'onClick'");
    target.tags_tab_view = Utils.castView(view, R.id.tags_tab_view, "field 'tags_tab_view'", TextView.class);
    tagsTabClickView = view;
    // The debouncing listener suppresses a quick repeat click before calling doClick. Every tab
    // and title button routes to the same target.onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_tab_view, "field 'label_tab_view' and method 'onClick'");
    target.label_tab_view = Utils.castView(view, R.id.label_tab_view, "field 'label_tab_view'", TextView.class);
    labelTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enhance_tab_view, "field 'mEnhanceTabView' and method 'onClick'");
    target.mEnhanceTabView = Utils.castView(view, R.id.enhance_tab_view, "field 'mEnhanceTabView'", TextView.class);
    enhanceTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups: these views get activity fields but no listeners.
    target.mLightSeekbar = Utils.findRequiredViewAsType(source, R.id.light_seekbar, "field 'mLightSeekbar'", SeekBar.class);
    target.mVagueSeekbar = Utils.findRequiredViewAsType(source, R.id.vague_seekbar, "field 'mVagueSeekbar'", SeekBar.class);
    target.mEnhanceLayout = Utils.findRequiredViewAsType(source, R.id.enhance_layout, "field 'mEnhanceLayout'", LinearLayout.class);
    target.mDefaultCoverIcon = Utils.findRequiredViewAsType(source, R.id.default_cover_icon, "field 'mDefaultCoverIcon'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'mTitleContent'", TextView.class);
    // titleBack, titleAction and content_layout are looked up through cn.talrolor.justmi.R, not
    // com.dorredor.R. Their ids must come from that class.
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.titleBack, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = Utils.castView(view, cn.talrolor.justmi.R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    titleBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.titleAction, "field 'mTitleAction' and method 'onClick'");
    target.mTitleAction = Utils.castView(view, cn.talrolor.justmi.R.id.titleAction, "field 'mTitleAction'", CheckedTextView.class);
    titleActionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // titleView resolves through com.dorredor.R, even though its siblings titleBack and
    // titleAction do not.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.content_layout, "field 'mContentLayout'", FrameLayout.class);
    // Only a listener is bound here. The description says "method" only because no field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.av_root_view, "method 'onClick'");
    avRootClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoProcessActivity target = this.target;
    // A second call, or any call after the bindings were cleared, throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call hits the guard above.
    this.target = null;

    target.edit_area_layout = null;
    target.edit_imgview = null;
    target.image_tags_recyclerview = null;
    target.txt_tags_recyclerview = null;
    target.tags_tab_view = null;
    target.label_tab_view = null;
    target.mEnhanceTabView = null;
    target.mLightSeekbar = null;
    target.mVagueSeekbar = null;
    target.mEnhanceLayout = null;
    target.mDefaultCoverIcon = null;
    target.mTitleContent = null;
    target.mTitleBack = null;
    target.mTitleAction = null;
    target.mTitleView = null;
    target.mContentLayout = null;

    // Listeners are removed through the remembered views, not through the activity fields nulled
    // just above. This also drops each anonymous listener's reference to the activity.
    tagsTabClickView.setOnClickListener(null);
    tagsTabClickView = null;
    labelTabClickView.setOnClickListener(null);
    labelTabClickView = null;
    enhanceTabClickView.setOnClickListener(null);
    enhanceTabClickView = null;
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    titleActionClickView.setOnClickListener(null);
    titleActionClickView = null;
    avRootClickView.setOnClickListener(null);
    avRootClickView = null;
  }
}
