/*
 * Gives typed access to the fragment_self_introduction layout: a LinearLayout root with a
 * RecyclerView, an EditText and two TextViews. inflate builds the view tree and forwards its root
 * to bind, which can also be called on a tree made elsewhere. bind resolves each child by id and
 * passes them all to the private constructor. The resulting fields are final, so one binding
 * always points at the same views.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class FragmentSelfIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryListview;

  @NonNull
  public final EditText editSelfIntrodu;

  @NonNull
  public final TextView lengthCountTv;

  @NonNull
  public final TextView nextStepTv;

  private FragmentSelfIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryListview, @NonNull EditText editSelfIntrodu,
      @NonNull TextView lengthCountTv, @NonNull TextView nextStepTv) {
    this.rootView = rootView;
    this.categoryListview = categoryListview;
    this.editSelfIntrodu = editSelfIntrodu;
    this.lengthCountTv = lengthCountTv;
    this.nextStepTv = nextStepTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent rather than the new root. Passing false and
    // calling addView below keeps root as the view that bind receives.
    View root = inflater.inflate(R.layout.fragment_self_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, so when several views are missing only the first is
    // reported; category_listview is checked before edit_self_introdu, and so on.
    missingId: {
      id = R.id.category_listview;
      RecyclerView categoryListview = rootView.findViewById(id);
      if (categoryListview == null) {
        break missingId;
      }

      id = R.id.edit_self_introdu;
      EditText editSelfIntrodu = rootView.findViewById(id);
      if (editSelfIntrodu == null) {
        break missingId;
      }

      id = R.id.length_count_tv;
      TextView lengthCountTv = rootView.findViewById(id);
      if (lengthCountTv == null) {
        break missingId;
      }

      id = R.id.next_step_tv;
      TextView nextStepTv = rootView.findViewById(id);
      if (nextStepTv == null) {
        break missingId;
      }

      return new FragmentSelfIntroductionBinding((LinearLayout) rootView, categoryListview,
          editSelfIntrodu, lengthCountTv, nextStepTv);
    }
    // getResourceName turns the integer id back into its package:type/name form for the message;
    // for example, the message ends in id/next_step_tv when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
