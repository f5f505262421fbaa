/*
 * Wraps adapter_item_chat_input_text_color_layout, whose FrameLayout root contains one
 * ChatMsgTextColorCicleView. inflate creates the views and calls bind, which finds that child by
 * id or throws.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.ChatMsgTextColorCicleView;

public final class AdapterItemChatInputTextColorLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChatMsgTextColorCicleView cicleView;

  private AdapterItemChatInputTextColorLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ChatMsgTextColorCicleView cicleView) {
    this.rootView = rootView;
    this.cicleView = cicleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent; the caller must attach it.
   */
  @NonNull
  public static AdapterItemChatInputTextColorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemChatInputTextColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent with the layout params derived
    // here, so parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_chat_input_text_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The found view is assigned as a ChatMsgTextColorCicleView. A view of another type under
   * cicle_view throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static AdapterItemChatInputTextColorLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cicle_view;
      ChatMsgTextColorCicleView cicleView = rootView.findViewById(id);
      if (cicleView == null) {
        break missingId;
      }

      // Reached only after cicle_view is found; the root must be a FrameLayout for the cast to
      // succeed.
      return new AdapterItemChatInputTextColorLayoutBinding((FrameLayout) rootView, cicleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
