package com.dorredor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Root of a live-room screen that can be swiped clear: while a view is bound, a horizontal drag
 * moves it sideways; released past a third of the width it slides out to the right (screen
 * cleared), otherwise it slides back. Dragging left brings a cleared view back.
 */
public class ClearScreenRootView extends FrameLayout {

    private static final long SLIDE_DURATION = 200;

    private final int mTouchSlop;
    private View mClearView;
    private float mDownX;
    private float mDownY;
    private float mStartTranslation;
    private boolean mDragging;

    public ClearScreenRootView(Context context) {
        this(context, null);
    }

    public ClearScreenRootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearScreenRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void bindClearView(View clearView) {
        mClearView = clearView;
    }

    /**
     * Brings the bound view back in place and stops reacting to swipes.
     */
    public void unbindClearView() {
        if (mClearView != null) {
            mClearView.animate().cancel();
            mClearView.setTranslationX(0);
        }
        mClearView = null;
        mDragging = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mClearView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartTranslation = mClearView.getTranslationX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mClearView == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                float translation = Math.max(0, Math.min(getWidth(), mStartTranslation + event.getX() - mDownX));
                mClearView.setTranslationX(translation);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                float target = mClearView.getTranslationX() > getWidth() / 3f ? getWidth() : 0;
                mClearView.animate().translationX(target).setDuration(SLIDE_DURATION).start();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
