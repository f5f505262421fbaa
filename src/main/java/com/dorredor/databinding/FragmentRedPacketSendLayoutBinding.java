/*
 * Provides typed access to the list, two count text views and refresh container of layout
 * fragment_red_packet_send_layout. Both inflate overloads produce a view tree and pass its root to
 * bind, which resolves the four children by id in field order. bind constructs the object only
 * after every lookup succeeds; the first missing id ends it with an exception naming that id.
 * getRoot returns the LinearLayout root that bind received.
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

public final class FragmentRedPacketSendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sendCountRmbTv;

  @NonNull
  public final TextView sendCountTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentRedPacketSendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView sendCountRmbTv,
      @NonNull TextView sendCountTv, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sendCountRmbTv = sendCountRmbTv;
    this.sendCountTv = sendCountTv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedPacketSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPacketSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false at this call makes root the layout's own top view, which bind casts;
    // the addView below attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_red_packet_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedPacketSendLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The list is checked before the two text views, and its id comes from cn.talrolor.justmi.R
      // while the text view ids come from com.dorredor.R.
      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_count_rmb_tv;
      TextView sendCountRmbTv = rootView.findViewById(id);
      if (sendCountRmbTv == null) {
        break missingId;
      }

      id = R.id.send_count_tv;
      TextView sendCountTv = rootView.findViewById(id);
      if (sendCountTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentRedPacketSendLayoutBinding((LinearLayout) rootView, recyclerView,
          sendCountRmbTv, sendCountTv, smartRefreshLayout);
    }
    // Example: if the list and send_count_rmb_tv exist but send_count_tv does not, id holds
    // R.id.send_count_tv and the exception reports that name; smartRefreshLayout is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
