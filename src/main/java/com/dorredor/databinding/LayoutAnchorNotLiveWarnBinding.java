/*
 * Wraps the views of the layout_anchor_not_live_warn layout. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up the two text views by id and hands them,
 * with the root cast to LinearLayout, to the private constructor. Callers reach the views through
 * the public final fields and the root through getRoot.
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

public final class LayoutAnchorNotLiveWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView focusAnchorTv;

  @NonNull
  public final TextView focusHintTv;

  private LayoutAnchorNotLiveWarnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView focusAnchorTv, @NonNull TextView focusHintTv) {
    this.rootView = rootView;
    this.focusAnchorTv = focusAnchorTv;
    this.focusHintTv = focusHintTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnchorNotLiveWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnchorNotLiveWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so parent only supplies layout params and attaching
    // happens below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_anchor_not_live_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnchorNotLiveWarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.focus_anchor_tv;
      TextView focusAnchorTv = rootView.findViewById(id);
      if (focusAnchorTv == null) {
        break missingId;
      }

      id = R.id.focus_hint_tv;
      TextView focusHintTv = rootView.findViewById(id);
      if (focusHintTv == null) {
        break missingId;
      }

      return new LayoutAnchorNotLiveWarnBinding((LinearLayout) rootView, focusAnchorTv,
          focusHintTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
