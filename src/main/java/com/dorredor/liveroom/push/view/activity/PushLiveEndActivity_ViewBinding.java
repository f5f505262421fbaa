/*
 * Binds the views of PushLiveEndActivity's layout into the activity's fields, sends clicks from
 * four views to the activity's single onClick(View), and undoes all of this in unbind. The
 * constructor looks up each view by id and casts it to its field type. It keeps the four clickable
 * views in its own fields so that unbind can detach their listeners after the activity's fields
 * have been nulled. unbind is meant to run once; a second call throws IllegalStateException.
 */
package com.dorredor.liveroom.push.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.dorredor.views.NumberStyleTextView;

public class PushLiveEndActivity_ViewBinding implements Unbinder {
  private PushLiveEndActivity target;

  /**
   * These hold the clickable views separately from the activity's fields so unbind can still reach
   * them; backMainView has no matching activity field at all.
   */
  private View titleBackView;
  private View checkDataView;
  private View noticeView;
  private View backMainView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public PushLiveEndActivity_ViewBinding(PushLiveEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushLiveEndActivity_ViewBinding(final PushLiveEndActivity target, View source) {
    this.target = target;

    // The description string only feeds the exception message thrown when the id is absent or the
    // view has the wrong type.
    View titleBackView = Utils.findRequiredView(source, R.id.back_iv, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = Utils.castView(titleBackView, R.id.back_iv, "field 'mTitleBack'", ImageView.class);
    this.titleBackView = titleBackView;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset has
    // run on the main thread, so a fast double tap reaches onClick once.
    titleBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These ids are resolved through com.dorredor.R, while back_iv above uses the imported R; each
    // must still exist in the inflated layout or binding throws.
    target.mThisHarvestMiliTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.this_harvest_mili_tv, "field 'mThisHarvestMiliTv'", NumberStyleTextView.class);
    target.mThisHarvestGiftTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.this_harvest_gift_tv, "field 'mThisHarvestGiftTv'", NumberStyleTextView.class);
    target.mGiveGiftUserCountTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.give_gift_user_count_tv, "field 'mGiveGiftUserCountTv'", NumberStyleTextView.class);
    target.mLiveTimeLongTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.live_time_long_tv, "field 'mLiveTimeLongTv'", NumberStyleTextView.class);
    target.mUpFansUserCountTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.up_fans_user_count_tv, "field 'mUpFansUserCountTv'", NumberStyleTextView.class);
    target.mMaxMoodsTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.max_moods_tv, "field 'mMaxMoodsTv'", NumberStyleTextView.class);
    target.mSendRedPacketTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.send_red_packet_tv, "field 'mSendRedPacketTv'", NumberStyleTextView.class);
    target.group_info_tv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.group_info_tv, "field 'group_info_tv'", TextView.class);
    View checkDataView = Utils.findRequiredView(source, com.dorredor.R.id.check_data_tv, "field 'check_data_tv' and method 'onClick'");
    target.check_data_tv = Utils.castView(checkDataView, com.dorredor.R.id.check_data_tv, "field 'check_data_tv'", TextView.class);
    this.checkDataView = checkDataView;
    checkDataView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View noticeView = Utils.findRequiredView(source, com.dorredor.R.id.notice_tv, "field 'notice_tv' and method 'onClick'");
    target.notice_tv = Utils.castView(noticeView, com.dorredor.R.id.notice_tv, "field 'notice_tv'", TextView.class);
    this.noticeView = noticeView;
    noticeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back_main_tv is bound only for its click, so it is looked up as a plain View and never
    // assigned to the activity.
    View backMainView = Utils.findRequiredView(source, com.dorredor.R.id.back_main_tv, "method 'onClick'");
    this.backMainView = backMainView;
    backMainView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and the field nulled before anything else, so a repeated unbind hits
    // the null check and fails fast instead of clearing twice.
    PushLiveEndActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mThisHarvestMiliTv = null;
    target.mThisHarvestGiftTv = null;
    target.mGiveGiftUserCountTv = null;
    target.mLiveTimeLongTv = null;
    target.mUpFansUserCountTv = null;
    target.mMaxMoodsTv = null;
    target.mSendRedPacketTv = null;
    target.group_info_tv = null;
    target.check_data_tv = null;
    target.notice_tv = null;

    // Clearing the listeners drops the anonymous listeners, which capture the activity, from views
    // that may outlive it.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    checkDataView.setOnClickListener(null);
    checkDataView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    backMainView.setOnClickListener(null);
    backMainView = null;
  }
}
