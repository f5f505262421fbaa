/*
 * Binds a live room card for the home list: a RelativeLayout root with a nested poster
 * RelativeLayout, four images and seven text views. The text views cover the anchor name, room
 * description, category, audience count and the one, two and three tops texts. inflate builds the
 * card from its layout and calls bind, which resolves all twelve children by ID in a fixed order
 * and only then calls the private constructor. If any lookup fails, bind throws with the resource
 * name of that ID, so every public field of a returned binding is non-null.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterItemHomeLiveroomS1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView anchorHeaderIv;

  @NonNull
  public final TextView anchorNameTv;

  /**
   * A container nested inside the root. It is looked up like the other children, so its ID must be
   * present for bind to succeed.
   */
  @NonNull
  public final RelativeLayout posterLayout;

  @NonNull
  public final TextView roomAudienceNum;

  @NonNull
  public final TextView roomDescTv;

  @NonNull
  public final TextView roomLiveCategoryTv;

  @NonNull
  public final TextView roomOneTopsTv;

  @NonNull
  public final ImageView roomPosterIv;

  @NonNull
  public final ImageView roomScreenshotIv;

  @NonNull
  public final ImageView roomTagIv;

  @NonNull
  public final TextView roomThreeTopsTv;

  @NonNull
  public final TextView roomTwoTopsTv;

  /**
   * Parameter order follows the alphabetical ID order used in bind. The call below must pass views
   * in this same order, because several adjacent parameters share a type and a swap would still
   * compile.
   */
  private AdapterItemHomeLiveroomS1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView anchorHeaderIv, @NonNull TextView anchorNameTv,
      @NonNull RelativeLayout posterLayout, @NonNull TextView roomAudienceNum,
      @NonNull TextView roomDescTv, @NonNull TextView roomLiveCategoryTv,
      @NonNull TextView roomOneTopsTv, @NonNull ImageView roomPosterIv,
      @NonNull ImageView roomScreenshotIv, @NonNull ImageView roomTagIv,
      @NonNull TextView roomThreeTopsTv, @NonNull TextView roomTwoTopsTv) {
    this.rootView = rootView;
    this.anchorHeaderIv = anchorHeaderIv;
    this.anchorNameTv = anchorNameTv;
    this.posterLayout = posterLayout;
    this.roomAudienceNum = roomAudienceNum;
    this.roomDescTv = roomDescTv;
    this.roomLiveCategoryTv = roomLiveCategoryTv;
    this.roomOneTopsTv = roomOneTopsTv;
    this.roomPosterIv = roomPosterIv;
    this.roomScreenshotIv = roomScreenshotIv;
    this.roomTagIv = roomTagIv;
    this.roomThreeTopsTv = roomThreeTopsTv;
    this.roomTwoTopsTv = roomTwoTopsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemHomeLiveroomS1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemHomeLiveroomS1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. When attachToParent is true the view
    // is added by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_item_home_liveroom_s1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemHomeLiveroomS1Binding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // Twelve lookups run in sequence. If room_tag_iv were absent, the first nine succeed, id
    // becomes R.id.room_tag_iv, and the break skips the last two lookups and the constructor.
    missingId: {
      id = R.id.anchor_header_iv;
      ImageView anchorHeaderIv = rootView.findViewById(id);
      if (anchorHeaderIv == null) {
        break missingId;
      }

      id = R.id.anchor_name_tv;
      TextView anchorNameTv = rootView.findViewById(id);
      if (anchorNameTv == null) {
        break missingId;
      }

      id = R.id.poster_layout;
      // findViewById casts to the declared type, so a view with this ID that is not a
      // RelativeLayout throws ClassCastException instead of breaking out.
      RelativeLayout posterLayout = rootView.findViewById(id);
      if (posterLayout == null) {
        break missingId;
      }

      id = R.id.room_audience_num;
      TextView roomAudienceNum = rootView.findViewById(id);
      if (roomAudienceNum == null) {
        break missingId;
      }

      id = R.id.room_desc_tv;
      TextView roomDescTv = rootView.findViewById(id);
      if (roomDescTv == null) {
        break missingId;
      }

      id = R.id.room_live_category_tv;
      TextView roomLiveCategoryTv = rootView.findViewById(id);
      if (roomLiveCategoryTv == null) {
        break missingId;
      }

      id = R.id.room_one_tops_tv;
      TextView roomOneTopsTv = rootView.findViewById(id);
      if (roomOneTopsTv == null) {
        break missingId;
      }

      id = R.id.room_poster_iv;
      ImageView roomPosterIv = rootView.findViewById(id);
      if (roomPosterIv == null) {
        break missingId;
      }

      id = R.id.room_screenshot_iv;
      ImageView roomScreenshotIv = rootView.findViewById(id);
      if (roomScreenshotIv == null) {
        break missingId;
      }

      id = R.id.room_tag_iv;
      ImageView roomTagIv = rootView.findViewById(id);
      if (roomTagIv == null) {
        break missingId;
      }

      id = R.id.room_three_tops_tv;
      TextView roomThreeTopsTv = rootView.findViewById(id);
      if (roomThreeTopsTv == null) {
        break missingId;
      }

      id = R.id.room_two_tops_tv;
      TextView roomTwoTopsTv = rootView.findViewById(id);
      if (roomTwoTopsTv == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; all twelve locals are non-null at this point.
      return new AdapterItemHomeLiveroomS1Binding((RelativeLayout) rootView, anchorHeaderIv,
          anchorNameTv, posterLayout, roomAudienceNum, roomDescTv, roomLiveCategoryTv,
          roomOneTopsTv, roomPosterIv, roomScreenshotIv, roomTagIv, roomThreeTopsTv, roomTwoTopsTv);
    }
    // Reachable only by a break, with id holding the first ID that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
