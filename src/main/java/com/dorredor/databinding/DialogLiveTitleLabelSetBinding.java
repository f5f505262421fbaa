/*
 * Gives typed access to the views of the dialog_live_title_label_set layout. Both inflate
 * overloads funnel into bind, which looks up an EditText, two TextViews and a RecyclerView under a
 * LinearLayout root. It either returns a binding holding all four or throws, so a built instance
 * never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogLiveTitleLabelSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText labelContentTx;

  @NonNull
  public final TextView labelSetAdd;

  @NonNull
  public final TextView textCountTv;

  @NonNull
  public final RecyclerView topicListview;

  private DialogLiveTitleLabelSetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText labelContentTx, @NonNull TextView labelSetAdd,
      @NonNull TextView textCountTv, @NonNull RecyclerView topicListview) {
    this.rootView = rootView;
    this.labelContentTx = labelContentTx;
    this.labelSetAdd = labelSetAdd;
    this.textCountTv = textCountTv;
    this.topicListview = topicListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveTitleLabelSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveTitleLabelSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only shapes the root's layout parameters;
    // attaching happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_title_label_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveTitleLabelSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null, so if label_set_add and topic_listview are both absent the
    // message names label_set_add only.
    missingId: {
      id = R.id.label_content_tx;
      EditText labelContentTx = rootView.findViewById(id);
      if (labelContentTx == null) {
        break missingId;
      }

      id = R.id.label_set_add;
      TextView labelSetAdd = rootView.findViewById(id);
      if (labelSetAdd == null) {
        break missingId;
      }

      id = R.id.text_count_tv;
      TextView textCountTv = rootView.findViewById(id);
      if (textCountTv == null) {
        break missingId;
      }

      id = R.id.topic_listview;
      RecyclerView topicListview = rootView.findViewById(id);
      if (topicListview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type fails with a
      // ClassCastException.
      return new DialogLiveTitleLabelSetBinding((LinearLayout) rootView, labelContentTx,
          labelSetAdd, textCountTv, topicListview);
    }
    // Reached only via break, with id still holding the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
