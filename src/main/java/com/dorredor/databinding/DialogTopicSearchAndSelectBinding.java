/*
 * Gives typed access to a search-and-select dialog rooted in a LinearLayout: a cancel text, a
 * title container, an EditText for input and a RecyclerView list. Each inflate overload ends in
 * bind, which finds the four views by id in order and throws on the first absent one; the binding
 * only stores views and sets no adapter, listener or text.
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

public final class DialogTopicSearchAndSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchCancelTv;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final EditText topicInputEt;

  /**
   * Stored as found; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView topicListview;

  private DialogTopicSearchAndSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchCancelTv, @NonNull LinearLayout titleView,
      @NonNull EditText topicInputEt, @NonNull RecyclerView topicListview) {
    this.rootView = rootView;
    this.searchCancelTv = searchCancelTv;
    this.titleView = titleView;
    this.topicInputEt = topicInputEt;
    this.topicListview = topicListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicSearchAndSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicSearchAndSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets the layout's own root, not the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_topic_search_and_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicSearchAndSelectBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order search_cancel_tv, titleView, topic_input_et, topic_listview; if
    // topic_input_et is missing, the first two pass, id is left as R.id.topic_input_et and the
    // message names it.
    missingId: {
      id = R.id.search_cancel_tv;
      TextView searchCancelTv = rootView.findViewById(id);
      if (searchCancelTv == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topic_input_et;
      EditText topicInputEt = rootView.findViewById(id);
      if (topicInputEt == null) {
        break missingId;
      }

      id = R.id.topic_listview;
      RecyclerView topicListview = rootView.findViewById(id);
      if (topicListview == null) {
        break missingId;
      }

      // Built only after all four lookups returned non-null, so none of the public fields is ever
      // null.
      return new DialogTopicSearchAndSelectBinding((LinearLayout) rootView, searchCancelTv,
          titleView, topicInputEt, topicListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
