/*
 * Holds direct references to the views of the activity_noble_layout layout so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up six child views by id and throws on the first one it cannot find; otherwise it
 * builds an instance whose fields stay fixed for its lifetime. getRoot returns the LinearLayout
 * that was passed to bind.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind because the constructor is private, and bind checks every field
 * for null before construction.
 */
public final class ActivityNobleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MagicIndicator magicindicator;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final LinearLayout vipLayout;

  private ActivityNobleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull MagicIndicator magicindicator, @NonNull TextView titleContent,
      @NonNull FrameLayout titleLayout, @NonNull ViewPager viewpager,
      @NonNull LinearLayout vipLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.magicindicator = magicindicator;
    this.titleContent = titleContent;
    this.titleLayout = titleLayout;
    this.viewpager = viewpager;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNobleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNobleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated from it. Attaching is
    // left to the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_noble_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNobleLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // findViewById searches the root and all its descendants. Lookups run in field order, so if
    // both back_iv and viewpager are absent, the message names back_iv.
    missingId: {
      id = cn.talrolor.justmi.R.id.back_iv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.magicindicator;
      MagicIndicator magicindicator = (MagicIndicator) rootView.findViewById(id);
      if (magicindicator == null) {
        break missingId;
      }

      id = R.id.titleContent;
      TextView titleContent = (TextView) rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = (FrameLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      LinearLayout vipLayout = (LinearLayout) rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; a root of another type fails here
      // with ClassCastException, not with the missing-view message.
      return new ActivityNobleLayoutBinding((LinearLayout) rootView, backIv, magicindicator,
          titleContent, titleLayout, viewpager, vipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
