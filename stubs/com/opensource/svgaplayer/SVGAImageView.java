// Stand-in for SVGAPlayer's SVGAImageView (library not served). It shows the SVGADrawable set on
// it and plays it as loops of a fixed length (20 frames of 50 ms), stepped on the main Handler:
// onStep for each frame, onRepeat between loops, and onFinished after the last loop. Loops of 0
// or less repeat until stopAnimation. When it stops after its loops (or through stopAnimation
// without an argument) the image is cleared if clearsAfterStop is set.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private static final int FRAMES_PER_LOOP = 20;
    private static final long FRAME_DURATION_MS = 50;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frameStep = new Runnable() {
        @Override
        public void run() {
            nextFrame();
        }
    };

    private int loops;
    private boolean clearsAfterStop = true;
    private SVGACallback callback;
    private boolean animating;
    private int frame;
    private int loopsPlayed;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * Plays the SVGADrawable currently set; does nothing when the image is anything else.
     */
    public void startAnimation() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        handler.removeCallbacks(frameStep);
        ((SVGADrawable) drawable).setCleared(false);
        animating = true;
        frame = 0;
        loopsPlayed = 0;
        handler.postDelayed(frameStep, FRAME_DURATION_MS);
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(frameStep);
        animating = false;
        Drawable drawable = getDrawable();
        if (drawable instanceof SVGADrawable) {
            ((SVGADrawable) drawable).setCleared(clear);
        }
    }

    private void nextFrame() {
        if (callback != null) {
            callback.onStep(frame, (frame + 1) / (double) FRAMES_PER_LOOP);
        }
        invalidate();
        frame++;
        if (frame < FRAMES_PER_LOOP) {
            handler.postDelayed(frameStep, FRAME_DURATION_MS);
            return;
        }
        loopsPlayed++;
        if (loops > 0 && loopsPlayed >= loops) {
            stopAnimation(clearsAfterStop);
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        frame = 0;
        if (callback != null) {
            callback.onRepeat();
        }
        handler.postDelayed(frameStep, FRAME_DURATION_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animating) {
            stopAnimation(clearsAfterStop);
        }
    }
}
