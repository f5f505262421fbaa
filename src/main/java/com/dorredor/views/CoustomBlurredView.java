package com.dorredor.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows an image with an adjustable blur: a blurred copy lies over the original and the blur
 * level (0–100) sets how opaque the copy is.
 */
public class CoustomBlurredView extends FrameLayout {

    /**
     * The copy is shrunk by this factor and stretched back, which blurs it.
     */
    private static final int BLUR_SCALE = 12;

    private final ImageView mOriginImgView;
    private final ImageView mBlurredImgView;

    public CoustomBlurredView(Context context) {
        this(context, null);
    }

    public CoustomBlurredView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoustomBlurredView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mOriginImgView = new ImageView(context);
        mOriginImgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mBlurredImgView = new ImageView(context);
        mBlurredImgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mBlurredImgView.setVisibility(View.GONE);
        mBlurredImgView.setAlpha(0f);
        addView(mOriginImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mBlurredImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBlurredImg(Bitmap bitmap) {
        mOriginImgView.setImageBitmap(bitmap);
        if (bitmap == null) {
            mBlurredImgView.setImageBitmap(null);
            return;
        }
        int width = Math.max(1, bitmap.getWidth() / BLUR_SCALE);
        int height = Math.max(1, bitmap.getHeight() / BLUR_SCALE);
        mBlurredImgView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, width, height, true));
    }

    /**
     * level 0 shows the original, 100 the fully blurred copy.
     */
    public void setBlurredLevel(int level) {
        mBlurredImgView.setAlpha(Math.max(0, Math.min(100, level)) / 100f);
    }

    public void enableBlurredView() {
        mBlurredImgView.setVisibility(View.VISIBLE);
    }

    public ImageView getOriginImgView() {
        return mOriginImgView;
    }
}
