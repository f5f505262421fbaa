/*
 * Connects BannedActivity's three bound view fields to views found in a source view, by default
 * the window's decor view. Each lookup is required, so a missing id or a wrong view type fails
 * during construction. unbind nulls those fields, and a second call throws IllegalStateException.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredor.R;

public class BannedActivity_ViewBinding implements Unbinder {
  private BannedActivity target;

  @UiThread
  public BannedActivity_ViewBinding(BannedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannedActivity_ViewBinding(BannedActivity target, View source) {
    this.target = target;

    target.mSearchEditView = Utils.findRequiredViewAsType(source, R.id.search_edit_view, "field 'mSearchEditView'", EditText.class);
    target.mResultEmpty = Utils.findRequiredViewAsType(source, R.id.result_empty, "field 'mResultEmpty'", LinearLayout.class);
    target.mBannedUserListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mBannedUserListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannedActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEditView = null;
    target.mResultEmpty = null;
    target.mBannedUserListView = null;
  }
}
