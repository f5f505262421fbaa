/*
 * Connects a PushStartFragment to the views of its inflated layout and later disconnects it,
 * following ButterKnife's Unbinder contract. The constructor looks up each required view by ID in
 * the source view, casts it, and stores it in a field of the fragment. Eighteen of those views
 * also get a debouncing click listener that forwards every click to the fragment's single
 * onClick(View) method. The binding keeps its own reference to each clickable view so that
 * unbind() can null the fragment's fields and then still reach each view to remove its listener.
 */
package com.dorredor.liveroom.push.view.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class PushStartFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind() sets it to null, and that null value is the only record that the
   * bindings were cleared.
   */
  private PushStartFragment target;

  /**
   * Each of these eighteen fields keeps the clickable view found for one ID, the same object
   * stored in the matching fragment field. This lets unbind() detach the listener after the
   * fragment's field has already been nulled.
   */
  private View copyTvView;

  private View closeIvView;

  private View roleTvView;

  private View beautyTvView;

  private View stickerTvView;

  private View moreTvView;

  private View startPushTvView;

  private View switchCameraTvView;

  private View videoCtvView;

  private View recordCtvView;

  private View pcCtvView;

  private View coverLayoutView;

  private View selectCategoryTvView;

  private View checkHScreenTvView;

  private View checkVScreenTvView;

  private View deleteSportIvView;

  private View sportLayoutView;

  private View notifileCtvView;

  /**
   * source is the root view to search. Each lookup throws an IllegalStateException, with the
   * quoted field description in its message, if the ID is absent or the view is not of the
   * expected class. The constructor therefore stops at the first missing or mismatched view and
   * leaves the later fields unset.
   */
  public PushStartFragment_ViewBinding(final PushStartFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first so the same instance can be cast
    // into the fragment's field, saved in the binding's own field, and given a listener.
    View view;
    // Views bound with findRequiredViewAsType get no listener and are stored only in the fragment,
    // because unbind() has nothing to detach from them and only clears the fragment's field.
    target.mVideoBgView = Utils.findRequiredViewAsType(source, R.id.video_bg_view, "field 'mVideoBgView'", TXCloudVideoView.class);
    target.mRecordBgIv = Utils.findRequiredViewAsType(source, R.id.record_bg_iv, "field 'mRecordBgIv'", ImageView.class);
    target.pcLiveLayout = Utils.findRequiredViewAsType(source, R.id.pc_live_layout, "field 'pcLiveLayout'", FrameLayout.class);
    target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'mInfoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.copy_tv, "field 'mCopyTv' and method 'onClick'");
    target.mCopyTv = Utils.castView(view, R.id.copy_tv, "field 'mCopyTv'", TextView.class);
    copyTvView = view;
    // DebouncingOnClickListener calls doClick only while clicking is enabled, then disables it
    // until the main thread runs its re-enable post. As a result, a rapid double tap on this or
    // any other debounced view reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor forwards to this same onClick, so the only thing that
        // distinguishes the calls is the clicked view passed in, for example one whose ID is
        // R.id.copy_tv.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_live_iv, "field 'mCloseIv' and method 'onClick'");
    target.mCloseIv = Utils.castView(view, R.id.close_live_iv, "field 'mCloseIv'", ImageView.class);
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.role_tv, "field 'mRoleTv' and method 'onClick'");
    target.mRoleTv = Utils.castView(view, R.id.role_tv, "field 'mRoleTv'", TextView.class);
    roleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound without a click handler even though it sits among clickable views. Each lookup is
    // independent, so the order only decides which missing view is reported first.
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.beauty_tv, "field 'mBeautyTv' and method 'onClick'");
    target.mBeautyTv = Utils.castView(view, R.id.beauty_tv, "field 'mBeautyTv'", TextView.class);
    beautyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sticker_tv, "field 'mStickerTv' and method 'onClick'");
    target.mStickerTv = Utils.castView(view, R.id.sticker_tv, "field 'mStickerTv'", TextView.class);
    stickerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_tv, "field 'mMoreTv' and method 'onClick'");
    target.mMoreTv = Utils.castView(view, R.id.more_tv, "field 'mMoreTv'", TextView.class);
    moreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_push_tv, "field 'mStartPushTv' and method 'onClick'");
    target.mStartPushTv = Utils.castView(view, R.id.start_push_tv, "field 'mStartPushTv'", TextView.class);
    startPushTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_camera_tv, "field 'mSwitchCameraTv' and method 'onClick'");
    target.mSwitchCameraTv = Utils.castView(view, R.id.switch_camera_tv, "field 'mSwitchCameraTv'", TextView.class);
    switchCameraTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // A CheckedTextView does not toggle its checked state on click, and this listener only
    // forwards the click, so any change to the video, record or pc checked state happens in
    // onClick.
    view = Utils.findRequiredView(source, R.id.video_ctv, "field 'mVideoCtv' and method 'onClick'");
    target.mVideoCtv = Utils.castView(view, R.id.video_ctv, "field 'mVideoCtv'", CheckedTextView.class);
    videoCtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_ctv, "field 'mRecordCtv' and method 'onClick'");
    target.mRecordCtv = Utils.castView(view, R.id.record_ctv, "field 'mRecordCtv'", CheckedTextView.class);
    recordCtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pc_ctv, "field 'mPcCtv' and method 'onClick'");
    target.mPcCtv = Utils.castView(view, R.id.pc_ctv, "field 'mPcCtv'", CheckedTextView.class);
    pcCtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mDefaultAddLayout = Utils.findRequiredViewAsType(source, R.id.default_add_layout, "field 'mDefaultAddLayout'", FrameLayout.class);
    // These two IDs are resolved through cn.talrolor.justmi.R rather than the imported
    // com.dorredor.R. They must exist in that resource class for this code to compile.
    target.mCoverIv = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.cover_iv, "field 'mCoverIv'", ImageView.class);
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.cover_layout, "field 'mCoverLayout' and method 'onClick'");
    target.mCoverLayout = Utils.castView(view, cn.talrolor.justmi.R.id.cover_layout, "field 'mCoverLayout'", FrameLayout.class);
    coverLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_category_tv, "field 'mSelectCategoryTv' and method 'onClick'");
    target.mSelectCategoryTv = Utils.castView(view, R.id.select_category_tv, "field 'mSelectCategoryTv'", TextView.class);
    selectCategoryTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The horizontal and vertical screen choices are separate views with separate listeners. Any
    // either-or relation between them is kept by the fragment's onClick, not here.
    view = Utils.findRequiredView(source, R.id.check_screen_horizontal_tv, "field 'mCheckHScreenTv' and method 'onClick'");
    target.mCheckHScreenTv = Utils.castView(view, R.id.check_screen_horizontal_tv, "field 'mCheckHScreenTv'", TextView.class);
    checkHScreenTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_screen_vertical_tv, "field 'mCheckVScreenTv' and method 'onClick'");
    target.mCheckVScreenTv = Utils.castView(view, R.id.check_screen_vertical_tv, "field 'mCheckVScreenTv'", TextView.class);
    checkVScreenTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The tip and sport text views are display-only in this binding, while the sport layout and
    // its delete icon below each forward clicks.
    target.mRecordTipTv = Utils.findRequiredViewAsType(source, R.id.record_tip_tv, "field 'mRecordTipTv'", TextView.class);
    target.mSportTv = Utils.findRequiredViewAsType(source, R.id.sport_tv, "field 'mSportTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_sport_iv, "field 'mDeleteSportIv' and method 'onClick'");
    target.mDeleteSportIv = Utils.castView(view, R.id.delete_sport_iv, "field 'mDeleteSportIv'", ImageView.class);
    deleteSportIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_layout, "field 'mSportLayout' and method 'onClick'");
    target.mSportLayout = Utils.castView(view, R.id.sport_layout, "field 'mSportLayout'", LinearLayout.class);
    sportLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This is the last clickable binding. If its ID is missing, every field above is already
    // assigned, but the constructor still throws, so no Unbinder is returned to call unbind() on.
    view = Utils.findRequiredView(source, R.id.notifile_ctv, "field 'mNotifileCtv' and method 'onClick'");
    target.mNotifileCtv = Utils.castView(view, R.id.notifile_ctv, "field 'mNotifileCtv'", CheckedTextView.class);
    notifileCtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PushStartFragment target = this.target;
    // A second call finds target already null and throws, so unbind() can be called only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the per-field work marks this binding as spent even if a later step
    // throws.
    this.target = null;

    // All 27 view fields set by the constructor, with or without a listener, are cleared on the
    // fragment.
    target.mVideoBgView = null;
    target.mRecordBgIv = null;
    target.pcLiveLayout = null;
    target.mInfoLayout = null;
    target.mCopyTv = null;
    target.mCloseIv = null;
    target.mRoleTv = null;
    target.mTopLayout = null;
    target.mBeautyTv = null;
    target.mStickerTv = null;
    target.mMoreTv = null;
    target.mStartPushTv = null;
    target.mSwitchCameraTv = null;
    target.mVideoCtv = null;
    target.mRecordCtv = null;
    target.mPcCtv = null;
    target.mDefaultAddLayout = null;
    target.mCoverIv = null;
    target.mCoverLayout = null;
    target.mSelectCategoryTv = null;
    target.mCheckHScreenTv = null;
    target.mCheckVScreenTv = null;
    target.mRecordTipTv = null;
    target.mSportTv = null;
    target.mDeleteSportIv = null;
    target.mSportLayout = null;
    target.mNotifileCtv = null;

    // Listeners are removed through the binding's own fields because the fragment's fields were
    // just nulled. Each anonymous listener captures the fragment, so a listener left attached
    // would keep the fragment reachable from the view.
    copyTvView.setOnClickListener(null);
    copyTvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    roleTvView.setOnClickListener(null);
    roleTvView = null;
    beautyTvView.setOnClickListener(null);
    beautyTvView = null;
    stickerTvView.setOnClickListener(null);
    stickerTvView = null;
    moreTvView.setOnClickListener(null);
    moreTvView = null;
    startPushTvView.setOnClickListener(null);
    startPushTvView = null;
    switchCameraTvView.setOnClickListener(null);
    switchCameraTvView = null;
    videoCtvView.setOnClickListener(null);
    videoCtvView = null;
    recordCtvView.setOnClickListener(null);
    recordCtvView = null;
    pcCtvView.setOnClickListener(null);
    pcCtvView = null;
    coverLayoutView.setOnClickListener(null);
    coverLayoutView = null;
    selectCategoryTvView.setOnClickListener(null);
    selectCategoryTvView = null;
    checkHScreenTvView.setOnClickListener(null);
    checkHScreenTvView = null;
    checkVScreenTvView.setOnClickListener(null);
    checkVScreenTvView = null;
    deleteSportIvView.setOnClickListener(null);
    deleteSportIvView = null;
    sportLayoutView.setOnClickListener(null);
    sportLayoutView = null;
    notifileCtvView.setOnClickListener(null);
    // After this last pair, every field of the binding is null and none of the eighteen views
    // still holds a listener set by this binding.
    notifileCtvView = null;
  }
}
