/*
 * Binds the children of the draw-gift dialog layout to typed fields, so callers reach each view
 * without their own id lookups. Either inflate method builds the view tree from the layout
 * resource, adds it to a parent if asked, and passes the root to bind. bind looks up fourteen
 * children by id in a fixed order. It either returns a binding that holds all of them or throws on
 * the first one not found. Every field is final and is set once by the private constructor, so a
 * binding never holds a partial set of views.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.R;
import com.dorredor.views.DrawGiftView;
import com.dorredor.views.UIndicator;

public final class DialogFragmentSendDrawGiftLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself, exposed through getRoot. bind casts it to RelativeLayout, so the
   * layout's top element must be one, or a ClassCastException is thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allMibiTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView deleteIv;

  /**
   * For custom types such as this one and pageIndicatorView, findViewById's result is cast when it
   * is assigned. A view of another class at that id fails with ClassCastException instead of
   * breaking to the missing-id path.
   */
  @NonNull
  public final DrawGiftView drawGiftView;

  @NonNull
  public final LinearLayout drawTipLayout;

  @NonNull
  public final ViewPager giftListPage;

  @NonNull
  public final TextView mibiCountTv;

  @NonNull
  public final UIndicator pageIndicatorView;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final TextView sendTv;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private DialogFragmentSendDrawGiftLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allMibiTv, @NonNull ImageView backIv, @NonNull View bottomDivider,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView closeIv,
      @NonNull LinearLayout contentLayout, @NonNull ImageView deleteIv,
      @NonNull DrawGiftView drawGiftView, @NonNull LinearLayout drawTipLayout,
      @NonNull ViewPager giftListPage, @NonNull TextView mibiCountTv,
      @NonNull UIndicator pageIndicatorView, @NonNull TextView rechargeTv,
      @NonNull TextView sendTv) {
    this.rootView = rootView;
    this.allMibiTv = allMibiTv;
    this.backIv = backIv;
    this.bottomDivider = bottomDivider;
    this.bottomLayout = bottomLayout;
    this.closeIv = closeIv;
    this.contentLayout = contentLayout;
    this.deleteIv = deleteIv;
    this.drawGiftView = drawGiftView;
    this.drawTipLayout = drawTipLayout;
    this.giftListPage = giftListPage;
    this.mibiCountTv = mibiCountTv;
    this.pageIndicatorView = pageIndicatorView;
    this.rechargeTv = rechargeTv;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSendDrawGiftLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSendDrawGiftLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that the root's layout params are generated for
    // it. Attaching is done separately below, because the inflater is told false.
    View root = inflater.inflate(R.layout.dialog_fragment_send_draw_gift_layout, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSendDrawGiftLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null, which the message below names.
    int id;
    // Each lookup that returns null breaks out of this block, so reaching the return means all
    // fourteen views were found. Checks run in field order and stop at the first miss, so only one
    // absent id is reported even when several are absent.
    missingId: {
      id = R.id.all_mibi_tv;
      TextView allMibiTv = rootView.findViewById(id);
      if (allMibiTv == null) {
        break missingId;
      }

      // This id and a few below come from cn.talrolor.justmi.R, not com.dorredor.R. The layout must hold
      // views whose ids match that class's values, or these lookups fail.
      id = cn.talrolor.justmi.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = rootView.findViewById(id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.drawGiftView;
      DrawGiftView drawGiftView = rootView.findViewById(id);
      if (drawGiftView == null) {
        break missingId;
      }

      id = R.id.draw_tip_layout;
      LinearLayout drawTipLayout = rootView.findViewById(id);
      if (drawTipLayout == null) {
        break missingId;
      }

      id = R.id.gift_list_page;
      ViewPager giftListPage = rootView.findViewById(id);
      if (giftListPage == null) {
        break missingId;
      }

      id = R.id.mibi_count_tv;
      TextView mibiCountTv = rootView.findViewById(id);
      if (mibiCountTv == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      UIndicator pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.recharge_tv;
      TextView rechargeTv = rootView.findViewById(id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = rootView.findViewById(id);
      if (sendTv == null) {
        break missingId;
      }

      // Trace: if all_mibi_tv is found but the back_iv lookup returns null, id still holds
      // back_iv's value. The break skips this return, and the exception names that resource.
      return new DialogFragmentSendDrawGiftLayoutBinding((RelativeLayout) rootView, allMibiTv,
          backIv, bottomDivider, bottomLayout, closeIv, contentLayout, deleteIv, drawGiftView,
          drawTipLayout, giftListPage, mibiCountTv, pageIndicatorView, rechargeTv, sendTv);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor inflate declares it, and callers see it only at
    // run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
