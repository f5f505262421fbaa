/*
 * Binds SearchActivity's views and its cancel click handler by resource id, and clears them again
 * on unbind.
 */
package com.dorredor.search;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View txtCancelView;

  public SearchActivity_ViewBinding(SearchActivity target) {
      // Uses the window's decor view as the root, so all ids are looked up across the whole
      // activity layout.
      this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View view) {
      this.target = target;

      target.mImgSearch = Utils.findRequiredViewAsType(view, R.id.img_search, "field 'mImgSearch'", ImageView.class);
      target.mEditContent = Utils.findRequiredViewAsType(view, R.id.edit_search_content, "field 'mEditContent'", EditText.class);
      // A required lookup, so a layout without this id fails at bind time instead of leaving the
      // field null.
      View cancelView = Utils.findRequiredView(view, R.id.txt_cancel, "field 'mTxtCancel' and method 'onClick'");
      target.mTxtCancel = Utils.castView(cancelView, R.id.txt_cancel, "field 'mTxtCancel'", TextView.class);
      txtCancelView= cancelView;
      // The debouncing listener ignores a second click that arrives right after the first, so a
      // double tap on cancel calls onClick once.
      cancelView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mLayoutSearchResult = Utils.findRequiredViewAsType(view, R.id.layout_search_result, "field 'mLayoutSearchResult'", FrameLayout.class);
  }

  @Override
  public void unbind() {
      SearchActivity target = this.target;
      // A second unbind call is rejected, because the first has already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mImgSearch = null;
      target.mEditContent = null;
      target.mTxtCancel = null;
      target.mLayoutSearchResult = null;

      // Removing the listener stops the cancel view from keeping a reference to the activity after
      // unbinding.
      txtCancelView.setOnClickListener(null);
      
      txtCancelView = null;
      
  }
}
