/*
 * Binds one adapter_item_my_package_layout row. The row is a LinearLayout root with four text
 * views and one image view, for a gift's logo, name, count and two diff values. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the five children by id,
 * in declaration order, and returns a holder with public final references. An exception is thrown
 * if any id is absent from the tree.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterItemMyPackageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diffTimeTv;

  @NonNull
  public final TextView diffTypeTv;

  @NonNull
  public final TextView giftCountTv;

  @NonNull
  public final ImageView giftLogoIv;

  @NonNull
  public final TextView giftNameTv;

  /**
   * Private. An instance exists only after bind has found all five views, so every public field is
   * non-null.
   */
  private AdapterItemMyPackageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diffTimeTv, @NonNull TextView diffTypeTv, @NonNull TextView giftCountTv,
      @NonNull ImageView giftLogoIv, @NonNull TextView giftNameTv) {
    this.rootView = rootView;
    this.diffTimeTv = diffTimeTv;
    this.diffTypeTv = diffTypeTv;
    this.giftCountTv = giftCountTv;
    this.giftLogoIv = giftLogoIv;
    this.giftNameTv = giftNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMyPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root is neither attached nor
    // given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMyPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the row root. The explicit addView that follows
    // runs only on request, and then parent must be non-null for that call.
    View root = inflater.inflate(R.layout.adapter_item_my_package_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMyPackageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the failing id.
    missingId: {
      id = R.id.diff_time_tv;
      TextView diffTimeTv = rootView.findViewById(id);
      if (diffTimeTv == null) {
        break missingId;
      }

      id = R.id.diff_type_tv;
      TextView diffTypeTv = rootView.findViewById(id);
      if (diffTypeTv == null) {
        break missingId;
      }

      // Example: if diff_time_tv and diff_type_tv are found but gift_count_tv is not, the break
      // leaves id at R.id.gift_count_tv, and gift_logo_iv and gift_name_tv are never looked up.
      id = R.id.gift_count_tv;
      TextView giftCountTv = rootView.findViewById(id);
      if (giftCountTv == null) {
        break missingId;
      }

      id = R.id.gift_logo_iv;
      ImageView giftLogoIv = rootView.findViewById(id);
      if (giftLogoIv == null) {
        break missingId;
      }

      id = R.id.gift_name_tv;
      TextView giftNameTv = rootView.findViewById(id);
      if (giftNameTv == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new AdapterItemMyPackageLayoutBinding((LinearLayout) rootView, diffTimeTv, diffTypeTv,
          giftCountTv, giftLogoIv, giftNameTv);
    }
    // The resource name of the failing id goes into the NullPointerException message, so a layout
    // out of step with this class fails fast when it is bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
