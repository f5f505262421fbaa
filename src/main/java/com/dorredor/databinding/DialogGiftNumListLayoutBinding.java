/*
 * Binds a layout whose root is a CardView holding one RecyclerView found under
 * gift_count_recycleview, following the same inflate-then-bind path as the other bindings.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogGiftNumListLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView giftCountRecycleview;

  private DialogGiftNumListLayoutBinding(@NonNull CardView rootView,
      @NonNull RecyclerView giftCountRecycleview) {
    this.rootView = rootView;
    this.giftCountRecycleview = giftCountRecycleview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftNumListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftNumListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.dialog_gift_num_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftNumListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failed search always reports gift_count_recycleview.
    missingId: {
      id = R.id.gift_count_recycleview;
      RecyclerView giftCountRecycleview = rootView.findViewById(id);
      if (giftCountRecycleview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView. The lookup searches only this
      // tree, so a RecyclerView with the same id in another binding's layout is not found here.
      return new DialogGiftNumListLayoutBinding((CardView) rootView, giftCountRecycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
