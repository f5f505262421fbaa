/*
 * Gives typed access to a layout whose LinearLayout root holds an image view and a text view. The
 * inflate overloads build the view tree and hand it to bind, which requires both children to be
 * present and otherwise throws with the missing view's resource name.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.umeng.socialize.shareboard.SocializeImageView;

/**
 * Generated class from view com.dorredor:layout/socialize_share_menu_item.xml
 * <p>
 * Provides access to views within the layout using the assigned IDs (as field variables).
 */
public final class SocializeShareMenuItemBinding implements ViewBinding {
  /**
   * Field name: socialize_image_view
   * View type: SocializeImageView
   * View ID: R.id.socialize_image_view
   */
  @NonNull
  public final SocializeImageView socializeImageView;

  /**
   * Field name: socialize_text_view
   * View type: TextView
   * View ID: R.id.socialize_text_view
   */
  @NonNull
  public final TextView socializeTextView;

  /**
   * Declared after the public fields but still set first in the constructor; getRoot returns it as
   * a LinearLayout, which is why bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  private SocializeShareMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull SocializeImageView socializeImageView, @NonNull TextView socializeTextView) {
    this.rootView = rootView;
    this.socializeImageView = socializeImageView;
    this.socializeTextView = socializeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens below through addView,
    // which requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.socialize_share_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocializeShareMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // If socialize_image_view is missing, the break happens with id still set to it, so the text
    // view is never looked up and the error names the image view.
    missingId: {
      id = R.id.socialize_image_view;
      SocializeImageView socializeImageView = rootView.findViewById(R.id.socialize_image_view);
      if (socializeImageView == null) {
        break missingId;
      }

      id = R.id.socialize_text_view;
      TextView socializeTextView = rootView.findViewById(R.id.socialize_text_view);
      if (socializeTextView == null) {
        break missingId;
      }

      return new SocializeShareMenuItemBinding((LinearLayout) rootView, socializeImageView,
          socializeTextView);
    }
    // getResourceName turns the integer ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
