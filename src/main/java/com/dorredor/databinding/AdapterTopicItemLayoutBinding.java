/*
 * Holds direct references to the views of the topic item layout, a RelativeLayout root with two
 * text views and one image view. Both inflate overloads create the layout and pass its root to
 * bind. bind finds each child by id and either builds the binding through the private constructor
 * or throws a NullPointerException naming the first id it could not find. The references are
 * final, so a binding always points at the one view tree it was built from.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterTopicItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final ImageView topicSignIc;

  @NonNull
  public final TextView userCountNumb;

  private AdapterTopicItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView topicName, @NonNull ImageView topicSignIc,
      @NonNull TextView userCountNumb) {
    this.rootView = rootView;
    this.topicName = topicName;
    this.topicSignIc = topicSignIc;
    this.userCountNumb = userCountNumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTopicItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // still returning the item root itself, which bind needs.
    View root = inflater.inflate(R.layout.adapter_topic_item_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTopicItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.topic_name;
      TextView topicName = rootView.findViewById(id);
      if (topicName == null) {
        break missingId;
      }

      id = R.id.topic_sign_ic;
      ImageView topicSignIc = rootView.findViewById(id);
      if (topicSignIc == null) {
        break missingId;
      }

      id = R.id.user_count_numb;
      TextView userCountNumb = rootView.findViewById(id);
      if (userCountNumb == null) {
        break missingId;
      }

      return new AdapterTopicItemLayoutBinding((RelativeLayout) rootView, topicName, topicSignIc,
          userCountNumb);
    }
    // For example, if topic_sign_ic is absent, id still holds R.id.topic_sign_ic, so the message
    // names that entry and user_count_numb is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
