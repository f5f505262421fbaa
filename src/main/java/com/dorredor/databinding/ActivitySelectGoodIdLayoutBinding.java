/*
 * Binds activity_select_good_id_layout, whose root is a RelativeLayout holding a LinearLayout
 * named commitTv, an ImageView, three TextViews and a RecyclerView. inflate builds the view tree
 * and passes it to bind, which looks up six ids from two R classes in order. A binding is created
 * only when every view is present, so its public fields are never null.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivitySelectGoodIdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Though named like a TextView, commitTv is a LinearLayout, and the view carrying commit_tv must
   * be one.
   */
  @NonNull
  public final LinearLayout commitTv;

  @NonNull
  public final ImageView figureIv;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView nameTv;

  /**
   * The list widget is an androidx RecyclerView; this binding sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeTv;

  private ActivitySelectGoodIdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commitTv, @NonNull ImageView figureIv, @NonNull TextView idTv,
      @NonNull TextView nameTv, @NonNull RecyclerView recyclerView, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.commitTv = commitTv;
    this.figureIv = figureIv;
    this.idTv = idTv;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGoodIdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root RelativeLayout gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGoodIdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the RelativeLayout itself; passing true would
    // make it return parent, and parent would be handed to bind instead.
    View root = inflater.inflate(R.layout.activity_select_good_id_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six views are required. figure_iv, id_tv and recyclerView come from cn.talrolor.justmi.R, the rest
   * from com.dorredor.R. Any absent one, checked in this order, aborts binding.
   */
  @NonNull
  public static ActivitySelectGoodIdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commit_tv;
      LinearLayout commitTv = rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.figure_iv;
      ImageView figureIv = rootView.findViewById(id);
      if (figureIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.id_tv;
      TextView idTv = rootView.findViewById(id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, which matches the lookup order above.
      return new ActivitySelectGoodIdLayoutBinding((RelativeLayout) rootView, commitTv, figureIv,
          idTv, nameTv, recyclerView, timeTv);
    }
    // For example, if only time_tv is missing, the five earlier lookups pass and id holds
    // time_tv's value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
