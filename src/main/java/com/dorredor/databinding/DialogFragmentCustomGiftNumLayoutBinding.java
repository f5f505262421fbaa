/*
 * Binds dialog_fragment_custom_gift_num_layout, a LinearLayout root with closeIv, countEditView
 * and a CustomGiftNumKeyboardView, to final fields. Both inflate methods end in bind, which looks
 * the ids up in that order and throws a NullPointerException naming the first missing one, so a
 * returned binding has all three views.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.CustomGiftNumKeyboardView;

public final class DialogFragmentCustomGiftNumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * The binding only holds the EditText; nothing here limits or checks the count typed into it.
   */
  @NonNull
  public final EditText countEditView;

  /**
   * findViewById's result is assigned to this custom type, so the id in the layout must belong to
   * a CustomGiftNumKeyboardView or the assignment throws ClassCastException.
   */
  @NonNull
  public final CustomGiftNumKeyboardView customGiftNumKeyboardView;

  private DialogFragmentCustomGiftNumLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull EditText countEditView,
      @NonNull CustomGiftNumKeyboardView customGiftNumKeyboardView) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.countEditView = countEditView;
    this.customGiftNumKeyboardView = customGiftNumKeyboardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCustomGiftNumLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCustomGiftNumLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_custom_gift_num_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCustomGiftNumLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // close_iv comes from another package's R class while the other two ids come from
      // com.dorredor.R; each must name an id present in this layout.
      id = cn.talrolor.justmi.R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.count_edit_view;
      EditText countEditView = rootView.findViewById(id);
      if (countEditView == null) {
        break missingId;
      }

      id = R.id.customGiftNumKeyboardView;
      CustomGiftNumKeyboardView customGiftNumKeyboardView = rootView.findViewById(id);
      if (customGiftNumKeyboardView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new DialogFragmentCustomGiftNumLayoutBinding((LinearLayout) rootView, closeIv,
          countEditView, customGiftNumKeyboardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
