/*
 * Maps the activity_user_info_layout resource, with a LinearLayout root, onto typed public fields.
 * Both inflate overloads create the tree and pass its root to bind. bind looks up each required
 * child by an id from com.dorredor.R, stops at the first one not found and throws a
 * NullPointerException carrying its resource name; otherwise it hands all the views to the private
 * constructor. Most fields come in groups that share a name stem, made of a TextView value, a
 * RelativeLayout area and an ImageView arrow, and a few views break that pattern.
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

public final class ActivityUserInfoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; bind obtains it by casting the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindPhone;

  @NonNull
  public final RelativeLayout bindPhoneArea;

  @NonNull
  public final TextView bindQq;

  @NonNull
  public final RelativeLayout bindQqArea;

  @NonNull
  public final ImageView bindQqArrow;

  @NonNull
  public final TextView bindSina;

  @NonNull
  public final RelativeLayout bindSinaArea;

  @NonNull
  public final ImageView bindSinaArrow;

  @NonNull
  public final TextView bindWechat;

  @NonNull
  public final RelativeLayout bindWechatArea;

  @NonNull
  public final ImageView bindWxArrow;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final RelativeLayout birthdayArea;

  @NonNull
  public final ImageView birthdayArrow;

  /**
   * No TextView or area field shares this stem; bind looks it up as head_photo, between
   * birthday_arrow and nick.
   */
  @NonNull
  public final ImageView headPhoto;

  @NonNull
  public final TextView nick;

  @NonNull
  public final RelativeLayout nickArea;

  @NonNull
  public final ImageView nickArrow;

  @NonNull
  public final TextView password;

  @NonNull
  public final RelativeLayout passwordArea;

  @NonNull
  public final ImageView passwordArrow;

  /**
   * Its stem differs from bindPhone and bindPhoneArea, so bind checks phone_arrow late, after
   * password_arrow, rather than next to the bind_phone ids.
   */
  @NonNull
  public final ImageView phoneArrow;

  @NonNull
  public final RelativeLayout photoArea;

  @NonNull
  public final ImageView photoArrow;

  @NonNull
  public final TextView sex;

  @NonNull
  public final RelativeLayout sexArea;

  @NonNull
  public final ImageView sexArrow;

  @NonNull
  public final TextView uid;

  @NonNull
  public final ImageView uidArrow;

  /**
   * A TextView rather than an ImageView, and the uid stem has no RelativeLayout area field.
   */
  @NonNull
  public final TextView uidCopy;

  /**
   * Private and unchecked; bind calls it only after every lookup has returned a non-null view,
   * which is what makes each field's NonNull annotation hold.
   */
  private ActivityUserInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bindPhone,
      @NonNull RelativeLayout bindPhoneArea, @NonNull TextView bindQq,
      @NonNull RelativeLayout bindQqArea, @NonNull ImageView bindQqArrow,
      @NonNull TextView bindSina, @NonNull RelativeLayout bindSinaArea,
      @NonNull ImageView bindSinaArrow, @NonNull TextView bindWechat,
      @NonNull RelativeLayout bindWechatArea, @NonNull ImageView bindWxArrow,
      @NonNull TextView birthday, @NonNull RelativeLayout birthdayArea,
      @NonNull ImageView birthdayArrow, @NonNull ImageView headPhoto, @NonNull TextView nick,
      @NonNull RelativeLayout nickArea, @NonNull ImageView nickArrow, @NonNull TextView password,
      @NonNull RelativeLayout passwordArea, @NonNull ImageView passwordArrow,
      @NonNull ImageView phoneArrow, @NonNull RelativeLayout photoArea,
      @NonNull ImageView photoArrow, @NonNull TextView sex, @NonNull RelativeLayout sexArea,
      @NonNull ImageView sexArrow, @NonNull TextView uid, @NonNull ImageView uidArrow,
      @NonNull TextView uidCopy) {
    this.rootView = rootView;
    this.bindPhone = bindPhone;
    this.bindPhoneArea = bindPhoneArea;
    this.bindQq = bindQq;
    this.bindQqArea = bindQqArea;
    this.bindQqArrow = bindQqArrow;
    this.bindSina = bindSina;
    this.bindSinaArea = bindSinaArea;
    this.bindSinaArrow = bindSinaArrow;
    this.bindWechat = bindWechat;
    this.bindWechatArea = bindWechatArea;
    this.bindWxArrow = bindWxArrow;
    this.birthday = birthday;
    this.birthdayArea = birthdayArea;
    this.birthdayArrow = birthdayArrow;
    this.headPhoto = headPhoto;
    this.nick = nick;
    this.nickArea = nickArea;
    this.nickArrow = nickArrow;
    this.password = password;
    this.passwordArea = passwordArea;
    this.passwordArrow = passwordArrow;
    this.phoneArrow = phoneArrow;
    this.photoArea = photoArea;
    this.photoArrow = photoArrow;
    this.sex = sex;
    this.sexArea = sexArea;
    this.sexArrow = sexArrow;
    this.uid = uid;
    this.uidArrow = uidArrow;
    this.uidCopy = uidCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout attributes get no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching stays false so inflate returns the
    // layout root itself, which is the view bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_user_info_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of their id names, not in the order of the field groups,
      // and each must succeed before the next one runs.
      id = R.id.bind_phone;
      // findViewById searches rootView and its descendants. A view with this id but another class
      // throws ClassCastException at the assignment instead of breaking out of the block.
      TextView bindPhone = rootView.findViewById(id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.bind_phone_area;
      RelativeLayout bindPhoneArea = rootView.findViewById(id);
      if (bindPhoneArea == null) {
        break missingId;
      }

      id = R.id.bind_qq;
      TextView bindQq = rootView.findViewById(id);
      if (bindQq == null) {
        break missingId;
      }

      id = R.id.bind_qq_area;
      RelativeLayout bindQqArea = rootView.findViewById(id);
      if (bindQqArea == null) {
        break missingId;
      }

      id = R.id.bind_qq_arrow;
      ImageView bindQqArrow = rootView.findViewById(id);
      if (bindQqArrow == null) {
        break missingId;
      }

      id = R.id.bind_sina;
      TextView bindSina = rootView.findViewById(id);
      if (bindSina == null) {
        break missingId;
      }

      id = R.id.bind_sina_area;
      RelativeLayout bindSinaArea = rootView.findViewById(id);
      if (bindSinaArea == null) {
        break missingId;
      }

      id = R.id.bind_sina_arrow;
      ImageView bindSinaArrow = rootView.findViewById(id);
      if (bindSinaArrow == null) {
        break missingId;
      }

      id = R.id.bind_wechat;
      TextView bindWechat = rootView.findViewById(id);
      if (bindWechat == null) {
        break missingId;
      }

      id = R.id.bind_wechat_area;
      RelativeLayout bindWechatArea = rootView.findViewById(id);
      if (bindWechatArea == null) {
        break missingId;
      }

      id = R.id.bind_wx_arrow;
      ImageView bindWxArrow = rootView.findViewById(id);
      if (bindWxArrow == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_area;
      RelativeLayout birthdayArea = rootView.findViewById(id);
      if (birthdayArea == null) {
        break missingId;
      }

      id = R.id.birthday_arrow;
      ImageView birthdayArrow = rootView.findViewById(id);
      if (birthdayArrow == null) {
        break missingId;
      }

      id = R.id.head_photo;
      ImageView headPhoto = rootView.findViewById(id);
      if (headPhoto == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = rootView.findViewById(id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.nick_area;
      RelativeLayout nickArea = rootView.findViewById(id);
      if (nickArea == null) {
        break missingId;
      }

      id = R.id.nick_arrow;
      ImageView nickArrow = rootView.findViewById(id);
      if (nickArrow == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_area;
      RelativeLayout passwordArea = rootView.findViewById(id);
      if (passwordArea == null) {
        break missingId;
      }

      id = R.id.password_arrow;
      ImageView passwordArrow = rootView.findViewById(id);
      if (passwordArrow == null) {
        break missingId;
      }

      // Example of the ordering: if phone_arrow is absent, the bind_, birthday, head_photo, nick
      // and password lookups have already passed, and the photo, sex and uid views are never
      // searched for.
      id = R.id.phone_arrow;
      ImageView phoneArrow = rootView.findViewById(id);
      if (phoneArrow == null) {
        break missingId;
      }

      id = R.id.photo_area;
      RelativeLayout photoArea = rootView.findViewById(id);
      if (photoArea == null) {
        break missingId;
      }

      id = R.id.photo_arrow;
      ImageView photoArrow = rootView.findViewById(id);
      if (photoArrow == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sex_area;
      RelativeLayout sexArea = rootView.findViewById(id);
      if (sexArea == null) {
        break missingId;
      }

      id = R.id.sex_arrow;
      ImageView sexArrow = rootView.findViewById(id);
      if (sexArrow == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = rootView.findViewById(id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.uid_arrow;
      ImageView uidArrow = rootView.findViewById(id);
      if (uidArrow == null) {
        break missingId;
      }

      id = R.id.uid_copy;
      TextView uidCopy = rootView.findViewById(id);
      if (uidCopy == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be the LinearLayout root itself; a child view or
      // another root type fails here with ClassCastException.
      return new ActivityUserInfoLayoutBinding((LinearLayout) rootView, bindPhone, bindPhoneArea,
          bindQq, bindQqArea, bindQqArrow, bindSina, bindSinaArea, bindSinaArrow, bindWechat,
          bindWechatArea, bindWxArrow, birthday, birthdayArea, birthdayArrow, headPhoto, nick,
          nickArea, nickArrow, password, passwordArea, passwordArrow, phoneArrow, photoArea,
          photoArrow, sex, sexArea, sexArrow, uid, uidArrow, uidCopy);
    }
    // id still holds the value of the failing lookup, which getResourceName turns into the full
    // name shown in the message. For example, if uid_copy is the only view missing, the message
    // names R.id.uid_copy after every other lookup has passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
