/*
 * Binds the sticker image layout, whose root is a FrameLayout, through fourteen typed view fields,
 * one of which, avRootView, is the root itself. The others include a StickerView, an
 * EditImageView, two SeekBars and two RecyclerViews. inflate inflates the layout and hands its
 * root to bind, which checks each id in a fixed order and throws on the first one missing. Every
 * field of a returned binding is non-null, and avRootView and getRoot return the same object.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.cameraedit.EditImageView;
import com.xiaopo.flying.sticker.StickerView;

public final class ActivityStickerImgLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field reuses its type's name. In expressions the bare name StickerView means this field,
   * or the local variable inside bind, not the class.
   */
  @NonNull
  public final StickerView StickerView;

  /**
   * Not a child lookup: bind sets it to the root view itself, so it holds the same reference
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout avRootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final EditImageView coverIcon;

  @NonNull
  public final ImageView defaultCoverIcon;

  @NonNull
  public final FrameLayout editImageLayout;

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

  /**
   * The parameter order matches the order bind finds the views in, and the argument list at the
   * end of bind must follow it. Several parameters share a type, so a swap would still compile.
   */
  private ActivityStickerImgLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull StickerView StickerView, @NonNull FrameLayout avRootView,
      @NonNull FrameLayout contentLayout, @NonNull EditImageView coverIcon,
      @NonNull ImageView defaultCoverIcon, @NonNull FrameLayout editImageLayout,
      @NonNull LinearLayout enhanceLayout, @NonNull TextView enhanceTabView,
      @NonNull RecyclerView imageTagsRecyclerview, @NonNull TextView labelTabView,
      @NonNull SeekBar lightSeekbar, @NonNull TextView tagsTabView,
      @NonNull RecyclerView txtTagsRecyclerview, @NonNull SeekBar vagueSeekbar) {
    this.rootView = rootView;
    this.StickerView = StickerView;
    this.avRootView = avRootView;
    this.contentLayout = contentLayout;
    this.coverIcon = coverIcon;
    this.defaultCoverIcon = defaultCoverIcon;
    this.editImageLayout = editImageLayout;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent here; attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_sticker_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerImgLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.StickerView;
      // The generic findViewById casts on assignment, so a view of a different class under this id
      // throws ClassCastException rather than breaking out.
      StickerView StickerView = rootView.findViewById(id);
      if (StickerView == null) {
        break missingId;
      }

      // A cast rather than a lookup, so this step cannot take the missing-id path; a
      // non-FrameLayout root throws ClassCastException here, before content_layout is checked.
      FrameLayout avRootView = (FrameLayout) rootView;

      // content_layout is read from cn.talrolor.justmi.R, not com.dorredor.R like its neighbours. That
      // constant must equal the id used in this layout, or bind always throws here.
      id = cn.talrolor.justmi.R.id.content_layout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cover_icon;
      // The view under cover_icon must be an EditImageView or a subclass, or this assignment
      // throws ClassCastException.
      EditImageView coverIcon = rootView.findViewById(id);
      if (coverIcon == null) {
        break missingId;
      }

      id = R.id.default_cover_icon;
      ImageView defaultCoverIcon = rootView.findViewById(id);
      if (defaultCoverIcon == null) {
        break missingId;
      }

      id = R.id.edit_image_layout;
      FrameLayout editImageLayout = rootView.findViewById(id);
      if (editImageLayout == null) {
        break missingId;
      }

      id = R.id.enhance_layout;
      LinearLayout enhanceLayout = rootView.findViewById(id);
      if (enhanceLayout == null) {
        break missingId;
      }

      id = R.id.enhance_tab_view;
      TextView enhanceTabView = rootView.findViewById(id);
      if (enhanceTabView == null) {
        break missingId;
      }

      id = R.id.image_tags_recyclerview;
      RecyclerView imageTagsRecyclerview = rootView.findViewById(id);
      if (imageTagsRecyclerview == null) {
        break missingId;
      }

      id = R.id.label_tab_view;
      TextView labelTabView = rootView.findViewById(id);
      if (labelTabView == null) {
        break missingId;
      }

      id = R.id.light_seekbar;
      // Both SeekBars are looked up the same way; neither lookup touches progress or listeners,
      // which stay as the layout set them.
      SeekBar lightSeekbar = rootView.findViewById(id);
      if (lightSeekbar == null) {
        break missingId;
      }

      id = R.id.tags_tab_view;
      TextView tagsTabView = rootView.findViewById(id);
      if (tagsTabView == null) {
        break missingId;
      }

      id = R.id.txt_tags_recyclerview;
      RecyclerView txtTagsRecyclerview = rootView.findViewById(id);
      if (txtTagsRecyclerview == null) {
        break missingId;
      }

      id = R.id.vague_seekbar;
      SeekBar vagueSeekbar = rootView.findViewById(id);
      if (vagueSeekbar == null) {
        break missingId;
      }

      // rootView is passed twice, once cast for the private root and once as avRootView, so the
      // two fields hold the same reference.
      return new ActivityStickerImgLayoutBinding((FrameLayout) rootView, StickerView, avRootView,
          contentLayout, coverIcon, defaultCoverIcon, editImageLayout, enhanceLayout,
          enhanceTabView, imageTagsRecyclerview, labelTabView, lightSeekbar, tagsTabView,
          txtTagsRecyclerview, vagueSeekbar);
    }
    // id holds whichever lookup broke out. For example, if only vague_seekbar is absent, the
    // twelve earlier lookups succeed and the message names vague_seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
