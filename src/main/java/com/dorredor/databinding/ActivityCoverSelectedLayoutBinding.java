/*
 * Gives typed access to the 33 child views of the activity_cover_selected_layout layout under its
 * RelativeLayout root. Callers either use an inflate overload, both of which end in bind, or pass
 * an already inflated root straight to bind. bind resolves every id in a fixed order and stops at
 * the first one it cannot find, throwing with that view's resource name. The object is built only
 * when all lookups succeed. It keeps no state besides these references and the root that getRoot
 * returns.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.CoustomBlurredView;
import com.dorredor.views.CustomTextTemplateView;
import com.dorredor.views.NumberStyleTextView;
import com.dorredor.views.ParagraphBgTextView;
import com.veldelor.grab.views.CenterSeekBar;

/**
 * The constructor is private, so instances come only from bind. Every field is final and set once,
 * so a binding always refers to the hierarchy it was built from.
 */
public final class ActivityCoverSelectedLayoutBinding implements ViewBinding {
  /**
   * Holds the layout's top view. bind casts it to RelativeLayout, and getRoot returns it to meet
   * the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alphaLayout;

  /**
   * Typed as CenterSeekBar, unlike blurSeekbar, which is a platform SeekBar. The view under
   * alpha_seekbar must therefore be that class or a subclass of it.
   */
  @NonNull
  public final CenterSeekBar alphaSeekbar;

  @NonNull
  public final TextView alphaTv;

  @NonNull
  public final NumberStyleTextView alphaValueTv;

  @NonNull
  public final RecyclerView backgroundsRecyclerview;

  @NonNull
  public final LinearLayout blurLayout;

  @NonNull
  public final SeekBar blurSeekbar;

  @NonNull
  public final NumberStyleTextView blurValueTv;

  @NonNull
  public final TextView bottomCenterTv;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ImageView chooseIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView closeUnbindMatchTipIv;

  @NonNull
  public final RecyclerView colorsRecyclerview;

  /**
   * Typed as CoustomBlurredView rather than ImageView. Callers get that class's API, and the view
   * under cover_iv must be of that type.
   */
  @NonNull
  public final CoustomBlurredView coverIv;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final CustomTextTemplateView customTextTemplateView;

  @NonNull
  public final TextView defaultTipTv;

  /**
   * Declared as a TextView, so only TextView methods are available on it despite the suffix of its
   * name.
   */
  @NonNull
  public final TextView editIv;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final EditText fontTitleEditText;

  @NonNull
  public final FrameLayout fontTitleLayout;

  @NonNull
  public final TextView fontsTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final ParagraphBgTextView paragraphBgTv;

  @NonNull
  public final LinearLayout styleLayout;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout toolsLayout;

  @NonNull
  public final RelativeLayout toolsParentLayout;

  @NonNull
  public final RelativeLayout unbindMatchLayout;

  @NonNull
  public final TextView vagueTv;

  /**
   * Does no checking of its own. The non-null promise on each field rests entirely on bind having
   * resolved every view first.
   */
  private ActivityCoverSelectedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alphaLayout, @NonNull CenterSeekBar alphaSeekbar,
      @NonNull TextView alphaTv, @NonNull NumberStyleTextView alphaValueTv,
      @NonNull RecyclerView backgroundsRecyclerview, @NonNull LinearLayout blurLayout,
      @NonNull SeekBar blurSeekbar, @NonNull NumberStyleTextView blurValueTv,
      @NonNull TextView bottomCenterTv, @NonNull FrameLayout bottomLayout,
      @NonNull ImageView chooseIv, @NonNull ImageView closeIv,
      @NonNull ImageView closeUnbindMatchTipIv, @NonNull RecyclerView colorsRecyclerview,
      @NonNull CoustomBlurredView coverIv, @NonNull FrameLayout coverLayout,
      @NonNull CustomTextTemplateView customTextTemplateView, @NonNull TextView defaultTipTv,
      @NonNull TextView editIv, @NonNull LinearLayout editLayout, @NonNull EditText fontTitleEditText,
      @NonNull FrameLayout fontTitleLayout, @NonNull TextView fontsTv, @NonNull TextView nextTv,
      @NonNull ParagraphBgTextView paragraphBgTv, @NonNull LinearLayout styleLayout,
      @NonNull ImageView titleBack, @NonNull RelativeLayout titleLayout,
      @NonNull LinearLayout toolsLayout, @NonNull RelativeLayout toolsParentLayout,
      @NonNull RelativeLayout unbindMatchLayout, @NonNull TextView vagueTv) {
    this.rootView = rootView;
    this.alphaLayout = alphaLayout;
    this.alphaSeekbar = alphaSeekbar;
    this.alphaTv = alphaTv;
    this.alphaValueTv = alphaValueTv;
    this.backgroundsRecyclerview = backgroundsRecyclerview;
    this.blurLayout = blurLayout;
    this.blurSeekbar = blurSeekbar;
    this.blurValueTv = blurValueTv;
    this.bottomCenterTv = bottomCenterTv;
    this.bottomLayout = bottomLayout;
    this.chooseIv = chooseIv;
    this.closeIv = closeIv;
    this.closeUnbindMatchTipIv = closeUnbindMatchTipIv;
    this.colorsRecyclerview = colorsRecyclerview;
    this.coverIv = coverIv;
    this.coverLayout = coverLayout;
    this.customTextTemplateView = customTextTemplateView;
    this.defaultTipTv = defaultTipTv;
    this.editIv = editIv;
    this.editLayout = editLayout;
    this.fontTitleEditText = fontTitleEditText;
    this.fontTitleLayout = fontTitleLayout;
    this.fontsTv = fontsTv;
    this.nextTv = nextTv;
    this.paragraphBgTv = paragraphBgTv;
    this.styleLayout = styleLayout;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.toolsLayout = toolsLayout;
    this.toolsParentLayout = toolsParentLayout;
    this.unbindMatchLayout = unbindMatchLayout;
    this.vagueTv = vagueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact root that bind received. Callers can hand it to setContentView or to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityCoverSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The root then gets no parent-derived LayoutParams, and the
    // caller must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own top view
    // rather than the parent. The parent is still passed so the root's LayoutParams are generated
    // from it.
    View root = inflater.inflate(R.layout.activity_cover_selected_layout, parent, false);
    // Attaching is done by hand after inflation, so root stays the layout's top view for bind. A
    // non-null parent is needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws, so neither overload can hand back a partly
    // filled one.
    return bind(root);
  }

  @NonNull
  public static ActivityCoverSelectedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. id is left holding
    // the value of the view that was not found.
    missingId: {
      // Lookups follow field order, and the first absent view ends the search, so later absences
      // go unreported. For example, if both alpha_tv and vague_tv are missing, only alpha_tv is
      // named.
      id = cn.talrolor.justmi.R.id.alpha_layout;
      // findViewById searches rootView and all its descendants. Its generic result is checked
      // against the declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      LinearLayout alphaLayout = rootView.findViewById(id);
      if (alphaLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.alpha_seekbar;
      CenterSeekBar alphaSeekbar = rootView.findViewById(id);
      if (alphaSeekbar == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.alpha_tv;
      TextView alphaTv = rootView.findViewById(id);
      if (alphaTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.alpha_value_tv;
      NumberStyleTextView alphaValueTv = rootView.findViewById(id);
      if (alphaValueTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.backgrounds_recyclerview;
      RecyclerView backgroundsRecyclerview = rootView.findViewById(id);
      if (backgroundsRecyclerview == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.blur_layout;
      LinearLayout blurLayout = rootView.findViewById(id);
      if (blurLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.blur_seekbar;
      SeekBar blurSeekbar = rootView.findViewById(id);
      if (blurSeekbar == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.blur_value_tv;
      NumberStyleTextView blurValueTv = rootView.findViewById(id);
      if (blurValueTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.bottom_center_tv;
      TextView bottomCenterTv = rootView.findViewById(id);
      if (bottomCenterTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.bottom_layout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.choose_iv;
      ImageView chooseIv = rootView.findViewById(id);
      if (chooseIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.close_unbind_match_tip_iv;
      ImageView closeUnbindMatchTipIv = rootView.findViewById(id);
      if (closeUnbindMatchTipIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.colors_recyclerview;
      RecyclerView colorsRecyclerview = rootView.findViewById(id);
      if (colorsRecyclerview == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.cover_iv;
      CoustomBlurredView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.cover_layout;
      FrameLayout coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.customTextTemplateView;
      CustomTextTemplateView customTextTemplateView = rootView.findViewById(id);
      if (customTextTemplateView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.default_tip_tv;
      TextView defaultTipTv = rootView.findViewById(id);
      if (defaultTipTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.edit_iv;
      TextView editIv = rootView.findViewById(id);
      if (editIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.edit_layout;
      LinearLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.font_title_edit_text;
      EditText fontTitleEditText = rootView.findViewById(id);
      if (fontTitleEditText == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.font_title_layout;
      FrameLayout fontTitleLayout = rootView.findViewById(id);
      if (fontTitleLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.fonts_tv;
      TextView fontsTv = rootView.findViewById(id);
      if (fontsTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.next_tv;
      TextView nextTv = rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.paragraphBgTv;
      ParagraphBgTextView paragraphBgTv = rootView.findViewById(id);
      if (paragraphBgTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.style_layout;
      LinearLayout styleLayout = rootView.findViewById(id);
      if (styleLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.titleBack;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      // This id comes from com.dorredor.R while its neighbours come from cn.talrolor.justmi.R. The lookup
      // only needs the numeric id to match a view in the inflated hierarchy.
      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.tools_layout;
      LinearLayout toolsLayout = rootView.findViewById(id);
      if (toolsLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.tools_parent_layout;
      RelativeLayout toolsParentLayout = rootView.findViewById(id);
      if (toolsParentLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.unbind_match_layout;
      RelativeLayout unbindMatchLayout = rootView.findViewById(id);
      if (unbindMatchLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.vague_tv;
      TextView vagueTv = rootView.findViewById(id);
      if (vagueTv == null) {
        break missingId;
      }

      // The cast requires the top view to be a RelativeLayout. Any other root passes all lookups
      // and then throws ClassCastException here.
      return new ActivityCoverSelectedLayoutBinding((RelativeLayout) rootView, alphaLayout,
          alphaSeekbar, alphaTv, alphaValueTv, backgroundsRecyclerview, blurLayout, blurSeekbar,
          blurValueTv, bottomCenterTv, bottomLayout, chooseIv, closeIv, closeUnbindMatchTipIv,
          colorsRecyclerview, coverIv, coverLayout, customTextTemplateView, defaultTipTv, editIv,
          editLayout, fontTitleEditText, fontTitleLayout, fontsTv, nextTv, paragraphBgTv,
          styleLayout, titleBack, titleLayout, toolsLayout, toolsParentLayout, unbindMatchLayout,
          vagueTv);
    }
    // Reached only through a break, so id names an absent view. getResourceName gives the full
    // package:type/entry form and throws Resources.NotFoundException for an id with no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix. A missing vague_tv, for example, gives a
    // message ending in id/vague_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
