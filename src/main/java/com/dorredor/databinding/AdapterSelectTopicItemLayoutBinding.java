/*
 * Gives typed access to the image view and text view of the adapter_select_topic_item_layout
 * layout, whose root is a FrameLayout. inflate builds the row and calls bind. bind finds both
 * views by id and either returns an instance holding them or throws naming the first missing id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

@SuppressWarnings("all")
public final class AdapterSelectTopicItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView topicItemTv;

  private AdapterSelectTopicItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteIv, @NonNull TextView topicItemTv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.topicItemTv = topicItemTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectTopicItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectTopicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so bind receives the row itself. Attachment, if asked for,
    // happens through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_select_topic_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectTopicItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If delete_iv is missing, the break happens before topic_item_tv is searched, and id still
    // holds R.id.delete_iv for the message.
    missingId: {
      id = R.id.delete_iv;
      ImageView deleteIv = rootView.findViewById(id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.topic_item_tv;
      TextView topicItemTv = rootView.findViewById(id);
      if (topicItemTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new AdapterSelectTopicItemLayoutBinding((FrameLayout) rootView, deleteIv, topicItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
