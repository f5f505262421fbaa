/*
 * Wraps the single-text-view row of the time-length selection layout; inflate builds the tree and
 * bind checks for time_long_tv before constructing, so timeLongTv is never null on a returned
 * object.
 */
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

public final class AdapterItemSelectTimeLongLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeLongTv;

  private AdapterItemSelectTimeLongLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeLongTv) {
    this.rootView = rootView;
    this.timeLongTv = timeLongTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSelectTimeLongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSelectTimeLongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root; when attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_item_select_time_long_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSelectTimeLongLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the exception below can only name time_long_tv.
    missingId: {
      id = R.id.time_long_tv;
      TextView timeLongTv = (TextView) rootView.findViewById(id);
      if (timeLongTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new AdapterItemSelectTimeLongLayoutBinding((LinearLayout) rootView, timeLongTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
