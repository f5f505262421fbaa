/*
 * Binds the dialog_fragment_live_category_sports_layout resource, whose root is a LinearLayout, to
 * an ImageView, a TextView and a RecyclerView. inflate inflates the resource and delegates to
 * bind. bind looks up the three IDs in order and either builds an instance with all of them or
 * throws a NullPointerException naming the first one it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogFragmentLiveCategorySportsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView finishTv;

  /**
   * bind only looks this view up; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogFragmentLiveCategorySportsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView finishTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.finishTv = finishTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLiveCategorySportsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLiveCategorySportsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back and goes to bind.
    View root = inflater.inflate(R.layout.dialog_fragment_live_category_sports_layout, parent,
        false);
    // A true attachToParent requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLiveCategorySportsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, with id left on the ID that was not
    // found.
    missingId: {
      // close_iv and recyclerView are read from cn.talrolor.justmi.R, while finish_tv comes from
      // com.dorredor.R. Each lookup succeeds only if its constant matches the ID the inflated view
      // carries.
      id = cn.talrolor.justmi.R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = rootView.findViewById(id);
      if (finishTv == null) {
        break missingId;
      }

      // The view under this ID must be an androidx RecyclerView; any other class causes a
      // ClassCastException on assignment.
      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null; the root must be a LinearLayout for
      // the cast.
      return new DialogFragmentLiveCategorySportsLayoutBinding((LinearLayout) rootView, closeIv,
          finishTv, recyclerView);
    }
    // id names the lookup that failed, and getResourceName makes it readable in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
