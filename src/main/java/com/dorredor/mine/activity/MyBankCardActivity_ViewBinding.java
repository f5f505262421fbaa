/*
 * Binds the views of a MyBankCardActivity layout to its fields and sends clicks on the add, update
 * and delete text views to the activity's onClick. The constructor looks up each view by id and
 * casts it to its field's type. It also keeps the three clickable views in private fields so that
 * unbind can detach their listeners. unbind clears every field and listener, and it may run only
 * once.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;

public class MyBankCardActivity_ViewBinding implements Unbinder {
  private MyBankCardActivity target;

  private View view7f090722;

  private View view7f090743;

  private View view7f09072b;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent or the view has a different type; the
    // quoted field name goes into that message.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mViewNoCard = Utils.findRequiredView(source, com.dorredor.R.id.layout_no_card, "field 'mViewNoCard'");
    target.mViewHasCard = Utils.findRequiredView(source, com.dorredor.R.id.layout_has_card, "field 'mViewHasCard'");
    // One lookup serves both the field and the click listener, because the same view is cast and
    // then given the listener.
    view = Utils.findRequiredView(source, com.dorredor.R.id.txt_add_card, "field 'mTxtAddCard' and method 'onClick'");
    target.mTxtAddCard = Utils.castView(view, com.dorredor.R.id.txt_add_card, "field 'mTxtAddCard'", TextView.class);
    // Kept so unbind can remove the listener, since the activity field alone cannot reach it after
    // being nulled.
    view7f090722 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before they
    // reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTxtCardNumber = Utils.findRequiredViewAsType(source, com.dorredor.R.id.txt_card_number, "field 'mTxtCardNumber'", TextView.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.txt_update, "field 'mTxtUpdateCard' and method 'onClick'");
    target.mTxtUpdateCard = Utils.castView(view, com.dorredor.R.id.txt_update, "field 'mTxtUpdateCard'", TextView.class);
    view7f090743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.txt_delete, "field 'mTxtDelCard' and method 'onClick'");
    // Unlike the other two clickable views, the delete view is bound as a CheckedTextView.
    target.mTxtDelCard = Utils.castView(view, com.dorredor.R.id.txt_delete, "field 'mTxtDelCard'", CheckedTextView.class);
    view7f09072b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyBankCardActivity target = this.target;
    // A second unbind finds target already null and fails here rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;
    target.mViewNoCard = null;
    target.mViewHasCard = null;
    target.mTxtAddCard = null;
    target.mTxtCardNumber = null;
    target.mTxtUpdateCard = null;
    target.mTxtDelCard = null;

    // Removing the listeners drops the anonymous classes' references to the old activity.
    view7f090722.setOnClickListener(null);
    view7f090722 = null;
    view7f090743.setOnClickListener(null);
    view7f090743 = null;
    view7f09072b.setOnClickListener(null);
    view7f09072b = null;
  }
}
