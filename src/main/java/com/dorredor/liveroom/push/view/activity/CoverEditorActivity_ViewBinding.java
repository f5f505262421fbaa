/*
 * Binds the views of CoverEditorActivity's layout to that activity's fields and sends clicks on
 * nineteen of them to the activity's single onClick method. The constructor looks up each id under
 * a root view, checks the view's type, and stores it on the activity. For each clickable view it
 * also keeps a private reference and installs a debounced listener. unbind undoes this at most
 * once: it clears the activity's fields, removes the listeners through the kept references, and
 * drops its own link to the activity.
 */
package com.dorredor.liveroom.push.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.dorredor.R;
import com.dorredor.views.CoustomBlurredView;
import com.veldelor.grab.views.CenterSeekBar;
import com.xiaopo.flying.sticker.StickerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * As a Butterknife Unbinder, its only lifecycle call after construction is unbind; the constructor
 * does all of the binding.
 */
public class CoverEditorActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set once in the constructor and set to null by unbind, which
   * is how a second unbind call is detected.
   */
  private CoverEditorActivity target;

  /**
   * Each of these nineteen fields holds the same view object that received a click listener, kept
   * apart from the activity's field so unbind can still reach it after the activity fields are
   * nulled; none is reassigned except to null in unbind.
   */
  private View coverDefaultLayoutClickable;
  private View backIvClickable;
  private View finishTvClickable;
  private View titleContentEtvClickable;
  private View fontsTvClickable;
  private View stickersTvClickable;
  private View alphaTvClickable;
  private View vagueTvClickable;
  private View coverDefaultIvClickable;
  private View coverDefaultBgIvClickable;
  private View checkIvClickable;
  private View effectTvClickable;
  private View effectIvClickable;
  private View closeIvClickable;
  private View saveIvClickable;
  private View editImageViewClickable;
  private View stickerViewClickable;
  private View avRootViewClickable;
  private View stickerOtherViewClickable;

  public CoverEditorActivity_ViewBinding(CoverEditorActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // window. The layout holding these ids must already be in the window, or the first required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Ids are looked up under two R classes, com.dorredor.R and cn.talrolor.justmi.R. Either way, each id
   * must resolve to a view inside source, or the lookup throws.
   */
  public CoverEditorActivity_ViewBinding(final CoverEditorActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable id: it holds the untyped view so the same object
    // can be cast into the activity field, saved for unbind, and given a listener.
    View view;
    // Plain fields use findRequiredViewAsType, which does the lookup and the type check in one
    // call; a missing or wrongly typed view throws IllegalStateException, and the message names
    // the quoted description.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    // The description names both the field and onClick, so a missing view is reported against both
    // bindings at once.
    view = Utils.findRequiredView(source, R.id.cover_default_layout, "field 'cover_default_layout' and method 'onClick'");
    target.cover_default_layout = Utils.castView(view, R.id.cover_default_layout, "field 'cover_default_layout'", FrameLayout.class);
    // Saved before the listener is set, so unbind can later clear exactly this view's listener.
    coverDefaultLayoutClickable = view;
    // Butterknife's debouncing listener drops a click that arrives before an earlier debounced
    // click has been re-enabled on the main thread, so a fast double tap reaches onClick once; its
    // enabled flag is static, so a tap on one view also briefly blocks every other view bound
    // here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable here forwards to the same onClick, so the activity must tell sources
        // apart from the view, for example by v.getId(). The listener captures the final target
        // parameter, not this.target, so clearing the field alone does not detach it.
        target.onClick(v);
      }
    });
    // gui_null_view is stored as a bare View, so any view class with that id is accepted.
    target.gui_null_view = Utils.findRequiredView(source, R.id.gui_null_view, "field 'gui_null_view'");
    // back_iv comes from cn.talrolor.justmi.R, and castView is handed that same id because it uses
    // the id to name the view if the cast fails.
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.back_iv, "field 'mBackIv' and method 'onClick'");
    target.mBackIv = Utils.castView(view, cn.talrolor.justmi.R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_tv, "field 'mFinishTv' and method 'onClick'");
    target.mFinishTv = Utils.castView(view, R.id.finish_tv, "field 'mFinishTv'", TextView.class);
    finishTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The EditText gets the same click listener as the buttons; the listener is added alongside
    // the field's own text input handling and does not replace it.
    view = Utils.findRequiredView(source, R.id.title_content_etv, "field 'mTitleContentEtv' and method 'onClick'");
    target.mTitleContentEtv = Utils.castView(view, R.id.title_content_etv, "field 'mTitleContentEtv'", EditText.class);
    titleContentEtvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mUserPhotoIv is bound but gets no listener, so taps on it are not forwarded to onClick.
    target.mUserPhotoIv = Utils.findRequiredViewAsType(source, R.id.user_photo_iv, "field 'mUserPhotoIv'", ImageView.class);
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.fonts_tv, "field 'mFontsTv' and method 'onClick'");
    target.mFontsTv = Utils.castView(view, cn.talrolor.justmi.R.id.fonts_tv, "field 'mFontsTv'", TextView.class);
    fontsTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stickers_tv, "field 'mStickersTv' and method 'onClick'");
    target.mStickersTv = Utils.castView(view, R.id.stickers_tv, "field 'mStickersTv'", TextView.class);
    stickersTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.alpha_tv, "field 'mAlphaTv' and method 'onClick'");
    target.mAlphaTv = Utils.castView(view, cn.talrolor.justmi.R.id.alpha_tv, "field 'mAlphaTv'", TextView.class);
    alphaTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.vague_tv, "field 'mVagueTv' and method 'onClick'");
    target.mVagueTv = Utils.castView(view, cn.talrolor.justmi.R.id.vague_tv, "field 'mVagueTv'", TextView.class);
    vagueTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cover_default_iv, "field 'mCoverDefaultIv' and method 'onClick'");
    target.mCoverDefaultIv = Utils.castView(view, R.id.cover_default_iv, "field 'mCoverDefaultIv'", ImageView.class);
    coverDefaultIvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cover_default_bg_iv, "field 'mCoverDefaultBgIv' and method 'onClick'");
    target.mCoverDefaultBgIv = Utils.castView(view, R.id.cover_default_bg_iv, "field 'mCoverDefaultBgIv'", ImageView.class);
    coverDefaultBgIvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_iv, "field 'mCheckIv' and method 'onClick'");
    target.mCheckIv = Utils.castView(view, R.id.check_iv, "field 'mCheckIv'", ImageView.class);
    checkIvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only views whose description mentions onClick get a listener; mCheckEffectLayout and the
    // other plain lookups are stored without one.
    target.mCheckEffectLayout = Utils.findRequiredViewAsType(source, R.id.check_effect_layout, "field 'mCheckEffectLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.effect_tv, "field 'mEffectTv' and method 'onClick'");
    target.mEffectTv = Utils.castView(view, R.id.effect_tv, "field 'mEffectTv'", TextView.class);
    effectTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.effect_iv, "field 'mEffectIv' and method 'onClick'");
    target.mEffectIv = Utils.castView(view, R.id.effect_iv, "field 'mEffectIv'", ImageView.class);
    effectIvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two RecyclerViews and the MagicIndicator are only stored here; no adapter or navigator
    // is attached by this class.
    target.mStickersRecyclerView = Utils.findRequiredViewAsType(source, R.id.stickers_recyclerView, "field 'mStickersRecyclerView'", RecyclerView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mStickersLayout = Utils.findRequiredViewAsType(source, R.id.stickers_layout, "field 'mStickersLayout'", RelativeLayout.class);
    // mAlphaLayout and mBlurLayout resolve through the second R class, as do alpha_tv and vague_tv
    // above.
    target.mAlphaLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.alpha_layout, "field 'mAlphaLayout'", LinearLayout.class);
    target.mBlurLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.blur_layout, "field 'mBlurLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.close_iv, "field 'mCloseIv' and method 'onClick'");
    target.mCloseIv = Utils.castView(view, cn.talrolor.justmi.R.id.close_iv, "field 'mCloseIv'", ImageView.class);
    closeIvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_iv, "field 'mSaveIv' and method 'onClick'");
    target.mSaveIv = Utils.castView(view, R.id.save_iv, "field 'mSaveIv'", ImageView.class);
    saveIvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBlurSeekbar = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.blur_seekbar, "field 'mBlurSeekbar'", SeekBar.class);
    target.mBlurValueTv = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.blur_value_tv, "field 'mBlurValueTv'", TextView.class);
    // mAlphaSeekbar is checked as CenterSeekBar while mBlurSeekbar is a platform SeekBar. Changing
    // the widget class in the layout for either one without changing it here fails the type check
    // when binding.
    target.mAlphaSeekbar = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.alpha_seekbar, "field 'mAlphaSeekbar'", CenterSeekBar.class);
    target.mAlphaValueTv = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.alpha_value_tv, "field 'mAlphaValueTv'", TextView.class);
    // The edit image gets a click listener, so a tap on the image itself also reaches onClick
    // alongside the buttons.
    view = Utils.findRequiredView(source, R.id.editImageView, "field 'mEditImageView' and method 'onClick'");
    target.mEditImageView = Utils.castView(view, R.id.editImageView, "field 'mEditImageView'", CoustomBlurredView.class);
    editImageViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id name is R.id.StickerView with a capital S, and it must match the layout id exactly.
    view = Utils.findRequiredView(source, R.id.StickerView, "field 'mStickerView' and method 'onClick'");
    target.mStickerView = Utils.castView(view, R.id.StickerView, "field 'mStickerView'", StickerView.class);
    stickerViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title_info_layout = Utils.findRequiredViewAsType(source, R.id.title_info_layout, "field 'title_info_layout'", LinearLayout.class);
    target.alpha_iv = Utils.findRequiredViewAsType(source, R.id.alpha_iv, "field 'alpha_iv'", ImageView.class);
    target.delete_tv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'delete_tv'", TextView.class);
    target.delete_layout = Utils.findRequiredViewAsType(source, R.id.delete_layout, "field 'delete_layout'", LinearLayout.class);
    target.delete_iv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'delete_iv'", ImageView.class);
    target.mCoverLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.cover_layout, "field 'mCoverLayout'", RelativeLayout.class);
    target.mKPSwitchRootLinearLayout = Utils.findRequiredViewAsType(source, R.id.KPSwitchRootLinearLayout, "field 'mKPSwitchRootLinearLayout'", KPSwitchRootLinearLayout.class);
    // CoverEditorTxtView has no import, so it resolves within this class's own package.
    target.mCoverEditorTxtView = Utils.findRequiredViewAsType(source, R.id.coverEditorTxtView, "field 'mCoverEditorTxtView'", CoverEditorTxtView.class);
    target.mPanelRootLayout = Utils.findRequiredViewAsType(source, R.id.panel_root_layout, "field 'mPanelRootLayout'", KPSwitchPanelFrameLayout.class);
    target.mTextTemplateRecycleview = Utils.findRequiredViewAsType(source, R.id.text_template_recycleview, "field 'mTextTemplateRecycleview'", RecyclerView.class);
    // av_root_view is both stored and clickable, so taps handled by the root layout rather than a
    // child are also forwarded to onClick.
    view = Utils.findRequiredView(source, R.id.av_root_view, "field 'av_root_view' and method 'onClick'");
    target.av_root_view = Utils.castView(view, R.id.av_root_view, "field 'av_root_view'", RelativeLayout.class);
    avRootViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bottom_font_stickers_layout = Utils.findRequiredViewAsType(source, R.id.bottom_font_stickers_layout, "field 'bottom_font_stickers_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sticker_other_view, "field 'sticker_other_view' and method 'onClick'");
    // Assigned straight from findRequiredView without castView, so the field takes the view as a
    // plain View whatever its class.
    target.sticker_other_view = view;
    stickerOtherViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A missing id in these last lookups throws only after the earlier activity fields are set and
    // the earlier views already hold their listeners.
    target.stream_image_tip_layout = Utils.findRequiredViewAsType(source, R.id.stream_image_tip_layout, "field 'stream_image_tip_layout'", LinearLayout.class);
    target.not_add_view = Utils.findRequiredViewAsType(source, R.id.not_add_view, "field 'not_add_view'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local first, so the activity can still be cleared after this.target
    // is set to null.
    CoverEditorActivity target = this.target;
    // A second call finds null and throws IllegalStateException, so unbind may be called at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so any later call hits the check above even if a step
    // below throws.
    this.target = null;

    // Nulls each of the forty-five activity fields assigned in the constructor, so any code on the
    // activity that runs after unbind must expect these to be null.
    target.title_layout = null;
    target.cover_default_layout = null;
    target.gui_null_view = null;
    target.mBackIv = null;
    target.mFinishTv = null;
    target.mTitleContentEtv = null;
    target.mUserPhotoIv = null;
    target.mFontsTv = null;
    target.mStickersTv = null;
    target.mAlphaTv = null;
    target.mVagueTv = null;
    target.mCoverDefaultIv = null;
    target.mCoverDefaultBgIv = null;
    target.mCheckIv = null;
    target.mCheckEffectLayout = null;
    target.mEffectTv = null;
    target.mEffectIv = null;
    target.mStickersRecyclerView = null;
    target.mMagicIndicator = null;
    target.mStickersLayout = null;
    target.mAlphaLayout = null;
    target.mBlurLayout = null;
    target.mCloseIv = null;
    target.mSaveIv = null;
    target.mBlurSeekbar = null;
    target.mBlurValueTv = null;
    target.mAlphaSeekbar = null;
    target.mAlphaValueTv = null;
    target.mEditImageView = null;
    target.mStickerView = null;
    target.title_info_layout = null;
    target.alpha_iv = null;
    target.delete_tv = null;
    target.delete_layout = null;
    target.delete_iv = null;
    target.mCoverLayout = null;
    target.mKPSwitchRootLinearLayout = null;
    target.mCoverEditorTxtView = null;
    target.mPanelRootLayout = null;
    target.mTextTemplateRecycleview = null;
    target.av_root_view = null;
    target.bottom_font_stickers_layout = null;
    target.sticker_other_view = null;
    target.stream_image_tip_layout = null;
    target.not_add_view = null;

    // Listeners are removed through the saved references because the matching activity fields were
    // just nulled. Removing them lets the views release the listeners, which capture the activity.
    coverDefaultLayoutClickable.setOnClickListener(null);
    coverDefaultLayoutClickable = null;
    backIvClickable.setOnClickListener(null);
    backIvClickable = null;
    finishTvClickable.setOnClickListener(null);
    finishTvClickable = null;
    titleContentEtvClickable.setOnClickListener(null);
    titleContentEtvClickable = null;
    fontsTvClickable.setOnClickListener(null);
    fontsTvClickable = null;
    stickersTvClickable.setOnClickListener(null);
    stickersTvClickable = null;
    alphaTvClickable.setOnClickListener(null);
    alphaTvClickable = null;
    vagueTvClickable.setOnClickListener(null);
    vagueTvClickable = null;
    coverDefaultIvClickable.setOnClickListener(null);
    coverDefaultIvClickable = null;
    coverDefaultBgIvClickable.setOnClickListener(null);
    coverDefaultBgIvClickable = null;
    checkIvClickable.setOnClickListener(null);
    checkIvClickable = null;
    effectTvClickable.setOnClickListener(null);
    effectTvClickable = null;
    effectIvClickable.setOnClickListener(null);
    effectIvClickable = null;
    closeIvClickable.setOnClickListener(null);
    closeIvClickable = null;
    saveIvClickable.setOnClickListener(null);
    saveIvClickable = null;
    editImageViewClickable.setOnClickListener(null);
    editImageViewClickable = null;
    stickerViewClickable.setOnClickListener(null);
    stickerViewClickable = null;
    avRootViewClickable.setOnClickListener(null);
    avRootViewClickable = null;
    // After this last saved reference is cleared, the object holds no view and no activity, and
    // any further unbind call throws.
    stickerOtherViewClickable.setOnClickListener(null);
    stickerOtherViewClickable = null;
  }
}
