/*
 * Finds the magic indicator, the view pager and the save button in the inflated layout and assigns
 * them to the fragment. It also routes save clicks to the fragment's onClick, and unbind reverses
 * all of it.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SelecRoomCategoryDialogFragment_ViewBinding implements Unbinder {
  private SelecRoomCategoryDialogFragment target;

  private View saveTvView;

  public SelecRoomCategoryDialogFragment_ViewBinding(
      final SelecRoomCategoryDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // findRequiredView throws an exception naming the field and the method when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'mSaveTv' and method 'onClick'");
    target.mSaveTv = Utils.castView(view, R.id.save_tv, "field 'mSaveTv'", TextView.class);
    saveTvView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
    // save triggers one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelecRoomCategoryDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mSaveTv = null;

    // Detaching the listener keeps the released view from calling back into the fragment after its
    // bindings are cleared.
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
