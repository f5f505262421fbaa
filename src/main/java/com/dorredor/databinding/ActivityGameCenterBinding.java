/*
 * Keeps typed references to the views of the activity_game_center layout. Either inflate overload
 * builds the view tree from that layout and hands its root to bind. bind finds the enter text, the
 * DiscreteScrollView and the RecyclerView by id and stores them in final fields. If any id is
 * missing, bind throws a NullPointerException naming it, so a returned binding has every field
 * set.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class ActivityGameCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enterTv;

  @NonNull
  public final DiscreteScrollView gameList;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityGameCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView enterTv,
      @NonNull DiscreteScrollView gameList, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.enterTv = enterTv;
    this.gameList = gameList;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while still
    // returning the layout's own root, which bind needs. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_game_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameCenterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.enter_tv;
      TextView enterTv = rootView.findViewById(id);
      if (enterTv == null) {
        break missingId;
      }

      id = R.id.game_list;
      DiscreteScrollView gameList = rootView.findViewById(id);
      if (gameList == null) {
        break missingId;
      }

      // Unlike enter_tv and game_list, this id comes from cn.talrolor.justmi.R, so the layout must
      // use that recyclerView id.
      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityGameCenterBinding((LinearLayout) rootView, enterTv, gameList,
          recyclerView);
    }
    // getResourceName turns the int in id into its package:type/entry name, so the message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
