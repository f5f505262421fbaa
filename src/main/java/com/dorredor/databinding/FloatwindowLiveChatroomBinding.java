/*
 * Binds the floating live chat window floatwindow_live_chatroom, a LinearLayout root with an
 * action icon, two text views and a FadingRecyclerView. The floatChatRootLayout field is the root
 * itself rather than a looked-up child. inflate builds a detached tree and passes it to bind. bind
 * resolves the four id-based children in order and throws a NullPointerException naming the first
 * absent one.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.FadingRecyclerView;

public final class FloatwindowLiveChatroomBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final LinearLayout floatChatRootLayout;

  @NonNull
  public final TextView hitTv;

  @NonNull
  public final TextView lastNewMsgTv;

  @NonNull
  public final FadingRecyclerView recyclerView;

  private FloatwindowLiveChatroomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionIv, @NonNull LinearLayout floatChatRootLayout,
      @NonNull TextView hitTv, @NonNull TextView lastNewMsgTv,
      @NonNull FadingRecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionIv = actionIv;
    this.floatChatRootLayout = floatChatRootLayout;
    this.hitTv = hitTv;
    this.lastNewMsgTv = lastNewMsgTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatwindowLiveChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatwindowLiveChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so it needs a non-null parent; with
    // false, the parent only supplies layout params.
    View root = inflater.inflate(R.layout.floatwindow_live_chatroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatwindowLiveChatroomBinding bind(@NonNull View rootView) {
    int id;
    // action_iv is checked first, then hit_tv, last_new_msg_tv and recyclerView; id always holds
    // the lookup in progress for the error message.
    missingId: {
      id = R.id.action_iv;
      ImageView actionIv = rootView.findViewById(id);
      if (actionIv == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup, so floatChatRootLayout is the same object as
      // getRoot() and can never be reported missing.
      LinearLayout floatChatRootLayout = (LinearLayout) rootView;

      id = R.id.hit_tv;
      TextView hitTv = rootView.findViewById(id);
      if (hitTv == null) {
        break missingId;
      }

      id = R.id.last_new_msg_tv;
      TextView lastNewMsgTv = rootView.findViewById(id);
      if (lastNewMsgTv == null) {
        break missingId;
      }

      // The result is cast to FadingRecyclerView on assignment, so a view under this id that is
      // some other RecyclerView class throws ClassCastException rather than the missing-view
      // error.
      id = cn.talrolor.justmi.R.id.recyclerView;
      FadingRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FloatwindowLiveChatroomBinding((LinearLayout) rootView, actionIv,
          floatChatRootLayout, hitTv, lastNewMsgTv, recyclerView);
    }
    // Only action_iv, hit_tv, last_new_msg_tv or recyclerView can be named here, since the root
    // needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
