/*
 * Binds popup_start_push_notifiles_layout, a LinearLayout root with a content TextView, an
 * ImageView and a title TextView, to typed fields. bind looks the three up in that order and takes
 * the image id from a different R class than the other two. It throws naming the first view it
 * cannot find.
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

public final class PopupStartPushNotifilesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView figureIv;

  @NonNull
  public final TextView titleTv;

  private PopupStartPushNotifilesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView figureIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.figureIv = figureIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStartPushNotifilesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStartPushNotifilesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the root itself; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_start_push_notifiles_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStartPushNotifilesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each search, so the throw below reports the id whose lookup
      // failed. If content_tv is found but figure_iv is not, the message names the figure_iv
      // resource and title_tv is never searched.
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // This id is read from cn.talrolor.justmi.R rather than com.dorredor.R. The lookup finds the view
      // only if that class holds the id used by the inflated layout; otherwise the view is
      // reported missing.
      id = cn.talrolor.justmi.R.id.figure_iv;
      ImageView figureIv = rootView.findViewById(id);
      if (figureIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a LinearLayout root.
      return new PopupStartPushNotifilesLayoutBinding((LinearLayout) rootView, contentTv, figureIv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
