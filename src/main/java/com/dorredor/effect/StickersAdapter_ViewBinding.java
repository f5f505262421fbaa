/*
 * Fills StickersAdapter's annotated view fields from a root view and clears them again on unbind,
 * in the form ButterKnife uses for its bindings.
 */
package com.dorredor.effect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredor.R;

public class StickersAdapter_ViewBinding implements Unbinder {
  private StickersAdapter target;

  public StickersAdapter_ViewBinding(StickersAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mItemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'mItemIv'", ImageView.class);
    target.mCancleTv = Utils.findRequiredViewAsType(source, R.id.cancle_tv, "field 'mCancleTv'", TextView.class);
    target.mDownloadIv = Utils.findRequiredViewAsType(source, R.id.download_iv, "field 'mDownloadIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StickersAdapter target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemIv = null;
    target.mCancleTv = null;
    target.mDownloadIv = null;
    target.mNameTv = null;
  }
}
