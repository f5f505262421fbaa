/*
 * Gives typed access to the list and the refresh container of the push-server-covers layout.
 * inflate builds the layout and hands its top view to bind. bind finds each required child, casts
 * the top view to LinearLayout and returns a binding. If a child is missing, bind throws instead,
 * so a returned binding always holds every view.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public final class AcitivityPushServerCoversLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private AcitivityPushServerCoversLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityPushServerCoversLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent is available to turn the layout root's own layout attributes
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityPushServerCoversLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout parameters but attaches separately, so bind always
    // receives the layout's own top view rather than parent. Passing true for attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.acitivity_push_server_covers_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityPushServerCoversLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new AcitivityPushServerCoversLayoutBinding((LinearLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // getResourceName turns the id recorded before the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
