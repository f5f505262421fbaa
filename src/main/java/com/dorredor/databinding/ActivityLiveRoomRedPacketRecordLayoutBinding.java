/*
 * Keeps typed references to the activity_live_room_red_packet_record_layout views. Under a
 * CoordinatorLayout root these are a RecyclerView, a title bar made of an action CheckedTextView,
 * a back ImageView and a content TextView, and user name, photo and red packet text views. inflate
 * builds the tree and passes its root to bind. bind looks up all eight views in field order. On
 * the first miss it throws a NullPointerException naming that id, so a returned binding has every
 * view set.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

/**
 * The only way to get an instance is through bind, which sets all eight views at once. The fields
 * are final and cannot be rebound to another tree.
 */
public final class ActivityLiveRoomRedPacketRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView redPacketContentDetailTv;

  @NonNull
  public final TextView redPacketSumMoneyTv;

  @NonNull
  public final CheckedTextView titleAction;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userPhotoIv;

  private ActivityLiveRoomRedPacketRecordLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView redPacketContentDetailTv,
      @NonNull TextView redPacketSumMoneyTv, @NonNull CheckedTextView titleAction,
      @NonNull ImageView titleBack, @NonNull TextView titleContent, @NonNull TextView userNameTv,
      @NonNull ImageView userPhotoIv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.redPacketContentDetailTv = redPacketContentDetailTv;
    this.redPacketSumMoneyTv = redPacketSumMoneyTv;
    this.titleAction = titleAction;
    this.titleBack = titleBack;
    this.titleContent = titleContent;
    this.userNameTv = userNameTv;
    this.userPhotoIv = userPhotoIv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomRedPacketRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomRedPacketRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the CoordinatorLayout root rather than the
    // parent, which bind needs. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_live_room_red_packet_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomRedPacketRecordLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // recyclerView, titleAction and titleBack use cn.talrolor.justmi.R ids, while titleContent uses
      // com.dorredor.R. Each must match the id written in the layout, or the lookup returns null.
      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // From here the ids switch back to com.dorredor.R for the two red packet text views.
      id = R.id.red_packet_content_detail_tv;
      TextView redPacketContentDetailTv = rootView.findViewById(id);
      if (redPacketContentDetailTv == null) {
        break missingId;
      }

      id = R.id.red_packet_sum_money_tv;
      TextView redPacketSumMoneyTv = rootView.findViewById(id);
      if (redPacketSumMoneyTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.titleAction;
      CheckedTextView titleAction = rootView.findViewById(id);
      if (titleAction == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.titleBack;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      // Because the title views come from two R classes, a layout that gives titleContent the
      // cn.talrolor.justmi id fails at this lookup even though the title bar is present.
      id = R.id.titleContent;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // user_photo_iv is the last lookup, so it is reported only when all seven earlier views were
      // found.
      id = R.id.user_photo_iv;
      ImageView userPhotoIv = rootView.findViewById(id);
      if (userPhotoIv == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout to match getRoot; the field order in the constructor
      // call follows the lookup order.
      return new ActivityLiveRoomRedPacketRecordLayoutBinding((CoordinatorLayout) rootView,
          recyclerView, redPacketContentDetailTv, redPacketSumMoneyTv, titleAction, titleBack,
          titleContent, userNameTv, userPhotoIv);
    }
    // The message names the id left in id by the lookup that returned null, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
