/*
 * Binds PlayGameDialogFragment's WebView and progress layout to its fields and forwards debounced
 * taps on the top empty layout to onClick. unbind clears all of these and can succeed only once.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.veldelor.grab.views.ProgressLayout;

public class PlayGameDialogFragment_ViewBinding implements Unbinder {
  private PlayGameDialogFragment target;

  /**
   * The top empty layout has no field on the fragment, so this reference is the only way unbind
   * can reach it to remove the listener.
   */
  private View topEmptyLayoutView;

  public PlayGameDialogFragment_ViewBinding(final PlayGameDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'mProgressLayout'", ProgressLayout.class);
    // The description names only the method, because no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.top_empty_layout, "method 'onClick'");
    topEmptyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlayGameDialogFragment target = this.target;
    // A second call throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.mProgressLayout = null;

    topEmptyLayoutView.setOnClickListener(null);
    topEmptyLayoutView = null;
  }
}
