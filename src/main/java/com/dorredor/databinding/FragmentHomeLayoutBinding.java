/*
 * Ties the LinearLayout root of fragment_home_layout to five children: two ImageViews, a
 * ViewPager, a MagicIndicator and a LinearLayout. Callers get a binding through inflate, which
 * inflates the layout and passes its root to bind, or through bind on a view they already have.
 * bind resolves the ids one by one and stops at the first absent view, so a returned binding
 * always has every field set.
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

public final class FragmentHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryIv;

  @NonNull
  public final ImageView homeSearchBt;

  @NonNull
  public final ViewPager homeViewpager;

  @NonNull
  public final MagicIndicator magicindicator;

  @NonNull
  public final LinearLayout toolbarLayout;

  private FragmentHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryIv, @NonNull ImageView homeSearchBt,
      @NonNull ViewPager homeViewpager, @NonNull MagicIndicator magicindicator,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.categoryIv = categoryIv;
    this.homeSearchBt = homeSearchBt;
    this.homeViewpager = homeViewpager;
    this.magicindicator = magicindicator;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. With no parent to produce params, the layout_*
    // attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept apart from inflation: false is passed here, then addView runs when
    // attachToParent is true, which needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before each lookup so that the code after the block can report which one
      // failed.
      id = R.id.category_iv;
      ImageView categoryIv = rootView.findViewById(id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.home_search_bt;
      ImageView homeSearchBt = rootView.findViewById(id);
      if (homeSearchBt == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      ViewPager homeViewpager = rootView.findViewById(id);
      if (homeViewpager == null) {
        break missingId;
      }

      // This id comes from cn.talrolor.justmi.R, unlike the others in this method. The integer must
      // match the one the layout gave the view.
      id = cn.talrolor.justmi.R.id.magicindicator;
      MagicIndicator magicindicator = rootView.findViewById(id);
      if (magicindicator == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentHomeLayoutBinding((LinearLayout) rootView, categoryIv, homeSearchBt,
          homeViewpager, magicindicator, toolbarLayout);
    }
    // Only a break reaches here, and the name comes from the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
