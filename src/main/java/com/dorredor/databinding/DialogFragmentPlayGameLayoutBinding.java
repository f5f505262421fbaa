/*
 * Binds the play-game dialog layout's ProgressLayout, a plain View and a WebView to typed fields
 * under a LinearLayout root. inflate builds the tree from dialog_fragment_play_game_layout and
 * passes it to bind. bind looks up the three views in order and builds the binding only when all
 * are present, otherwise throwing with the missing view's resource name.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.veldelor.grab.views.ProgressLayout;

public final class DialogFragmentPlayGameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout progressLayout;

  /**
   * Typed as plain View, so the layout can give this id any view class without the lookup failing
   * on a cast.
   */
  @NonNull
  public final View topEmptyLayout;

  @NonNull
  public final WebView webview;

  private DialogFragmentPlayGameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout progressLayout, @NonNull View topEmptyLayout,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.topEmptyLayout = topEmptyLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPlayGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPlayGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below attaches when asked, and it needs a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.dialog_fragment_play_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPlayGameLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one fails with its resource name.
    int id;
    // Every id here comes from com.dorredor.R. The first lookup that returns null breaks out with
    // id still set to that view.
    missingId: {
      id = R.id.progressLayout;
      ProgressLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.top_empty_layout;
      View topEmptyLayout = rootView.findViewById(id);
      if (topEmptyLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new DialogFragmentPlayGameLayoutBinding((LinearLayout) rootView, progressLayout,
          topEmptyLayout, webview);
    }
    // Example: if progressLayout is found but top_empty_layout is not, the webview lookup never
    // runs and the message names top_empty_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
