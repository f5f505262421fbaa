/*
 * Wires GetAnchorCardDialogFragment to its layout: the constructor finds each required view by id,
 * stores it in the fragment's fields and routes clicks on the confirm image to the fragment's
 * onClick, while unbind reverses all of it. Clearing the fields is what the fragment's null check
 * on mSvgaImageView relies on after unbinding.
 */
package com.dorredor.task.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.opensource.svgaplayer.SVGAImageView;

public class GetAnchorCardDialogFragment_ViewBinding implements Unbinder {
  private GetAnchorCardDialogFragment target;

  private View confirmIvView;

  public GetAnchorCardDialogFragment_ViewBinding(final GetAnchorCardDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mSvgaImageView = Utils.findRequiredViewAsType(source, R.id.svgaImageView, "field 'mSvgaImageView'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.confirm_iv, "field 'mConfirmIv' and method 'onClick'");
    target.mConfirmIv = Utils.castView(view, R.id.confirm_iv, "field 'mConfirmIv'", ImageView.class);
    confirmIvView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetAnchorCardDialogFragment target = this.target;
    // A second unbind is rejected because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mSvgaImageView = null;
    target.mConfirmIv = null;

    confirmIvView.setOnClickListener(null);
    confirmIvView = null;
  }
}
