/*
 * Wraps the phone-number binding layout so callers get typed references to its seven required
 * child views and its LinearLayout root. inflate builds the view tree from
 * R.layout.fragment_binding_phone_num, optionally attaches it to a parent, and hands it to bind.
 * bind looks up each child by id and fails with the missing id's resource name. The constructor is
 * private and only bind calls it, so a returned instance always has every field set.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class FragmentBindingPhoneNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindSucResultV;

  @NonNull
  public final TextView countryCodeTv;

  @NonNull
  public final EditText inputPhoneNumEt;

  @NonNull
  public final EditText inputVerifiEt;

  @NonNull
  public final TextView nextStepTv;

  @NonNull
  public final TextView sendVerifiTv;

  @NonNull
  public final LinearLayout unbindLayout;

  private FragmentBindingPhoneNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindSucResultV, @NonNull TextView countryCodeTv,
      @NonNull EditText inputPhoneNumEt, @NonNull EditText inputVerifiEt,
      @NonNull TextView nextStepTv, @NonNull TextView sendVerifiTv,
      @NonNull LinearLayout unbindLayout) {
    this.rootView = rootView;
    this.bindSucResultV = bindSucResultV;
    this.countryCodeTv = countryCodeTv;
    this.inputPhoneNumEt = inputPhoneNumEt;
    this.inputVerifiEt = inputVerifiEt;
    this.nextStepTv = nextStepTv;
    this.sendVerifiTv = sendVerifiTv;
    this.unbindLayout = unbindLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindingPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and the returned
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindingPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent without attaching. The view returned is therefore the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_binding_phone_num, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindingPhoneNumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the lines after the block, and id still holds the lookup
    // that failed. Reaching the return means all seven views were found.
    missingId: {
      id = R.id.bind_suc_result_v;
      TextView bindSucResultV = (TextView) rootView.findViewById(id);
      if (bindSucResultV == null) {
        break missingId;
      }

      id = R.id.country_code_tv;
      TextView countryCodeTv = (TextView) rootView.findViewById(id);
      if (countryCodeTv == null) {
        break missingId;
      }

      id = R.id.input_phone_num_et;
      EditText inputPhoneNumEt = (EditText) rootView.findViewById(id);
      if (inputPhoneNumEt == null) {
        break missingId;
      }

      id = R.id.input_verifi_et;
      EditText inputVerifiEt = (EditText) rootView.findViewById(id);
      if (inputVerifiEt == null) {
        break missingId;
      }

      id = R.id.next_step_tv;
      TextView nextStepTv = (TextView) rootView.findViewById(id);
      if (nextStepTv == null) {
        break missingId;
      }

      id = R.id.send_verifi_tv;
      TextView sendVerifiTv = (TextView) rootView.findViewById(id);
      if (sendVerifiTv == null) {
        break missingId;
      }

      id = R.id.unbind_layout;
      LinearLayout unbindLayout = (LinearLayout) rootView.findViewById(id);
      if (unbindLayout == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentBindingPhoneNumBinding((LinearLayout) rootView, bindSucResultV,
          countryCodeTv, inputPhoneNumEt, inputVerifiEt, nextStepTv, sendVerifiTv, unbindLayout);
    }
    // getResourceName turns the int id into its full "package:type/entry" name, so the message
    // shows a readable id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
