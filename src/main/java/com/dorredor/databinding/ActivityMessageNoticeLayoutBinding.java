/*
 * Binds the message-notice layout: a switch, a title text, and a RecyclerView inside a
 * SmartRefreshLayout. inflate loads R.layout.activity_message_notice_layout and hands the result
 * to bind. bind checks the four ids in order and builds the object only if all are present. The
 * ids come from two different R classes, so each must resolve to a view in this tree at run time.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public final class ActivityMessageNoticeLayoutBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts it unconditionally.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch allSwith;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView recyclerViewTitleTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private constructor; bind passes it only views it has already found.
   */
  private ActivityMessageNoticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Switch allSwith, @NonNull RecyclerView recyclerView,
      @NonNull TextView recyclerViewTitleTv, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.allSwith = allSwith;
    this.recyclerView = recyclerView;
    this.recyclerViewTitleTv = recyclerViewTitleTv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that LayoutInflater returns this layout's root and not the parent;
    // the attach is done below instead.
    View root = inflater.inflate(R.layout.activity_message_notice_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNoticeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.all_swith;
      // findViewById casts to Switch, so a different widget under all_swith throws
      // ClassCastException.
      Switch allSwith = rootView.findViewById(id);
      if (allSwith == null) {
        break missingId;
      }

      // This id and smartRefreshLayout's come from cn.talrolor.justmi.R. The other two come from
      // com.dorredor.R.
      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_title_tv;
      TextView recyclerViewTitleTv = rootView.findViewById(id);
      if (recyclerViewTitleTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.smartRefreshLayout;
      // The lookup casts to SmartRefreshLayout, so that class must be the one used in the layout
      // file.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Every id resolved.
      return new ActivityMessageNoticeLayoutBinding((LinearLayout) rootView, allSwith, recyclerView,
          recyclerViewTitleTv, smartRefreshLayout);
    }
    // id still holds the value that failed, so getResourceName yields that view's name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
