/*
 * Inflates or binds adapter_item_live_admin_layout, exposing its LinearLayout root plus one
 * ImageView and two TextViews looked up by id. inflate passes the fresh tree to bind, which
 * returns a binding only when all three ids resolve and otherwise throws naming the first missing
 * one.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterItemLiveAdminLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView figureIv;

  @NonNull
  public final TextView nickNameTv;

  /**
   * Reached only from bind, after each view was found.
   */
  private AdapterItemLiveAdminLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteTv, @NonNull ImageView figureIv, @NonNull TextView nickNameTv) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.figureIv = figureIv;
    this.nickNameTv = nickNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemLiveAdminLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemLiveAdminLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attachment, if asked for, happens just below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_live_admin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemLiveAdminLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This first lookup uses com.dorredor.R; if it is absent the exception reports delete_tv
      // before the other two are tried.
      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      // This id and the next come from cn.talrolor.justmi.R rather than com.dorredor.R. The views in the
      // tree must carry those ids to be found.
      id = cn.talrolor.justmi.R.id.figure_iv;
      ImageView figureIv = rootView.findViewById(id);
      if (figureIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      return new AdapterItemLiveAdminLayoutBinding((LinearLayout) rootView, deleteTv, figureIv,
          nickNameTv);
    }
    // getResourceName resolves the id through the root's Resources; an id those Resources cannot
    // name throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
