/*
 * Binds fragment_pull_match_contributes_layout, a FrameLayout root that holds a single FrameLayout
 * content container. inflate builds the tree and passes its root to bind. bind looks up that one
 * child by ID and throws a NullPointerException naming the ID when the child is absent.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class FragmentPullMatchContributesLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContentLayout;

  private FragmentPullMatchContributesLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContentLayout) {
    this.rootView = rootView;
    this.flContentLayout = flContentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPullMatchContributesLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPullMatchContributesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_pull_match_contributes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPullMatchContributesLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, the check and the exception sit inline instead of behind a
    // labelled block. findViewById also matches rootView itself, so a root that carries
    // fl_content_layout would be returned as its own content view.
    FrameLayout flContentLayout = rootView.findViewById(R.id.fl_content_layout);
    if (flContentLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fl_content_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a FrameLayout; any other type throws ClassCastException
    // after the lookup has succeeded.
    return new FragmentPullMatchContributesLayoutBinding((FrameLayout) rootView, flContentLayout);
  }
}
