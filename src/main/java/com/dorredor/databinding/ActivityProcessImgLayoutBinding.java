/*
 * Binds the activity_process_img_layout layout. inflate inflates it and passes the root to bind,
 * which resolves twelve child views by id in a fixed order. bind either returns one instance
 * holding them all or throws a NullPointerException naming the first missing id. The
 * RelativeLayout root is exposed twice, through getRoot and through the public avRootView field.
 * Views are looked up once at bind time, so the final fields keep pointing at those objects even
 * if the hierarchy is changed later.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.cameraedit.EditImageView;

/**
 * The private constructor means instances are created only by bind, after every lookup has
 * succeeded.
 */
public final class ActivityProcessImgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root instead of looking it up, so
   * it can never be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout avRootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView defaultCoverIcon;

  @NonNull
  public final FrameLayout editAreaLayout;

  /**
   * Typed as the project's EditImageView, so the view at edit_imgview must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final EditImageView editImgview;

  @NonNull
  public final LinearLayout enhanceLayout;

  @NonNull
  public final TextView enhanceTabView;

  @NonNull
  public final RecyclerView imageTagsRecyclerview;

  @NonNull
  public final TextView labelTabView;

  @NonNull
  public final SeekBar lightSeekbar;

  @NonNull
  public final TextView tagsTabView;

  @NonNull
  public final RecyclerView txtTagsRecyclerview;

  @NonNull
  public final SeekBar vagueSeekbar;

  private ActivityProcessImgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout avRootView, @NonNull FrameLayout contentLayout,
      @NonNull ImageView defaultCoverIcon, @NonNull FrameLayout editAreaLayout,
      @NonNull EditImageView editImgview, @NonNull LinearLayout enhanceLayout,
      @NonNull TextView enhanceTabView, @NonNull RecyclerView imageTagsRecyclerview,
      @NonNull TextView labelTabView, @NonNull SeekBar lightSeekbar, @NonNull TextView tagsTabView,
      @NonNull RecyclerView txtTagsRecyclerview, @NonNull SeekBar vagueSeekbar) {
    this.rootView = rootView;
    this.avRootView = avRootView;
    this.contentLayout = contentLayout;
    this.defaultCoverIcon = defaultCoverIcon;
    this.editAreaLayout = editAreaLayout;
    this.editImgview = editImgview;
    this.enhanceLayout = enhanceLayout;
    this.enhanceTabView = enhanceTabView;
    this.imageTagsRecyclerview = imageTagsRecyclerview;
    this.labelTabView = labelTabView;
    this.lightSeekbar = lightSeekbar;
    this.tagsTabView = tagsTabView;
    this.txtTagsRecyclerview = txtTagsRecyclerview;
    this.vagueSeekbar = vagueSeekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_process_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessImgLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // The labelled block lets each failed lookup jump past the return to the shared error path,
    // with id still holding the id that failed. For example, if light_seekbar is absent, the first
    // eight lookups succeed, id holds light_seekbar, and the message names it.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout avRootView = (RelativeLayout) rootView;

      // content_layout is read from the R class named by its full package, while most of the other
      // ids below use the imported R. The lookup and null check behave the same either way.
      id = cn.talrolor.justmi.R.id.content_layout;
      FrameLayout contentLayout = (FrameLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.default_cover_icon;
      ImageView defaultCoverIcon = (ImageView) rootView.findViewById(id);
      if (defaultCoverIcon == null) {
        break missingId;
      }

      id = R.id.edit_area_layout;
      FrameLayout editAreaLayout = (FrameLayout) rootView.findViewById(id);
      if (editAreaLayout == null) {
        break missingId;
      }

      id = R.id.edit_imgview;
      EditImageView editImgview = (EditImageView) rootView.findViewById(id);
      if (editImgview == null) {
        break missingId;
      }

      id = R.id.enhance_layout;
      LinearLayout enhanceLayout = (LinearLayout) rootView.findViewById(id);
      if (enhanceLayout == null) {
        break missingId;
      }

      id = R.id.enhance_tab_view;
      TextView enhanceTabView = (TextView) rootView.findViewById(id);
      if (enhanceTabView == null) {
        break missingId;
      }

      id = R.id.image_tags_recyclerview;
      RecyclerView imageTagsRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (imageTagsRecyclerview == null) {
        break missingId;
      }

      id = R.id.label_tab_view;
      TextView labelTabView = (TextView) rootView.findViewById(id);
      if (labelTabView == null) {
        break missingId;
      }

      id = R.id.light_seekbar;
      SeekBar lightSeekbar = (SeekBar) rootView.findViewById(id);
      if (lightSeekbar == null) {
        break missingId;
      }

      id = R.id.tags_tab_view;
      TextView tagsTabView = (TextView) rootView.findViewById(id);
      if (tagsTabView == null) {
        break missingId;
      }

      id = R.id.txt_tags_recyclerview;
      RecyclerView txtTagsRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (txtTagsRecyclerview == null) {
        break missingId;
      }

      id = R.id.vague_seekbar;
      SeekBar vagueSeekbar = (SeekBar) rootView.findViewById(id);
      if (vagueSeekbar == null) {
        break missingId;
      }

      return new ActivityProcessImgLayoutBinding((RelativeLayout) rootView, avRootView,
          contentLayout, defaultCoverIcon, editAreaLayout, editImgview, enhanceLayout, enhanceTabView,
          imageTagsRecyclerview, labelTabView, lightSeekbar, tagsTabView, txtTagsRecyclerview,
          vagueSeekbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
