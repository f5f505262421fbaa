/*
 * Keeps the close icon and two text views of a LinearLayout-rooted dialog layout under typed final
 * fields. The inflate overloads read the layout and pass its root to bind. bind checks close_iv,
 * dial_task_desc_tv and thank_tv in that order and builds the binding only if all three exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class DialogFragmentDialTaskFinishLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved in bind through cn.talrolor.justmi.R, not the com.dorredor.R used for the other ids.
   */
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView dialTaskDescTv;

  @NonNull
  public final TextView thankTv;

  private DialogFragmentDialTaskFinishLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView dialTaskDescTv, @NonNull TextView thankTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.dialTaskDescTv = dialTaskDescTv;
    this.thankTv = thankTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDialTaskFinishLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDialTaskFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it returns the layout root; attaching happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_dial_task_finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDialTaskFinishLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = cn.talrolor.justmi.R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.dial_task_desc_tv;
      TextView dialTaskDescTv = rootView.findViewById(id);
      if (dialTaskDescTv == null) {
        break missingId;
      }

      id = R.id.thank_tv;
      TextView thankTv = rootView.findViewById(id);
      if (thankTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even when every
      // child was found.
      return new DialogFragmentDialTaskFinishLayoutBinding((LinearLayout) rootView, closeIv,
          dialTaskDescTv, thankTv);
    }
    // getResourceName turns the stored id into its package-qualified name, for example ending in
    // id/thank_tv when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
