/*
 * Connects CoverEditorTitleActivity to its layout: it looks up each required view by id in the
 * source view, casts it and stores it in the activity's fields. For the back, finish and paragraph
 * views it also routes clicks through a debouncing listener to the activity's onClick. unbind
 * reverses this by clearing the fields and listeners, and it may run only once.
 */
package com.dorredor.liveroom.push.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.dorredor.views.CustomTextTemplateView;
import com.dorredor.views.ParagraphBgTextView;

public class CoverEditorTitleActivity_ViewBinding implements Unbinder {
  private CoverEditorTitleActivity target;

  private View backIvView;
  private View finishTvView;
  private View paragraphBgTvView;

  /**
   * With no source view given, the window's decor view is searched, so all the ids must be in the
   * activity's content.
   */
  public CoverEditorTitleActivity_ViewBinding(CoverEditorTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoverEditorTitleActivity_ViewBinding(final CoverEditorTitleActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type fails here, and the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onClick'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener forwards the clicked view, which onClick then tells apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.finish_tv, "field 'mFinishTv' and method 'onClick'");
    target.mFinishTv = Utils.castView(view, com.dorredor.R.id.finish_tv, "field 'mFinishTv'", TextView.class);
    finishTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no click handler and are only looked up and cast.
    target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'mCoverIv'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.paragraphBgTv, "field 'mParagraphBgTv' and method 'onClick'");
    target.mParagraphBgTv = Utils.castView(view, R.id.paragraphBgTv, "field 'mParagraphBgTv'", ParagraphBgTextView.class);
    paragraphBgTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCustomTextTemplateView = Utils.findRequiredViewAsType(source, R.id.customTextTemplateView, "field 'mCustomTextTemplateView'", CustomTextTemplateView.class);
    target.mCoverLayout = Utils.findRequiredViewAsType(source, R.id.cover_layout, "field 'mCoverLayout'", FrameLayout.class);
    target.mContentEtv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.content_etv, "field 'mContentEtv'", EditText.class);
  }

  @Override
  public void unbind() {
    CoverEditorTitleActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mFinishTv = null;
    target.mCoverIv = null;
    target.mRecyclerView = null;
    target.mParagraphBgTv = null;
    target.mCustomTextTemplateView = null;
    target.mCoverLayout = null;
    target.mContentEtv = null;

    // The listeners are removed through the stored views, since the activity's fields were cleared
    // just above.
    backIvView.setOnClickListener(null);
    backIvView = null;
    finishTvView.setOnClickListener(null);
    finishTvView = null;
    paragraphBgTvView.setOnClickListener(null);
    paragraphBgTvView = null;
  }
}
