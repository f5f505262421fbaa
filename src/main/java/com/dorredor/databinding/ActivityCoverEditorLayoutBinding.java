/*
 * Binds the views of the cover editor layout resource to typed final fields, so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required view by id in a fixed order, wraps three included subtrees in
 * their own binding classes, and builds the instance only when every lookup succeeds. When any
 * lookup returns null, bind throws a NullPointerException naming the first missing id, so a
 * binding never holds a null view.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.dorredor.R;
import com.dorredor.liveroom.push.view.activity.CoverEditorTxtView;
import com.dorredor.views.CoustomBlurredView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Instances come only from bind, because the constructor is private. Each field is the view object
 * found under the inflated root itself, not a copy.
 */
public final class ActivityCoverEditorLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed RelativeLayout because bind casts the root to that
   * class, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KPSwitchRootLinearLayout KPSwitchRootLinearLayout;

  @NonNull
  public final StickerView StickerView;

  @NonNull
  public final ImageView alphaIv;

  /**
   * A nested binding over an included subtree rather than a bare view, built by that binding's own
   * bind with the found view as its root.
   */
  @NonNull
  public final EditorCoverAlphaViewLayoutBinding alphaLayout;

  @NonNull
  public final TextView alphaTv;

  /**
   * Refers to the same object as rootView: bind assigns it the cast root instead of searching for
   * a child id, so changes through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout avRootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditorCoverBlurViewLayoutBinding blurLayout;

  @NonNull
  public final LinearLayout bottomFontStickersLayout;

  @NonNull
  public final LinearLayout checkEffectLayout;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView coverDefaultBgIv;

  @NonNull
  public final ImageView coverDefaultIv;

  @NonNull
  public final FrameLayout coverDefaultLayout;

  @NonNull
  public final CoverEditorTxtView coverEditorTxtView;

  @NonNull
  public final RelativeLayout coverLayout;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final CoustomBlurredView editImageView;

  @NonNull
  public final ImageView effectIv;

  @NonNull
  public final TextView effectTv;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final TextView fontsTv;

  /**
   * Typed as plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View guiNullView;

  @NonNull
  public final TextView notAddView;

  @NonNull
  public final KPSwitchPanelFrameLayout panelRootLayout;

  @NonNull
  public final ImageView saveIv;

  @NonNull
  public final EditorCoverStickersViewLayoutBinding stickersLayout;

  @NonNull
  public final TextView stickersTv;

  @NonNull
  public final LinearLayout streamImageTipLayout;

  @NonNull
  public final RecyclerView textTemplateRecycleview;

  @NonNull
  public final EditText titleContentEtv;

  @NonNull
  public final LinearLayout titleInfoLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView userPhotoIv;

  @NonNull
  public final TextView vagueTv;

  /**
   * Stores references that bind has already checked and does no null checks of its own. The
   * non-null guarantee rests on bind being its only caller.
   */
  private ActivityCoverEditorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull KPSwitchRootLinearLayout KPSwitchRootLinearLayout,
      @NonNull StickerView StickerView, @NonNull ImageView alphaIv,
      @NonNull EditorCoverAlphaViewLayoutBinding alphaLayout, @NonNull TextView alphaTv,
      @NonNull RelativeLayout avRootView, @NonNull ImageView backIv,
      @NonNull EditorCoverBlurViewLayoutBinding blurLayout,
      @NonNull LinearLayout bottomFontStickersLayout, @NonNull LinearLayout checkEffectLayout,
      @NonNull ImageView checkIv, @NonNull ImageView closeIv, @NonNull ImageView coverDefaultBgIv,
      @NonNull ImageView coverDefaultIv, @NonNull FrameLayout coverDefaultLayout,
      @NonNull CoverEditorTxtView coverEditorTxtView, @NonNull RelativeLayout coverLayout,
      @NonNull ImageView deleteIv, @NonNull LinearLayout deleteLayout, @NonNull TextView deleteTv,
      @NonNull CoustomBlurredView editImageView, @NonNull ImageView effectIv,
      @NonNull TextView effectTv, @NonNull TextView finishTv, @NonNull TextView fontsTv,
      @NonNull View guiNullView, @NonNull TextView notAddView,
      @NonNull KPSwitchPanelFrameLayout panelRootLayout, @NonNull ImageView saveIv,
      @NonNull EditorCoverStickersViewLayoutBinding stickersLayout, @NonNull TextView stickersTv,
      @NonNull LinearLayout streamImageTipLayout, @NonNull RecyclerView textTemplateRecycleview,
      @NonNull EditText titleContentEtv, @NonNull LinearLayout titleInfoLayout,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView userPhotoIv,
      @NonNull TextView vagueTv) {
    this.rootView = rootView;
    this.KPSwitchRootLinearLayout = KPSwitchRootLinearLayout;
    this.StickerView = StickerView;
    this.alphaIv = alphaIv;
    this.alphaLayout = alphaLayout;
    this.alphaTv = alphaTv;
    this.avRootView = avRootView;
    this.backIv = backIv;
    this.blurLayout = blurLayout;
    this.bottomFontStickersLayout = bottomFontStickersLayout;
    this.checkEffectLayout = checkEffectLayout;
    this.checkIv = checkIv;
    this.closeIv = closeIv;
    this.coverDefaultBgIv = coverDefaultBgIv;
    this.coverDefaultIv = coverDefaultIv;
    this.coverDefaultLayout = coverDefaultLayout;
    this.coverEditorTxtView = coverEditorTxtView;
    this.coverLayout = coverLayout;
    this.deleteIv = deleteIv;
    this.deleteLayout = deleteLayout;
    this.deleteTv = deleteTv;
    this.editImageView = editImageView;
    this.effectIv = effectIv;
    this.effectTv = effectTv;
    this.finishTv = finishTv;
    this.fontsTv = fontsTv;
    this.guiNullView = guiNullView;
    this.notAddView = notAddView;
    this.panelRootLayout = panelRootLayout;
    this.saveIv = saveIv;
    this.stickersLayout = stickersLayout;
    this.stickersTv = stickersTv;
    this.streamImageTipLayout = streamImageTipLayout;
    this.textTemplateRecycleview = textTemplateRecycleview;
    this.titleContentEtv = titleContentEtv;
    this.titleInfoLayout = titleInfoLayout;
    this.titleLayout = titleLayout;
    this.userPhotoIv = userPhotoIv;
    this.vagueTv = vagueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root, which is the view passed to bind, whether it came from inflate or
    // from the caller.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityCoverEditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverEditorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_cover_editor_layout, parent, false);
    // Attaching is done here rather than by the inflater so that root stays the layout's own root
    // view, not the parent the inflater returns when it attaches. A true flag with a null parent
    // throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Can also be called on a view tree inflated elsewhere. rootView must be this layout's root and
   * a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityCoverEditorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so when a check fails, id names exactly that view.
      // Because lookups run in this order, only the first missing view in this sequence is
      // reported when several are missing.
      id = R.id.KPSwitchRootLinearLayout;
      KPSwitchRootLinearLayout KPSwitchRootLinearLayout = rootView.findViewById(id);
      if (KPSwitchRootLinearLayout == null) {
        break missingId;
      }

      id = R.id.StickerView;
      StickerView StickerView = rootView.findViewById(id);
      if (StickerView == null) {
        break missingId;
      }

      id = R.id.alpha_iv;
      ImageView alphaIv = rootView.findViewById(id);
      if (alphaIv == null) {
        break missingId;
      }

      // Ids written as cn.talrolor.justmi.R.id come from that R class, not from the imported
      // com.dorredor.R. The lookup succeeds only if that id is the one set on the view in this layout.
      id = cn.talrolor.justmi.R.id.alpha_layout;
      // Fetched as a plain View and passed to the nested binding's bind, which treats it as the
      // root of that included subtree.
      View alphaLayout = rootView.findViewById(id);
      if (alphaLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any exception it throws surfaces before
      // views further down this list are checked.
      EditorCoverAlphaViewLayoutBinding binding_alphaLayout = EditorCoverAlphaViewLayoutBinding.bind(alphaLayout);

      id = cn.talrolor.justmi.R.id.alpha_tv;
      TextView alphaTv = rootView.findViewById(id);
      if (alphaTv == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is cast and used, so this field can never be
      // reported missing. A root that is not a RelativeLayout throws ClassCastException at this
      // point, before the remaining lookups run.
      RelativeLayout avRootView = (RelativeLayout) rootView;

      id = cn.talrolor.justmi.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.blur_layout;
      View blurLayout = rootView.findViewById(id);
      if (blurLayout == null) {
        break missingId;
      }
      EditorCoverBlurViewLayoutBinding binding_blurLayout = EditorCoverBlurViewLayoutBinding.bind(blurLayout);

      id = R.id.bottom_font_stickers_layout;
      LinearLayout bottomFontStickersLayout = rootView.findViewById(id);
      if (bottomFontStickersLayout == null) {
        break missingId;
      }

      id = R.id.check_effect_layout;
      LinearLayout checkEffectLayout = rootView.findViewById(id);
      if (checkEffectLayout == null) {
        break missingId;
      }

      id = R.id.check_iv;
      ImageView checkIv = rootView.findViewById(id);
      if (checkIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.cover_default_bg_iv;
      ImageView coverDefaultBgIv = rootView.findViewById(id);
      if (coverDefaultBgIv == null) {
        break missingId;
      }

      id = R.id.cover_default_iv;
      ImageView coverDefaultIv = rootView.findViewById(id);
      if (coverDefaultIv == null) {
        break missingId;
      }

      id = R.id.cover_default_layout;
      FrameLayout coverDefaultLayout = rootView.findViewById(id);
      if (coverDefaultLayout == null) {
        break missingId;
      }

      id = R.id.coverEditorTxtView;
      CoverEditorTxtView coverEditorTxtView = rootView.findViewById(id);
      if (coverEditorTxtView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.cover_layout;
      RelativeLayout coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = rootView.findViewById(id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.editImageView;
      CoustomBlurredView editImageView = rootView.findViewById(id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.effect_iv;
      ImageView effectIv = rootView.findViewById(id);
      if (effectIv == null) {
        break missingId;
      }

      id = R.id.effect_tv;
      TextView effectTv = rootView.findViewById(id);
      if (effectTv == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = rootView.findViewById(id);
      if (finishTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.fonts_tv;
      TextView fontsTv = rootView.findViewById(id);
      if (fontsTv == null) {
        break missingId;
      }

      id = R.id.gui_null_view;
      View guiNullView = rootView.findViewById(id);
      if (guiNullView == null) {
        break missingId;
      }

      id = R.id.not_add_view;
      TextView notAddView = rootView.findViewById(id);
      if (notAddView == null) {
        break missingId;
      }

      id = R.id.panel_root_layout;
      KPSwitchPanelFrameLayout panelRootLayout = rootView.findViewById(id);
      if (panelRootLayout == null) {
        break missingId;
      }

      id = R.id.save_iv;
      ImageView saveIv = rootView.findViewById(id);
      if (saveIv == null) {
        break missingId;
      }

      id = R.id.stickers_layout;
      View stickersLayout = rootView.findViewById(id);
      if (stickersLayout == null) {
        break missingId;
      }
      // Third and last nested binding, again built before the lookups that follow it.
      EditorCoverStickersViewLayoutBinding binding_stickersLayout = EditorCoverStickersViewLayoutBinding.bind(stickersLayout);

      id = R.id.stickers_tv;
      TextView stickersTv = rootView.findViewById(id);
      if (stickersTv == null) {
        break missingId;
      }

      id = R.id.stream_image_tip_layout;
      LinearLayout streamImageTipLayout = rootView.findViewById(id);
      if (streamImageTipLayout == null) {
        break missingId;
      }

      id = R.id.text_template_recycleview;
      RecyclerView textTemplateRecycleview = rootView.findViewById(id);
      if (textTemplateRecycleview == null) {
        break missingId;
      }

      id = R.id.title_content_etv;
      EditText titleContentEtv = rootView.findViewById(id);
      if (titleContentEtv == null) {
        break missingId;
      }

      id = R.id.title_info_layout;
      LinearLayout titleInfoLayout = rootView.findViewById(id);
      if (titleInfoLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.user_photo_iv;
      ImageView userPhotoIv = rootView.findViewById(id);
      if (userPhotoIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.vague_tv;
      TextView vagueTv = rootView.findViewById(id);
      if (vagueTv == null) {
        break missingId;
      }

      // Reached only when every check above passed. The root is cast again for the private
      // constructor, and the three nested bindings take the place of their raw views.
      return new ActivityCoverEditorLayoutBinding((RelativeLayout) rootView,
          KPSwitchRootLinearLayout, StickerView, alphaIv, binding_alphaLayout, alphaTv, avRootView,
          backIv, binding_blurLayout, bottomFontStickersLayout, checkEffectLayout, checkIv,
          closeIv, coverDefaultBgIv, coverDefaultIv, coverDefaultLayout, coverEditorTxtView,
          coverLayout, deleteIv, deleteLayout, deleteTv, editImageView, effectIv, effectTv,
          finishTv, fontsTv, guiNullView, notAddView, panelRootLayout, saveIv, binding_stickersLayout,
          stickersTv, streamImageTipLayout, textTemplateRecycleview, titleContentEtv,
          titleInfoLayout, titleLayout, userPhotoIv, vagueTv);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // full resource name; for example, when the alpha_tv lookup returned null, the result has the
    // form package:id/alpha_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at bind time, rather than as a later null dereference on one of the
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
