/*
 * A modal loading dialog that shows an animated spinner and an optional message. The static
 * factory builds it, sets the text only for a usable string, and applies one cancel flag.
 * Construction inflates the layout, prepares a frame animation and asks the SVGA parser to decode
 * an asset; the parser callback then shows either the SVGA view or the frame-animation view.
 * onStart starts the frame animation, and onStop halts both animations.
 */
package com.veldelor.grab.views.loadingdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelor.grab.views.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class LoadingDialog extends Dialog {

    private Context mContext;
    private ImageView mLoadingBar;
    private AnimationDrawable mAnimationDrawable;

    private SVGAParser mSVGAParser;
    private SVGAImageView mSVGAImageView;

    private TextView mLoadText;

    /**
     * The constructors are private, so callers get instances only here; null, "" or "null" leave
     * the message view as the layout defines it.
     */
    public static LoadingDialog getLoadingDialog(Context context, String loadText, boolean isHide, boolean isCancelable) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        if (!invalidString(loadText)) {
            loadingDialog.setLoadText(loadText);
        }
        // The one isCancelable flag governs both touches outside the dialog and the back key.
        loadingDialog.setCanceledOnTouchOutside(isCancelable);
        loadingDialog.setCancelable(isCancelable);
        return loadingDialog;
    }


    private LoadingDialog(Context context) {
        this(context, R.style.loading_dialog);
    }

    private LoadingDialog(Context context, int theme) {
        super(context, theme);

        mContext = context;

        initView();
    }

    private void initView() {
        mSVGAParser = new SVGAParser(mContext);

        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_loadingdialog, null);

        mLoadText = (TextView) view.findViewById(R.id.loading_text);
        mSVGAImageView = (SVGAImageView) view.findViewById(R.id.loading_svga_view);

        // Prefer the SVGA animation; fall back to the frame animation if it fails to load
        mSVGAParser.decodeFromAssets("svga/loading.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // On success the SVGA view replaces the frame-animation view, and the decoded
                // entity is wrapped in a drawable and played.
                mSVGAImageView.setVisibility(View.VISIBLE);
                mLoadingBar.setVisibility(View.GONE);
                SVGADrawable drawable = new SVGADrawable(videoItem);
                mSVGAImageView.setImageDrawable(drawable);
                mSVGAImageView.startAnimation();
            }

            @Override
            public void onError() {
                mSVGAImageView.setVisibility(View.GONE);
                mLoadingBar.setVisibility(View.VISIBLE);
            }
        });

        mLoadingBar = (ImageView) view.findViewById(R.id.loading_bar);
        // The cast requires this resource to be an animation-list drawable.
        mAnimationDrawable = (AnimationDrawable) mContext.getDrawable(R.drawable.loading_animation_drawable);
        mLoadingBar.setImageDrawable(mAnimationDrawable);

        setContentView(view);
    }

    /**
     * The view is made visible even for empty text, in which case it keeps its previous text.
     */
    public void setLoadText(String loadText) {
        mLoadText.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(loadText)) {
            mLoadText.setText(loadText);
        }
    }

    public static boolean invalidString(String input) {
        // Example: " " is valid here, while "null" is rejected like null.
        return input == null || "".equals(input) || "null".equals(input);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The frame animation starts on every show, even when the SVGA view is the visible one.
        mAnimationDrawable.start();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Both animations are halted so neither keeps running once the dialog is stopped.
        mAnimationDrawable.stop();
        mSVGAImageView.stopAnimation(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
