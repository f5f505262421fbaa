/*
 * Binds eight DredgeNobilityActivity fields by id: the title bar views, the user photo, name and
 * balance text, the tier grid and the pay CheckedTextView. Only the pay view gets a click
 * listener, which forwards to the activity's onClick, and its reference is kept so that unbind can
 * detach it. unbind nulls every bound field and throws if it is called again.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;

public class DredgeNobilityActivity_ViewBinding implements Unbinder {
  private DredgeNobilityActivity target;

  private View plankPayCtvView;

  public DredgeNobilityActivity_ViewBinding(DredgeNobilityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DredgeNobilityActivity_ViewBinding(final DredgeNobilityActivity target, View source) {
    this.target = target;

    View view;
    // titleBack and recyclerView resolve through the imported cn.talrolor.justmi R, matching the
    // activity's annotations for those two fields; the other ids use com.dorredor.R.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mUserPhotoIv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.user_photo_iv, "field 'mUserPhotoIv'", ImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mMiliBalanceTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.mili_balance_tv, "field 'mMiliBalanceTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.plank_pay_ctv, "field 'mPlankPayCtv' and method 'onClick'");
    target.mPlankPayCtv = Utils.castView(view, com.dorredor.R.id.plank_pay_ctv, "field 'mPlankPayCtv'", CheckedTextView.class);
    plankPayCtvView = view;
    // Repeat taps that arrive before the debouncer re-enables itself are dropped before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DredgeNobilityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;
    target.mUserPhotoIv = null;
    target.mUserNameTv = null;
    target.mMiliBalanceTv = null;
    target.mRecyclerView = null;
    target.mPlankPayCtv = null;

    // Detaching the listener releases its captured reference to the activity.
    plankPayCtvView.setOnClickListener(null);
    plankPayCtvView = null;
  }
}
