/*
 * Binds activity_search: a LinearLayout root with a search EditText, a search ImageView, a
 * FrameLayout for results, a LinearLayout title bar and a cancel TextView. All five ids come from
 * com.dorredor.R. Calls go from inflate to bind, which checks the five views in field order and
 * either returns the filled binding or throws naming the first absent id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearchContent;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final FrameLayout layoutSearchResult;

  /**
   * titleView is a nested LinearLayout distinct from the root, which getRoot returns instead.
   */
  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final TextView txtCancel;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearchContent, @NonNull ImageView imgSearch,
      @NonNull FrameLayout layoutSearchResult, @NonNull LinearLayout titleView,
      @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.editSearchContent = editSearchContent;
    this.imgSearch = imgSearch;
    this.layoutSearchResult = layoutSearchResult;
    this.titleView = titleView;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated LinearLayout itself because attachToRoot is false; parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_search_content;
      EditText editSearchContent = rootView.findViewById(id);
      if (editSearchContent == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layout_search_result;
      // layoutSearchResult is typed as FrameLayout, so the view under this id must be a
      // FrameLayout or the implied cast on assignment throws ClassCastException.
      FrameLayout layoutSearchResult = rootView.findViewById(id);
      if (layoutSearchResult == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      // No partial binding ever exists: reaching this line means all five lookups returned views.
      return new ActivitySearchBinding((LinearLayout) rootView, editSearchContent, imgSearch,
          layoutSearchResult, titleView, txtCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
