/*
 * Gives typed access to a share panel whose root LinearLayout holds six LinearLayout share
 * entries. Both inflate overloads end in bind, which looks up the six entries one by one and
 * throws on the first one the layout lacks, so a returned binding has all six set.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogShareHorizontalBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareCopyUrl;

  @NonNull
  public final LinearLayout shareFriendCircleBt;

  @NonNull
  public final LinearLayout shareQqBt;

  @NonNull
  public final LinearLayout shareQzoneBt;

  @NonNull
  public final LinearLayout shareSinaBt;

  @NonNull
  public final LinearLayout shareWxBt;

  private DialogShareHorizontalBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shareCopyUrl, @NonNull LinearLayout shareFriendCircleBt,
      @NonNull LinearLayout shareQqBt, @NonNull LinearLayout shareQzoneBt,
      @NonNull LinearLayout shareSinaBt, @NonNull LinearLayout shareWxBt) {
    this.rootView = rootView;
    this.shareCopyUrl = shareCopyUrl;
    this.shareFriendCircleBt = shareFriendCircleBt;
    this.shareQqBt = shareQqBt;
    this.shareQzoneBt = shareQzoneBt;
    this.shareSinaBt = shareSinaBt;
    this.shareWxBt = shareWxBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareHorizontalBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareHorizontalBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so the inflater returns the layout's own root, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_share_horizontal_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareHorizontalBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order, share_copy_url first and share_wx_bt last; id is
    // reassigned before each so a break leaves it pointing at the missing entry. If only
    // share_qzone_bt is absent, the first three succeed, id becomes R.id.share_qzone_bt and the
    // exception below names it.
    missingId: {
      id = R.id.share_copy_url;
      LinearLayout shareCopyUrl = rootView.findViewById(id);
      if (shareCopyUrl == null) {
        break missingId;
      }

      id = R.id.share_friend_circle_bt;
      LinearLayout shareFriendCircleBt = rootView.findViewById(id);
      if (shareFriendCircleBt == null) {
        break missingId;
      }

      id = R.id.share_qq_bt;
      LinearLayout shareQqBt = rootView.findViewById(id);
      if (shareQqBt == null) {
        break missingId;
      }

      id = R.id.share_qzone_bt;
      LinearLayout shareQzoneBt = rootView.findViewById(id);
      if (shareQzoneBt == null) {
        break missingId;
      }

      id = R.id.share_sina_bt;
      LinearLayout shareSinaBt = rootView.findViewById(id);
      if (shareSinaBt == null) {
        break missingId;
      }

      id = R.id.share_wx_bt;
      LinearLayout shareWxBt = rootView.findViewById(id);
      if (shareWxBt == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null; the root itself is cast to
      // LinearLayout without a check.
      return new DialogShareHorizontalBottomLayoutBinding((LinearLayout) rootView, shareCopyUrl,
          shareFriendCircleBt, shareQqBt, shareQzoneBt, shareSinaBt, shareWxBt);
    }
    // Converts the remembered id to its resource name; the thrown NullPointerException carries
    // that name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
