/*
 * Inflates the activity_cash_earnings_detail_layout resource and hands back a holder whose final
 * fields point at its RecyclerView and SmartRefreshLayout. Both inflate overloads funnel into
 * bind, which can also wrap a view tree inflated elsewhere. bind looks each view up under the root
 * in a fixed order, and on the first miss it throws NullPointerException naming that id. The root
 * itself must be a LinearLayout.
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

public final class ActivityCashEarningsDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityCashEarningsDetailLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCashEarningsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashEarningsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cash_earnings_detail_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashEarningsDetailLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that the first missing view can be named.
    int id;
    missingId: {
      // The layout comes from com.dorredor.R but both ids here come from cn.talrolor.justmi.R, so
      // each lookup succeeds only if the inflated views carry these exact id values.
      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(cn.talrolor.justmi.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(cn.talrolor.justmi.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityCashEarningsDetailLayoutBinding((LinearLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // Only a break reaches this point, so id holds the first id whose lookup returned null. For
    // example, with recyclerView present but smartRefreshLayout absent, the message names the
    // smartRefreshLayout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
