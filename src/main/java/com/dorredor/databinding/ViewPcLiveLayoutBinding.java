package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

/**
 * Generated class from view com.dorredor:layout/view_pc_live_layout.xml
 * <p>
 * Provides access to views within the layout using the assigned IDs (as field variables).
 */
public final class ViewPcLiveLayoutBinding implements ViewBinding {
  /**
   * Field name: close_iv
   * View type: ImageView
   * View ID: cn.talrolor.justmi.R.id.close_iv
   */
  @NonNull
  public final ImageView closeIv;

  /**
   * Field name: copy_tv
   * View type: TextView
   * View ID: R.id.copy_tv
   */
  @NonNull
  public final TextView copyTv;

  /**
   * Field name: down_url_tv
   * View type: TextView
   * View ID: R.id.down_url_tv
   */
  @NonNull
  public final TextView downUrlTv;

  /**
   * Field name: pc_live_layout
   * View type: FrameLayout
   * The layout's root view itself.
   */
  @NonNull
  public final FrameLayout pcLiveLayout;

  /**
   * rootView and pcLiveLayout are the same object. Both are set only by bind(), after the three
   * child views are found.
   */
  @NonNull
  private final FrameLayout rootView;

  private ViewPcLiveLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView copyTv, @NonNull TextView downUrlTv, @NonNull FrameLayout pcLiveLayout) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.copyTv = copyTv;
    this.downUrlTv = downUrlTv;
    this.pcLiveLayout = pcLiveLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPcLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPcLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand. If attachToParent is true, parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_pc_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPcLiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID comes from cn.talrolor.justmi.R, while copy_tv and down_url_tv use com.dorredor.R. The
      // layout's view must carry that class's value.
      id = cn.talrolor.justmi.R.id.close_iv;
      ImageView closeIv = rootView.findViewById(cn.talrolor.justmi.R.id.close_iv);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = rootView.findViewById(R.id.copy_tv);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.down_url_tv;
      TextView downUrlTv = rootView.findViewById(R.id.down_url_tv);
      if (downUrlTv == null) {
        break missingId;
      }

      // This cast runs only after all lookups succeed. A root that is not a FrameLayout therefore
      // throws ClassCastException only when nothing is missing.
      FrameLayout pcLiveLayout = (FrameLayout) rootView;

      // rootView is passed twice, once as the root and once as pcLiveLayout.
      return new ViewPcLiveLayoutBinding((FrameLayout) rootView, closeIv, copyTv, downUrlTv, pcLiveLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
