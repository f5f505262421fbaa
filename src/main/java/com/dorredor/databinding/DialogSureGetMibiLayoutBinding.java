/*
 * Gives typed access to a confirmation dialog rooted in a LinearLayout with three ImageViews and
 * one content text. inflate passes the detached root to bind, which finds the four children by id
 * and throws on the first missing one, so no binding is built with a null field.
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

public final class DialogSureGetMibiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancleIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView iknowIv;

  @NonNull
  public final ImageView okIv;

  private DialogSureGetMibiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancleIv, @NonNull TextView contentTv, @NonNull ImageView iknowIv,
      @NonNull ImageView okIv) {
    this.rootView = rootView;
    this.cancleIv = cancleIv;
    this.contentTv = contentTv;
    this.iknowIv = iknowIv;
    this.okIv = okIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSureGetMibiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureGetMibiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sure_get_mibi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureGetMibiLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are tried in field order; id is overwritten before each lookup, so the error path
      // reports exactly the view not found, for example R.id.iknow_iv when the first two exist but
      // that one does not.
      id = R.id.cancle_iv;
      ImageView cancleIv = rootView.findViewById(id);
      if (cancleIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.iknow_iv;
      ImageView iknowIv = rootView.findViewById(id);
      if (iknowIv == null) {
        break missingId;
      }

      id = R.id.ok_iv;
      ImageView okIv = rootView.findViewById(id);
      if (okIv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new DialogSureGetMibiLayoutBinding((LinearLayout) rootView, cancleIv, contentTv,
          iknowIv, okIv);
    }
    // The failing id is turned into its resource name and appended to a fixed prefix in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
