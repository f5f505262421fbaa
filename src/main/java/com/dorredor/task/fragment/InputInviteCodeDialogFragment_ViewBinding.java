/*
 * Attaches InputInviteCodeDialogFragment to its layout. The close image and the get-award text are
 * each found by id, stored in the fragment and given a debounced click listener that calls the
 * fragment's onClick. The edit text is found and stored without a listener. unbind may run once:
 * it clears the three fields and detaches both listeners, and the two clickable views are kept in
 * their own fields for that purpose.
 */
package com.dorredor.task.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

public class InputInviteCodeDialogFragment_ViewBinding implements Unbinder {
  private InputInviteCodeDialogFragment target;

  private View closeIvView;

  private View getAwardTvView;

  public InputInviteCodeDialogFragment_ViewBinding(final InputInviteCodeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'onClick'");
    target.mCloseIv = Utils.castView(view, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A lookup throws if a required id is absent from the layout, naming the field in its message.
    target.mInviteCountEditView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.invite_count_edit_view, "field 'mInviteCountEditView'", EditText.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.get_award_tv, "field 'mGetAwardTv' and method 'onClick'");
    target.mGetAwardTv = Utils.castView(view, com.dorredor.R.id.get_award_tv, "field 'mGetAwardTv'", TextView.class);
    getAwardTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputInviteCodeDialogFragment target = this.target;
    // A repeat call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIv = null;
    target.mInviteCountEditView = null;
    target.mGetAwardTv = null;

    closeIvView.setOnClickListener(null);
    closeIvView = null;
    getAwardTvView.setOnClickListener(null);
    getAwardTvView = null;
  }
}
