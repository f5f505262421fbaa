/*
 * Binds a layout whose RelativeLayout root has eight required descendants, including a WebView, a
 * CheckBox and several RelativeLayout containers. Callers either inflate it, optionally attaching
 * it to a parent, or pass an existing root to bind; both paths end in bind. bind resolves the
 * eight IDs one after another and builds the holder only when all succeed. Otherwise it throws a
 * NullPointerException naming the first ID it could not find. The fields are final and are set
 * once, in the constructor.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

/**
 * Generated class from view com.dorredor:layout/umeng_socialize_oauth_dialog.xml
 * <p>
 * Provides access to views within the layout using the assigned IDs (as field variables).
 */
public final class UmengSocializeOauthDialogBinding implements ViewBinding {
  /**
   * Same object as the inflated or supplied root, stored under its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field name: progress_bar_parent
   * View type: RelativeLayout
   * View ID: R.id.progress_bar_parent
   */
  @NonNull
  public final RelativeLayout progressBarParent;

  /**
   * Field name: umeng_back
   * View type: RelativeLayout
   * View ID: R.id.umeng_back
   */
  @NonNull
  public final RelativeLayout umengBack;

  /**
   * Field name: umeng_share_btn
   * View type: TextView
   * View ID: R.id.umeng_share_btn
   */
  @NonNull
  public final TextView umengShareBtn;

  /**
   * Field name: umeng_socialize_follow
   * View type: RelativeLayout
   * View ID: R.id.umeng_socialize_follow
   */
  @NonNull
  public final RelativeLayout umengSocializeFollow;

  /**
   * Field name: umeng_socialize_follow_check
   * View type: CheckBox
   * View ID: R.id.umeng_socialize_follow_check
   */
  @NonNull
  public final CheckBox umengSocializeFollowCheck;

  /**
   * Field name: umeng_socialize_titlebar
   * View type: RelativeLayout
   * View ID: R.id.umeng_socialize_titlebar
   */
  @NonNull
  public final RelativeLayout umengSocializeTitlebar;

  /**
   * Field name: umeng_title
   * View type: TextView
   * View ID: R.id.umeng_title
   */
  @NonNull
  public final TextView umengTitle;

  /**
   * Field name: webView
   * View type: WebView
   * View ID: R.id.webView
   */
  @NonNull
  public final WebView webView;

  /**
   * Reached only from bind, whose checks guarantee that none of these arguments is null.
   */
  private UmengSocializeOauthDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressBarParent, @NonNull RelativeLayout umengBack,
      @NonNull TextView umengShareBtn, @NonNull RelativeLayout umengSocializeFollow,
      @NonNull CheckBox umengSocializeFollowCheck,
      @NonNull RelativeLayout umengSocializeTitlebar, @NonNull TextView umengTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBarParent = progressBarParent;
    this.umengBack = umengBack;
    this.umengShareBtn = umengShareBtn;
    this.umengSocializeFollow = umengSocializeFollow;
    this.umengSocializeFollowCheck = umengSocializeFollowCheck;
    this.umengSocializeTitlebar = umengSocializeTitlebar;
    this.umengTitle = umengTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes are not turned into LayoutParams, and
    // the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is still used to build the root's
    // LayoutParams, and the addView below does the attaching, throwing if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.umeng_socialize_oauth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id pointing at that view, and since
    // success returns from inside the block, a break is the only way to reach the throw below.
    missingId: {
      id = R.id.progress_bar_parent;
      RelativeLayout progressBarParent = rootView.findViewById(R.id.progress_bar_parent);
      if (progressBarParent == null) {
        break missingId;
      }

      id = R.id.umeng_back;
      RelativeLayout umengBack = rootView.findViewById(R.id.umeng_back);
      if (umengBack == null) {
        break missingId;
      }

      id = R.id.umeng_share_btn;
      TextView umengShareBtn = rootView.findViewById(R.id.umeng_share_btn);
      if (umengShareBtn == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_follow;
      RelativeLayout umengSocializeFollow = rootView.findViewById(R.id.umeng_socialize_follow);
      if (umengSocializeFollow == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_follow_check;
      // The generic findViewById infers CheckBox here, so a view with this ID of another type
      // raises ClassCastException rather than the missing-view error.
      CheckBox umengSocializeFollowCheck = rootView.findViewById(R.id.umeng_socialize_follow_check);
      if (umengSocializeFollowCheck == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_titlebar;
      RelativeLayout umengSocializeTitlebar = rootView.findViewById(R.id.umeng_socialize_titlebar);
      if (umengSocializeTitlebar == null) {
        break missingId;
      }

      id = R.id.umeng_title;
      TextView umengTitle = rootView.findViewById(R.id.umeng_title);
      if (umengTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // The last check; for example, if only webView were absent, the seven earlier lookups
      // succeed and the exception names webView.
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException, after all lookups have passed.
      return new UmengSocializeOauthDialogBinding((RelativeLayout) rootView, progressBarParent,
          umengBack, umengShareBtn, umengSocializeFollow, umengSocializeFollowCheck,
          umengSocializeTitlebar, umengTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
