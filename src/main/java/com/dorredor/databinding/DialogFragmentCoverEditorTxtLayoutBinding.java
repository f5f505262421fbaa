/*
 * Binds dialog_fragment_cover_editor_txt_layout, rooted in a RelativeLayout, to eight typed child
 * fields: an EditText, a CustomStyleTextView, a CustomTextTemplateView, two RecyclerViews, an
 * ImageView, a LinearLayout and a plain View. The inflate methods reach bind, which checks the ids
 * one by one in field order. It either builds the binding or throws a NullPointerException naming
 * the first id it could not find. Three of the ids, bottom_layout, customTextTemplateView and
 * more_iv, are read from another package's R class rather than com.dorredor.R, so they must
 * resolve to the ids the inflated layout uses.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.CustomStyleTextView;
import com.dorredor.views.CustomTextTemplateView;

public final class DialogFragmentCoverEditorTxtLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomStyleTextView contentTv;

  @NonNull
  public final CustomTextTemplateView customTextTemplateView;

  @NonNull
  public final EditText edittextview;

  /**
   * Typed as a plain View, so any view class with the empty_view id passes the lookup, and callers
   * get no subclass methods without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView moreIv;

  /**
   * Both RecyclerViews are bound without adapters or layout managers; setting those is left to the
   * code that uses the binding.
   */
  @NonNull
  public final RecyclerView textColorRecycleview;

  @NonNull
  public final RecyclerView textStyleRecycleview;

  private DialogFragmentCoverEditorTxtLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull CustomStyleTextView contentTv,
      @NonNull CustomTextTemplateView customTextTemplateView, @NonNull EditText edittextview,
      @NonNull View emptyView, @NonNull ImageView moreIv,
      @NonNull RecyclerView textColorRecycleview, @NonNull RecyclerView textStyleRecycleview) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentTv = contentTv;
    this.customTextTemplateView = customTextTemplateView;
    this.edittextview = edittextview;
    this.emptyView = emptyView;
    this.moreIv = moreIv;
    this.textColorRecycleview = textColorRecycleview;
    this.textStyleRecycleview = textStyleRecycleview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCoverEditorTxtLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCoverEditorTxtLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_cover_editor_txt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCoverEditorTxtLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Resolved from another package's R class; if that id differs from the one in this layout,
      // findViewById returns null here and bind throws.
      id = cn.talrolor.justmi.R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      CustomStyleTextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.customTextTemplateView;
      CustomTextTemplateView customTextTemplateView = rootView.findViewById(id);
      if (customTextTemplateView == null) {
        break missingId;
      }

      id = R.id.edittextview;
      EditText edittextview = rootView.findViewById(id);
      if (edittextview == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.more_iv;
      ImageView moreIv = rootView.findViewById(id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.text_color_recycleview;
      RecyclerView textColorRecycleview = rootView.findViewById(id);
      if (textColorRecycleview == null) {
        break missingId;
      }

      id = R.id.text_style_recycleview;
      RecyclerView textStyleRecycleview = rootView.findViewById(id);
      if (textStyleRecycleview == null) {
        break missingId;
      }

      // All eight children were found; the root cast requires the layout root to be a
      // RelativeLayout, the type getRoot returns.
      return new DialogFragmentCoverEditorTxtLayoutBinding((RelativeLayout) rootView, bottomLayout,
          contentTv, customTextTemplateView, edittextview, emptyView, moreIv, textColorRecycleview,
          textStyleRecycleview);
    }
    // getResourceName resolves the failing id against the root's Resources, so for the three
    // foreign-package ids the message shows whatever package those ids belong to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
