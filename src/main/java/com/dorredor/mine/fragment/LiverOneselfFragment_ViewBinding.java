/*
 * Connects LiverOneselfFragment's fields to the views of its inflated layout and wires its next
 * button to the fragment's onClick. The constructor looks up each required view by id, casts it
 * and stores it in the fragment. unbind undoes this by nulling the fields and removing the click
 * listener. It can be undone only once: a second unbind throws.
 */
package com.dorredor.mine.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class LiverOneselfFragment_ViewBinding implements Unbinder {
  private LiverOneselfFragment target;

  /**
   * Keeps the next button so unbind can remove the listener set on it.
   */
  private View view7f090421;

  @UiThread
  public LiverOneselfFragment_ViewBinding(final LiverOneselfFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has the wrong type;
    // the quoted text names the field in that error.
    target.mOneselfInfoLengthTv = Utils.findRequiredViewAsType(source, R.id.oneself_info_length_tv, "field 'mOneselfInfoLengthTv'", TextView.class);
    target.mOneselfInfoEditView = Utils.findRequiredViewAsType(source, R.id.oneself_info_edit_view, "field 'mOneselfInfoEditView'", EditText.class);
    target.mCategoryRecyclerview = Utils.findRequiredViewAsType(source, R.id.category_recyclerview, "field 'mCategoryRecyclerview'", RecyclerView.class);
    // A single lookup serves both the field and the click wiring.
    view = Utils.findRequiredView(source, R.id.next_ctv, "field 'mNextCtv' and method 'onClick'");
    target.mNextCtv = Utils.castView(view, R.id.next_ctv, "field 'mNextCtv'", CheckedTextView.class);
    view7f090421 = view;
    // The debouncing listener ignores clicks that come right after one it has just handled, so a
    // double tap sends only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiverOneselfFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOneselfInfoLengthTv = null;
    target.mOneselfInfoEditView = null;
    target.mCategoryRecyclerview = null;
    target.mNextCtv = null;

    // Detaching the listener drops the anonymous class's reference to the fragment.
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
  }
}
