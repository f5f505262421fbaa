/*
 * Binds the beauty dialog layout, whose root is a LinearLayout, to four typed child fields: a
 * TextView, a RangeSeekBar, a TabLayout and a ViewPager. inflate creates the tree and hands it to
 * bind. bind resolves each child by id and builds the immutable binding, or throws
 * NullPointerException naming the first id it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.dorredor.R;
import com.google.android.material.tabs.TabLayout;
import com.jaygoo.widget.RangeSeekBar;

public final class DialogFragmentVBeautyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final RangeSeekBar seekbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private DialogFragmentVBeautyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView resetTv, @NonNull RangeSeekBar seekbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.resetTv = resetTv;
    this.seekbar = seekbar;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentVBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentVBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The LinearLayout root comes back detached unless attachToParent asks for parent.addView,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_v_beauty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentVBeautyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run reset_tv, seekbar, tab_layout, viewpager; a layout lacking both seekbar and
    // viewpager reports only seekbar.
    missingId: {
      id = R.id.reset_tv;
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.seekbar;
      RangeSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogFragmentVBeautyLayoutBinding((LinearLayout) rootView, resetTv, seekbar,
          tabLayout, viewpager);
    }
    // Reached only through a break, with id holding the resource id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
