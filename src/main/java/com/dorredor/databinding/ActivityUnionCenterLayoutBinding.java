/*
 * Binds the views of the activity_union_center_layout resource to typed public fields. Both
 * inflate overloads build the tree and pass its root to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up each required child by id in a fixed order and only then
 * calls the private constructor. If any child is absent it throws a NullPointerException naming
 * the first missing one, so a returned binding has every field set.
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
import androidx.viewpager.widget.ViewPager;

import com.dorredor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityUnionCenterLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MagicIndicator magicindicator;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityUnionCenterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull MagicIndicator magicindicator,
      @NonNull LinearLayout titleLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.magicindicator = magicindicator;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. The false flag
    // keeps inflate returning the layout root instead of parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_union_center_layout, parent, false);
    // A true flag needs a non-null parent; the single-argument inflate always passes null with
    // false and never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionCenterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // This id is read from cn.talrolor.justmi.R, not from the imported com.dorredor.R. The lookup
      // succeeds only if the layout's view carries this exact value.
      id = cn.talrolor.justmi.R.id.magicindicator;
      MagicIndicator magicindicator = rootView.findViewById(id);
      if (magicindicator == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the given view itself to be a
      // LinearLayout, or a ClassCastException is thrown here instead.
      return new ActivityUnionCenterLayoutBinding((LinearLayout) rootView, imgBack, magicindicator,
          titleLayout, viewPager);
    }
    // Example: if title_layout is absent, id still holds R.id.title_layout at the break, so the
    // message ends with that id's full resource name and view_pager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
