/*
 * Binds adapter_look_more_match_item_layout: a LinearLayout root with one required TextView,
 * look_more_match. inflate builds the tree and passes it to bind, which either wraps both views or
 * throws a NullPointerException naming the missing id.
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

/**
 * A view binding class for the layout file "adapter_look_more_match_item_layout.xml".
 */
public final class AdapterLookMoreMatchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lookMoreMatch;

  private AdapterLookMoreMatchItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lookMoreMatch) {
    this.rootView = rootView;
    this.lookMoreMatch = lookMoreMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLookMoreMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLookMoreMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its type shape the root's LayoutParams, while attachToRoot false keeps
    // the returned view as this layout's root.
    View root = inflater.inflate(R.layout.adapter_look_more_match_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLookMoreMatchItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.look_more_match;
      TextView lookMoreMatch = rootView.findViewById(R.id.look_more_match);
      if (lookMoreMatch == null) {
        break missingId;
      }

      // Reached only when look_more_match was found; the cast needs a LinearLayout root or throws
      // ClassCastException.
      return new AdapterLookMoreMatchItemLayoutBinding((LinearLayout) rootView, lookMoreMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
