/*
 * Wraps the report layout: inflate builds the tree, and bind finds eight views by id, including an
 * ImageView, a CheckedTextView, three EditTexts, two TextViews and a RecyclerView, storing them
 * beside the LinearLayout root. A binding is built only after all eight lookups succeed; the first
 * absent view ends bind with a NullPointerException naming it.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

/**
 * @Desc 举报
 */
public final class ActivityReportLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addScreenshotIv;

  @NonNull
  public final CheckedTextView commitCtv;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final EditText qqNumberEditview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText reportContentEditview;

  @NonNull
  public final TextView sendCodeTv;

  @NonNull
  public final EditText verifyCodeEditview;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private ActivityReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addScreenshotIv, @NonNull CheckedTextView commitCtv,
      @NonNull TextView phoneNumberTv, @NonNull EditText qqNumberEditview,
      @NonNull RecyclerView recyclerView, @NonNull EditText reportContentEditview,
      @NonNull TextView sendCodeTv, @NonNull EditText verifyCodeEditview) {
    this.rootView = rootView;
    this.addScreenshotIv = addScreenshotIv;
    this.commitCtv = commitCtv;
    this.phoneNumberTv = phoneNumberTv;
    this.qqNumberEditview = qqNumberEditview;
    this.recyclerView = recyclerView;
    this.reportContentEditview = reportContentEditview;
    this.sendCodeTv = sendCodeTv;
    this.verifyCodeEditview = verifyCodeEditview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent, no attaching, no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never adds the root; attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.activity_report_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The order here fixes which id the error names when more than one view is missing,
      // add_screenshot_iv first.
      id = R.id.add_screenshot_iv;
      // findViewById searches rootView and its descendants; a view of another class under this id
      // throws ClassCastException on assignment.
      ImageView addScreenshotIv = rootView.findViewById(id);
      if (addScreenshotIv == null) {
        break missingId;
      }

      id = R.id.commit_ctv;
      CheckedTextView commitCtv = rootView.findViewById(id);
      if (commitCtv == null) {
        break missingId;
      }

      id = R.id.phone_number_tv;
      TextView phoneNumberTv = rootView.findViewById(id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.qq_number_editview;
      EditText qqNumberEditview = rootView.findViewById(id);
      if (qqNumberEditview == null) {
        break missingId;
      }

      // This id comes from cn.talrolor.justmi.R while the others come from com.dorredor.R. The layout's
      // RecyclerView must use this id value.
      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.report_content_editview;
      EditText reportContentEditview = rootView.findViewById(id);
      if (reportContentEditview == null) {
        break missingId;
      }

      id = R.id.send_code_tv;
      TextView sendCodeTv = rootView.findViewById(id);
      if (sendCodeTv == null) {
        break missingId;
      }

      id = R.id.verify_code_editview;
      EditText verifyCodeEditview = rootView.findViewById(id);
      if (verifyCodeEditview == null) {
        break missingId;
      }

      // ClassCastException here if the layout root is not a LinearLayout.
      return new ActivityReportLayoutBinding((LinearLayout) rootView, addScreenshotIv, commitCtv,
          phoneNumberTv, qqNumberEditview, recyclerView, reportContentEditview, sendCodeTv,
          verifyCodeEditview);
    }
    // For example, with only verify_code_editview absent, id holds that id and the message ends
    // with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
