/*
 * Keeps typed references to the activity_identity_auth_layout views: a commit CheckedTextView,
 * name and ID-card EditTexts, two TextViews and an included title bar. inflate builds the tree and
 * passes its root to bind. bind looks up each id in field order. It wraps the title bar's view in
 * its own LayoutTitleTypeNoActionBinding. It throws a NullPointerException naming the first id it
 * cannot find.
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

public final class ActivityIdentityAuthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView commitCtv;

  @NonNull
  public final EditText idCardNumberEditview;

  @NonNull
  public final EditText nameEditview;

  /**
   * Holds a nested binding, not a View, so the title bar's children are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutTitleTypeNoActionBinding titleView;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtRead;

  private ActivityIdentityAuthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView commitCtv, @NonNull EditText idCardNumberEditview,
      @NonNull EditText nameEditview, @NonNull LayoutTitleTypeNoActionBinding titleView,
      @NonNull TextView txtPolicy, @NonNull TextView txtRead) {
    this.rootView = rootView;
    this.commitCtv = commitCtv;
    this.idCardNumberEditview = idCardNumberEditview;
    this.nameEditview = nameEditview;
    this.titleView = titleView;
    this.txtPolicy = txtPolicy;
    this.txtRead = txtRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind casts. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_identity_auth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityAuthLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.commit_ctv;
      CheckedTextView commitCtv = rootView.findViewById(id);
      if (commitCtv == null) {
        break missingId;
      }

      id = R.id.id_card_number_editview;
      EditText idCardNumberEditview = rootView.findViewById(id);
      if (idCardNumberEditview == null) {
        break missingId;
      }

      id = R.id.name_editview;
      EditText nameEditview = rootView.findViewById(id);
      if (nameEditview == null) {
        break missingId;
      }

      // titleView is looked up as a plain View, because the layout includes another layout under
      // this id.
      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // The wrapping happens before txt_policy and txt_read are looked up, so any failure raised
      // while binding the title bar comes before theirs.
      LayoutTitleTypeNoActionBinding binding_titleView = LayoutTitleTypeNoActionBinding.bind(titleView);

      id = R.id.txt_policy;
      TextView txtPolicy = rootView.findViewById(id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txt_read;
      TextView txtRead = rootView.findViewById(id);
      if (txtRead == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. binding_titleView is passed in place of the raw
      // titleView.
      return new ActivityIdentityAuthLayoutBinding((LinearLayout) rootView, commitCtv,
          idCardNumberEditview, nameEditview, binding_titleView, txtPolicy, txtRead);
    }
    // Only the last id assigned is reported, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
