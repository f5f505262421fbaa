/*
 * Binds layout fragment_red_packet_receive_layout, which holds three count text views, a list and
 * a refresh container. inflate turns the layout into views and passes the root to bind. bind looks
 * each child up by id in field order and calls the private constructor only once all five are
 * found. Because no other path creates an instance, every public field is non-null. A missing view
 * stops binding at the first gap with an exception naming its id, and getRoot returns the
 * LinearLayout root.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public final class FragmentRedPacketReceiveLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bestCountTv;

  @NonNull
  public final TextView receiveCountRmbTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView redPacketCountTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentRedPacketReceiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bestCountTv, @NonNull TextView receiveCountRmbTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView redPacketCountTv,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.bestCountTv = bestCountTv;
    this.receiveCountRmbTv = receiveCountRmbTv;
    this.recyclerView = recyclerView;
    this.redPacketCountTv = redPacketCountTv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedPacketReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no layout params from its XML attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPacketReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's top view even when
    // attachToParent is true; a null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_red_packet_receive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedPacketReceiveLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The five lookups follow field order and mix ids from com.dorredor.R and cn.talrolor.justmi.R. The
    // first null ends the block with id still holding that view's id.
    missingId: {
      id = R.id.best_count_tv;
      TextView bestCountTv = rootView.findViewById(id);
      if (bestCountTv == null) {
        break missingId;
      }

      id = R.id.receive_count_rmb_tv;
      TextView receiveCountRmbTv = rootView.findViewById(id);
      if (receiveCountRmbTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.red_packet_count_tv;
      TextView redPacketCountTv = rootView.findViewById(id);
      if (redPacketCountTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentRedPacketReceiveLayoutBinding((LinearLayout) rootView, bestCountTv,
          receiveCountRmbTv, recyclerView, redPacketCountTv, smartRefreshLayout);
    }
    // Example: with best_count_tv and receive_count_rmb_tv present but the list absent, id holds
    // the recyclerView id and the exception names it; red_packet_count_tv and smartRefreshLayout
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
