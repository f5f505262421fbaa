/*
 * Inflates or binds adapter_item_live_stream_layout, exposing its LinearLayout root and one
 * TextView looked up by id; bind throws naming the id if that view is absent.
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

public final class AdapterItemLiveStreamLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView streamNameTv;

  private AdapterItemLiveStreamLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView streamNameTv) {
    this.rootView = rootView;
    this.streamNameTv = streamNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemLiveStreamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemLiveStreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the root is added to parent below only when requested, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_live_stream_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemLiveStreamLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the code after the labeled block can name it; with a single
    // lookup it can only be R.id.stream_name_tv there.
    int id;
    missingId: {
      id = R.id.stream_name_tv;
      TextView streamNameTv = rootView.findViewById(id);
      if (streamNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AdapterItemLiveStreamLayoutBinding((LinearLayout) rootView, streamNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
