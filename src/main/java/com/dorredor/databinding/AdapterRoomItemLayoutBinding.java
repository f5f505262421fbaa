/*
 * Gives typed access to the five child views of the adapter_room_item_layout layout, whose root is
 * a CardView. The inflate overloads build the row and hand it to bind. bind resolves each view by
 * id in a fixed order and either returns an instance with every field non-null or throws naming
 * the first id it could not find.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

@SuppressWarnings("all")
public final class AdapterRoomItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the row view to CardView, so the layout root must be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView forbidSetting;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView recentlyLiveTime;

  @NonNull
  public final ImageView userPhotoIv;

  private AdapterRoomItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView exit,
      @NonNull TextView forbidSetting, @NonNull TextView nickName,
      @NonNull TextView recentlyLiveTime, @NonNull ImageView userPhotoIv) {
    this.rootView = rootView;
    this.exit = exit;
    this.forbidSetting = forbidSetting;
    this.nickName = nickName;
    this.recentlyLiveTime = recentlyLiveTime;
    this.userPhotoIv = userPhotoIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. With attachToRoot false the inflater returns
    // the row itself, which is what bind expects.
    View root = inflater.inflate(R.layout.adapter_room_item_layout, parent, false);
    // Passing true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the first lookup that returned null. With nick_name missing,
    // recently_live_time and user_photo_iv are skipped and the message names nick_name.
    missingId: {
      id = R.id.exit;
      TextView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.forbid_setting;
      TextView forbidSetting = rootView.findViewById(id);
      if (forbidSetting == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.recently_live_time;
      TextView recentlyLiveTime = rootView.findViewById(id);
      if (recentlyLiveTime == null) {
        break missingId;
      }

      id = R.id.user_photo_iv;
      ImageView userPhotoIv = rootView.findViewById(id);
      if (userPhotoIv == null) {
        break missingId;
      }

      return new AdapterRoomItemLayoutBinding((CardView) rootView, exit, forbidSetting, nickName,
          recentlyLiveTime, userPhotoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
