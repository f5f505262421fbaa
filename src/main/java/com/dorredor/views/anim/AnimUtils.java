/*
 * Builds a fresh animation for a gift row entering or leaving. Each call returns a new object, so
 * several rows can animate at once without sharing state.
 */
package com.dorredor.views.anim;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Enter and leave animations of the small-gift rows: a row slides in from the left; it leaves by
 * rising and fading out.
 */
public class AnimUtils {

    private static final long IN_DURATION = 500;
    private static final long OUT_DURATION = 500;

    public static Animation getInAnimation(Context context) {
        // RELATIVE_TO_SELF with -1 starts the row one full row width left of its place, so it
        // slides in and eases to a stop.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(IN_DURATION);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    public static AnimationSet getOutAnimation(Context context) {
        // true makes both children share the set's interpolator, and they run together over the
        // set's duration.
        AnimationSet set = new AnimationSet(true);
        // Y goes to -1 of the row's own height, so the row rises by its height while the alpha
        // child fades it to clear.
        set.addAnimation(new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(OUT_DURATION);
        // Keeps the row at its end state, raised and invisible, after the animation ends instead
        // of snapping back into view.
        set.setFillAfter(true);
        return set;
    }
}
