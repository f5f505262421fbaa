/*
 * Binds the activity_beauty_debug_layout layout, rooted in a RelativeLayout, to seven required
 * views: three ImageViews, two LinearLayouts and two FrameLayouts. The inflate overloads produce
 * the root and pass it to bind, which resolves each view by id in a fixed order and stops at the
 * first one it cannot find. A successful bind returns an instance whose final fields hold those
 * views. A failed one throws a NullPointerException naming the missing id, so no partly filled
 * instance exists.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivityBeautyDebugLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView beautyIv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout horizontalLayout;

  @NonNull
  public final ImageView reversalIv;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView titleBackIv;

  @NonNull
  public final FrameLayout verticalLayout;

  /**
   * Parameters are the root followed by the views in the order bind resolves them. Since the
   * FrameLayouts, LinearLayouts and ImageViews share types, callers must keep positions aligned.
   */
  private ActivityBeautyDebugLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView beautyIv, @NonNull LinearLayout bottomLayout,
      @NonNull FrameLayout horizontalLayout, @NonNull ImageView reversalIv,
      @NonNull LinearLayout shareLayout, @NonNull ImageView titleBackIv,
      @NonNull FrameLayout verticalLayout) {
    this.rootView = rootView;
    this.beautyIv = beautyIv;
    this.bottomLayout = bottomLayout;
    this.horizontalLayout = horizontalLayout;
    this.reversalIv = reversalIv;
    this.shareLayout = shareLayout;
    this.titleBackIv = titleBackIv;
    this.verticalLayout = verticalLayout;
  }

  /**
   * Returns the RelativeLayout root, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyDebugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root stays detached and lacks container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyDebugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching is done by hand below. With
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_beauty_debug_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyDebugLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.beauty_iv;
      // A view with this id that is not an ImageView throws ClassCastException on assignment
      // instead of yielding null.
      ImageView beautyIv = rootView.findViewById(id);
      if (beautyIv == null) {
        break missingId;
      }

      // This id comes from cn.talrolor.justmi.R instead of com.dorredor.R, so the lookup succeeds only if
      // the layout's view carries that value.
      id = cn.talrolor.justmi.R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_layout;
      FrameLayout horizontalLayout = rootView.findViewById(id);
      if (horizontalLayout == null) {
        break missingId;
      }

      id = R.id.reversal_iv;
      ImageView reversalIv = rootView.findViewById(id);
      if (reversalIv == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.title_back_iv;
      ImageView titleBackIv = rootView.findViewById(id);
      if (titleBackIv == null) {
        break missingId;
      }

      id = R.id.vertical_layout;
      FrameLayout verticalLayout = rootView.findViewById(id);
      if (verticalLayout == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityBeautyDebugLayoutBinding((RelativeLayout) rootView, beautyIv, bottomLayout,
          horizontalLayout, reversalIv, shareLayout, titleBackIv, verticalLayout);
    }
    // Reached only via break, so id names the view that failed. An unresolvable id value, possible
    // for the other R class's bottom_layout, makes getResourceName throw
    // Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
