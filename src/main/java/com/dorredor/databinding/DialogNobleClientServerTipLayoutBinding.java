/*
 * Binds dialog_noble_client_server_tip_layout, whose root is a CardView holding a plain TextView,
 * a SkinCompatTextView from the skin support library and a NumberStyleTextView. bind resolves the
 * three ids in the order cancel, confirm, qq_tv and throws on the first one that is absent. Both
 * inflate overloads end in bind, so the same check guards every path.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.NumberStyleTextView;

import skin.support.widget.SkinCompatTextView;

public final class DialogNobleClientServerTipLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final SkinCompatTextView confirm;

  @NonNull
  public final NumberStyleTextView qqTv;

  private DialogNobleClientServerTipLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView cancel, @NonNull SkinCompatTextView confirm,
      @NonNull NumberStyleTextView qqTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.qqTv = qqTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNobleClientServerTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobleClientServerTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_noble_client_server_tip_layout, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobleClientServerTipLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      // The generic findViewById result is cast to the declared type, so a view with this id that
      // is not a SkinCompatTextView fails with a ClassCastException instead of the missing-view
      // error.
      SkinCompatTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.qq_tv;
      NumberStyleTextView qqTv = rootView.findViewById(id);
      if (qqTv == null) {
        break missingId;
      }

      // Every field is passed as found; the root is cast to CardView, so the layout must keep a
      // CardView at its top.
      return new DialogNobleClientServerTipLayoutBinding((CardView) rootView, cancel, confirm,
          qqTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
