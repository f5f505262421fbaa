/*
 * Connects WebActivity's annotated fields to views found in its layout and routes titleBack clicks
 * to its onClick. The one-argument constructor searches the window's decor view, and unbind
 * reverses every assignment and may run only once.
 */
package com.dorredor.h5;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.views.ProgressLayout;

public class WebActivity_ViewBinding implements Unbinder {

  private WebActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View titleBackView;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method when the id is missing from the layout, so
    // a layout mismatch shows up at bind time.
    view = Utils.findRequiredView(source, R.id.titleBack, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.titleBack, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap on
    // back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'titleContent'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'titleView'", AppBarLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, com.dorredor.R.id.webview, "field 'webview'", WebView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, com.dorredor.R.id.progressLayout, "field 'progressLayout'", ProgressLayout.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second call throws because target was already cleared, which makes unbind a one-time
    // operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleContent = null;
    target.titleView = null;
    target.webview = null;
    target.progressLayout = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
