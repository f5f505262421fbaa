/*
 * ButterKnife binding for the level-up dialog. It stores the background, level text and level icon
 * views in the fragment's fields and routes clicks on the "i know" text to onClick through a
 * debouncing listener. unbind resets the three fields and the listener and throws if it is called
 * a second time.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class UserUpLevelDialogFragment_ViewBinding implements Unbinder {
  private UserUpLevelDialogFragment target;

  private View iKnowTvView;

  @UiThread
  public UserUpLevelDialogFragment_ViewBinding(final UserUpLevelDialogFragment target,
                                               View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another type, so a layout change
    // fails at bind time.
    target.mBgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'mBgIv'", ImageView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'mLevelTv'", TextView.class);
    target.mLevelIv = Utils.findRequiredViewAsType(source, R.id.level_iv, "field 'mLevelIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.i_know_tv, "method 'onClick'");
    iKnowTvView = view;
    // The debouncing listener passes clicks on to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserUpLevelDialogFragment target = this.target;
    // Bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgIv = null;
    target.mLevelTv = null;
    target.mLevelIv = null;

    // Removing the listener drops the view's reference to the fragment.
    iKnowTvView.setOnClickListener(null);
    iKnowTvView = null;
  }
}
