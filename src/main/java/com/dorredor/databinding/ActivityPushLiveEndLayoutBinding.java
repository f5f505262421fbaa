/*
 * Binds the activity_push_live_end_layout layout, giving typed access to thirteen views under a
 * LinearLayout root: one ImageView, five TextViews and seven NumberStyleTextViews. inflate creates
 * the hierarchy and passes its root to bind. bind resolves each view once, in declaration order,
 * and either builds the instance or throws a NullPointerException naming the first missing id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.NumberStyleTextView;

/**
 * Fields are final and set only by the private constructor, so a binding's references never change
 * after bind returns.
 */
public final class ActivityPushLiveEndLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView backMainTv;

  @NonNull
  public final TextView checkDataTv;

  @NonNull
  public final TextView endTv;

  /**
   * The NumberStyleTextView fields need that project class or a subclass at their ids. A plain
   * TextView there is found by findViewById but fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final NumberStyleTextView giveGiftUserCountTv;

  @NonNull
  public final TextView groupInfoTv;

  @NonNull
  public final NumberStyleTextView liveTimeLongTv;

  @NonNull
  public final NumberStyleTextView maxMoodsTv;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final NumberStyleTextView sendRedPacketTv;

  @NonNull
  public final NumberStyleTextView thisHarvestGiftTv;

  @NonNull
  public final NumberStyleTextView thisHarvestMiliTv;

  @NonNull
  public final NumberStyleTextView upFansUserCountTv;

  private ActivityPushLiveEndLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView backMainTv, @NonNull TextView checkDataTv,
      @NonNull TextView endTv, @NonNull NumberStyleTextView giveGiftUserCountTv,
      @NonNull TextView groupInfoTv, @NonNull NumberStyleTextView liveTimeLongTv,
      @NonNull NumberStyleTextView maxMoodsTv, @NonNull TextView noticeTv,
      @NonNull NumberStyleTextView sendRedPacketTv, @NonNull NumberStyleTextView thisHarvestGiftTv,
      @NonNull NumberStyleTextView thisHarvestMiliTv,
      @NonNull NumberStyleTextView upFansUserCountTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.backMainTv = backMainTv;
    this.checkDataTv = checkDataTv;
    this.endTv = endTv;
    this.giveGiftUserCountTv = giveGiftUserCountTv;
    this.groupInfoTv = groupInfoTv;
    this.liveTimeLongTv = liveTimeLongTv;
    this.maxMoodsTv = maxMoodsTv;
    this.noticeTv = noticeTv;
    this.sendRedPacketTv = sendRedPacketTv;
    this.thisHarvestGiftTv = thisHarvestGiftTv;
    this.thisHarvestMiliTv = thisHarvestMiliTv;
    this.upFansUserCountTv = upFansUserCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushLiveEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushLiveEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, the addView below needs
    // it to be non-null.
    View root = inflater.inflate(R.layout.activity_push_live_end_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushLiveEndLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if only max_moods_tv is
    // absent, the first seven lookups succeed and id holds max_moods_tv when the break jumps to
    // the error path. The remaining five ids are never searched.
    missingId: {
      // back_iv is read from the R class named by its full package; the ids that follow use the
      // imported R, and both kinds are looked up the same way.
      id = cn.talrolor.justmi.R.id.back_iv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.back_main_tv;
      TextView backMainTv = (TextView) rootView.findViewById(id);
      if (backMainTv == null) {
        break missingId;
      }

      id = R.id.check_data_tv;
      TextView checkDataTv = (TextView) rootView.findViewById(id);
      if (checkDataTv == null) {
        break missingId;
      }

      id = R.id.end_tv;
      TextView endTv = (TextView) rootView.findViewById(id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.give_gift_user_count_tv;
      NumberStyleTextView giveGiftUserCountTv = (NumberStyleTextView) rootView.findViewById(id);
      if (giveGiftUserCountTv == null) {
        break missingId;
      }

      id = R.id.group_info_tv;
      TextView groupInfoTv = (TextView) rootView.findViewById(id);
      if (groupInfoTv == null) {
        break missingId;
      }

      id = R.id.live_time_long_tv;
      NumberStyleTextView liveTimeLongTv = (NumberStyleTextView) rootView.findViewById(id);
      if (liveTimeLongTv == null) {
        break missingId;
      }

      id = R.id.max_moods_tv;
      NumberStyleTextView maxMoodsTv = (NumberStyleTextView) rootView.findViewById(id);
      if (maxMoodsTv == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = (TextView) rootView.findViewById(id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.send_red_packet_tv;
      NumberStyleTextView sendRedPacketTv = (NumberStyleTextView) rootView.findViewById(id);
      if (sendRedPacketTv == null) {
        break missingId;
      }

      id = R.id.this_harvest_gift_tv;
      NumberStyleTextView thisHarvestGiftTv = (NumberStyleTextView) rootView.findViewById(id);
      if (thisHarvestGiftTv == null) {
        break missingId;
      }

      id = R.id.this_harvest_mili_tv;
      NumberStyleTextView thisHarvestMiliTv = (NumberStyleTextView) rootView.findViewById(id);
      if (thisHarvestMiliTv == null) {
        break missingId;
      }

      id = R.id.up_fans_user_count_tv;
      NumberStyleTextView upFansUserCountTv = (NumberStyleTextView) rootView.findViewById(id);
      if (upFansUserCountTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException
      // after all thirteen lookups have passed.
      return new ActivityPushLiveEndLayoutBinding((LinearLayout) rootView, backIv, backMainTv,
          checkDataTv, endTv, giveGiftUserCountTv, groupInfoTv, liveTimeLongTv, maxMoodsTv,
          noticeTv, sendRedPacketTv, thisHarvestGiftTv, thisHarvestMiliTv, upFansUserCountTv);
    }
    // The resource name of the failed id, in package:type/entry form, makes the exception message
    // identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
