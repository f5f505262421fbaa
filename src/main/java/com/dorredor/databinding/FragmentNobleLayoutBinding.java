/*
 * Holds typed references to the views of the fragment_noble_layout resource, whose root must be a
 * RelativeLayout. Both inflate overloads inflate that layout without attaching it, add it to the
 * parent only when asked, and then pass the root to bind. bind looks up each required child by id,
 * in a fixed order, and stops at the first one that is absent. Only bind calls the constructor, so
 * every instance has every field set to a view that was found, and those fields never change after
 * construction.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.NumberStyleTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentNobleLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts whatever root it receives to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final LinearLayout buyLayout;

  @NonNull
  public final NumberStyleTextView expirationTimeTv;

  @NonNull
  public final NumberStyleTextView firstOpen;

  @NonNull
  public final SVGAImageView nobleIconIv;

  @NonNull
  public final ImageView nobleNameIv;

  @NonNull
  public final RecyclerView privilegeRecyclerview;

  @NonNull
  public final NumberStyleTextView secondOpen;

  @NonNull
  public final FrameLayout waitLayout;

  /**
   * Private, so the only way to get an instance is through bind, which passes each view only after
   * its null check.
   */
  private FragmentNobleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyBtn,
      @NonNull LinearLayout buyLayout, @NonNull NumberStyleTextView expirationTimeTv,
      @NonNull NumberStyleTextView firstOpen, @NonNull SVGAImageView nobleIconIv,
      @NonNull ImageView nobleNameIv, @NonNull RecyclerView privilegeRecyclerview,
      @NonNull NumberStyleTextView secondOpen, @NonNull FrameLayout waitLayout) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.buyLayout = buyLayout;
    this.expirationTimeTv = expirationTimeTv;
    this.firstOpen = firstOpen;
    this.nobleIconIv = nobleIconIv;
    this.nobleNameIv = nobleNameIv;
    this.privilegeRecyclerview = privilegeRecyclerview;
    this.secondOpen = secondOpen;
    this.waitLayout = waitLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNobleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, inflation has no container against which to resolve the root's XML
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNobleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and attaching
    // is done separately by addView. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_noble_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNobleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores its id in id before the lookup, so when a break happens, id still holds
      // the missing view's id. Example: buy_btn is found but buy_layout is not, so the block exits
      // with id = R.id.buy_layout, and the exception names buy_layout.
      id = R.id.buy_btn;
      TextView buyBtn = rootView.findViewById(id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.buy_layout;
      LinearLayout buyLayout = rootView.findViewById(id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.expiration_time_tv;
      NumberStyleTextView expirationTimeTv = rootView.findViewById(id);
      if (expirationTimeTv == null) {
        break missingId;
      }

      id = R.id.first_open;
      NumberStyleTextView firstOpen = rootView.findViewById(id);
      if (firstOpen == null) {
        break missingId;
      }

      id = R.id.noble_icon_iv;
      SVGAImageView nobleIconIv = rootView.findViewById(id);
      if (nobleIconIv == null) {
        break missingId;
      }

      id = R.id.noble_name_iv;
      ImageView nobleNameIv = rootView.findViewById(id);
      if (nobleNameIv == null) {
        break missingId;
      }

      id = R.id.privilege_recyclerview;
      RecyclerView privilegeRecyclerview = rootView.findViewById(id);
      if (privilegeRecyclerview == null) {
        break missingId;
      }

      id = R.id.second_open;
      NumberStyleTextView secondOpen = rootView.findViewById(id);
      if (secondOpen == null) {
        break missingId;
      }

      id = R.id.wait_layout;
      FrameLayout waitLayout = rootView.findViewById(id);
      if (waitLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout.
      return new FragmentNobleLayoutBinding((RelativeLayout) rootView, buyBtn, buyLayout,
          expirationTimeTv, firstOpen, nobleIconIv, nobleNameIv, privilegeRecyclerview, secondOpen,
          waitLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if rootView's resources have no such id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a layout lacking any required view fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
