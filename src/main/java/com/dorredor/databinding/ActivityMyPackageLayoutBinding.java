/*
 * Binds the package layout, a LinearLayout holding a buy-box LinearLayout, a RecyclerView and a
 * SmartRefreshLayout. inflate loads R.layout.activity_my_package_layout and hands the root to
 * bind. bind checks the three ids in order, and builds the object only if all are found; otherwise
 * it throws naming the first one missing.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public final class ActivityMyPackageLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyBoxLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, fed only by bind after all three lookups have succeeded.
   */
  private ActivityMyPackageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyBoxLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.buyBoxLayout = buyBoxLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attach stays false so that bind receives this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_package_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPackageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buy_box_layout;
      LinearLayout buyBoxLayout = rootView.findViewById(id);
      if (buyBoxLayout == null) {
        break missingId;
      }

      // This id and smartRefreshLayout's come from cn.talrolor.justmi.R, while buy_box_layout comes
      // from com.dorredor.R.
      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // All three views were resolved.
      return new ActivityMyPackageLayoutBinding((LinearLayout) rootView, buyBoxLayout, recyclerView,
          smartRefreshLayout);
    }
    // Reached by a break, with id on the view that failed, whose resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
