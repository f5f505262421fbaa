/*
 * Binds nine views of a NobleFragment's layout into its fields and connects the buy button to the
 * fragment's onClick through a debouncing listener. The constructor does all lookups and the
 * wiring in one pass. unbind clears the fields, detaches the listener and drops the target, and a
 * second call throws.
 */
package com.dorredor.mine.fragment;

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
import com.opensource.svgaplayer.SVGAImageView;

public class NobleFragment_ViewBinding implements Unbinder {
  private NobleFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View buyBtnView;

  public NobleFragment_ViewBinding(final NobleFragment target, View source) {
    this.target = target;

    target.mNobleIconIv = Utils.findRequiredViewAsType(source, R.id.noble_icon_iv, "field 'mNobleIconIv'", SVGAImageView.class);
    target.mNobleNameIv = Utils.findRequiredViewAsType(source, R.id.noble_name_iv, "field 'mNobleNameIv'", ImageView.class);
    target.mPrivilegeRecyclerview = Utils.findRequiredViewAsType(source, R.id.privilege_recyclerview, "field 'mPrivilegeRecyclerview'", RecyclerView.class);
    target.mWaitLayout = Utils.findRequiredViewAsType(source, R.id.wait_layout, "field 'mWaitLayout'", FrameLayout.class);
    target.mFirstOpen = Utils.findRequiredViewAsType(source, R.id.first_open, "field 'mFirstOpen'", TextView.class);
    target.mSecondOpen = Utils.findRequiredViewAsType(source, R.id.second_open, "field 'mSecondOpen'", TextView.class);
    View view;
    // Found as a plain View first because the button is both a field and a click source. The
    // description names both in case the lookup fails.
    view = Utils.findRequiredView(source, R.id.buy_btn, "field 'mBuyBtn' and method 'onClick'");
    // castView throws if the view found under buy_btn is not a TextView.
    target.mBuyBtn = Utils.castView(view, R.id.buy_btn, "field 'mBuyBtn'", TextView.class);
    buyBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap leads to only one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mBuyLayout = Utils.findRequiredViewAsType(source, R.id.buy_layout, "field 'mBuyLayout'", LinearLayout.class);
    target.expiration_time_tv = Utils.findRequiredViewAsType(source, R.id.expiration_time_tv, "field 'expiration_time_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    NobleFragment target = this.target;
    // Clearing the target before the fields makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNobleIconIv = null;
    target.mNobleNameIv = null;
    target.mPrivilegeRecyclerview = null;
    target.mWaitLayout = null;
    target.mFirstOpen = null;
    target.mSecondOpen = null;
    target.mBuyBtn = null;
    target.mBuyLayout = null;
    target.expiration_time_tv = null;

    // Removing the listener cuts the path from the button back to the fragment through the
    // anonymous listener, which captured the target.
    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
  }
}
