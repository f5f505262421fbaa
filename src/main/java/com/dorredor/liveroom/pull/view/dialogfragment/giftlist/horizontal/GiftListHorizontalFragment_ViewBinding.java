/*
 * Connects a gift-list page fragment's ViewPager and UIndicator to its fields when the binding is
 * constructed, and releases both fields through unbind. Construction fails if either id has no
 * view of the right type under source. unbind may run only once.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.dorredor.views.UIndicator;

public class GiftListHorizontalFragment_ViewBinding implements Unbinder {
  private GiftListHorizontalFragment target;

  public GiftListHorizontalFragment_ViewBinding(GiftListHorizontalFragment target, View source) {
    this.target = target;

    target.gift_list_page = Utils.findRequiredViewAsType(source, R.id.gift_list_page, "field 'gift_list_page'", ViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", UIndicator.class);
  }

  @Override
  public void unbind() {
    GiftListHorizontalFragment target = this.target;
    // The first call leaves target null, so a second call throws instead of quietly clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gift_list_page = null;
    target.pageIndicatorView = null;
  }
}
