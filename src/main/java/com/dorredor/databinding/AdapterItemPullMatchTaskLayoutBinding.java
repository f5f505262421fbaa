/*
 * Holds the four children of an adapter_item_pull_match_task_layout row: award and name text
 * views, a CheckedTextView for state and a task icon image, under a LinearLayout root. The inflate
 * overloads create the row and hand its root to bind. bind looks each child up by id, in
 * declaration order, and throws naming the first one it cannot find. Only a fully resolved tree
 * yields a binding, so callers can use every field without null checks.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterItemPullMatchTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awardTv;

  @NonNull
  public final TextView nameTv;

  /**
   * A CheckedTextView, so besides text it carries a checked state that callers can toggle.
   */
  @NonNull
  public final CheckedTextView stateTv;

  @NonNull
  public final ImageView taskIcon;

  /**
   * Private, so instances exist only after bind has resolved all four views.
   */
  private AdapterItemPullMatchTaskLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awardTv, @NonNull TextView nameTv, @NonNull CheckedTextView stateTv,
      @NonNull ImageView taskIcon) {
    this.rootView = rootView;
    this.awardTv = awardTv;
    this.nameTv = nameTv;
    this.stateTv = stateTv;
    this.taskIcon = taskIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPullMatchTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater creates no layout params for the root, so its layout_
    // attributes wait for a container to assign params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPullMatchTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the row root because attaching is deferred. When attachToParent is true,
    // parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.adapter_item_pull_match_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPullMatchTaskLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still set to the failing id. Later lookups in the
    // block are skipped.
    missingId: {
      id = R.id.award_tv;
      TextView awardTv = rootView.findViewById(id);
      if (awardTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      // The result is cast to CheckedTextView. A plain TextView under state_tv would throw
      // ClassCastException rather than reach the missing-view path.
      CheckedTextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.task_icon;
      ImageView taskIcon = rootView.findViewById(id);
      if (taskIcon == null) {
        break missingId;
      }

      // The root cast makes bind accept only a LinearLayout root.
      return new AdapterItemPullMatchTaskLayoutBinding((LinearLayout) rootView, awardTv, nameTv,
          stateTv, taskIcon);
    }
    // Turns the failing id into its resource name so the thrown exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
