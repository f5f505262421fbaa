package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

/**
 * Generated class from view com.dorredor:layout/ucrop_bottom_layout.xml
 * <p>
 * Provides access to views within the layout using the assigned IDs (as field variables).
 */
public final class UcropBottomLayoutBinding implements ViewBinding {
  /**
   * Field name: alpha_tv
   * View type: TextView
   * View ID: cn.talrolor.justmi.R.id.alpha_tv
   */
  @NonNull
  public final TextView alphaTv;

  /**
   * Field name: blur_tv
   * View type: TextView
   * View ID: R.id.blur_tv
   */
  @NonNull
  public final TextView blurTv;

  /**
   * Never null. bind() constructs the binding only after alpha_tv and blur_tv are both found.
   */
  @NonNull
  private final LinearLayout rootView;

  private UcropBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView alphaTv,
      @NonNull TextView blurTv) {
    this.rootView = rootView;
    this.alphaTv = alphaTv;
    this.blurTv = blurTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached, then added by hand when attachToParent is true. In that case parent must
   * not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static UcropBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucrop_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcropBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is read from cn.talrolor.justmi.R, unlike blur_tv, which uses com.dorredor.R. The layout's
      // view must carry that class's value to be found.
      id = cn.talrolor.justmi.R.id.alpha_tv;
      TextView alphaTv = rootView.findViewById(cn.talrolor.justmi.R.id.alpha_tv);
      if (alphaTv == null) {
        break missingId;
      }

      id = R.id.blur_tv;
      TextView blurTv = rootView.findViewById(R.id.blur_tv);
      if (blurTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UcropBottomLayoutBinding((LinearLayout) rootView, alphaTv, blurTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
