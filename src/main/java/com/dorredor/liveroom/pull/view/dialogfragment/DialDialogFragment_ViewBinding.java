/*
 * Binds a dialog fragment's web view and progress layout from its root view when constructed, and
 * unbind clears both fields again; the constructor throws if either id is missing or holds the
 * wrong view type.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.veldelor.grab.views.ProgressLayout;

public class DialDialogFragment_ViewBinding implements Unbinder {
    private DialDialogFragment target;

    public DialDialogFragment_ViewBinding(DialDialogFragment target, View source) {
        this.target = target;

        target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'mProgressLayout'", ProgressLayout.class);
    }

    @Override
    public void unbind() {
        DialDialogFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebview = null;
        target.mProgressLayout = null;
    }
}
