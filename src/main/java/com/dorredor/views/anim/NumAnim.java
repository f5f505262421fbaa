package com.dorredor.views.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The bounce of a gift count: the number swells, shrinks past its size and settles. Starting it
 * again cancels a bounce still running.
 */
public class NumAnim {

    private static final long DURATION = 400;

    private AnimatorSet mAnimatorSet;

    public void start(View view) {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.7f, 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.7f, 0.8f, 1f);
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(scaleX, scaleY);
        mAnimatorSet.setDuration(DURATION);
        mAnimatorSet.start();
    }
}
