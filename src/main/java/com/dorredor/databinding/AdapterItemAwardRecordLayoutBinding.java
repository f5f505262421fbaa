/*
 * Wraps the adapter_item_award_record_layout layout. The inflate overloads create the view tree,
 * and bind fills four final TextView fields from it, checking them in a fixed order. Once built,
 * the object only exposes those views and the LinearLayout root.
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

public final class AdapterItemAwardRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goldCountTv;

  @NonNull
  public final TextView rmbTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  private AdapterItemAwardRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goldCountTv, @NonNull TextView rmbTv, @NonNull TextView statusTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.goldCountTv = goldCountTv;
    this.rmbTv = rmbTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static AdapterItemAwardRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAwardRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater. An inflater that attaches returns the
    // parent, so this way bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.adapter_item_award_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run gold_count_tv, rmb_tv, status_tv, then time_tv. If two are missing, only the
   * earlier one is reported, because the first failed check leaves the block.
   */
  @NonNull
  public static AdapterItemAwardRecordLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.gold_count_tv;
      TextView goldCountTv = rootView.findViewById(id);
      if (goldCountTv == null) {
        break missingId;
      }

      id = R.id.rmb_tv;
      TextView rmbTv = rootView.findViewById(id);
      if (rmbTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new AdapterItemAwardRecordLayoutBinding((LinearLayout) rootView, goldCountTv, rmbTv,
          statusTv, timeTv);
    }
    // Resolving the name needs the view's Resources. An id those Resources do not know makes
    // getResourceName throw instead of reaching this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
