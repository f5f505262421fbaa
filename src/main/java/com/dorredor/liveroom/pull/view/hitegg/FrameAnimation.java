/*
 * Steps through an array of drawable resource ids on a main-thread Handler, using one Runnable
 * that shows a frame and reposts itself after frameMs. startAnimation resets the index and the
 * released flag before the first post. release sets the flag and removes pending posts, so a run
 * that is already queued returns without drawing.
 */
package com.dorredor.liveroom.pull.view.hitegg;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Plays drawable frames on an ImageView, one every frameMs, once or in a loop, telling the
 * listener when it starts, repeats and ends.
 */
public class FrameAnimation {

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationRepeat();
    }

    /**
     * The main looper makes setImageResource run on the UI thread, whichever thread starts the
     * animation.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView imageView;
    private final int[] frameResIds;
    private final int frameMs;
    private final boolean loop;
    private AnimationListener animationListener;
    private int frameIndex;
    private boolean released;

    public FrameAnimation(ImageView imageView, int[] frameResIds, int frameMs, boolean loop) {
        this.imageView = imageView;
        this.frameResIds = frameResIds;
        this.frameMs = frameMs;
        this.loop = loop;
    }

    public void setAnimationListener(AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    public void startAnimation() {
        // Removing any queued frame first stops a second start from running two chains at twice
        // the speed.
        handler.removeCallbacks(nextFrame);
        released = false;
        frameIndex = 0;
        if (animationListener != null) {
            animationListener.onAnimationStart();
        }
        handler.post(nextFrame);
    }

    /** Stops the frames; no further callback is made. */
    public void release() {
        released = true;
        handler.removeCallbacks(nextFrame);
    }

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (released) {
                return;
            }
            // Example: with 3 frames and 100 ms, frames show at 0, 100 and 200 ms; the run at 300
            // ms finds frameIndex 3 and takes one of the branches below.
            if (frameIndex < frameResIds.length) {
                imageView.setImageResource(frameResIds[frameIndex++]);
                handler.postDelayed(this, frameMs);
            } else if (loop) {
                frameIndex = 0;
                if (animationListener != null) {
                    animationListener.onAnimationRepeat();
                }
                // Posted with no delay, so after a repeat the first frame replaces the last one
                // frameMs after the last one appeared.
                handler.post(this);
            } else if (animationListener != null) {
                // Without loop, nothing is reposted and frameIndex stays at the array length, so
                // only startAnimation can show frames again.
                animationListener.onAnimationEnd();
            }
        }
    };
}
