/*
 * Gives typed access to the seven child views of the adapter_recommend_topic_item_view layout,
 * including a nested RecyclerView. The inflate overloads produce the row and pass it to bind,
 * which can also be called on a row inflated elsewhere. bind looks up each view by id in a fixed
 * order and either returns an instance with every field set or throws naming the first id missing.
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

@SuppressWarnings("all")
public final class AdapterRecommendTopicItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView is only found and stored here. Nothing in this class gives it an adapter or
   * layout manager, so the code using the binding has to.
   */
  @NonNull
  public final RecyclerView liveRoomListview;

  @NonNull
  public final TextView refreshChangeTv;

  @NonNull
  public final TextView topicContentTv;

  @NonNull
  public final ImageView topicDetailSkipArrow;

  @NonNull
  public final RelativeLayout topicLayout;

  @NonNull
  public final ImageView topicSignIc;

  @NonNull
  public final TextView topicTypeTv;

  private AdapterRecommendTopicItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView liveRoomListview, @NonNull TextView refreshChangeTv,
      @NonNull TextView topicContentTv, @NonNull ImageView topicDetailSkipArrow,
      @NonNull RelativeLayout topicLayout, @NonNull ImageView topicSignIc,
      @NonNull TextView topicTypeTv) {
    this.rootView = rootView;
    this.liveRoomListview = liveRoomListview;
    this.refreshChangeTv = refreshChangeTv;
    this.topicContentTv = topicContentTv;
    this.topicDetailSkipArrow = topicDetailSkipArrow;
    this.topicLayout = topicLayout;
    this.topicSignIc = topicSignIc;
    this.topicTypeTv = topicTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendTopicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendTopicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the returned view is the row itself. The flag is honoured
    // by the addView call below instead.
    View root = inflater.inflate(R.layout.adapter_recommend_topic_item_view, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendTopicItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned just before each lookup, a break leaves it at the failing view. A
    // layout lacking topic_layout, for example, ends with id equal to R.id.topic_layout, and
    // topic_sign_ic and topic_type_tv are not searched.
    missingId: {
      id = R.id.live_room_listview;
      RecyclerView liveRoomListview = rootView.findViewById(id);
      if (liveRoomListview == null) {
        break missingId;
      }

      id = R.id.refresh_change_tv;
      TextView refreshChangeTv = rootView.findViewById(id);
      if (refreshChangeTv == null) {
        break missingId;
      }

      id = R.id.topic_content_tv;
      TextView topicContentTv = rootView.findViewById(id);
      if (topicContentTv == null) {
        break missingId;
      }

      id = R.id.topic_detail_skip_arrow;
      ImageView topicDetailSkipArrow = rootView.findViewById(id);
      if (topicDetailSkipArrow == null) {
        break missingId;
      }

      id = R.id.topic_layout;
      RelativeLayout topicLayout = rootView.findViewById(id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.topic_sign_ic;
      ImageView topicSignIc = rootView.findViewById(id);
      if (topicSignIc == null) {
        break missingId;
      }

      id = R.id.topic_type_tv;
      TextView topicTypeTv = rootView.findViewById(id);
      if (topicTypeTv == null) {
        break missingId;
      }

      return new AdapterRecommendTopicItemViewBinding((LinearLayout) rootView, liveRoomListview,
          refreshChangeTv, topicContentTv, topicDetailSkipArrow, topicLayout, topicSignIc,
          topicTypeTv);
    }
    // The resource name replaces the bare integer in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
