/*
 * Binds the five CheckableLayout tabs of main_bottom_layout to typed fields under a LinearLayout
 * root. Both inflate overloads end in bind, which can also take a view that is already inflated.
 * bind either returns a binding that holds all five tabs or throws on the first tab it cannot
 * find.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.veldelor.grab.views.CheckableLayout;

public final class MainBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckableLayout tabData;

  @NonNull
  public final CheckableLayout tabHome;

  @NonNull
  public final CheckableLayout tabMatch;

  @NonNull
  public final CheckableLayout tabMine;

  @NonNull
  public final CheckableLayout tabOpenLive;

  private MainBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckableLayout tabData,
      @NonNull CheckableLayout tabHome, @NonNull CheckableLayout tabMatch,
      @NonNull CheckableLayout tabMine, @NonNull CheckableLayout tabOpenLive) {
    this.rootView = rootView;
    this.tabData = tabData;
    this.tabHome = tabHome;
    this.tabMatch = tabMatch;
    this.tabMine = tabMine;
    this.tabOpenLive = tabOpenLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView makes the returned view the
    // layout root, while parent still supplies layout params. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break reaches the throw with the failing id. For example,
    // if tab_match is absent, id is R.id.tab_match and the message names that resource.
    missingId: {
      id = R.id.tab_data;
      CheckableLayout tabData = rootView.findViewById(id);
      if (tabData == null) {
        break missingId;
      }

      id = R.id.tab_home;
      CheckableLayout tabHome = rootView.findViewById(id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_match;
      CheckableLayout tabMatch = rootView.findViewById(id);
      if (tabMatch == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      CheckableLayout tabMine = rootView.findViewById(id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tab_open_live;
      CheckableLayout tabOpenLive = rootView.findViewById(id);
      if (tabOpenLive == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MainBottomLayoutBinding((LinearLayout) rootView, tabData, tabHome, tabMatch,
          tabMine, tabOpenLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
