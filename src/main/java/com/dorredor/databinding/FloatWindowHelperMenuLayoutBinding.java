/*
 * Binds float_window_helper_menu_layout, a LinearLayout root with five ImageViews and a nested
 * LinearLayout found by id. Both inflate overloads end in bind, which resolves each of the six
 * children in a fixed order. If one is absent, bind throws a NullPointerException naming it.
 * Otherwise it returns a binding whose fields are all non-null views from the same tree.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class FloatWindowHelperMenuLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatIv;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ImageView micIv;

  @NonNull
  public final ImageView priviteIv;

  private FloatWindowHelperMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatIv, @NonNull ImageView homeIv, @NonNull ImageView logoIv,
      @NonNull LinearLayout menuLayout, @NonNull ImageView micIv, @NonNull ImageView priviteIv) {
    this.rootView = rootView;
    this.chatIv = chatIv;
    this.homeIv = homeIv;
    this.logoIv = logoIv;
    this.menuLayout = menuLayout;
    this.micIv = micIv;
    this.priviteIv = priviteIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowHelperMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowHelperMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The menu is always inflated unattached; the parent, if any, only shapes the layout params
    // until addView is called below.
    View root = inflater.inflate(R.layout.float_window_helper_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowHelperMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run chat_iv, home_iv, logo_iv, menu_layout, mic_iv, privite_iv; when several
    // are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.chat_iv;
      ImageView chatIv = rootView.findViewById(id);
      if (chatIv == null) {
        break missingId;
      }

      id = R.id.home_iv;
      ImageView homeIv = rootView.findViewById(id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = rootView.findViewById(id);
      if (logoIv == null) {
        break missingId;
      }

      // findViewById also checks the view it is called on, so if the root itself carries
      // menu_layout, menuLayout ends up as the same object as rootView.
      id = R.id.menu_layout;
      LinearLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.mic_iv;
      ImageView micIv = rootView.findViewById(id);
      if (micIv == null) {
        break missingId;
      }

      id = R.id.privite_iv;
      ImageView priviteIv = rootView.findViewById(id);
      if (priviteIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the type getRoot returns, or this cast throws
      // ClassCastException.
      return new FloatWindowHelperMenuLayoutBinding((LinearLayout) rootView, chatIv, homeIv,
          logoIv, menuLayout, micIv, priviteIv);
    }
    // id still holds the failed lookup, so getResourceName resolves it to the full resource name
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
