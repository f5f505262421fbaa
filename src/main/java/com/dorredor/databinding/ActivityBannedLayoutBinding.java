/*
 * Binds the activity_banned_layout layout to a RecyclerView, an empty-result LinearLayout and a
 * search EditText. bind finds each required view under the root by id and builds an instance only
 * if all are present; the inflate overloads produce the root from the layout and delegate to bind.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivityBannedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout resultEmpty;

  @NonNull
  public final EditText searchEditView;

  /**
   * Private; bind is the only caller, so the fields are never null.
   */
  private ActivityBannedLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull LinearLayout resultEmpty, @NonNull EditText searchEditView) {
    this.rootView = rootView;
    this.list = list;
    this.resultEmpty = resultEmpty;
    this.searchEditView = searchEditView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the root is added to parent afterwards only when requested, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_banned_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.list;
      // findViewById includes rootView itself in the search, so an id set on the root would also
      // match.
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.result_empty;
      LinearLayout resultEmpty = rootView.findViewById(id);
      if (resultEmpty == null) {
        break missingId;
      }

      id = R.id.search_edit_view;
      EditText searchEditView = rootView.findViewById(id);
      if (searchEditView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityBannedLayoutBinding((LinearLayout) rootView, list, resultEmpty,
          searchEditView);
    }
    // For a missing search_edit_view the message ends in ":id/search_edit_view", since
    // getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
