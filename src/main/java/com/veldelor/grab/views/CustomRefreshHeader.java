/*
 * Supplies a pull-to-refresh header that plays an SVGA animation loaded from the app's assets.
 * Every constructor calls initView, which centres a fixed-size SVGAImageView and starts decoding
 * the asset; the decoded drawable is attached later in a callback. The refresh layout then drives
 * the header: onStartAnimator starts playback and onFinish stops it. The drag, state and colour
 * callbacks are empty, so the header does not respond to pull distance.
 */
package com.veldelor.grab.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.veldelor.grab.views.smartRefreshLayout.api.RefreshHeader;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshKernel;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.constant.RefreshState;
import com.veldelor.grab.views.smartRefreshLayout.constant.SpinnerStyle;
import com.veldelor.grab.views.smartRefreshLayout.util.DensityUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * 自定义SVGA下拉刷新
 */

public class CustomRefreshHeader extends LinearLayout implements RefreshHeader {

    /**
     * Decoder created from the context in initView and used once, for the header asset.
     */
    private SVGAParser mSVGAParser;
    /**
     * Only child view; it receives the decoded drawable and is started and stopped by the layout
     * callbacks.
     */
    private SVGAImageView mSVGAImageView;

    public CustomRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        mSVGAParser = new SVGAParser(context);
        mSVGAImageView = new SVGAImageView(context);
        addView(mSVGAImageView,
                DensityUtil.dp2px(50),
                DensityUtil.dp2px(50));

        // Decoding finishes asynchronously: until onComplete runs the image view has no drawable,
        // and if onError runs nothing is ever assigned, so a start before then has nothing to
        // play.
        mSVGAParser.decodeFromAssets("svga/pull_refresh.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                mSVGAImageView.setImageDrawable(svgaDrawable);
            }

            @Override
            public void onError() {

            }
        });
        // Keeps the header at least 60 dp tall, 10 dp more than the animation box.
        setMinimumHeight(DensityUtil.dp2px(60));
    }


    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mSVGAImageView.startAnimation();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Stops playback and hands the fixed value 200 back to the layout.
        mSVGAImageView.stopAnimation();
        return 200;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    /**
     * Declares horizontal drag unsupported, which matches the empty onHorizontalDrag.
     */
    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public View getView() {
        // The header is its own view.
        return this;
    }
}
