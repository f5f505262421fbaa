/*
 * Binds dialog_room_manager_layout, a LinearLayout root with four TextViews: cancel, mute_user_tv,
 * report_user_tv and set_room_manager. bind resolves them in that order, stopping at the first one
 * absent, and only a complete set yields a binding. inflate always passes through bind.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogRoomManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView muteUserTv;

  @NonNull
  public final TextView reportUserTv;

  @NonNull
  public final TextView setRoomManager;

  private DialogRoomManagerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView muteUserTv, @NonNull TextView reportUserTv,
      @NonNull TextView setRoomManager) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.muteUserTv = muteUserTv;
    this.reportUserTv = reportUserTv;
    this.setRoomManager = setRoomManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; when attachToParent is true it is added to
    // parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.dialog_room_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomManagerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because the checks are sequential, one missing view hides any later ones: with mute_user_tv
    // and set_room_manager both absent, the exception names only mute_user_tv, and
    // set_room_manager is never looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.mute_user_tv;
      TextView muteUserTv = rootView.findViewById(id);
      if (muteUserTv == null) {
        break missingId;
      }

      id = R.id.report_user_tv;
      TextView reportUserTv = rootView.findViewById(id);
      if (reportUserTv == null) {
        break missingId;
      }

      id = R.id.set_room_manager;
      TextView setRoomManager = rootView.findViewById(id);
      if (setRoomManager == null) {
        break missingId;
      }

      // Argument order must match the constructor's cancel, muteUserTv, reportUserTv,
      // setRoomManager; all four are TextView, so a swapped pair would still compile.
      return new DialogRoomManagerLayoutBinding((LinearLayout) rootView, cancel, muteUserTv,
          reportUserTv, setRoomManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
