/*
 * Binds the cover title editor layout's root FrameLayout and eight child views to typed fields.
 * Inflation follows the same path as the cover editor binding: inflate creates the tree without
 * letting the inflater attach it and adds it to the parent only when asked. bind then looks up
 * each view by id in order and throws a NullPointerException naming the first one missing.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.CustomTextTemplateView;
import com.dorredor.views.ParagraphBgTextView;

/**
 * Unlike the cover editor binding, it has no nested bindings and no field that aliases the root;
 * every field comes from a child lookup.
 */
public final class ActivityCoverEditorTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText contentEtv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final CustomTextTemplateView customTextTemplateView;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final ParagraphBgTextView paragraphBgTv;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCoverEditorTitleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backIv, @NonNull EditText contentEtv, @NonNull ImageView coverIv,
      @NonNull FrameLayout coverLayout,
      @NonNull CustomTextTemplateView customTextTemplateView, @NonNull TextView finishTv,
      @NonNull ParagraphBgTextView paragraphBgTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.contentEtv = contentEtv;
    this.coverIv = coverIv;
    this.coverLayout = coverLayout;
    this.customTextTemplateView = customTextTemplateView;
    this.finishTv = finishTv;
    this.paragraphBgTv = paragraphBgTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverEditorTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverEditorTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_cover_editor_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverEditorTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Check order decides which id is reported: if back_iv and content_etv are both missing,
      // only back_iv appears in the exception.
      id = cn.talrolor.justmi.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.content_etv;
      EditText contentEtv = rootView.findViewById(id);
      if (contentEtv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.cover_iv;
      ImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.cover_layout;
      FrameLayout coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.customTextTemplateView;
      CustomTextTemplateView customTextTemplateView = rootView.findViewById(id);
      if (customTextTemplateView == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = rootView.findViewById(id);
      if (finishTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.paragraphBgTv;
      ParagraphBgTextView paragraphBgTv = rootView.findViewById(id);
      if (paragraphBgTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed. It throws ClassCastException when the
      // layout root is not a FrameLayout.
      return new ActivityCoverEditorTitleLayoutBinding((FrameLayout) rootView, backIv, contentEtv,
          coverIv, coverLayout, customTextTemplateView, finishTv, paragraphBgTv, recyclerView);
    }
    // Builds the message from the id left by the failing lookup, the same way the cover editor
    // binding does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
