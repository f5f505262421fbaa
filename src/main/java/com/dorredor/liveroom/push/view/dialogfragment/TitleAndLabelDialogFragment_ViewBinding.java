/*
 * ButterKnife binding for TitleAndLabelDialogFragment. The constructor looks up every required
 * view in the inflated root and assigns it to the fragment's fields. The back, finish and add
 * views each get a debouncing listener that forwards to the fragment's single onClick, which tells
 * them apart by view id. unbind nulls every field, detaches all three listeners, and throws if it
 * has already run. The title bar ids come from a different R class than the other ids, and the
 * lookups here use the same id constants that the fragment's onClick switch compares against.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.google.android.material.appbar.AppBarLayout;

public class TitleAndLabelDialogFragment_ViewBinding implements Unbinder {
  private TitleAndLabelDialogFragment target;

  /**
   * The three click views are kept so that unbind can detach their listeners.
   */
  private View titleBackView;

  private View titleActionView;

  private View labelSetAddView;

  @UiThread
  public TitleAndLabelDialogFragment_ViewBinding(final TitleAndLabelDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the layout lacks the id or the view is not
    // of the expected type.
    target.label_content_tx = Utils.findRequiredViewAsType(source, R.id.label_content_tx, "field 'label_content_tx'", EditText.class);
    target.text_count_tv = Utils.findRequiredViewAsType(source, R.id.text_count_tv, "field 'text_count_tv'", TextView.class);
    target.topic_listview = Utils.findRequiredViewAsType(source, R.id.topic_listview, "field 'topic_listview'", RecyclerView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'mTitleContent'", TextView.class);
    // The back view both fills the mTitleBack field and forwards clicks to onClick.
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.titleBack, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = Utils.castView(view, cn.talrolor.justmi.R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.titleAction, "field 'mTitleAction' and method 'onClick'");
    target.mTitleAction = Utils.castView(view, cn.talrolor.justmi.R.id.titleAction, "field 'mTitleAction'", CheckedTextView.class);
    titleActionView = view;
    // Finish clicks reach the same onClick as back, where both ids share one case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    // label_set_add is bound only for clicks; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.label_set_add, "method 'onClick'");
    labelSetAddView = view;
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
    TitleAndLabelDialogFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label_content_tx = null;
    target.text_count_tv = null;
    target.topic_listview = null;
    target.mTitleContent = null;
    target.mTitleBack = null;
    target.mTitleAction = null;
    target.mTitleView = null;

    // Removing each listener drops the inner classes' references to the fragment.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleActionView.setOnClickListener(null);
    titleActionView = null;
    labelSetAddView.setOnClickListener(null);
    labelSetAddView = null;
  }
}
