/*
 * Wraps one inflated adapter_item_match_live_layout row: a LinearLayout root with two text views,
 * an SVGA animation view and an image view. Both inflate overloads inflate the resource and pass
 * the root to bind. bind looks up the four children in a fixed order and builds the holder only
 * when all of them are found. Callers then use the public final fields directly and getRoot() to
 * hand the row to a list or parent.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class AdapterItemMatchLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fansCountTv;

  /**
   * Typed as SVGAImageView, not as a text view, even though the name ends in Tv. Code that uses it
   * must call the animation view's API.
   */
  @NonNull
  public final SVGAImageView liveingStateTv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final ImageView userPhotoIv;

  /**
   * Only bind calls this, after all four lookups succeed, so none of the fields can be null.
   */
  private AdapterItemMatchLiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fansCountTv, @NonNull SVGAImageView liveingStateTv,
      @NonNull TextView nickNameTv, @NonNull ImageView userPhotoIv) {
    this.rootView = rootView;
    this.fansCountTv = fansCountTv;
    this.liveingStateTv = liveingStateTv;
    this.nickNameTv = nickNameTv;
    this.userPhotoIv = userPhotoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMatchLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMatchLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new row root. Attaching is done by hand only
    // when asked, so a RecyclerView adapter can pass its parent for layout params and leave
    // attaching to the RecyclerView.
    View root = inflater.inflate(R.layout.adapter_item_match_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMatchLiveLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order: fans_count_tv, liveing_state_tv, nick_name_tv,
    // user_photo_iv. For example, if only user_photo_iv is absent, the first three succeed, id
    // ends as R.id.user_photo_iv, and that id is the one reported.
    missingId: {
      // This id comes from cn.talrolor.justmi.R, not com.dorredor.R. The view in the layout must carry that
      // same id value.
      id = cn.talrolor.justmi.R.id.fans_count_tv;
      TextView fansCountTv = rootView.findViewById(id);
      if (fansCountTv == null) {
        break missingId;
      }

      id = R.id.liveing_state_tv;
      SVGAImageView liveingStateTv = rootView.findViewById(id);
      if (liveingStateTv == null) {
        break missingId;
      }

      // This id also comes from cn.talrolor.justmi.R.
      id = cn.talrolor.justmi.R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.user_photo_iv;
      ImageView userPhotoIv = rootView.findViewById(id);
      if (userPhotoIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a LinearLayout. This
      // happens even when every child id is present.
      return new AdapterItemMatchLiveLayoutBinding((LinearLayout) rootView, fansCountTv,
          liveingStateTv, nickNameTv, userPhotoIv);
    }
    // Reached only through a break, so this path never returns a binding. A missing view always
    // fails here, at bind time, instead of surfacing later as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
