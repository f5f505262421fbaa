package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

import skin.support.widget.SkinCompatTextView;

/**
 * Generated class from view com.dorredor:layout/view_msg_dialog.xml
 * <p>
 * Provides access to views within the layout using the assigned IDs (as field variables).
 */
public final class ViewMsgDialogBinding implements ViewBinding {
  /**
   * Field name: dialog_negative_button
   * View type: TextView
   * View ID: R.id.dialog_negative_button
   */
  @NonNull
  public final TextView dialogNegativeButton;

  /**
   * Field name: dialog_positive_button
   * View type: SkinCompatTextView
   * View ID: R.id.dialog_positive_button
   */
  @NonNull
  public final SkinCompatTextView dialogPositiveButton;

  /**
   * Field name: layout_btn
   * View type: LinearLayout
   * View ID: R.id.layout_btn
   */
  @NonNull
  public final LinearLayout layoutBtn;

  /**
   * Field name: line_vertical
   * View type: View
   * View ID: R.id.line_vertical
   */
  @NonNull
  public final View lineVertical;

  /**
   * Field name: txt_msg1
   * View type: TextView
   * View ID: R.id.txt_msg1
   */
  @NonNull
  public final TextView txtMsg1;

  /**
   * Field name: txt_msg2
   * View type: TextView
   * View ID: R.id.txt_msg2
   */
  @NonNull
  public final TextView txtMsg2;

  /**
   * Field name: txt_title
   * View type: TextView
   * View ID: R.id.txt_title
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * Never null. bind() constructs the binding only after all seven child views are found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind() calls this. The argument order matches that call, so the two must change together.
   */
  private ViewMsgDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogNegativeButton,
      @NonNull SkinCompatTextView dialogPositiveButton, @NonNull LinearLayout layoutBtn,
      @NonNull View lineVertical, @NonNull TextView txtMsg1, @NonNull TextView txtMsg2,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.layoutBtn = layoutBtn;
    this.lineVertical = lineVertical;
    this.txtMsg1 = txtMsg1;
    this.txtMsg2 = txtMsg2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added by hand, so bind() receives the layout's own root. If
   * attachToParent is true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ViewMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMsgDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports the first absent view. The order is
    // dialog_negative_button, dialog_positive_button, layout_btn, line_vertical, txt_msg1,
    // txt_msg2, txt_title.
    missingId: {
      id = R.id.dialog_negative_button;
      TextView dialogNegativeButton = rootView.findViewById(R.id.dialog_negative_button);
      if (dialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_positive_button;
      // The positive button must be a SkinCompatTextView, not a plain TextView. Any other type
      // throws ClassCastException here rather than being reported as missing.
      SkinCompatTextView dialogPositiveButton = rootView.findViewById(R.id.dialog_positive_button);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = rootView.findViewById(R.id.layout_btn);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = rootView.findViewById(R.id.line_vertical);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.txt_msg1;
      TextView txtMsg1 = rootView.findViewById(R.id.txt_msg1);
      if (txtMsg1 == null) {
        break missingId;
      }

      id = R.id.txt_msg2;
      TextView txtMsg2 = rootView.findViewById(R.id.txt_msg2);
      if (txtMsg2 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this only happens after every
      // lookup succeeds.
      return new ViewMsgDialogBinding((LinearLayout) rootView, dialogNegativeButton,
          dialogPositiveButton, layoutBtn, lineVertical, txtMsg1, txtMsg2, txtTitle);
    }
    // Reached only through a break. The message gives the missing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
