/*
 * Binds a FrameLayout list item holding a check-mark image and a number-styled ID text, so an
 * adapter can toggle the mark and set the text without repeated lookups. inflate creates the view
 * and passes it to bind, which resolves both children and throws naming the first ID it cannot
 * find.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.NumberStyleTextView;

public final class AdapterItemGoodIdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkedIv;

  @NonNull
  public final NumberStyleTextView idTv;

  private AdapterItemGoodIdLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkedIv, @NonNull NumberStyleTextView idTv) {
    this.rootView = rootView;
    this.checkedIv = checkedIv;
    this.idTv = idTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGoodIdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must attach the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGoodIdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false yields layout params that match the parent. The
    // view is added below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_good_id_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGoodIdLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // checked_iv is looked up first, so if both views are absent the error names checked_iv.
    missingId: {
      id = R.id.checked_iv;
      ImageView checkedIv = rootView.findViewById(id);
      if (checkedIv == null) {
        break missingId;
      }

      // This ID is taken from cn.talrolor.justmi.R, not com.dorredor.R like the lookup above. The inflated
      // layout must contain a view with this ID, or bind throws.
      id = cn.talrolor.justmi.R.id.id_tv;
      // findViewById is generic, so its result is cast to NumberStyleTextView; a view with this ID
      // of another type throws ClassCastException rather than reaching the null check.
      NumberStyleTextView idTv = rootView.findViewById(id);
      if (idTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new AdapterItemGoodIdLayoutBinding((FrameLayout) rootView, checkedIv, idTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
