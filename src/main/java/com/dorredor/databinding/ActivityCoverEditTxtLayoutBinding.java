/*
 * Inflates the activity_cover_edit_txt_layout resource and resolves seven child views into public
 * final fields, among them a KPSwitchRootLinearLayout, a KPSwitchPanelFrameLayout, a
 * CoverEditorTxtView and a RecyclerView. inflate always ends in bind, which walks the ids in field
 * order under the root. bind throws NullPointerException naming the first id with no view, so only
 * a full set yields an instance. The root is cast to LinearLayout and held apart from the
 * KPSwitchRootLinearLayout field.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.dorredor.R;
import com.dorredor.liveroom.push.view.activity.CoverEditorTxtView;

public final class ActivityCoverEditTxtLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field, constructor parameter and local variable all share the type's simple name. Java
   * tells them apart by context, so KPSwitchRootLinearLayout used as a type still resolves to the
   * imported class.
   */
  @NonNull
  public final KPSwitchRootLinearLayout KPSwitchRootLinearLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CoverEditorTxtView coverEditorTxtView;

  @NonNull
  public final KPSwitchPanelFrameLayout panelRootLayout;

  @NonNull
  public final ImageView saveIv;

  @NonNull
  public final RecyclerView textTemplateRecycleview;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Only bind calls this, after all seven lookups have succeeded, so every field is non-null.
   */
  private ActivityCoverEditTxtLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull KPSwitchRootLinearLayout KPSwitchRootLinearLayout, @NonNull ImageView closeIv,
      @NonNull CoverEditorTxtView coverEditorTxtView,
      @NonNull KPSwitchPanelFrameLayout panelRootLayout, @NonNull ImageView saveIv,
      @NonNull RecyclerView textTemplateRecycleview, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.KPSwitchRootLinearLayout = KPSwitchRootLinearLayout;
    this.closeIv = closeIv;
    this.coverEditorTxtView = coverEditorTxtView;
    this.panelRootLayout = panelRootLayout;
    this.saveIv = saveIv;
    this.textTemplateRecycleview = textTemplateRecycleview;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverEditTxtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverEditTxtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cover_edit_txt_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverEditTxtLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that the first missing view can be named.
    int id;
    missingId: {
      // findViewById also checks rootView itself, so this lookup would match the root if the root
      // carried this id.
      id = R.id.KPSwitchRootLinearLayout;
      KPSwitchRootLinearLayout KPSwitchRootLinearLayout = rootView.findViewById(R.id.KPSwitchRootLinearLayout);
      if (KPSwitchRootLinearLayout == null) {
        break missingId;
      }

      // This id is read from cn.talrolor.justmi.R, while its neighbours use com.dorredor.R. The view must
      // still lie at or under rootView.
      id = cn.talrolor.justmi.R.id.close_iv;
      ImageView closeIv = rootView.findViewById(cn.talrolor.justmi.R.id.close_iv);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.coverEditorTxtView;
      CoverEditorTxtView coverEditorTxtView = rootView.findViewById(R.id.coverEditorTxtView);
      if (coverEditorTxtView == null) {
        break missingId;
      }

      id = R.id.panel_root_layout;
      KPSwitchPanelFrameLayout panelRootLayout = rootView.findViewById(R.id.panel_root_layout);
      if (panelRootLayout == null) {
        break missingId;
      }

      id = R.id.save_iv;
      ImageView saveIv = rootView.findViewById(R.id.save_iv);
      if (saveIv == null) {
        break missingId;
      }

      id = R.id.text_template_recycleview;
      RecyclerView textTemplateRecycleview = rootView.findViewById(R.id.text_template_recycleview);
      if (textTemplateRecycleview == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      // All seven lookups have passed when control gets here, but the cast still fails with
      // ClassCastException for a root that is not a LinearLayout.
      return new ActivityCoverEditTxtLayoutBinding((LinearLayout) rootView,
          KPSwitchRootLinearLayout, closeIv, coverEditorTxtView, panelRootLayout, saveIv,
          textTemplateRecycleview, titleLayout);
    }
    // On failure, id holds the last value assigned. For example, if close_iv is absent, the name
    // comes from the cn.talrolor.justmi.R id, even though the layout comes from com.dorredor.R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
