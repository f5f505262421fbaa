/*
 * Connects PhotoStickerActivity's view fields and click handling to a layout tree through
 * ButterKnife's Unbinder contract. It follows the same pattern as the photo-process binding:
 * required lookups cast into activity fields, with six debounced click listeners all forwarding to
 * one onClick(View). The two differ in their views. This one also binds a StickerView, an
 * EditImageView cover, a default cover ImageView and an edit-image FrameLayout, and it has no edit
 * area fields. unbind() clears every field it set, detaches the six listeners, and throws if
 * called a second time.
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
import com.xiaopo.flying.sticker.StickerView;

public class PhotoStickerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind() nulls it, which makes any later unbind()
   * throw.
   */
  private PhotoStickerActivity target;

  /**
   * Views holding click listeners, kept so unbind() can detach them. av_root_view is reachable
   * only through avRootClickView, because the activity has no field for it.
   */
  private View tagsTabClickView;
  private View labelTabClickView;
  private View enhanceTabClickView;
  private View titleBackClickView;
  private View titleActionClickView;
  private View avRootClickView;

  /**
   * Searches from the window's decor view, so the activity must have set its content view before
   * this runs.
   */
  public PhotoStickerActivity_ViewBinding(PhotoStickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the description string if the id is absent
   * under source or the view has the wrong class. A layout missing any one of these views fails
   * construction.
   */
  public PhotoStickerActivity_ViewBinding(final PhotoStickerActivity target, View source) {
    this.target = target;

    View view;
    target.image_tags_recyclerview = Utils.findRequiredViewAsType(source, R.id.image_tags_recyclerview, "field 'image_tags_recyclerview'", RecyclerView.class);
    target.txt_tags_recyclerview = Utils.findRequiredViewAsType(source, R.id.txt_tags_recyclerview, "field 'txt_tags_recyclerview'", RecyclerView.class);
    // Fetch, cast into the field, remember for unbind(), then attach the listener. The same four
    // steps repeat for every clickable view below.
    view = Utils.findRequiredView(source, R.id.tags_tab_view, "field 'tags_tab_view' and method 'onClick'");
    target.tags_tab_view = Utils.castView(view, R.id.tags_tab_view, "field 'tags_tab_view'", TextView.class);
    tagsTabClickView = view;
    // The debouncing listener drops a rapid repeat click. All six listeners call the same
    // target.onClick, so that method must branch on the view's id.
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
    // Views with fields but no click handling.
    target.mLightSeekbar = Utils.findRequiredViewAsType(source, R.id.light_seekbar, "field 'mLightSeekbar'", SeekBar.class);
    target.mVagueSeekbar = Utils.findRequiredViewAsType(source, R.id.vague_seekbar, "field 'mVagueSeekbar'", SeekBar.class);
    target.mEnhanceLayout = Utils.findRequiredViewAsType(source, R.id.enhance_layout, "field 'mEnhanceLayout'", LinearLayout.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'mTitleContent'", TextView.class);
    // titleBack, titleAction and content_layout come from cn.talrolor.justmi.R rather than com.dorredor.R.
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
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.content_layout, "field 'mContentLayout'", FrameLayout.class);
    // Sticker and cover views exist only in this binding. Their ids come from com.dorredor.R,
    // unlike titleBack, titleAction and content_layout.
    target.mStickerView = Utils.findRequiredViewAsType(source, R.id.StickerView, "field 'mStickerView'", StickerView.class);
    target.cover_icon = Utils.findRequiredViewAsType(source, R.id.cover_icon, "field 'cover_icon'", EditImageView.class);
    // Bound to default_cover_icon here, while the photo-process binding stores the same id in
    // mDefaultCoverIcon; code shared between the two activities must use the right field name.
    target.default_cover_icon = Utils.findRequiredViewAsType(source, R.id.default_cover_icon, "field 'default_cover_icon'", ImageView.class);
    target.edit_image_layout = Utils.findRequiredViewAsType(source, R.id.edit_image_layout, "field 'edit_image_layout'", FrameLayout.class);
    // This root view gets only a click listener, so the description string mentions only the
    // method.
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
    PhotoStickerActivity target = this.target;
    // Guards against a double unbind, or an unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field resets, so the guard above holds for any call that follows.
    this.target = null;

    // Every activity field set in the constructor is reset, so the activity stops referencing the
    // view tree.
    target.image_tags_recyclerview = null;
    target.txt_tags_recyclerview = null;
    target.tags_tab_view = null;
    target.label_tab_view = null;
    target.mEnhanceTabView = null;
    target.mLightSeekbar = null;
    target.mVagueSeekbar = null;
    target.mEnhanceLayout = null;
    target.mTitleContent = null;
    target.mTitleBack = null;
    target.mTitleAction = null;
    target.mTitleView = null;
    target.mContentLayout = null;
    target.mStickerView = null;
    target.cover_icon = null;
    target.default_cover_icon = null;
    target.edit_image_layout = null;

    // Listeners are removed through the stored view references, because the activity fields have
    // just been nulled. Removing them also releases the anonymous listeners' hold on the activity.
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
