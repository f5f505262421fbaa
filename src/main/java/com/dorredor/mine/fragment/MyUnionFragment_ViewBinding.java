/*
 * Looks up seven views in a MyUnionFragment's layout and writes them into the fragment's @BindView
 * fields. unbind then nulls the same fields. ButterKnife.bind in MyUnionFragment.onCreateView
 * creates this binding, and its unbind is called from onDestroyView. A second unbind throws
 * because the stored target is already null.
 */
package com.dorredor.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredor.R;

public class MyUnionFragment_ViewBinding implements Unbinder {
  private MyUnionFragment target;

  public MyUnionFragment_ViewBinding(MyUnionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error message.
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
    target.mUserPhotoIv = Utils.findRequiredViewAsType(source, R.id.user_photo_iv, "field 'mUserPhotoIv'", ImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mUserLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'mUserLayout'", LinearLayout.class);
    // This id comes from the cn.talrolor.justmi R class, matching the @BindView on the fragment's
    // field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRuleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'mRuleTv'", TextView.class);
    target.mRuleTitleTv = Utils.findRequiredViewAsType(source, R.id.rule_title_tv, "field 'mRuleTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyUnionFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails here instead of touching
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyTv = null;
    target.mUserPhotoIv = null;
    target.mUserNameTv = null;
    target.mUserLayout = null;
    target.mRecyclerView = null;
    target.mRuleTv = null;
    target.mRuleTitleTv = null;
  }
}
