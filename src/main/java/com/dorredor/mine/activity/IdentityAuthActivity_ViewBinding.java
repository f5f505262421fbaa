/*
 * Binds IdentityAuthActivity's views by id and sends taps on commit_ctv, txt_read and txt_policy
 * to the activity's onClick through debouncing listeners. The constructor fills the activity's
 * fields and keeps the three clickable views. unbind clears those fields and listeners and may run
 * only once.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;

public class IdentityAuthActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that null as its already-cleared check.
   */
  private IdentityAuthActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View commitCtvView;
  private View txtReadView;
  private View txtPolicyView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public IdentityAuthActivity_ViewBinding(IdentityAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdentityAuthActivity_ViewBinding(final IdentityAuthActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mNameEditview = Utils.findRequiredViewAsType(source, com.dorredor.R.id.name_editview, "field 'mNameEditview'", EditText.class);
    target.mIdCardNumberEditview = Utils.findRequiredViewAsType(source, com.dorredor.R.id.id_card_number_editview, "field 'mIdCardNumberEditview'", EditText.class);
    // findRequiredView fails if the id is missing, with a message that names the field and the
    // onClick method that depend on it; the view is then cast to the field's type.
    view = Utils.findRequiredView(source, com.dorredor.R.id.commit_ctv, "field 'mCommitCtv' and method 'onClick'");
    target.mCommitCtv = Utils.castView(view, com.dorredor.R.id.commit_ctv, "field 'mCommitCtv'", CheckedTextView.class);
    commitCtvView = view;
    // ButterKnife's debouncing listener ignores further taps until the current one has been
    // dispatched, then forwards the tap to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.txt_read, "field 'mTxtRead' and method 'onClick'");
    target.mTxtRead = Utils.castView(view, com.dorredor.R.id.txt_read, "field 'mTxtRead'", TextView.class);
    txtReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.txt_policy, "field 'mTxtPolicy' and method 'onClick'");
    target.mTxtPolicy = Utils.castView(view, com.dorredor.R.id.txt_policy, "field 'mTxtPolicy'", TextView.class);
    txtPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityAuthActivity target = this.target;
    // A second call to unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;
    target.mNameEditview = null;
    target.mIdCardNumberEditview = null;
    target.mCommitCtv = null;
    target.mTxtRead = null;
    target.mTxtPolicy = null;

    // Removing the listeners drops their reference to the activity.
    commitCtvView.setOnClickListener(null);
    commitCtvView = null;
    txtReadView.setOnClickListener(null);
    txtReadView = null;
    txtPolicyView.setOnClickListener(null);
    txtPolicyView = null;
  }
}
