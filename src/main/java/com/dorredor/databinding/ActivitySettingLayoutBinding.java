/*
 * Wraps the settings screen layout, whose root is a LinearLayout, and exposes twelve of its child
 * views as typed final fields. Callers get an instance from either inflate method, which inflates
 * the layout and passes its root to bind, or by calling bind on a view that is already inflated.
 * bind looks up each id under the root in a fixed order. It either builds the binding from every
 * view it found or throws on the first id that is absent. The binding keeps no state beyond these
 * references, and getRoot returns the same root that bind received.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivitySettingLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutWeLayout;

  /**
   * The import is the platform android.widget.Switch, so callers set checked state and listeners
   * on it directly.
   */
  @NonNull
  public final Switch backstageSwitch;

  @NonNull
  public final TextView cacheSizeTv;

  @NonNull
  public final RelativeLayout clearDataLayout;

  @NonNull
  public final Switch floatingWindowSwitch;

  @NonNull
  public final TextView loginOutTv;

  @NonNull
  public final RelativeLayout messageNotice;

  @NonNull
  public final Switch notWifiSwitch;

  @NonNull
  public final Switch playGestureSwitch;

  @NonNull
  public final RelativeLayout privacyDealLayout;

  @NonNull
  public final RelativeLayout relationServerLayout;

  @NonNull
  public final TextView writeOffTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * against the layout.
   */
  private ActivitySettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutWeLayout, @NonNull Switch backstageSwitch,
      @NonNull TextView cacheSizeTv, @NonNull RelativeLayout clearDataLayout,
      @NonNull Switch floatingWindowSwitch, @NonNull TextView loginOutTv,
      @NonNull RelativeLayout messageNotice, @NonNull Switch notWifiSwitch,
      @NonNull Switch playGestureSwitch, @NonNull RelativeLayout privacyDealLayout,
      @NonNull RelativeLayout relationServerLayout, @NonNull TextView writeOffTv) {
    this.rootView = rootView;
    this.aboutWeLayout = aboutWeLayout;
    this.backstageSwitch = backstageSwitch;
    this.cacheSizeTv = cacheSizeTv;
    this.clearDataLayout = clearDataLayout;
    this.floatingWindowSwitch = floatingWindowSwitch;
    this.loginOutTv = loginOutTv;
    this.messageNotice = messageNotice;
    this.notWifiSwitch = notWifiSwitch;
    this.playGestureSwitch = playGestureSwitch;
    this.privacyDealLayout = privacyDealLayout;
    this.relationServerLayout = relationServerLayout;
    this.writeOffTv = writeOffTv;
  }

  /**
   * Covariant override of ViewBinding.getRoot, typed LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params; any attaching
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_setting_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block and reassigned before each lookup, so a break
    // leaves it holding the id that failed.
    missingId: {
      id = R.id.about_we_layout;
      // findViewById searches rootView and its descendants. Because it is generic, a view of
      // another class under this id throws ClassCastException on assignment instead of taking the
      // missing-id path.
      RelativeLayout aboutWeLayout = rootView.findViewById(id);
      if (aboutWeLayout == null) {
        break missingId;
      }

      id = R.id.backstage_switch;
      Switch backstageSwitch = rootView.findViewById(id);
      if (backstageSwitch == null) {
        break missingId;
      }

      id = R.id.cache_size_tv;
      TextView cacheSizeTv = rootView.findViewById(id);
      if (cacheSizeTv == null) {
        break missingId;
      }

      id = R.id.clear_data_layout;
      RelativeLayout clearDataLayout = rootView.findViewById(id);
      if (clearDataLayout == null) {
        break missingId;
      }

      id = R.id.floating_window_switch;
      Switch floatingWindowSwitch = rootView.findViewById(id);
      if (floatingWindowSwitch == null) {
        break missingId;
      }

      id = R.id.login_out_tv;
      TextView loginOutTv = rootView.findViewById(id);
      if (loginOutTv == null) {
        break missingId;
      }

      id = R.id.message_notice;
      RelativeLayout messageNotice = rootView.findViewById(id);
      if (messageNotice == null) {
        break missingId;
      }

      id = R.id.not_wifi_switch;
      Switch notWifiSwitch = rootView.findViewById(id);
      if (notWifiSwitch == null) {
        break missingId;
      }

      id = R.id.play_gesture_switch;
      Switch playGestureSwitch = rootView.findViewById(id);
      if (playGestureSwitch == null) {
        break missingId;
      }

      id = R.id.privacy_deal_layout;
      RelativeLayout privacyDealLayout = rootView.findViewById(id);
      if (privacyDealLayout == null) {
        break missingId;
      }

      id = R.id.relation_server_layout;
      RelativeLayout relationServerLayout = rootView.findViewById(id);
      if (relationServerLayout == null) {
        break missingId;
      }

      id = R.id.write_off_tv;
      TextView writeOffTv = rootView.findViewById(id);
      if (writeOffTv == null) {
        break missingId;
      }

      // Every lookup above succeeded by this point, so the constructor never receives null; the
      // cast requires the layout root to be a LinearLayout.
      return new ActivitySettingLayoutBinding((LinearLayout) rootView, aboutWeLayout,
          backstageSwitch, cacheSizeTv, clearDataLayout, floatingWindowSwitch, loginOutTv,
          messageNotice, notWifiSwitch, playGestureSwitch, privacyDealLayout, relationServerLayout,
          writeOffTv);
    }
    // Reached only through a break. getResourceName turns the integer into its full
    // package:type/entry name, so a missing write_off_tv is reported by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
