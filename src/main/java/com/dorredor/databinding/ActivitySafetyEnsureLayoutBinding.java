/*
 * Binds six views of the safety ensure layout to fields, but instead of building a standalone tree
 * it fills a caller's container: inflate adds the layout's views into parent and then binds parent
 * itself. bind finds the views by id under the given root, and the binding is built only when all
 * six are present; a missing view throws a NullPointerException naming it.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivitySafetyEnsureLayoutBinding implements ViewBinding {
  /**
   * Plain View rather than a LinearLayout: after inflate it is the caller's parent, so bind needs
   * no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final EditText phoneCode;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView sendPhoneCode;

  @NonNull
  public final TextView txtSend;

  private ActivitySafetyEnsureLayoutBinding(@NonNull View rootView,
      @NonNull TextView countryCode, @NonNull FrameLayout layoutLoading,
      @NonNull EditText phoneCode, @NonNull EditText phoneNumber, @NonNull TextView sendPhoneCode,
      @NonNull TextView txtSend) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.layoutLoading = layoutLoading;
    this.phoneCode = phoneCode;
    this.phoneNumber = phoneNumber;
    this.sendPhoneCode = sendPhoneCode;
    this.txtSend = txtSend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyEnsureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate call attaches the layout's views to parent.
    inflater.inflate(R.layout.activity_safety_ensure_layout, parent);
    // Lookups then search all of parent, including any views it held before inflating.
    return bind(parent);
  }

  @NonNull
  public static ActivitySafetyEnsureLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.country_code;
      TextView countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.phone_code;
      EditText phoneCode = rootView.findViewById(id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.send_phone_code;
      TextView sendPhoneCode = rootView.findViewById(id);
      if (sendPhoneCode == null) {
        break missingId;
      }

      id = R.id.txt_send;
      TextView txtSend = rootView.findViewById(id);
      if (txtSend == null) {
        break missingId;
      }

      // rootView is stored as given with no cast, so any View type works as the root.
      return new ActivitySafetyEnsureLayoutBinding(rootView, countryCode, layoutLoading, phoneCode,
          phoneNumber, sendPhoneCode, txtSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
