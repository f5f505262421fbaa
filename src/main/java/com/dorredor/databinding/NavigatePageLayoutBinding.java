/*
 * Binds navigate_page_layout to typed fields: a FrameLayout root holding an image, an entry text
 * and an indicator row of four CheckedTextView dots. The inflate overloads create the view tree
 * and hand it to bind, which checks seven ids in field order. It builds the binding only when
 * every lookup succeeds. A caller gets either a binding with no null views or a
 * NullPointerException naming the first id not found.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class NavigatePageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckedTextView dot1;

  @NonNull
  public final CheckedTextView dot2;

  @NonNull
  public final CheckedTextView dot3;

  @NonNull
  public final CheckedTextView dot4;

  @NonNull
  public final ImageView imgNav;

  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final TextView txtEnter;

  private NavigatePageLayoutBinding(@NonNull FrameLayout rootView, @NonNull CheckedTextView dot1,
      @NonNull CheckedTextView dot2, @NonNull CheckedTextView dot3, @NonNull CheckedTextView dot4,
      @NonNull ImageView imgNav, @NonNull LinearLayout layoutIndicator,
      @NonNull TextView txtEnter) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.imgNav = imgNav;
    this.layoutIndicator = layoutIndicator;
    this.txtEnter = txtEnter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the return value the layout root itself. When attachToParent is
    // true the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.navigate_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatePageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves the failing id in place.
    // If dot_3 is missing, dot_1 and dot_2 have already been found, the search stops there, and
    // img_nav and the later ids are never looked up.
    missingId: {
      id = R.id.dot_1;
      CheckedTextView dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      CheckedTextView dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot_3;
      CheckedTextView dot3 = rootView.findViewById(id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot_4;
      CheckedTextView dot4 = rootView.findViewById(id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.img_nav;
      ImageView imgNav = rootView.findViewById(id);
      if (imgNav == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      LinearLayout layoutIndicator = rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.txt_enter;
      TextView txtEnter = rootView.findViewById(id);
      if (txtEnter == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the cast requires a FrameLayout
      // root.
      return new NavigatePageLayoutBinding((FrameLayout) rootView, dot1, dot2, dot3, dot4, imgNav,
          layoutIndicator, txtEnter);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
