/*
 * Binds a dialog layout with a FrameLayout root and two text views, contentTv and iKnowTv. bind
 * finds content_tv first, then i_know_tv, and throws naming the first one absent; inflate builds
 * the layout unattached and routes its root through bind.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogFragmentRedpacketNullLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView iKnowTv;

  private DialogFragmentRedpacketNullLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView iKnowTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.iKnowTv = iKnowTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRedpacketNullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRedpacketNullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means bind always gets the inflated
    // FrameLayout, not the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_redpacket_null_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRedpacketNullLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // Reached only when content_tv was found, so a failure here names i_know_tv.
      id = R.id.i_know_tv;
      TextView iKnowTv = rootView.findViewById(id);
      if (iKnowTv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new DialogFragmentRedpacketNullLayoutBinding((FrameLayout) rootView, contentTv,
          iKnowTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
