/*
 * Binds the horizontal draw gift dialog layout. Its RelativeLayout root holds a DrawGiftView and a
 * ViewPager of gift pages with a UIndicator. It also holds the all_mibi, mibi_count, recharge and
 * send text views, the back, close and delete images, a bottom divider, several LinearLayout
 * containers and a FrameLayout called start_view. inflate creates the tree unattached, adds it to
 * parent only on request and passes the root to bind. bind resolves all fifteen children by id in
 * a fixed order and throws NullPointerException naming the first one that is absent, so a returned
 * binding has every field filled.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class DialogFragmentHorizontalSendDrawGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allMibiTv;

  @NonNull
  public final ImageView backIv;

  /**
   * Declared as a plain View, so bottom_divider may be any view type in the layout.
   */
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
   * DrawGiftView comes from com.dorredor.views. The lookup below casts by assignment, so a
   * different view class under the drawGiftView id throws ClassCastException.
   */
  @NonNull
  public final DrawGiftView drawGiftView;

  @NonNull
  public final LinearLayout drawTipLayout;

  /**
   * A ViewPager from the androidx viewpager library. Its lookup requires the gift_list_page id to
   * name a ViewPager.
   */
  @NonNull
  public final ViewPager giftListPage;

  @NonNull
  public final TextView mibiCountTv;

  /**
   * The UIndicator under pageIndicatorView is resolved like the other children. A wrong view type
   * under that id fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final UIndicator pageIndicatorView;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final FrameLayout startView;

  /**
   * The parameters follow the field order, and bind passes its arguments in the same order. Adding
   * or removing a view means keeping the fields, parameters, assignments and arguments aligned.
   */
  private DialogFragmentHorizontalSendDrawGiftLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allMibiTv, @NonNull ImageView backIv, @NonNull View bottomDivider,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView closeIv,
      @NonNull LinearLayout contentLayout, @NonNull ImageView deleteIv,
      @NonNull DrawGiftView drawGiftView, @NonNull LinearLayout drawTipLayout,
      @NonNull ViewPager giftListPage, @NonNull TextView mibiCountTv,
      @NonNull UIndicator pageIndicatorView, @NonNull TextView rechargeTv, @NonNull TextView sendTv,
      @NonNull FrameLayout startView) {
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
    this.startView = startView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received. bind does not look this view up by id.
    return rootView;
  }

  @NonNull
  public static DialogFragmentHorizontalSendDrawGiftLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHorizontalSendDrawGiftLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params. The root is attached
    // separately below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_fragment_horizontal_send_draw_gift_layout, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHorizontalSendDrawGiftLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups form one chain: each one sets id and breaks on null, so only the first
    // absent view is reported. For example, if both delete_iv and send_tv are missing, the message
    // names delete_iv, because it is checked earlier and send_tv is never searched.
    missingId: {
      id = R.id.all_mibi_tv;
      TextView allMibiTv = rootView.findViewById(id);
      if (allMibiTv == null) {
        break missingId;
      }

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
      // The assignment casts the result to DrawGiftView. Any other view class under this id fails
      // here with ClassCastException.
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

      // start_view is the last id checked. If it is the only view missing, all fourteen earlier
      // lookups have already succeeded before the break.
      id = R.id.start_view;
      FrameLayout startView = rootView.findViewById(id);
      if (startView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if
      // bind is handed a root that is not a RelativeLayout.
      return new DialogFragmentHorizontalSendDrawGiftLayoutBinding((RelativeLayout) rootView,
          allMibiTv, backIv, bottomDivider, bottomLayout, closeIv, contentLayout, deleteIv,
          drawGiftView, drawTipLayout, giftListPage, mibiCountTv, pageIndicatorView, rechargeTv,
          sendTv, startView);
    }
    // id is whichever value was assigned just before the failed lookup. getResourceName expands it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
