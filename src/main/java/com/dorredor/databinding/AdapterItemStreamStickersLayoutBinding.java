/*
 * Wraps the stream-sticker item so an adapter reaches its name, item image, download icon, cancel
 * text and circular progress views through typed fields. inflate builds the tree and calls bind,
 * which finds all six children under the root and constructs the object only when none is missing.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.veldelor.grab.views.CircleProgressBar;

public final class AdapterItemStreamStickersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final ImageView downloadIv;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView nameTv;

  /**
   * A CircleProgressBar from another package; bind casts the view under progressBar to that class,
   * so the layout must declare this type there.
   */
  @NonNull
  public final CircleProgressBar progressBar;

  /**
   * The FrameLayout found under progressBar_layout; it and progressBar are separate lookups, so
   * either being absent fails the bind.
   */
  @NonNull
  public final FrameLayout progressBarLayout;

  private AdapterItemStreamStickersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancleTv, @NonNull ImageView downloadIv, @NonNull ImageView itemIv,
      @NonNull TextView nameTv, @NonNull CircleProgressBar progressBar,
      @NonNull FrameLayout progressBarLayout) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.downloadIv = downloadIv;
    this.itemIv = itemIv;
    this.nameTv = nameTv;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStreamStickersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStreamStickersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this row's root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.adapter_item_stream_stickers_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStreamStickersLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: with cancle_tv present but download_iv absent, id holds R.id.download_iv at the
    // break and the message ends in id/download_iv; item_iv and the later views are not looked up.
    missingId: {
      id = R.id.cancle_tv;
      TextView cancleTv = (TextView) rootView.findViewById(id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.download_iv;
      ImageView downloadIv = (ImageView) rootView.findViewById(id);
      if (downloadIv == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = (ImageView) rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircleProgressBar progressBar = (CircleProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar_layout;
      FrameLayout progressBarLayout = (FrameLayout) rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must also be a LinearLayout or this
      // cast throws.
      return new AdapterItemStreamStickersLayoutBinding((LinearLayout) rootView, cancleTv,
          downloadIv, itemIv, nameTv, progressBar, progressBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
