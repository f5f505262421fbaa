/*
 * Binds a fragment_push_prepare_layout tree whose root is a RelativeLayout, exposing its
 * twenty-three required children as public final fields typed to their widget classes. Unlike the
 * push layout binding, none of these children is wrapped in a nested binding; each is kept as the
 * view findViewById returns. Callers either inflate through one of the two inflate overloads or
 * call bind on a tree they already inflated. Either way bind looks up each id once and builds the
 * instance only if all are found, otherwise throwing a NullPointerException naming the first
 * missing resource.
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

import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class FragmentPushPrepareLayoutBinding implements ViewBinding {
  public final TextView agreementTv;

  public final ImageView beautyIv;

  public final TextView categoryTv;

  public final ImageView closeIv;

  public final ImageView coverIv;

  public final FrameLayout coverLayout;

  public final FrameLayout defaultAddLayout;

  public final ImageView figureBgIv;

  public final ImageView refreshIv;

  public final TextView roleTv;

  public final ImageView shapePyqIv;

  public final ImageView shapeQqIv;

  public final ImageView shapeQqZoneIv;

  public final ImageView shapeWechatIv;

  public final ImageView shapeWeiboIv;

  public final TextView shareTxtTv;

  public final TextView startPushTv;

  public final ImageView switchCameraIv;

  public final LinearLayout switchOptionLayout;

  public final ImageView switchWindowIv;

  public final EditText titleEtv;

  public final RelativeLayout topLayout;

  public final TXCloudVideoView txCloudVideoView;

  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind, which passes a found view for each argument. The
   * parameter order must line up with the argument list at the bind call, because several
   * neighbours share a type: swapping two ImageView arguments would compile and silently cross the
   * fields.
   */
  private FragmentPushPrepareLayoutBinding(RelativeLayout rootView, TextView agreementTv,
      ImageView beautyIv, TextView categoryTv, ImageView closeIv, ImageView coverIv,
      FrameLayout coverLayout, FrameLayout defaultAddLayout, ImageView figureBgIv,
      ImageView refreshIv, TextView roleTv, ImageView shapePyqIv, ImageView shapeQqIv,
      ImageView shapeQqZoneIv, ImageView shapeWechatIv, ImageView shapeWeiboIv,
      TextView shareTxtTv, TextView startPushTv, ImageView switchCameraIv,
      LinearLayout switchOptionLayout, ImageView switchWindowIv, EditText titleEtv,
      RelativeLayout topLayout, TXCloudVideoView txCloudVideoView) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.beautyIv = beautyIv;
    this.categoryTv = categoryTv;
    this.closeIv = closeIv;
    this.coverIv = coverIv;
    this.coverLayout = coverLayout;
    this.defaultAddLayout = defaultAddLayout;
    this.figureBgIv = figureBgIv;
    this.refreshIv = refreshIv;
    this.roleTv = roleTv;
    this.shapePyqIv = shapePyqIv;
    this.shapeQqIv = shapeQqIv;
    this.shapeQqZoneIv = shapeQqZoneIv;
    this.shapeWechatIv = shapeWechatIv;
    this.shapeWeiboIv = shapeWeiboIv;
    this.shareTxtTv = shareTxtTv;
    this.startPushTv = startPushTv;
    this.switchCameraIv = switchCameraIv;
    this.switchOptionLayout = switchOptionLayout;
    this.switchWindowIv = switchWindowIv;
    this.titleEtv = titleEtv;
    this.topLayout = topLayout;
    this.txCloudVideoView = txCloudVideoView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root's own layout_ attributes have no parent to be
   * resolved against, and attaching is left to the caller.
   */
  public static FragmentPushPrepareLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPushPrepareLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach off and then attaches by hand, so the same detached root reaches bind
    // in both cases. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_push_prepare_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout, or the cast at the constructor call
   * throws ClassCastException after all lookups have passed.
   */
  public static FragmentPushPrepareLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in alphabetical order of id name, and that order decides which view is
      // reported when several are missing. Each findViewById result is cast to the type of its
      // local, so a view of another class under one of these ids throws ClassCastException at that
      // assignment instead of the missing-view error.
      id = R.id.agreement_tv;
      TextView agreementTv = rootView.findViewById(id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.beauty_iv;
      ImageView beautyIv = rootView.findViewById(id);
      if (beautyIv == null) {
        break missingId;
      }

      id = R.id.category_tv;
      TextView categoryTv = rootView.findViewById(id);
      if (categoryTv == null) {
        break missingId;
      }

      // close_iv, cover_iv, cover_layout, figure_bg_iv and switch_camera_iv come from
      // cn.talrolor.justmi.R, not com.dorredor.R, so they must stay defined there.
      id = cn.talrolor.justmi.R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.cover_iv;
      ImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.cover_layout;
      FrameLayout coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.default_add_layout;
      FrameLayout defaultAddLayout = rootView.findViewById(id);
      if (defaultAddLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.figure_bg_iv;
      ImageView figureBgIv = rootView.findViewById(id);
      if (figureBgIv == null) {
        break missingId;
      }

      id = R.id.refresh_iv;
      ImageView refreshIv = rootView.findViewById(id);
      if (refreshIv == null) {
        break missingId;
      }

      id = R.id.role_tv;
      TextView roleTv = rootView.findViewById(id);
      if (roleTv == null) {
        break missingId;
      }

      // The five shape_* image views are each required on their own, so dropping any one of them
      // from the layout makes bind fail.
      id = R.id.shape_pyq_iv;
      ImageView shapePyqIv = rootView.findViewById(id);
      if (shapePyqIv == null) {
        break missingId;
      }

      id = R.id.shape_qq_iv;
      ImageView shapeQqIv = rootView.findViewById(id);
      if (shapeQqIv == null) {
        break missingId;
      }

      id = R.id.shape_qq_zone_iv;
      ImageView shapeQqZoneIv = rootView.findViewById(id);
      if (shapeQqZoneIv == null) {
        break missingId;
      }

      id = R.id.shape_wechat_iv;
      ImageView shapeWechatIv = rootView.findViewById(id);
      if (shapeWechatIv == null) {
        break missingId;
      }

      id = R.id.shape_weibo_iv;
      ImageView shapeWeiboIv = rootView.findViewById(id);
      if (shapeWeiboIv == null) {
        break missingId;
      }

      id = R.id.share_txt_tv;
      TextView shareTxtTv = rootView.findViewById(id);
      if (shareTxtTv == null) {
        break missingId;
      }

      id = R.id.start_push_tv;
      TextView startPushTv = rootView.findViewById(id);
      if (startPushTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.switch_camera_iv;
      ImageView switchCameraIv = rootView.findViewById(id);
      if (switchCameraIv == null) {
        break missingId;
      }

      id = R.id.switch_option_layout;
      LinearLayout switchOptionLayout = rootView.findViewById(id);
      if (switchOptionLayout == null) {
        break missingId;
      }

      id = R.id.switch_window_iv;
      ImageView switchWindowIv = rootView.findViewById(id);
      if (switchWindowIv == null) {
        break missingId;
      }

      id = R.id.title_etv;
      // title_etv must be an EditText, not just a TextView, for this assignment to succeed.
      EditText titleEtv = rootView.findViewById(id);
      if (titleEtv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tx_cloud_video_view;
      // The last lookup: once it succeeds, every one of the twenty-three fields has a view.
      TXCloudVideoView txCloudVideoView = rootView.findViewById(id);
      if (txCloudVideoView == null) {
        break missingId;
      }

      // All arguments are known non-null here, so the only failure left is the RelativeLayout cast
      // of rootView.
      return new FragmentPushPrepareLayoutBinding((RelativeLayout) rootView, agreementTv, beautyIv,
          categoryTv, closeIv, coverIv, coverLayout, defaultAddLayout, figureBgIv, refreshIv, roleTv,
          shapePyqIv, shapeQqIv, shapeQqZoneIv, shapeWechatIv, shapeWeiboIv, shareTxtTv,
          startPushTv, switchCameraIv, switchOptionLayout, switchWindowIv, titleEtv, topLayout,
          txCloudVideoView);
    }
    // id still holds the value of the failed lookup. For example, if only refresh_iv and
    // top_layout are absent, the check at refresh_iv breaks first and the message names
    // refresh_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
