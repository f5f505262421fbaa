/*
 * Binds a layout whose RelativeLayout root contains eleven required descendants, among them an
 * EditText, several TextViews, two ImageViews and RelativeLayout containers. The inflate overloads
 * create the tree and delegate to bind. bind checks each ID in a fixed order and constructs the
 * holder only when every lookup returns a view. The root is exposed twice, through getRoot and
 * through the public field root, and both point at the same object. A missing view aborts binding
 * with a NullPointerException carrying the first absent ID's resource name.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

/**
 * Generated class from view com.dorredor:layout/umeng_socialize_share.xml
 * <p>
 * Provides access to views within the layout using the assigned IDs (as field variables).
 */
public final class UmengSocializeShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same RelativeLayout as the root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field name: root
   * View type: RelativeLayout
   * The layout's root view itself.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Field name: umeng_back
   * View type: RelativeLayout
   * View ID: R.id.umeng_back
   */
  @NonNull
  public final RelativeLayout umengBack;

  /**
   * Field name: umeng_del
   * View type: ImageView
   * View ID: R.id.umeng_del
   */
  @NonNull
  public final ImageView umengDel;

  /**
   * Field name: umeng_image_edge
   * View type: RelativeLayout
   * View ID: R.id.umeng_image_edge
   */
  @NonNull
  public final RelativeLayout umengImageEdge;

  /**
   * Field name: umeng_share_btn
   * View type: TextView
   * View ID: R.id.umeng_share_btn
   */
  @NonNull
  public final TextView umengShareBtn;

  /**
   * Field name: umeng_share_icon
   * View type: ImageView
   * View ID: R.id.umeng_share_icon
   */
  @NonNull
  public final ImageView umengShareIcon;

  /**
   * Field name: umeng_socialize_share_bottom_area
   * View type: RelativeLayout
   * View ID: R.id.umeng_socialize_share_bottom_area
   */
  @NonNull
  public final RelativeLayout umengSocializeShareBottomArea;

  /**
   * Field name: umeng_socialize_share_edittext
   * View type: EditText
   * View ID: R.id.umeng_socialize_share_edittext
   */
  @NonNull
  public final EditText umengSocializeShareEdittext;

  /**
   * Field name: umeng_socialize_share_titlebar
   * View type: RelativeLayout
   * View ID: R.id.umeng_socialize_share_titlebar
   */
  @NonNull
  public final RelativeLayout umengSocializeShareTitlebar;

  /**
   * Field name: umeng_socialize_share_word_num
   * View type: TextView
   * View ID: R.id.umeng_socialize_share_word_num
   */
  @NonNull
  public final TextView umengSocializeShareWordNum;

  /**
   * Field name: umeng_title
   * View type: TextView
   * View ID: R.id.umeng_title
   */
  @NonNull
  public final TextView umengTitle;

  /**
   * Field name: umeng_web_title
   * View type: TextView
   * View ID: R.id.umeng_web_title
   */
  @NonNull
  public final TextView umengWebTitle;

  /**
   * Takes the root twice, once as rootView and once as root, because the layout's root view also
   * appears as a field; bind passes the same object for both.
   */
  private UmengSocializeShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull RelativeLayout umengBack, @NonNull ImageView umengDel,
      @NonNull RelativeLayout umengImageEdge, @NonNull TextView umengShareBtn,
      @NonNull ImageView umengShareIcon, @NonNull RelativeLayout umengSocializeShareBottomArea,
      @NonNull EditText umengSocializeShareEdittext,
      @NonNull RelativeLayout umengSocializeShareTitlebar,
      @NonNull TextView umengSocializeShareWordNum, @NonNull TextView umengTitle,
      @NonNull TextView umengWebTitle) {
    this.rootView = rootView;
    this.root = root;
    this.umengBack = umengBack;
    this.umengDel = umengDel;
    this.umengImageEdge = umengImageEdge;
    this.umengShareBtn = umengShareBtn;
    this.umengShareIcon = umengShareIcon;
    this.umengSocializeShareBottomArea = umengSocializeShareBottomArea;
    this.umengSocializeShareEdittext = umengSocializeShareEdittext;
    this.umengSocializeShareTitlebar = umengSocializeShareTitlebar;
    this.umengSocializeShareWordNum = umengSocializeShareWordNum;
    this.umengTitle = umengTitle;
    this.umengWebTitle = umengWebTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's own layout_ attributes are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams; adding is left to addView so that bind runs on the
    // same root either way, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.umeng_socialize_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeShareBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; it is read only after a break, where it names the
    // view that was not found.
    int id;
    missingId: {
      // Unlike the other lookups this is a cast, not a search: the root needs no ID, and a root of
      // another type throws ClassCastException before any child is checked. It runs first, so root
      // is always set when the block returns.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.umeng_back;
      RelativeLayout umengBack = rootView.findViewById(R.id.umeng_back);
      if (umengBack == null) {
        break missingId;
      }

      id = R.id.umeng_del;
      ImageView umengDel = rootView.findViewById(R.id.umeng_del);
      if (umengDel == null) {
        break missingId;
      }

      id = R.id.umeng_image_edge;
      RelativeLayout umengImageEdge = rootView.findViewById(R.id.umeng_image_edge);
      if (umengImageEdge == null) {
        break missingId;
      }

      id = R.id.umeng_share_btn;
      TextView umengShareBtn = rootView.findViewById(R.id.umeng_share_btn);
      if (umengShareBtn == null) {
        break missingId;
      }

      id = R.id.umeng_share_icon;
      ImageView umengShareIcon = rootView.findViewById(R.id.umeng_share_icon);
      if (umengShareIcon == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_bottom_area;
      // Each view is searched for starting at rootView, so its nesting depth in the layout does
      // not matter; only the ID and the view type must match.
      RelativeLayout umengSocializeShareBottomArea = rootView.findViewById(R.id.umeng_socialize_share_bottom_area);
      if (umengSocializeShareBottomArea == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_edittext;
      // Typed as EditText, so the view with this ID must be an EditText or a subclass, otherwise
      // the assignment throws ClassCastException.
      EditText umengSocializeShareEdittext = rootView.findViewById(R.id.umeng_socialize_share_edittext);
      if (umengSocializeShareEdittext == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_titlebar;
      RelativeLayout umengSocializeShareTitlebar = rootView.findViewById(R.id.umeng_socialize_share_titlebar);
      if (umengSocializeShareTitlebar == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_word_num;
      TextView umengSocializeShareWordNum = rootView.findViewById(R.id.umeng_socialize_share_word_num);
      if (umengSocializeShareWordNum == null) {
        break missingId;
      }

      id = R.id.umeng_title;
      TextView umengTitle = rootView.findViewById(R.id.umeng_title);
      if (umengTitle == null) {
        break missingId;
      }

      // Final lookup; for example, with every view present except umeng_web_title, ten lookups
      // succeed, id ends as R.id.umeng_web_title and that name appears in the exception.
      id = R.id.umeng_web_title;
      TextView umengWebTitle = rootView.findViewById(R.id.umeng_web_title);
      if (umengWebTitle == null) {
        break missingId;
      }

      // The first argument repeats the cast already stored in root, so rootView and root refer to
      // one object.
      return new UmengSocializeShareBinding((RelativeLayout) rootView, root, umengBack, umengDel,
          umengImageEdge, umengShareBtn, umengShareIcon, umengSocializeShareBottomArea,
          umengSocializeShareEdittext, umengSocializeShareTitlebar, umengSocializeShareWordNum,
          umengTitle, umengWebTitle);
    }
    // getResourceName converts the int ID that failed into a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
