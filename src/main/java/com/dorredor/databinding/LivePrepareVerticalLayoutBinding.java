/*
 * Binds the live_prepare_vertical_layout layout, a RelativeLayout root holding poster, category,
 * share and start-live controls, to twenty public view fields. Both inflate overloads build the
 * tree and pass it to bind, which resolves twenty children strictly in field order through one
 * labelled block. Each lookup first stores its id, so the first null result breaks out and the
 * shared tail reports that id by resource name. No binding is returned unless all twenty children
 * are found, and the root itself is only cast, not looked up.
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
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class LivePrepareVerticalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * addHPosterBt and addVPosterBt are separate ImageViews, from add_h_poster_bt and
   * add_v_poster_bt, and each has a matching close view further down.
   */
  @NonNull
  public final ImageView addHPosterBt;

  @NonNull
  public final ImageView addVPosterBt;

  /**
   * This is the only LinearLayout child bound here, and bind casts bottom_to_live_layout to it.
   */
  @NonNull
  public final LinearLayout bottomToLiveLayout;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView hPosterCloseIv;

  /**
   * liveBeautyBt, liveRoomLabelSet and liveSwitchCameraBt are typed as TextView, not ImageView, to
   * match the casts in bind. Changing a widget type in the layout means changing the field, the
   * constructor and the cast together.
   */
  @NonNull
  public final TextView liveBeautyBt;

  @NonNull
  public final TextView liveRoomLabelSet;

  @NonNull
  public final TextView liveSwitchCameraBt;

  @NonNull
  public final ImageView oritationSettingBt;

  @NonNull
  public final ImageView roomNotice;

  /**
   * This field is typed as TextView, as bind's cast of select_category_arrow requires.
   */
  @NonNull
  public final TextView selectCategoryArrow;

  /**
   * shareFriendCircleBt through shareWxBt are five ImageViews that bind looks up one after
   * another.
   */
  @NonNull
  public final ImageView shareFriendCircleBt;

  @NonNull
  public final ImageView shareQqBt;

  @NonNull
  public final ImageView shareQzoneBt;

  @NonNull
  public final ImageView shareSinaBt;

  @NonNull
  public final ImageView shareWxBt;

  @NonNull
  public final TextView startLiveBt;

  @NonNull
  public final TextView topicTextList;

  @NonNull
  public final ImageView vPosterCloseIv;

  /**
   * The arguments follow field order, which is the same order bind resolves them in. Adding a view
   * means updating the field, this signature and the call in bind together.
   */
  private LivePrepareVerticalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addHPosterBt, @NonNull ImageView addVPosterBt,
      @NonNull LinearLayout bottomToLiveLayout, @NonNull TextView categoryTitle,
      @NonNull ImageView closeIv, @NonNull ImageView hPosterCloseIv, @NonNull TextView liveBeautyBt,
      @NonNull TextView liveRoomLabelSet, @NonNull TextView liveSwitchCameraBt,
      @NonNull ImageView oritationSettingBt, @NonNull ImageView roomNotice,
      @NonNull TextView selectCategoryArrow, @NonNull ImageView shareFriendCircleBt,
      @NonNull ImageView shareQqBt, @NonNull ImageView shareQzoneBt,
      @NonNull ImageView shareSinaBt, @NonNull ImageView shareWxBt, @NonNull TextView startLiveBt,
      @NonNull TextView topicTextList, @NonNull ImageView vPosterCloseIv) {
    this.rootView = rootView;
    this.addHPosterBt = addHPosterBt;
    this.addVPosterBt = addVPosterBt;
    this.bottomToLiveLayout = bottomToLiveLayout;
    this.categoryTitle = categoryTitle;
    this.closeIv = closeIv;
    this.hPosterCloseIv = hPosterCloseIv;
    this.liveBeautyBt = liveBeautyBt;
    this.liveRoomLabelSet = liveRoomLabelSet;
    this.liveSwitchCameraBt = liveSwitchCameraBt;
    this.oritationSettingBt = oritationSettingBt;
    this.roomNotice = roomNotice;
    this.selectCategoryArrow = selectCategoryArrow;
    this.shareFriendCircleBt = shareFriendCircleBt;
    this.shareQqBt = shareQqBt;
    this.shareQzoneBt = shareQzoneBt;
    this.shareSinaBt = shareSinaBt;
    this.shareWxBt = shareWxBt;
    this.startLiveBt = startLiveBt;
    this.topicTextList = topicTextList;
    this.vPosterCloseIv = vPosterCloseIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePrepareVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePrepareVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the binding can be built first. When
    // attachToParent is true, addView attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.live_prepare_vertical_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePrepareVerticalLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, and it is read only after a break, where it names
    // the missing view.
    int id;
    missingId: {
      // For example, if add_h_poster_bt and add_v_poster_bt resolve but bottom_to_live_layout does
      // not, the third break fires with id equal to R.id.bottom_to_live_layout, and the remaining
      // seventeen lookups never run.
      id = R.id.add_h_poster_bt;
      ImageView addHPosterBt = (ImageView) rootView.findViewById(id);
      if (addHPosterBt == null) {
        break missingId;
      }

      id = R.id.add_v_poster_bt;
      ImageView addVPosterBt = (ImageView) rootView.findViewById(id);
      if (addVPosterBt == null) {
        break missingId;
      }

      id = R.id.bottom_to_live_layout;
      LinearLayout bottomToLiveLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomToLiveLayout == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = (TextView) rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      // close_iv is read from cn.talrolor.justmi.R, while every other id in this layout comes from
      // com.dorredor.R.
      id = cn.talrolor.justmi.R.id.close_iv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      // The poster close views are resolved apart from their add buttons: h_poster_close_iv comes
      // sixth and v_poster_close_iv comes last.
      id = R.id.h_poster_close_iv;
      ImageView hPosterCloseIv = (ImageView) rootView.findViewById(id);
      if (hPosterCloseIv == null) {
        break missingId;
      }

      id = R.id.live_beauty_bt;
      TextView liveBeautyBt = (TextView) rootView.findViewById(id);
      if (liveBeautyBt == null) {
        break missingId;
      }

      id = R.id.live_room_label_set;
      TextView liveRoomLabelSet = (TextView) rootView.findViewById(id);
      if (liveRoomLabelSet == null) {
        break missingId;
      }

      id = R.id.live_switch_camera_bt;
      TextView liveSwitchCameraBt = (TextView) rootView.findViewById(id);
      if (liveSwitchCameraBt == null) {
        break missingId;
      }

      // oritation_setting_bt resolves to an ImageView, and this id must match the layout's id
      // exactly, or the lookup returns null and bind throws.
      id = R.id.oritation_setting_bt;
      ImageView oritationSettingBt = (ImageView) rootView.findViewById(id);
      if (oritationSettingBt == null) {
        break missingId;
      }

      id = R.id.room_notice;
      ImageView roomNotice = (ImageView) rootView.findViewById(id);
      if (roomNotice == null) {
        break missingId;
      }

      id = R.id.select_category_arrow;
      TextView selectCategoryArrow = (TextView) rootView.findViewById(id);
      if (selectCategoryArrow == null) {
        break missingId;
      }

      id = R.id.share_friend_circle_bt;
      ImageView shareFriendCircleBt = (ImageView) rootView.findViewById(id);
      if (shareFriendCircleBt == null) {
        break missingId;
      }

      id = R.id.share_qq_bt;
      ImageView shareQqBt = (ImageView) rootView.findViewById(id);
      if (shareQqBt == null) {
        break missingId;
      }

      id = R.id.share_qzone_bt;
      ImageView shareQzoneBt = (ImageView) rootView.findViewById(id);
      if (shareQzoneBt == null) {
        break missingId;
      }

      id = R.id.share_sina_bt;
      ImageView shareSinaBt = (ImageView) rootView.findViewById(id);
      if (shareSinaBt == null) {
        break missingId;
      }

      id = R.id.share_wx_bt;
      ImageView shareWxBt = (ImageView) rootView.findViewById(id);
      if (shareWxBt == null) {
        break missingId;
      }

      id = R.id.start_live_bt;
      TextView startLiveBt = (TextView) rootView.findViewById(id);
      if (startLiveBt == null) {
        break missingId;
      }

      id = R.id.topic_text_list;
      TextView topicTextList = (TextView) rootView.findViewById(id);
      if (topicTextList == null) {
        break missingId;
      }

      id = R.id.v_poster_close_iv;
      ImageView vPosterCloseIv = (ImageView) rootView.findViewById(id);
      if (vPosterCloseIv == null) {
        break missingId;
      }

      // This is reached only when all twenty lookups succeed. The root is cast to RelativeLayout
      // here, so a different root type fails with ClassCastException even though every child was
      // found.
      return new LivePrepareVerticalLayoutBinding((RelativeLayout) rootView, addHPosterBt,
          addVPosterBt, bottomToLiveLayout, categoryTitle, closeIv, hPosterCloseIv, liveBeautyBt,
          liveRoomLabelSet, liveSwitchCameraBt, oritationSettingBt, roomNotice, selectCategoryArrow,
          shareFriendCircleBt, shareQqBt, shareQzoneBt, shareSinaBt, shareWxBt, startLiveBt,
          topicTextList, vPosterCloseIv);
    }
    // This is the shared failure path for every break, and getResourceName turns the stored id
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
