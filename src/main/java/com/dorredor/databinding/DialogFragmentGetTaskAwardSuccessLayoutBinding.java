/*
 * Binds the task award success dialog layout: a FrameLayout root with three text views for the
 * contribution count, the experience and the confirm label. inflate creates the view tree and
 * passes it to bind. bind resolves the three children in a fixed order. It either returns a
 * binding that holds all of them or throws an error naming the first id it could not find.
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

public final class DialogFragmentGetTaskAwardSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contributeCountTv;

  @NonNull
  public final TextView expTv;

  @NonNull
  public final TextView sureTv;

  private DialogFragmentGetTaskAwardSuccessLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView contributeCountTv, @NonNull TextView expTv, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.contributeCountTv = contributeCountTv;
    this.expTv = expTv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGetTaskAwardSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGetTaskAwardSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that the inflater can create layout params for the root. Adding the
    // root to parent happens separately below, and only on request.
    View root = inflater.inflate(R.layout.dialog_fragment_get_task_award_success_layout, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGetTaskAwardSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor call to the throw, with id still set to the
    // failed id. For example, if exp_tv is absent, the message names exp_tv and sure_tv is never
    // searched.
    missingId: {
      id = R.id.contribute_count_tv;
      TextView contributeCountTv = rootView.findViewById(id);
      if (contributeCountTv == null) {
        break missingId;
      }

      id = R.id.exp_tv;
      TextView expTv = rootView.findViewById(id);
      if (expTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.sure_tv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      return new DialogFragmentGetTaskAwardSuccessLayoutBinding((FrameLayout) rootView,
          contributeCountTv, expTv, sureTv);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
