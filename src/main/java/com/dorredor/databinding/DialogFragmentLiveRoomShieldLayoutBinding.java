/*
 * Wraps the live room shield dialog layout, whose root is a FrameLayout, and holds typed
 * references to its report, share, shield-enter and shield-gilf layouts and the two shield icons.
 * Both inflate overloads delegate to bind, which resolves six children by id and builds the
 * binding only when all were found. The root itself is stored twice, in the private rootLayout
 * returned by getRoot and in the public rootView field, so both refer to the same view.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogFragmentLiveRoomShieldLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and to the public rootView field.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout reportLayout;

  /**
   * Holds the root frame itself, not a child found by id; it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView shieldEnterIv;

  @NonNull
  public final LinearLayout shieldEnterLayout;

  @NonNull
  public final ImageView shieldGilfIv;

  @NonNull
  public final LinearLayout shieldGilfLayout;

  private DialogFragmentLiveRoomShieldLayoutBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout reportLayout, @NonNull FrameLayout rootView,
      @NonNull LinearLayout shareLayout, @NonNull ImageView shieldEnterIv,
      @NonNull LinearLayout shieldEnterLayout, @NonNull ImageView shieldGilfIv,
      @NonNull LinearLayout shieldGilfLayout) {
    this.rootLayout = rootLayout;
    this.reportLayout = reportLayout;
    this.rootView = rootView;
    this.shareLayout = shareLayout;
    this.shieldEnterIv = shieldEnterIv;
    this.shieldEnterLayout = shieldEnterLayout;
    this.shieldGilfIv = shieldGilfIv;
    this.shieldGilfLayout = shieldGilfLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFragmentLiveRoomShieldLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLiveRoomShieldLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the explicit addView
    // attaches when requested and throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_live_room_shield_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in order report, share, shield enter icon and layout, shield gilf icon and
   * layout; id always holds the current lookup, so the error message names the first view absent.
   */
  @NonNull
  public static DialogFragmentLiveRoomShieldLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.report_layout;
      LinearLayout reportLayout = rootView.findViewById(id);
      if (reportLayout == null) {
        break missingId;
      }

      // This cast runs after the first lookup succeeds, so a root that is not a FrameLayout fails
      // here with ClassCastException even if a later view is also missing.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shield_enter_iv;
      ImageView shieldEnterIv = rootView.findViewById(id);
      if (shieldEnterIv == null) {
        break missingId;
      }

      id = R.id.shield_enter_layout;
      LinearLayout shieldEnterLayout = rootView.findViewById(id);
      if (shieldEnterLayout == null) {
        break missingId;
      }

      id = R.id.shield_gilf_iv;
      ImageView shieldGilfIv = rootView.findViewById(id);
      if (shieldGilfIv == null) {
        break missingId;
      }

      id = R.id.shield_gilf_layout;
      LinearLayout shieldGilfLayout = rootView.findViewById(id);
      if (shieldGilfLayout == null) {
        break missingId;
      }

      // The first argument and rootView_ are casts of the same root, which is why getRoot and the
      // rootView field return one object.
      return new DialogFragmentLiveRoomShieldLayoutBinding((FrameLayout) rootView, reportLayout,
          rootView_, shareLayout, shieldEnterIv, shieldEnterLayout, shieldGilfIv,
          shieldGilfLayout);
    }
    // getResourceName yields the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
