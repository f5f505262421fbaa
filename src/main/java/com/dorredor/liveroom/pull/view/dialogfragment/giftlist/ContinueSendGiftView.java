/*
 * Shows a combo-send countdown in which startCountDown(seconds) runs three things together: the
 * gift image spins once a second, the whole view pulses in scale between 1.05 and 0.95, and a
 * CountDownTimer rewrites the number text every 10 ms. When the timer runs out, onFinish calls
 * stopCountDown, which cancels the pulse, the timer and the spin, and only then tells the
 * OnTimerFinishListener. isFinish is false while ticks arrive, and true before the first tick and
 * after a finish or stop.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;

/**
 * 连击发送礼物的view,带360度旋转的图片，不停地缩放
 * */
public class ContinueSendGiftView extends FrameLayout {

    private TextView continue_count_down_tv;// 倒计时的文本
    private TextView continue_send_tv;// 连击发送的提示文本
    private ImageView gift_continue_send_iv;// 礼物图片
    private CountDownTimer mCountDownTimer;// 倒计时
    private AnimatorSet mAnimatorSet;
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    private RotateAnimation rotateAnimation;
    // 关键帧数组
    private Float[] mFloats = new Float[]{1.05f, 1.04f, 1.03f, 1.02f, 1.01f, 1.00f, 0.99f, 0.98f, 0.97f, 0.96f, 0.95f,};
    private OnTimerFinishListener onTimerFinishListener;// 倒计时结束的监听

    public interface OnTimerFinishListener {
        void onTimerFinish();
    }

    //true : 代表当前连击礼物动画是结束的
    private boolean isFinish = true;

    public ContinueSendGiftView(Context context) {
        this(context, null);
    }

    public ContinueSendGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContinueSendGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.continue_send_gift_layout, this);
        initUI();
    }

    public void setOnTimerFinishListener(OnTimerFinishListener onTimerFinishListener) {
        this.onTimerFinishListener = onTimerFinishListener;
    }

    private void initUI() {
        continue_count_down_tv = findViewById(R.id.continue_count_down_tv);
        continue_send_tv = findViewById(R.id.continue_send_tv);
        gift_continue_send_iv = findViewById(R.id.gift_continue_send_iv);
    }

    public void startCountDown(int seconds) {
        startImageViewRotate(seconds);
        // Shows the full count at once, since the timer's first tick only comes after start.
        continue_count_down_tv.setText(String.format("%d ", seconds));
        startAnimator();
        // Calling startCountDown again replaces the running timer; without the cancel, both timers
        // would write the same text and both would fire onFinish.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownTimer(seconds * 1000, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                isFinish = false;
                // Rounds the remaining time up, so with 5 seconds the text reads 5 at 4990 ms left
                // and 1 at 999 ms, never 0 during ticks.
                continue_count_down_tv.setText(String.format("%s ", millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                isFinish = true;
                // Teardown runs before the listener, so a listener that calls startCountDown again
                // starts from a stopped state.
                stopCountDown();
                if (onTimerFinishListener != null) {
                    onTimerFinishListener.onTimerFinish();
                }
            }
        };
        mCountDownTimer.start();
    }

    private void startImageViewRotate(int seconds) {
        // The spin is built only when none exists; stopCountDown drops it, so a fresh start uses
        // the new seconds, while a restart without stopping replays the old spin from its
        // beginning.
        if (rotateAnimation == null) {
            rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            // setRepeatCount(n) plays n+1 cycles, so 3 seconds gives four one-second turns.
            rotateAnimation.setRepeatCount(seconds);
            rotateAnimation.setDuration(1000);
            rotateAnimation.setInterpolator(new LinearInterpolator());
        } else {
            gift_continue_send_iv.clearAnimation();
        }
        gift_continue_send_iv.startAnimation(rotateAnimation);
    }

    @SuppressLint("ObjectAnimatorBinding")
    private void startAnimator() {
        // Both animators target this view, so the whole widget scales; 21 keyframes over the 1000
        // ms set duration go from 1.05 down to 0.95 and back, 50 ms per step.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1.05f, 1.04f, 1.03f, 1.02f, 1.01f, 1.00f, 0.99f, 0.98f, 0.97f, 0.96f, 0.95f, 0.96f, 0.97f, 0.98f, 0.99f, 1.00f, 1.01f, 1.02f, 1.03f, 1.04f, 1.05f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1.05f, 1.04f, 1.03f, 1.02f, 1.01f, 1.00f, 0.99f, 0.98f, 0.97f, 0.96f, 0.95f, 0.96f, 0.97f, 0.98f, 0.99f, 1.00f, 1.01f, 1.02f, 1.03f, 1.04f, 1.05f);
        // If a pulse loop is already running, the new animators are dropped, which keeps one loop
        // per view.
        if (mAnimatorSet != null) {
            return;
        }
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.play(scaleXAnimator).with(scaleYAnimator);
        mAnimatorSet.setDuration(1000);
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Restarts at every end to loop forever; this null check is what lets
                // stopCountDown end the loop.
                if (mAnimatorSet != null) {
                    mAnimatorSet.start();
                }
            }
        });
        mAnimatorSet.start();
    }

    public void stopCountDown() {
        scaleXAnimator = null;
        scaleYAnimator = null;
        isFinish = true;
        if (mAnimatorSet != null) {
            AnimatorSet animatorSet = mAnimatorSet;
            // The field is cleared before cancel because cancel also reports onAnimationEnd, which
            // would otherwise start the set again.
            mAnimatorSet = null;
            animatorSet.cancel();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
            rotateAnimation = null;
        }
    }

}
