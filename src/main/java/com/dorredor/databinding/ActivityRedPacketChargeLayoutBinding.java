/*
 * Binds the red packet charge layout, exposing an agreement TextView, the mount EditText and the
 * next CheckedTextView under a LinearLayout root. inflate loads activity_red_packet_charge_layout
 * and hands the root to bind. bind finds the three views in a fixed order and throws a
 * NullPointerException naming the first missing one.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivityRedPacketChargeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreement;

  /**
   * Held as an EditText, so callers can read what the user has typed in this field.
   */
  @NonNull
  public final EditText mount;

  @NonNull
  public final CheckedTextView next;

  private ActivityRedPacketChargeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreement, @NonNull EditText mount, @NonNull CheckedTextView next) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.mount = mount;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketChargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketChargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the returned view is the layout's root and not parent. addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_red_packet_charge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketChargeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order agreement, mount, next. If mount and next are both missing, the
    // message names mount, because the break happens before next is searched.
    missingId: {
      id = R.id.agreement;
      TextView agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.mount;
      EditText mount = rootView.findViewById(id);
      if (mount == null) {
        break missingId;
      }

      id = R.id.next;
      CheckedTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a LinearLayout, or the cast
      // throws.
      return new ActivityRedPacketChargeLayoutBinding((LinearLayout) rootView, agreement, mount,
          next);
    }
    // getResourceName turns the stored ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
