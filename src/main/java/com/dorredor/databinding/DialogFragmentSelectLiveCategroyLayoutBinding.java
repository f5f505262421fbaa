/*
 * Binds the live category selection dialog layout: a LinearLayout root holding count and save text
 * views, a MagicIndicator and a ViewPager. bind finds them in the order count_tv, magicIndicator,
 * save_tv, view_pager and stops at the first absent one, naming it in a NullPointerException.
 * inflate builds the layout unattached, optionally adds it to a parent, and hands the root to
 * bind.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogFragmentSelectLiveCategroyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final ViewPager viewPager;

  private DialogFragmentSelectLiveCategroyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTv, @NonNull MagicIndicator magicIndicator, @NonNull TextView saveTv,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.magicIndicator = magicIndicator;
    this.saveTv = saveTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectLiveCategroyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectLiveCategroyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the inflated root as the view passed to bind; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_select_live_categroy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectLiveCategroyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id at the lookup that failed; e.g. a missing view_pager after
    // the other three are found gives R.id.view_pager.
    missingId: {
      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogFragmentSelectLiveCategroyLayoutBinding((LinearLayout) rootView, countTv,
          magicIndicator, saveTv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
