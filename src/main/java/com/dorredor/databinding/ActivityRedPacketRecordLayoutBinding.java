/*
 * Wraps the views of the record layout: inflate builds the view tree from that layout and bind
 * resolves its ten child views by id, storing them in final fields beside the LinearLayout root.
 * Calls always pass from inflate to bind, while bind can also be used alone on a tree built
 * elsewhere. An instance exists only once every lookup has succeeded, so each field is non-null
 * for the life of the binding; a missing view ends in an exception instead of a partial binding.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.R;

public final class ActivityRedPacketRecordLayoutBinding implements ViewBinding {
  /**
   * Root of the whole tree, returned by getRoot; it is a LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View goldReceiveIndicator;

  @NonNull
  public final RelativeLayout goldReceiveLayout;

  @NonNull
  public final TextView goldReceiveTv;

  @NonNull
  public final RelativeLayout receive;

  @NonNull
  public final View receiveIndicator;

  @NonNull
  public final TextView receiveTv;

  @NonNull
  public final RelativeLayout send;

  @NonNull
  public final View sendIndicator;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRedPacketRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View goldReceiveIndicator, @NonNull RelativeLayout goldReceiveLayout,
      @NonNull TextView goldReceiveTv, @NonNull RelativeLayout receive,
      @NonNull View receiveIndicator, @NonNull TextView receiveTv, @NonNull RelativeLayout send,
      @NonNull View sendIndicator, @NonNull TextView sendTv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.goldReceiveIndicator = goldReceiveIndicator;
    this.goldReceiveLayout = goldReceiveLayout;
    this.goldReceiveTv = goldReceiveTv;
    this.receive = receive;
    this.receiveIndicator = receiveIndicator;
    this.receiveTv = receiveTv;
    this.send = send;
    this.sendIndicator = sendIndicator;
    this.sendTv = sendTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no parent layout params, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching so the inflater never adds the root; a non-null parent
    // only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_red_packet_record_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketRecordLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookup order decides which id the error names when several are missing:
      // gold_receive_indicator is reported before, say, view_pager.
      id = R.id.gold_receive_indicator;
      View goldReceiveIndicator = rootView.findViewById(id);
      if (goldReceiveIndicator == null) {
        break missingId;
      }

      id = R.id.gold_receive_layout;
      RelativeLayout goldReceiveLayout = rootView.findViewById(id);
      if (goldReceiveLayout == null) {
        break missingId;
      }

      id = R.id.gold_receive_tv;
      TextView goldReceiveTv = rootView.findViewById(id);
      if (goldReceiveTv == null) {
        break missingId;
      }

      id = R.id.receive;
      RelativeLayout receive = rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.receive_indicator;
      View receiveIndicator = rootView.findViewById(id);
      if (receiveIndicator == null) {
        break missingId;
      }

      id = R.id.receive_tv;
      TextView receiveTv = rootView.findViewById(id);
      if (receiveTv == null) {
        break missingId;
      }

      id = R.id.send;
      RelativeLayout send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.send_indicator;
      View sendIndicator = rootView.findViewById(id);
      if (sendIndicator == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = rootView.findViewById(id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; bind on any other root type throws ClassCastException.
      return new ActivityRedPacketRecordLayoutBinding((LinearLayout) rootView,
          goldReceiveIndicator, goldReceiveLayout, goldReceiveTv, receive, receiveIndicator,
          receiveTv, send, sendIndicator, sendTv, viewPager);
    }
    // Reached only by a break, so id still holds the failed lookup; getResourceName turns it into
    // a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
