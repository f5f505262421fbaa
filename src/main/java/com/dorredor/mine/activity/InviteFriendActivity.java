/*
 * Shows the user's invite code with invite and contribution counts, and builds a shareable invite
 * image. initView starts loading the user's avatar, and getData fetches the invite data only once
 * the avatar arrives, so figureBitmap is set before any drawing. A successful fetch fills the text
 * views and calls getShareBitmap, which draws the avatar, nickname, invite code and a QR icon onto
 * a background bitmap on the io scheduler. It saves the result to a file and stores the path in
 * preferences. Taps copy the code or open a rules dialog or a share dialog; onDestroy disposes the
 * image job.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.fragment.InviteRuleDialogFragment;
import com.dorredor.share.ShareInviteDialogFragment;
import com.veldelor.grab.api.api.ResponseException;
import com.veldelor.grab.utils.FileUtils;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ImageUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

public class InviteFriendActivity extends BaseActivity{
    @BindView(R.id.title_back_iv)
    ImageView mTitleBackIv;
    @BindView(R.id.invite_code_tv)
    TextView mInviteCodeTv;
    @BindView(R.id.invite_btn)
    TextView mInviteBtn;
    @BindView(R.id.rule_tv)
    TextView mRuleTv;
    @BindView(R.id.invite_count_tv)
    TextView mInviteCountTv;
    @BindView(R.id.contribute_count_tv)
    TextView mContributeCountTv;

    /**
     * Pixel sizes for 130, 32 and 90 dp, computed once in initView and used as offsets when the
     * image is built.
     */
    int dp130;
    int dp32;
    int dp90;
    /**
     * Set in the Glide callback before getData runs, then drawn onto the background.
     */
    private Bitmap figureBitmap;
    private Bitmap shareBitmap;
    private Bitmap qrCodeBitmap;
    /**
     * Mutable copy of the background that the canvas draws into and that is saved to file; its
     * height and width are cached below for the layout math.
     */
    private Bitmap defaultBgBitmap;
    private int defaultHeight;
    private int defaultWidth;
    private ImageView imageView;
    private LoadingDialog mLoadingDialog;
    private User mUser;
    /**
     * Handle for the image-building chain, disposed in onDestroy.
     */
    private Disposable mSaveDisposable;

    public static void launch(Context context) {
        Intent intent = new Intent(context, InviteFriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();

        dp130 = ScreenSizeUtil.dp2Px(getContext(), 130);
        dp32 = ScreenSizeUtil.dp2Px(getContext(), 32);
        dp90 = ScreenSizeUtil.dp2Px(getContext(), 90);
        mUser = AccountManager.getInstance().getUser();
        imageView = new ImageView(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(dp32, dp32);
        imageView.setLayoutParams(params);
        // Without a logged-in user, neither the avatar nor the invite data is loaded.
        if (mUser != null){
            GlideUtils.loadUserAsDrawable(getContext(),mUser.figureUrl, 32, 32, new GlideUtils.LoadDrawableCallback() {
                @Override
                public void onGetDrawable(Drawable drawable) {
                    // getData is called from here, after figureBitmap is assigned, so the later
                    // drawing has an avatar to draw.
                    figureBitmap = ImageUtils.drawableToBitmap(drawable);
                    getData(true);
                }
            });
        }

    }

    @OnClick({ R.id.title_back_iv, R.id.rule_tv, R.id.invite_code_tv, R.id.invite_btn })
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.rule_tv:
                showInviteRuleDialog();
                break;
            case R.id.invite_code_tv:
                // Copies the displayed code with an empty clip label and confirms with a toast.
                SystemUtils.copyToClipboard(getContext(),"",mInviteCodeTv.getText().toString());
                ToastUtils.showToast(getContext(),"复制成功");
                break;
            case R.id.invite_btn:
                showShareDialog();
                break;
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void getData(boolean showProgress) {
        super.getData(showProgress);
        // Created once and reused. On success it is left showing for getShareBitmap's subscription
        // to dismiss; a failure dismisses it here.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading),
                    true, false);
        }
        mLoadingDialog.show();

        sendObservable(getGrabMealService().getInviteFriendData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // A null model leaves the views unchanged.
                    if (model != null) {
                        mInviteCodeTv.setText(model.inviteCode);
                        mInviteCountTv.setText(String.valueOf(model.inviteCount));
                        mContributeCountTv.setText(String.valueOf(model.inviteContribution));
                        SharePreferenceSetting.getShareInviteImageFilePath();
                        getShareBitmap(model.inviteCode);
                    }
                }, throwable -> {
                    mLoadingDialog.dismiss();
                });
    }

    /**
     * Returns early without a user, because the nickname drawn on the image comes from mUser.
     */
    private void getShareBitmap(String inviteCode) {
        if (mUser == null) {
            return;
        }
        // Canvas can only draw into a mutable bitmap, so the decoded resource is copied as a
        // mutable ARGB_8888 bitmap.
        defaultBgBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.share_invite_code_image_bg)
                .copy(Bitmap.Config.ARGB_8888, true);
        defaultHeight = defaultBgBitmap.getHeight();
        defaultWidth = defaultBgBitmap.getWidth();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outHeight = dp32;
        options.outWidth = dp32;
        // The QR icon is scaled to a dp32 square before it is drawn.
        qrCodeBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getContext().getResources(),
                R.drawable.justmi_download_qrcode_icon, options), dp32, dp32, true);
        // Draws avatar, nickname, invite code and QR code onto the background, then saves the result to a file
        mSaveDisposable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    Canvas canvas = new Canvas(defaultBgBitmap);
                    try {
                        // Positions are measured from the background's centre. Example: a 750x1334
                        // background with dp32 = 96 and dp90 = 270 puts the avatar's top-left at
                        // (327, 571), the nickname baseline at y 773, the invite code baseline at
                        // 667 + 163.2 = 830.2 and the QR icon's top at 937. Each text is centred
                        // horizontally by subtracting half its measured width.
                        canvas.drawBitmap(figureBitmap, defaultWidth / 2 - dp32 / 2, defaultHeight / 2 - dp32, null);
                        Paint paint = new Paint();
                        paint.setColor(getContextColor(R.color.white));
                        paint.setTextSize(ScreenSizeUtil.sp2px(13, getContext()));
                        float textWidth = paint.measureText(mUser.nickname);
                        canvas.drawText(mUser.nickname, defaultWidth/2 - textWidth/2, defaultHeight / 2 + dp32 + 10, paint);

                        Paint inviteCodePaint = new Paint();
                        inviteCodePaint.setColor(getContextColor(R.color.white));
                        inviteCodePaint.setTextSize(ScreenSizeUtil.sp2px(16, getContext()));
                        String inviteCodeStr = "邀请码：" + inviteCode;
                        float cellTextWidth = inviteCodePaint.measureText(inviteCodeStr);
                        canvas.drawText(inviteCodeStr, defaultWidth/2 - cellTextWidth/2, defaultHeight / 2 + dp32 * 1.7f, inviteCodePaint);

                        canvas.drawBitmap(qrCodeBitmap, defaultWidth / 2 - qrCodeBitmap.getWidth() / 2,
                                defaultHeight / 2 + dp90, null);

                        // The returned path is stored in preferences. A non-empty path is then
                        // emitted and completes the stream, while an empty one ends it with a
                        // ResponseException.
                        String path = ImageUtils.saveToFileByName(FileUtils.getCameraImgPath(),
                                "share_invite_code", true, defaultBgBitmap);
                        SharePreferenceSetting.setShareInviteImageFilePath(path);
                        if (!TextUtils.isEmpty(path)) {
                            ImageUtils.getBitmapFromFile(new File(path), defaultWidth, defaultHeight);
                            emitter.onNext(path);
                            emitter.onComplete();
                        } else {
                            emitter.tryOnError(new ResponseException(-1, "图片合成失败"));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        emitter.tryOnError(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    mLoadingDialog.dismiss();
                }, throwable -> {
                    mLoadingDialog.dismiss();
                });
    }

    /**
     * Any dialog already shown under the same tag is removed in the same transaction before the
     * new one is shown, so repeated taps leave one instance; show commits the transaction.
     */
    private void showInviteRuleDialog() {
        String tag = InviteRuleDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            ft.remove(fragment);
        }
        InviteRuleDialogFragment instance = InviteRuleDialogFragment.newInstance();
        instance.show(ft, tag);
    }

    private void showShareDialog() {
        String tag = ShareInviteDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            ft.remove(fragment);
        }
        // Passes whatever text the code view currently shows, which getData sets once data
        // arrives.
        ShareInviteDialogFragment instance = ShareInviteDialogFragment.newInstance(mInviteCodeTv.getText().toString());
        instance.show(ft, tag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the image chain from reaching this activity's dialog after the activity
        // is destroyed.
        if (mSaveDisposable != null && !mSaveDisposable.isDisposed()) {
            mSaveDisposable.dispose();
        }
    }
}
