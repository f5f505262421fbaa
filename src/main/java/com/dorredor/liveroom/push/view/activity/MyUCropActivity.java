/*
 * Extends the uCrop cropping screen with brightness and blur controls for a cover image. After the
 * parent builds its views, onCreate adds a bottom bar whose two buttons open slider dialogs. Each
 * dialog reports its value back through onFragmentCallBack, which stores it and triggers
 * setAlphaData or setBlurData. Blur runs through Glide on defaultBitmap and, when it finishes,
 * reapplies brightness. Brightness runs off the main thread with RxJava and draws over whichever
 * base is current, so the two effects combine instead of compounding. Each result replaces the
 * crop view's image, and the 3:4 frame is set again.
 */
package com.dorredor.liveroom.push.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.liveroom.push.view.dialogfragment.CoverAlphaDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.CoverBlurDialogFragment;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.veldelor.grab.utils.LogUtils;
import com.veldelor.grab.utils.glide.GlideApp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Field;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Implements OnFragmentCallBackListener so the brightness and blur dialogs can hand their slider
 * values back to this screen.
 */
public class MyUCropActivity extends UCropActivity implements View.OnClickListener, OnFragmentCallBackListener {

    private static final String KEY_URL = "url";

    /**
     * defaultBitmap is the unedited source, blurBitmap the latest Glide blur result and
     * alphaBitmap the latest brightness result; all three start as the same bitmap, and a null one
     * is refilled from the crop view before use.
     */
    private Bitmap defaultBitmap, alphaBitmap, blurBitmap;
    /**
     * Last blur radius from the blur dialog; while it is 0 the brightness step draws from
     * defaultBitmap instead of blurBitmap.
     */
    private int blurProgress;
    /**
     * Last brightness value from the dialog; it is truncated to an int before use, so 12.7 acts as
     * 12, and any nonzero value makes a finished blur reapply brightness.
     */
    private double alphaProgress;
    /**
     * Handle of the running brightness job, disposed before a new one starts and in onDestroy so
     * that a stale result never reaches the view.
     */
    private Disposable alphaSubscribe;

    private String url;
    private GestureCropImageView gestureCropImageView;
    private OverlayView overlayView;
    private ImageView alphaImageView;

    TextView mAlphaTv;
    TextView mBlurTv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        url = getIntent().getStringExtra(KEY_URL);
        // The url extra is decoded as a local file path; getCropImageView below replaces this
        // bitmap with the crop view's own bitmap when reflection succeeds.
        defaultBitmap = BitmapFactory.decodeFile(url);
        alphaBitmap = defaultBitmap;
        blurBitmap = defaultBitmap;


        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The bottom bar is inflated without a parent and attached to the parent's photobox
        // layout, below the crop area and pinned to the bottom edge.
        View bottomLayout = LayoutInflater.from(this).inflate(com.dorredor.R.layout.ucrop_bottom_layout, null, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.BELOW, com.dorredor.R.id.ucrop);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        RelativeLayout uCropPhotoBox = findViewById(com.dorredor.R.id.ucrop_photobox);
        uCropPhotoBox.addView(bottomLayout, layoutParams);

        mAlphaTv = bottomLayout.findViewById(cn.talrolor.justmi.R.id.alpha_tv);
        mBlurTv = bottomLayout.findViewById(com.dorredor.R.id.blur_tv);
        mAlphaTv.setOnClickListener(this);
        mBlurTv.setOnClickListener(this);

        // Must run before setRatio, which dereferences the view found here.
        getCropImageView();  // 获取 UCropActivity 中的内容
        // 0.75 is width over height, which gives a 3:4 portrait frame.
        setRatio(0.75f);

        //模糊图片
        alphaImageView = new ImageView(this);
        // 设置ImageView的大小
        ViewGroup.LayoutParams rlp = new ViewGroup.LayoutParams(
                gestureCropImageView.getWidth(), gestureCropImageView.getHeight());
        // alphaImageView serves as the Glide target in setBlurData; its size is read from the crop
        // view at this moment.
        alphaImageView.setLayoutParams(rlp);
    }

    // 获取 UCropActivity 中的内容
    public void getCropImageView() {
        try {
            // Reads the parent's private fields by reflection; getSuperclass() yields
            // UCropActivity only when this exact class is the one instantiated, and the field
            // names must match the parent's.
            Field field = getClass().getSuperclass().getDeclaredField("mGestureCropImageView");
            field.setAccessible(true);
            gestureCropImageView = (GestureCropImageView) field.get(this);

            Field field2 = getClass().getSuperclass().getDeclaredField("mOverlayView");
            field2.setAccessible(true);
            overlayView = (OverlayView) field2.get(this);

            // Replaces the bitmap decoded in onCreate with whatever the crop view currently holds.
            defaultBitmap = gestureCropImageView.getViewBitmap();
            alphaBitmap = defaultBitmap;
            blurBitmap = defaultBitmap;

        } catch (Exception e) {
            // A reflection failure is only printed, which leaves gestureCropImageView and
            // overlayView null.
            e.printStackTrace();
        }
    }


    /**
     * 重置裁剪框的比例
     *
     * @param targetAspectRatio 宽高比
     */
    private void setRatio(float targetAspectRatio) {
        // Changing the ratio resizes the crop frame; wrapping afterwards moves and scales the
        // image so that it again covers the whole frame.
        gestureCropImageView.setTargetAspectRatio(targetAspectRatio);
        gestureCropImageView.setImageToWrapCropBounds();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case cn.talrolor.justmi.R.id.alpha_tv:
                showCoverAlphaDialogFragment();
                break;
            case com.dorredor.R.id.blur_tv:
                showCoverBlurDialogFragment();
                break;
            default:
                break;
        }
        // Every click, including one with an unmatched id, is reported to the Sensors analytics
        // tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showCoverAlphaDialogFragment() {
        String tag = CoverAlphaDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // An earlier dialog with the same tag is removed in the same transaction, so only one
        // stays open; the new dialog starts at the stored alphaProgress.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        CoverAlphaDialogFragment.newInstance(alphaProgress).show(transaction, tag);
    }

    private void showCoverBlurDialogFragment() {
        String tag = CoverBlurDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Uses the same single-instance pattern as the brightness dialog and opens at the stored
        // blur radius.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        CoverBlurDialogFragment.newInstance(blurProgress).show(transaction, tag);
    }

    private void setAlphaData() {
        // Disposing first means rapid slider moves cancel pending work, so only the latest value
        // lands.
        if (alphaSubscribe != null)
            alphaSubscribe.dispose();
        alphaSubscribe = Observable.just((int) alphaProgress)
                .flatMap(new Function<Integer, ObservableSource<Bitmap>>() {
                    @Override
                    public ObservableSource<Bitmap> apply(Integer integer) throws Exception {
                        // Refills missing bitmaps from the crop view; this function runs on the io
                        // scheduler.
                        if (defaultBitmap == null) {
                            defaultBitmap = gestureCropImageView.getViewBitmap();
                        }
                        if (alphaBitmap == null) {
                            alphaBitmap = defaultBitmap;
                        }

                        // The output takes alphaBitmap's size, and the source is scaled into that
                        // rect below.
                        Bitmap bmp = Bitmap.createBitmap(alphaBitmap.getWidth(), alphaBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        ColorMatrix cMatrix = new ColorMatrix();
                        // Adds the same offset to red, green and blue and leaves alpha alone, with
                        // results clamped to 0..255: with 40, a red of 100 becomes 140 and a red
                        // of 230 becomes 255; a negative value darkens.
                        cMatrix.set(new float[]{
                                1, 0, 0, 0, integer,
                                0, 1, 0, 0, integer,
                                0, 0, 1, 0, integer,
                                0, 0, 0, 1, 0});
                        Paint paint = new Paint();
                        paint.setColorFilter(new ColorMatrixColorFilter(cMatrix));
                        Canvas canvasTemp = new Canvas(bmp);
                        Rect rect = new Rect();
                        rect.top = 0;
                        rect.right = alphaBitmap.getWidth();
                        rect.bottom = alphaBitmap.getHeight();
                        rect.left = 0;


                        // Draws the unbrightened base, which is the blur result once a blur radius
                        // is set, and never the previous brightness output, so successive changes
                        // replace each other instead of stacking.
                        canvasTemp.drawBitmap((blurProgress == 0 ? defaultBitmap : blurBitmap), null, rect, paint);


                        return new ObservableSource<Bitmap>() {
                            @Override
                            public void subscribe(Observer<? super Bitmap> observer) {
                                // Emits the single finished bitmap to the consumer downstream.
                                observer.onNext(bmp);
                            }
                        };
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // Stored as the latest brightness result.
                        alphaBitmap = bitmap;
                        // On the main thread the result replaces the crop view's image and is
                        // fitted back into the 3:4 frame.
                        gestureCropImageView.setImageBitmap(bitmap);
                        gestureCropImageView.setImageToWrapCropBounds();
                        setRatio(0.75f);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged, and the crop view keeps its previous image.
                        LogUtils.e("Throwable ----  " + throwable.getMessage());
                    }
                });

    }

    private void setBlurData(int blurRadius) {
        // Without a source path nothing is blurred.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Cancels any blur still loading so that an older request cannot finish after this one.
        GlideApp.with(this).clear(alphaImageView);

        if (defaultBitmap == null) {
            defaultBitmap = gestureCropImageView.getViewBitmap();
        }
        if (alphaBitmap == null) {
            alphaBitmap = defaultBitmap;
        }


        // Always blurs the unbrightened image; brightness is reapplied to the result below, so
        // both effects combine without stacking. Output size is the crop view's width and the
        // overlay's height; the radius is the dialog's progress.
        GlideApp.with(this)
                .load(defaultBitmap)
                .override(gestureCropImageView.getWidth(), overlayView.getHeight())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(blurRadius)))
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide, and the crop view is
                        // not changed.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        // Only bitmap results are applied; any other drawable type is ignored.
                        if (resource != null && resource instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            blurBitmap = bitmap;
                            gestureCropImageView.setImageBitmap(bitmap);
                            gestureCropImageView.setImageToWrapCropBounds();
                            setRatio(0.75f);
                            // The blur replaced the image, so brightness is redone on top of it,
                            // drawing from blurBitmap whenever blurProgress is nonzero.
                            if (alphaProgress != 0) {
                                setAlphaData();
                            }
                        }
                        // Returning false lets Glide also deliver the drawable into
                        // alphaImageView.
                        return false;
                    }
                })
                .into(alphaImageView);
    }

    @Override
    public void onFragmentCallBack(Fragment currentFragment, int position, Bundle params) {
        // Each dialog sends its value under the key "progress": a double from the brightness
        // dialog and an int from the blur dialog; null params are ignored.
        if (currentFragment instanceof CoverAlphaDialogFragment) {
            if (params != null) {
                alphaProgress = params.getDouble("progress");
                setAlphaData();
            }
        } else if (currentFragment instanceof CoverBlurDialogFragment) {
            if (params != null) {
                // blurProgress is stored before the blur starts so that the brightness pass it
                // triggers reads the new value.
                blurProgress = params.getInt("progress");
                setBlurData(blurProgress);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the call in onPause for Umeng page session tracking.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // An exception from the parent's teardown is printed so that the cleanup below still runs.
        try {
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Disposing keeps a pending brightness result from touching the views after destruction.
        if (alphaSubscribe != null)
            alphaSubscribe.dispose();

        // Dropping the references lets the bitmaps be reclaimed.
        blurBitmap = null;
        alphaBitmap = null;
        defaultBitmap = null;
    }
}
