/*
 * Binds the views of a PullMatchChatFragment layout into the fragment's fields, routes taps on
 * eight views to the fragment's single onClick, and undoes both in unbind. The constructor looks
 * each view up in the source view by id and casts it where a field needs a typed view. It also
 * keeps its own reference to every view that gets a listener, so unbind can detach those listeners
 * after the fragment's fields are cleared. Each instance may be unbound once; a second unbind
 * throws.
 */
package com.dorredor.liveroom.pull.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.dorredor.liveroom.pull.view.box.BoxView;
import com.dorredor.liveroom.pull.view.operation.LiveRoomBottomOperationView;
import com.dorredor.views.UserLevelView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public class PullMatchChatFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind clears it, and unbind treats null
   * here as proof that it already ran.
   */
  private PullMatchChatFragment target;

  /**
   * Views that carry a click listener are held here, apart from the fragment's fields, so unbind
   * can still reach them to remove their listeners.
   */
  private View shieldIvView;

  private View chatMsgEditTextView;

  private View giftIvView;

  private View chargeIvView;

  private View shareIvView;

  private View moreIvView;

  /**
   * The game and turnplate views have no field on the fragment, so this reference and the next are
   * the only way unbind reaches them.
   */
  private View gameIvView;

  private View turnplateIvView;

  /**
   * Every lookup is required: an id missing from source makes binding fail at that point, and the
   * quoted text names the field or method in the failure message.
   */
  public PullMatchChatFragment_ViewBinding(PullMatchChatFragment target, View source) {
    this.target = target;

    target.mChatRecycleview = Utils.findRequiredViewAsType(source, R.id.chat_recycleview, "field 'mChatRecycleview'", RecyclerView.class);
    View view;
    // A view that is both a field and a click target is found once, then cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.shield_iv, "field 'mShieldIv' and method 'onClick'");
    target.mShieldIv = Utils.castView(view, R.id.shield_iv, "field 'mShieldIv'", ImageView.class);
    shieldIvView = view;
    // The debouncing listener drops a tap that follows another debounced tap before the main
    // thread resets it, so a quick double tap reaches onClick once. Every listener here forwards
    // to the same onClick, which must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_msg_edit_view, "field 'mChatMsgEditView' and method 'onClick'");
    target.mChatMsgEditView = Utils.castView(view, R.id.chat_msg_edit_view, "field 'mChatMsgEditView'", TextView.class);
    chatMsgEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_iv, "field 'mGiftIv' and method 'onClick'");
    target.mGiftIv = Utils.castView(view, R.id.gift_iv, "field 'mGiftIv'", SVGAImageView.class);
    giftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id is taken from a different R class than most others, so both resource classes must
    // define the ids used here.
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.charge_iv, "field 'mChargeIv' and method 'onClick'");
    target.mChargeIv = Utils.castView(view, cn.talrolor.justmi.R.id.charge_iv, "field 'mChargeIv'", ImageView.class);
    chargeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only, with no listener, so unbind nulls it but has nothing to detach.
    target.mFirstChargeIv = Utils.findRequiredViewAsType(source, R.id.first_charge_iv, "field 'mFirstChargeIv'", ImageView.class);
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.share_iv, "field 'mShareIv' and method 'onClick'");
    target.mShareIv = Utils.castView(view, cn.talrolor.justmi.R.id.share_iv, "field 'mShareIv'", ImageView.class);
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.more_iv, "field 'mMoreIv' and method 'onClick'");
    target.mMoreIv = Utils.castView(view, cn.talrolor.justmi.R.id.more_iv, "field 'mMoreIv'", ImageView.class);
    moreIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vm_gift_amim_view = Utils.findRequiredViewAsType(source, R.id.vm_gift_amim_view, "field 'vm_gift_amim_view'", LinearLayout.class);
    target.open_hit_egg_iv = Utils.findRequiredViewAsType(source, R.id.open_hit_egg_iv, "field 'open_hit_egg_iv'", ImageView.class);
    target.mNewMsgTv = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.new_msg_tv, "field 'mNewMsgTv'", TextView.class);
    target.track_amin_view = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.track_amin_view, "field 'track_amin_view'", FrameLayout.class);
    target.enter_warn_layout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.enter_warn_layout, "field 'enter_warn_layout'", FrameLayout.class);
    target.common_enter_room_tv = Utils.findRequiredViewAsType(source, R.id.common_enter_room_tv, "field 'common_enter_room_tv'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBanner'", Banner.class);
    target.enter_room_gift_iv = Utils.findRequiredViewAsType(source, R.id.enter_room_gift_iv, "field 'enter_room_gift_iv'", SVGAImageView.class);
    target.right_operation_layout = Utils.findRequiredViewAsType(source, R.id.right_operation_layout, "field 'right_operation_layout'", LinearLayout.class);
    target.common_user_enter_layout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.common_user_enter_layout, "field 'common_user_enter_layout'", LinearLayout.class);
    target.user_level_iv = Utils.findRequiredViewAsType(source, R.id.user_level_iv, "field 'user_level_iv'", UserLevelView.class);
    target.vm_open_vip_amim_view = Utils.findRequiredViewAsType(source, R.id.vm_open_vip_amim_view, "field 'vm_open_vip_amim_view'", FrameLayout.class);
    target.mBoxView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.box_view, "field 'mBoxView'", BoxView.class);
    target.mLiveRoomBottomOperationView = Utils.findRequiredViewAsType(source, R.id.liveRoomBottomOperationView, "field 'mLiveRoomBottomOperationView'", LiveRoomBottomOperationView.class);
    // Only a listener is attached because the fragment has no field for this view, which is why
    // the message names the method alone.
    view = Utils.findRequiredView(source, R.id.game_iv, "method 'onClick'");
    gameIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.turnplate_iv, "method 'onClick'");
    turnplateIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the rest of unbind still
    // reaches the fragment while the instance already counts as cleared.
    PullMatchChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the view tree being torn down.
    target.mChatRecycleview = null;
    target.mShieldIv = null;
    target.mChatMsgEditView = null;
    target.mGiftIv = null;
    target.mChargeIv = null;
    target.mFirstChargeIv = null;
    target.mShareIv = null;
    target.mMoreIv = null;
    target.vm_gift_amim_view = null;
    target.open_hit_egg_iv = null;
    target.mNewMsgTv = null;
    target.track_amin_view = null;
    target.enter_warn_layout = null;
    target.common_enter_room_tv = null;
    target.mBanner = null;
    target.enter_room_gift_iv = null;
    target.right_operation_layout = null;
    target.common_user_enter_layout = null;
    target.user_level_iv = null;
    target.vm_open_vip_amim_view = null;
    target.mBoxView = null;
    target.mLiveRoomBottomOperationView = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // the fragment, so a view that outlived this call would otherwise keep calling into it.
    shieldIvView.setOnClickListener(null);
    shieldIvView = null;
    chatMsgEditTextView.setOnClickListener(null);
    chatMsgEditTextView = null;
    giftIvView.setOnClickListener(null);
    giftIvView = null;
    chargeIvView.setOnClickListener(null);
    chargeIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    moreIvView.setOnClickListener(null);
    moreIvView = null;
    gameIvView.setOnClickListener(null);
    gameIvView = null;
    turnplateIvView.setOnClickListener(null);
    turnplateIvView = null;
  }
}
