/*
 * Connects a UserInfoActivity to its inflated views. The constructor looks up eleven views by id
 * and stores them in the activity's fields. It then gives eleven clickable views a listener that
 * forwards each tap to the activity's single onClick. The clickable views are also kept here so
 * unbind can detach their listeners later. Every lookup is required, so the constructor must run
 * after the activity's layout is in place; unbind clears everything once and refuses a second
 * call.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects it has already
   * run.
   */
  private UserInfoActivity target;

  /**
   * Each View field below holds one click target so that unbind can later remove its listener; of
   * these, only uid_copy is also handed to the activity, as mCopyTv.
   */
  private View uidCopyView;

  private View titleBackView;

  private View photoAreaView;

  private View nickAreaView;

  private View sexAreaView;

  private View birthdayAreaView;

  private View bindPhoneAreaView;

  private View passwordAreaView;

  private View bindWechatAreaView;

  private View bindQqAreaView;

  private View bindSinaAreaView;

  /**
   * Uses the window's decor view as the search root, so it must be called after setContentView or
   * the required lookups fail.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class; the quoted text only names the field in that error message.
    target.mBindQq = Utils.findRequiredViewAsType(source, R.id.bind_qq, "field 'mBindQq'", TextView.class);
    target.mBindSina = Utils.findRequiredViewAsType(source, R.id.bind_sina, "field 'mBindSina'", TextView.class);
    target.mHeadPhoto = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'mHeadPhoto'", ImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nick, "field 'mNickName'", TextView.class);
    target.mUid = Utils.findRequiredViewAsType(source, R.id.uid, "field 'mUid'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", TextView.class);
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'mBirthday'", TextView.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", TextView.class);
    target.mBindPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone, "field 'mBindPhone'", TextView.class);
    target.mBindWechat = Utils.findRequiredViewAsType(source, R.id.bind_wechat, "field 'mBindWechat'", TextView.class);
    // uid_copy is both a field and a click target, so it is found once as a plain View, then cast
    // to TextView for mCopyTv and kept in uidCopyView for unbind.
    view = Utils.findRequiredView(source, R.id.uid_copy, "field 'mCopyTv' and method 'onClick'");
    target.mCopyTv = Utils.castView(view, R.id.uid_copy, "field 'mCopyTv'", TextView.class);
    uidCopyView = view;
    // Every listener passes the clicked view to the same onClick, which must tell the targets
    // apart by the view it receives; the debouncing base class drops repeat taps that arrive too
    // quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id is resolved from cn.talrolor.justmi.R while the rest of the file uses com.dorredor.R. The
    // inflated layout must hold a view with the resolved id.
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.titleBack, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_area, "method 'onClick'");
    photoAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nick_area, "method 'onClick'");
    nickAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_area, "method 'onClick'");
    sexAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_area, "method 'onClick'");
    birthdayAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone_area, "method 'onClick'");
    bindPhoneAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_area, "method 'onClick'");
    passwordAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_wechat_area, "method 'onClick'");
    bindWechatAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_qq_area, "method 'onClick'");
    bindQqAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_sina_area, "method 'onClick'");
    bindSinaAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking and clearing the target first makes a second call fail fast with
    // IllegalStateException instead of touching fields that are already cleared.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding views after unbinding; any later
    // use of them in the activity would hit a null.
    target.mBindQq = null;
    target.mBindSina = null;
    target.mHeadPhoto = null;
    target.mNickName = null;
    target.mUid = null;
    target.mSex = null;
    target.mBirthday = null;
    target.mPassword = null;
    target.mBindPhone = null;
    target.mBindWechat = null;
    target.mCopyTv = null;

    // Each anonymous listener holds the activity, so it is removed before the view reference is
    // dropped; otherwise a tap on a surviving view would still reach onClick.
    uidCopyView.setOnClickListener(null);
    uidCopyView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    photoAreaView.setOnClickListener(null);
    photoAreaView = null;
    nickAreaView.setOnClickListener(null);
    nickAreaView = null;
    sexAreaView.setOnClickListener(null);
    sexAreaView = null;
    birthdayAreaView.setOnClickListener(null);
    birthdayAreaView = null;
    bindPhoneAreaView.setOnClickListener(null);
    bindPhoneAreaView = null;
    passwordAreaView.setOnClickListener(null);
    passwordAreaView = null;
    bindWechatAreaView.setOnClickListener(null);
    bindWechatAreaView = null;
    bindQqAreaView.setOnClickListener(null);
    bindQqAreaView = null;
    bindSinaAreaView.setOnClickListener(null);
    bindSinaAreaView = null;
  }
}
