/*
 * Keeps the two child views of a FrameLayout-rooted dialog layout, a progress layout and a
 * WebView, under typed final fields. The inflate overloads read the layout and hand the root to
 * bind. bind looks the children up by id and either builds the binding or throws, naming the first
 * id it could not find.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.veldelor.grab.views.ProgressLayout;

public final class DialogFragmentDialLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final WebView webview;

  private DialogFragmentDialLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressLayout progressLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the container without
    // attaching. attachToParent then adds the view itself, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_dial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDialLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressLayout;
      ProgressLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded. The cast fails with
      // ClassCastException if the root is not a FrameLayout.
      return new DialogFragmentDialLayoutBinding((FrameLayout) rootView, progressLayout, webview);
    }
    // If progressLayout is absent, id is still R.id.progressLayout, so the webview is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
