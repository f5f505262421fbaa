/*
 * Binds the ViewPager and page indicator of a GiftsFragment layout to the fragment's fields,
 * failing at once if either view is missing, and nulls them again in unbind. unbind can run only
 * once, because target is cleared on the first call and a second call throws
 * IllegalStateException.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.dorredor.views.UIndicator;

public class GiftsFragment_ViewBinding implements Unbinder {
  private GiftsFragment target;

  public GiftsFragment_ViewBinding(GiftsFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'mPageIndicatorView'", UIndicator.class);
  }

  @Override
  public void unbind() {
    GiftsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mPageIndicatorView = null;
  }
}
