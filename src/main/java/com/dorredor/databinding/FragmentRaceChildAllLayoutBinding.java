/*
 * Wraps the views of layout fragment_race_child_all_layout so callers reach its text view,
 * drop-down, list and refresh container through typed fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each required
 * child by id in field order and calls the private constructor only after all are found, so every
 * public field of a returned instance is non-null. A layout lacking any of the four ids makes bind
 * throw rather than return a partial object, and getRoot gives back the same ConstraintLayout that
 * bind received.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.anthonyfdev.dropdownview.DropDownView;
import com.dorredor.R;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public final class FragmentRaceChildAllLayoutBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot; bind casts the root to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTodayTv;

  @NonNull
  public final DropDownView dropDownView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentRaceChildAllLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backTodayTv, @NonNull DropDownView dropDownView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.backTodayTv = backTodayTv;
    this.dropDownView = dropDownView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRaceChildAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied; use the three-argument form when a parent
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaceChildAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets the inflater still derive layout
    // params from parent, while bind always receives the layout's own root instead of the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_race_child_all_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRaceChildAllLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_today_tv;
      TextView backTodayTv = rootView.findViewById(id);
      if (backTodayTv == null) {
        break missingId;
      }

      id = R.id.drop_down_view;
      DropDownView dropDownView = rootView.findViewById(id);
      if (dropDownView == null) {
        break missingId;
      }

      // This id and the next come from cn.talrolor.justmi.R rather than com.dorredor.R, so the layout must
      // declare those ids.
      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException even when all four children are found.
      return new FragmentRaceChildAllLayoutBinding((ConstraintLayout) rootView, backTodayTv,
          dropDownView, recyclerView, smartRefreshLayout);
    }
    // Example: if back_today_tv is found but drop_down_view is not, id still holds
    // R.id.drop_down_view and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
