/*
 * Binds one match filter item. It inflates adapter_item_race_matct_filter_layout, or takes a view
 * inflated from it, finds its single CheckedTextView by id and keeps it with the FrameLayout root.
 * Both inflate overloads finish in bind, which throws a NullPointerException naming the id if the
 * view is absent.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterItemRaceMatctFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A CheckedTextView keeps a checked state alongside its text, so one view can carry both the
   * label and the selection.
   */
  @NonNull
  public final CheckedTextView filterNameCtv;

  private AdapterItemRaceMatctFilterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CheckedTextView filterNameCtv) {
    this.rootView = rootView;
    this.filterNameCtv = filterNameCtv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRaceMatctFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRaceMatctFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_race_matct_filter_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRaceMatctFilterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.filter_name_ctv;
      CheckedTextView filterNameCtv = (CheckedTextView) rootView.findViewById(id);
      if (filterNameCtv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even though the lookup
      // succeeded.
      return new AdapterItemRaceMatctFilterLayoutBinding((FrameLayout) rootView, filterNameCtv);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
