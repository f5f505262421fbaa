/*
 * Binds one red packet gold receive item. It inflates adapter_item_red_packet_gold_receive_layout,
 * or takes a view inflated from it, then finds three TextViews by id and keeps them with the
 * LinearLayout root. Both inflate overloads finish in bind, and the private constructor means
 * every binding holds all three views. bind searches in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class AdapterItemRedPacketGoldReceiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView timeTv;

  private AdapterItemRedPacketGoldReceiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nickNameTv, @NonNull TextView numberTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.nickNameTv = nickNameTv;
    this.numberTv = numberTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRedPacketGoldReceiveLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for any container. They are left for
    // whichever one later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRedPacketGoldReceiveLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_red_packet_gold_receive_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRedPacketGoldReceiveLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = cn.talrolor.justmi.R.id.nick_name_tv;
      TextView nickNameTv = (TextView) rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      // A view of another class under this id throws ClassCastException here rather than the
      // missing-view error.
      TextView numberTv = (TextView) rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all three
      // lookups pass.
      return new AdapterItemRedPacketGoldReceiveLayoutBinding((LinearLayout) rootView, nickNameTv,
          numberTv, timeTv);
    }
    // getResourceName turns the id the break left behind into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
