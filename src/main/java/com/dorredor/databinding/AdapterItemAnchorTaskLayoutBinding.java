/*
 * Binds the adapter_item_anchor_task_layout view tree to six typed fields. inflate inflates the
 * layout and passes the root to bind. bind resolves the children by id in declaration order and
 * throws on the first one it cannot find. The holder keeps the root LinearLayout for getRoot, and
 * callers fill in the views through the public fields.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterItemAnchorTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finishCountTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView taskDescTv;

  @NonNull
  public final ImageView taskIconIv;

  @NonNull
  public final TextView taskNameTv;

  @NonNull
  public final TextView taskStatusTv;

  private AdapterItemAnchorTaskLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView finishCountTv, @NonNull ProgressBar progressBar,
      @NonNull TextView taskDescTv, @NonNull ImageView taskIconIv, @NonNull TextView taskNameTv,
      @NonNull TextView taskStatusTv) {
    this.rootView = rootView;
    this.finishCountTv = finishCountTv;
    this.progressBar = progressBar;
    this.taskDescTv = taskDescTv;
    this.taskIconIv = taskIconIv;
    this.taskNameTv = taskNameTv;
    this.taskStatusTv = taskStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form with no parent and no attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static AdapterItemAnchorTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAnchorTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached here. It gets parent-style layout
    // params, and it is added only by the explicit addView below, and only when asked.
    View root = inflater.inflate(R.layout.adapter_item_anchor_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All six lookups must succeed. The labelled block lets any failed check skip the constructor
   * and fall through to the error path, with id still naming the view that was absent.
   */
  @NonNull
  public static AdapterItemAnchorTaskLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.finish_count_tv;
      TextView finishCountTv = rootView.findViewById(id);
      if (finishCountTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.task_desc_tv;
      TextView taskDescTv = rootView.findViewById(id);
      if (taskDescTv == null) {
        break missingId;
      }

      id = R.id.task_icon_iv;
      ImageView taskIconIv = rootView.findViewById(id);
      if (taskIconIv == null) {
        break missingId;
      }

      id = R.id.task_name_tv;
      TextView taskNameTv = rootView.findViewById(id);
      if (taskNameTv == null) {
        break missingId;
      }

      id = R.id.task_status_tv;
      TextView taskStatusTv = rootView.findViewById(id);
      if (taskStatusTv == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a wrong root type
      // would be.
      return new AdapterItemAnchorTaskLayoutBinding((LinearLayout) rootView, finishCountTv,
          progressBar, taskDescTv, taskIconIv, taskNameTv, taskStatusTv);
    }
    // Example: finish_count_tv is present and progressBar is absent, so id equals R.id.progressBar
    // here and the NullPointerException message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
