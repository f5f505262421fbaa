/*
 * Binds the feedback screen's five views to the activity's fields under a root view, which is the
 * decor view by default. Clicks on the commit button and the screenshot image are routed to the
 * activity's onClick. Each lookup is required, so a missing id or wrong type fails at bind time.
 * unbind clears the fields, detaches both listeners and may run only once.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept so unbind can detach the commit button's listener.
   */
  private View view7f0b0035;

  /**
   * Kept for the screenshot image's listener in the same way.
   */
  private View view7f0b0008;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.feedback_edit_text = Utils.findRequiredViewAsType(source, R.id.feedback_edit_text, "field 'feedback_edit_text'", EditText.class);
    target.contact_edit_text = Utils.findRequiredViewAsType(source, R.id.contact_edit_text, "field 'contact_edit_text'", EditText.class);
    target.txt_count = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txt_count'", TextView.class);
    // One lookup serves both the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.feedback_commit, "field 'feedback_commit' and method 'onClick'");
    target.feedback_commit = Utils.castView(view, R.id.feedback_commit, "field 'feedback_commit'", CheckedTextView.class);
    view7f0b0035 = view;
    // Debouncing filters rapid repeated taps before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_screenshot_iv, "field 'mAddScreenshotIv' and method 'onClick'");
    target.mAddScreenshotIv = Utils.castView(view, R.id.add_screenshot_iv, "field 'mAddScreenshotIv'", ImageView.class);
    view7f0b0008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedback_edit_text = null;
    target.contact_edit_text = null;
    target.txt_count = null;
    target.feedback_commit = null;
    target.mAddScreenshotIv = null;

    // Removing the listeners stops them from calling into the released activity.
    view7f0b0035.setOnClickListener(null);
    view7f0b0035 = null;
    view7f0b0008.setOnClickListener(null);
    view7f0b0008 = null;
  }
}
