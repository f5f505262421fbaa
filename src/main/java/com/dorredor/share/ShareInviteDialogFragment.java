/*
 * Shares an invite code, reusing the room-share layout with the copy-link row hidden and a
 * different heading. initView reads the code from the arguments, then loads an invite image from
 * the file path stored in SharePreferenceSetting, sized to a bundled background drawable. onClick
 * sends a link built from the code to the two chat targets and the preloaded bitmap to the three
 * feed targets. It does no install check, shows no loading dialog and uses no share callback.
 */
package com.dorredor.share;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.config.ApiConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.veldelor.grab.utils.ImageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

public class ShareInviteDialogFragment extends BaseDialogFragment {

    /**
     * The key written by newInstance and read back in initView.
     */
    private static final String KEY_INVITECODE = "inviteCode";

    @BindView(R.id.copy_url_layout)
    LinearLayout mCopyUrlLayout;
    @BindView(R.id.friends_layout)
    LinearLayout mFriendsLayout;
    @BindView(R.id.wx_layout)
    LinearLayout mWxLayout;
    @BindView(R.id.weibo_layout)
    LinearLayout mWeiboLayout;
    @BindView(R.id.qq_layout)
    LinearLayout mQqLayout;
    @BindView(R.id.qq_zone_layout)
    LinearLayout mQqZoneLayout;
    @BindView(R.id.title_tv)
    TextView mTitleTv;

    Unbinder unbinder;

    private String inviteCode;
    /**
     * Stays null when no image path is stored, because getShareBitmap returns before loading.
     */
    private Bitmap shareBitmap;//分享图片

    public static ShareInviteDialogFragment newInstance(String inviteCode) {
        Bundle args = new Bundle();
        args.putString(KEY_INVITECODE, inviteCode);

        ShareInviteDialogFragment fragment = new ShareInviteDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_share_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // The shared layout contains the copy row, but this class's onClick does not list
        // copy_url_layout, so the row is hidden.
        mCopyUrlLayout.setVisibility(View.GONE);
        mTitleTv.setText("*邀请好友越多 贡献值奖励越多");

        if (getArguments() != null) {
            inviteCode = getArguments().getString(KEY_INVITECODE);
        }

        // Runs after binding and needs a live context, because getShareBitmap reads resources
        // through getContext().
        getShareBitmap();
    }


    /**
     * The background drawable is decoded only for its size. For example, a 720×1280 background
     * makes those the bounds passed to getBitmapFromFile for the stored file.
     */
    private void getShareBitmap() {
        String shareInviteImageFilePath = SharePreferenceSetting.getShareInviteImageFilePath();
        if (TextUtils.isEmpty(shareInviteImageFilePath)) {
            return;
        }
        Bitmap mBgBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.share_invite_code_image_bg);
        int bWidth = mBgBitmap.getWidth();
        int bHeight = mBgBitmap.getHeight();

        File shareInviteImageFileOne = new File(shareInviteImageFilePath);
        shareBitmap = ImageUtils.getBitmapFromFile(shareInviteImageFileOne, bWidth, bHeight);
    }

    @Override
    @OnClick({R.id.qq_layout, R.id.friends_layout,
            R.id.weibo_layout, R.id.qq_zone_layout, R.id.wx_layout})
    public void onClick(View view) {
        // The code is appended with no separator: "AB12" gives SHARE_INVITE_URL + "AB12". Without
        // arguments, inviteCode is null and Java appends the text "null".
        String roomUrl = ApiConfig.SHARE_INVITE_URL + inviteCode;

        String title = "【重磅来袭】看直播赚现金，人越多钱越多，点击领分红";
        String thumb = ApiConfig.API_IMAGE_URL + "/share-img/view.png";

        String desc = "【立即参与分红】";

        // The WeChat and QQ cases send a web link with the title, thumbnail and description, while
        // the Moments, Weibo and QQ Zone cases send shareBitmap with a bundled thumbnail drawable.
        switch (view.getId()) {
            case R.id.wx_layout://微信 WECHAT
                ShareManager.getInstance().shareToWeiXin(getActivity(), roomUrl, title, thumb, desc);
                break;
            case R.id.friends_layout://朋友圈 WECHAT_CIRCLE
                ShareManager.getInstance().shareImage(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, shareBitmap, R.drawable.share_invite_code_thumb_image);
                break;
            case R.id.weibo_layout://微博 SINA
                ShareManager.getInstance().shareImage(getActivity(), SHARE_MEDIA.SINA, shareBitmap, R.drawable.share_invite_code_thumb_image);
                break;
            case R.id.qq_layout://qq  QQ
                ShareManager.getInstance().shareToQQ(getActivity(), roomUrl, title, thumb, desc);
                break;
            case R.id.qq_zone_layout://qq空间
                ShareManager.getInstance().shareImage(getActivity(), SHARE_MEDIA.QZONE, shareBitmap, R.drawable.share_invite_code_thumb_image);
                break;
            default:
                break;
        }
        // Every click is tracked once here, because no branch returns early.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window setup matches the room-share dialog: a bottom-aligned sheet that slides in at
        // full width and content height, with no dimming.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0f;
                window.setAttributes(params);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置对话框大小
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the six bound views and their listeners once the view is gone; unbinder
        // is null if onCreateView never ran.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
