/*
 * Holds the four views of the layout_apply_anchor_step layout behind a ViewBinding. Either inflate
 * overload produces the root and calls bind, which resolves each id in turn and builds the
 * instance only if all four are found. The root must be a LinearLayout, because bind casts it
 * before calling the constructor.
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

import com.dorredor.R;

public final class LayoutApplyAnchorStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindPhoneTv;

  @NonNull
  public final View dividerStep2;

  @NonNull
  public final TextView selfIntroduction;

  @NonNull
  public final TextView setSelfInfo;

  private LayoutApplyAnchorStepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindPhoneTv, @NonNull View dividerStep2,
      @NonNull TextView selfIntroduction, @NonNull TextView setSelfInfo) {
    this.rootView = rootView;
    this.bindPhoneTv = bindPhoneTv;
    this.dividerStep2 = dividerStep2;
    this.selfIntroduction = selfIntroduction;
    this.setSelfInfo = setSelfInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyAnchorStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyAnchorStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_apply_anchor_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up bind_phone_tv, divider_step_2, self_introduction and set_self_info in that order. id
   * always holds the id being tried, so breaking out of the missingId block leaves the first
   * missing one for the error message.
   */
  @NonNull
  public static LayoutApplyAnchorStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bind_phone_tv;
      TextView bindPhoneTv = rootView.findViewById(id);
      if (bindPhoneTv == null) {
        break missingId;
      }

      id = R.id.divider_step_2;
      // dividerStep2 is typed as a plain View, so any view class with this id passes.
      View dividerStep2 = rootView.findViewById(id);
      if (dividerStep2 == null) {
        break missingId;
      }

      id = R.id.self_introduction;
      TextView selfIntroduction = rootView.findViewById(id);
      if (selfIntroduction == null) {
        break missingId;
      }

      id = R.id.set_self_info;
      TextView setSelfInfo = rootView.findViewById(id);
      if (setSelfInfo == null) {
        break missingId;
      }

      return new LayoutApplyAnchorStepBinding((LinearLayout) rootView, bindPhoneTv, dividerStep2,
          selfIntroduction, setSelfInfo);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // missing view. For example, a layout lacking only set_self_info reports that name after the
    // first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
