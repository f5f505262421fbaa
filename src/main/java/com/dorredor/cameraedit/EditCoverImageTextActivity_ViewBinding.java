/*
 * Connects the activity's views to its fields and click handler. Each view is looked up by id
 * under the source view, cast where a field needs it, and stored in the target. The two text views
 * and the root view get a debounced listener that calls target.onClick. unbind undoes all of this
 * once: it clears the fields and listeners, and a second call throws.
 */
package com.dorredor.cameraedit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class EditCoverImageTextActivity_ViewBinding implements Unbinder {
  private EditCoverImageTextActivity target;

  private View view7f090112;

  private View view7f090253;

  private View view7f090572;

  public EditCoverImageTextActivity_ViewBinding(EditCoverImageTextActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public EditCoverImageTextActivity_ViewBinding(final EditCoverImageTextActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancle_tv, "field 'mCancleTv' and method 'onClick'");
    target.mCancleTv = Utils.castView(view, R.id.cancle_tv, "field 'mCancleTv'", TextView.class);
    view7f090112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_tv, "field 'mFinishTv' and method 'onClick'");
    target.mFinishTv = Utils.castView(view, R.id.finish_tv, "field 'mFinishTv'", TextView.class);
    view7f090253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEditView = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'mEditView'", EditText.class);
    target.mTxtTagsRecyclerview = Utils.findRequiredViewAsType(source, R.id.txt_tags_recyclerview, "field 'mTxtTagsRecyclerview'", RecyclerView.class);
    // This id comes from a different R class than the others. Only the click handler is bound to
    // this view, so the target has no field for it.
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.root_view, "method 'onClick'");
    view7f090572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditCoverImageTextActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancleTv = null;
    target.mFinishTv = null;
    target.mEditView = null;
    target.mTxtTagsRecyclerview = null;

    // The listeners hold the target through their anonymous classes, so clearing them lets the
    // views stop referencing the activity.
    view7f090112.setOnClickListener(null);
    view7f090112 = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
    view7f090572.setOnClickListener(null);
    view7f090572 = null;
  }
}
