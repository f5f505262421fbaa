/*
 * A ViewGroup that lays its one content child at the top, the header just above it and the footer
 * just below, and moves all children together by setting their translationY to one offset,
 * mSpinner, positive to show the header and negative to show the footer. Touches go through
 * onInterceptTouchEvent and onTouchEvent into startDragIfNeeded, which decides whether a vertical
 * move becomes a pull; later moves set the offset and the state, and release starts refreshing or
 * loading or animates back to 0. Every state change goes through setState, so the header hears
 * each one, and finishRefresh and finishLoadMore animate the offset back before returning to None.
 */
package com.veldelor.grab.views.smartRefreshLayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.veldelor.grab.views.CustomRefreshHeader;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshHeader;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshKernel;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.constant.RefreshState;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnLoadMoreListener;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshListener;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;
import com.veldelor.grab.views.smartRefreshLayout.util.DensityUtil;
import com.veldelor.grab.views.smartRefreshLayout.util.DesignUtil;

/**
 * Wraps one content view (its child in the layout). Pulling down while the content is at its top
 * shows the header and, released past the header's height, refreshes; pulling up at the bottom
 * loads more (at once with auto load-more, else once pulled past the footer). The header or
 * footer stays out until finishRefresh / finishLoadMore. Load-more is off until a load-more
 * listener is set or setEnableLoadMore(true) is called; neither gesture starts without its
 * listener.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    /**
     * The offset grows by half the finger's travel: a 200 px drag moves the content 100 px.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_DURATION = 250;

    /**
     * The header is always a CustomRefreshHeader and the footer a small ProgressBar, both added in
     * the constructor, so the content is whichever other child comes first.
     */
    private final RefreshHeader mHeader;
    private final ProgressBar mFooter;
    /**
     * The kernel only returns this layout, for the header and DesignUtil.
     */
    private final RefreshKernel mKernel = () -> this;
    private final int mTouchSlop;
    private View mContent;
    private int mHeaderHeight;
    private int mFooterHeight;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData;
    /**
     * When an edge is reported as not visible, canContentScroll treats the content as still
     * scrollable that way, so no pull starts on that side.
     */
    private boolean mCoordinatorTopVisible = true;
    private boolean mCoordinatorBottomVisible = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshState mState = RefreshState.None;

    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private boolean mDragDown;
    /**
     * Offset in px applied to every child: positive while the header shows, negative while the
     * footer shows, 0 at rest.
     */
    private int mSpinner;
    /**
     * At most one offset animation runs; starting a new one cancels the old.
     */
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = new CustomRefreshHeader(context);
        addView(mHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mFooter = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        int padding = DensityUtil.dp2px(12);
        mFooter.setPadding(0, padding, 0, padding);
        addView(mFooter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getContent();
        if (content != null) {
            // The callback stores what DesignUtil reports into the two flags canContentScroll
            // reads.
            DesignUtil.checkCoordinatorLayout(content, mKernel, (topVisible, bottomVisible) -> {
                mCoordinatorTopVisible = topVisible;
                mCoordinatorBottomVisible = bottomVisible;
            });
        }
    }

    private View getContent() {
        // The cached view is looked up again when it was removed or moved; null means only header
        // and footer are children.
        if (mContent == null || mContent.getParent() != this) {
            mContent = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeader.getView() && child != mFooter) {
                    mContent = child;
                    break;
                }
            }
        }
        return mContent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Header and footer get an unspecified height so they take their natural size, and neither
        // counts toward this layout's size, which is the content plus padding.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measureChild(mHeader.getView(), widthMeasureSpec, unspecified);
        measureChild(mFooter, widthMeasureSpec, unspecified);
        View content = getContent();
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width += content.getMeasuredWidth();
            height += content.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentWidth = getMeasuredWidth() - left - getPaddingRight();
        int contentBottom = top;
        View content = getContent();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
            contentBottom = content.getBottom();
        }
        View header = mHeader.getView();
        // The header ends at the content's top and the footer starts at its bottom, so only
        // translationY brings them into the content's place.
        header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        // The footer is centred horizontally within the padded width.
        int footerLeft = left + (contentWidth - mFooter.getMeasuredWidth()) / 2;
        mFooter.layout(footerLeft, contentBottom, footerLeft + mFooter.getMeasuredWidth(), contentBottom + mFooter.getMeasuredHeight());
        mFooterHeight = mFooter.getMeasuredHeight();
        // onInitialized runs only when the header's height changes, the first layout included; the
        // maximum drag height is always three header heights.
        if (mHeaderHeight != header.getMeasuredHeight()) {
            mHeaderHeight = header.getMeasuredHeight();
            mHeader.onInitialized(mKernel, mHeaderHeight, mHeaderHeight * 3);
        }
        // Reapplying the offset after layout keeps children where they were, for example during a
        // refresh, and hides the footer unless pulled up.
        moveSpinner(mSpinner, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfNeeded(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        // Touches go to the content until startDragIfNeeded sets mDragging; from then on returning
        // true moves the rest of the gesture to onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                // Reached when no child took the down; returning true keeps the gesture here so
                // later moves can still start a pull.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfNeeded(ev);
                    return true;
                }
                // Example: at offset 40, a finger moving 30 px down since the last event gives 40
                // + 15 = 55.
                int spinner = mSpinner + (int) ((ev.getY() - mLastY) * DRAG_RATE);
                mLastY = ev.getY();
                if (mDragDown) {
                    // A pull down stays between 0 and three header heights; with a 60 px header,
                    // 55 reads as PullDownToRefresh and 60 or more as ReleaseToRefresh.
                    spinner = Math.max(0, Math.min(spinner, mHeaderHeight * 3));
                    setState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    // A pull up mirrors this between minus three footer heights and 0, becoming
                    // ReleaseToLoad past one footer height.
                    spinner = Math.min(0, Math.max(spinner, -mFooterHeight * 3));
                    setState(-spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                moveSpinner(spinner, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a drag is released; a tap or unclaimed move leaves the state alone.
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Starts a drag for a vertical move past the touch slop when the content cannot scroll any
     * further that way; at the bottom with auto load-more, loading starts at once instead.
     */
    private void startDragIfNeeded(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        // Nothing starts while any pull, refresh or load is under way, for a move still inside the
        // slop, or for one more horizontal than vertical, all measured from the down point.
        if (mState != RefreshState.None || Math.abs(dy) < mTouchSlop || Math.abs(dy) < Math.abs(ev.getX() - mDownX)) {
            return;
        }
        // A pull down needs refresh enabled, a refresh listener and content that cannot scroll
        // further up, direction -1.
        if (dy > 0 && mEnableRefresh && mRefreshListener != null && !canContentScroll(-1, ev)) {
            mDragging = true;
            mDragDown = true;
        } else if (dy < 0 && canLoadMore() && !canContentScroll(1, ev)) {
            // With auto load-more the bottom starts loading at once and no drag begins;
            // animateSpinner still slides the footer in.
            if (mEnableAutoLoadMore) {
                startLoadMore();
                return;
            }
            mDragging = true;
            mDragDown = false;
        }
        // Measuring from here keeps the distance spent passing the slop from jumping the offset.
        mLastY = ev.getY();
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData && mLoadMoreListener != null;
    }

    private boolean canContentScroll(int direction, MotionEvent ev) {
        View content = getContent();
        if (content == null) {
            return false;
        }
        if (!(direction < 0 ? mCoordinatorTopVisible : mCoordinatorBottomVisible)) {
            return true;
        }
        // The event point is moved into the content's own coordinates, undoing its position and
        // translation.
        return canScroll(content, direction, ev.getX() - content.getLeft() - content.getTranslationX(),
                ev.getY() - content.getTop() - content.getTranslationY());
    }

    /**
     * Whether the view, or a child under the point (in the view's coordinates), can still scroll
     * vertically in the direction.
     */
    private static boolean canScroll(View view, int direction, float x, float y) {
        // A view that is invisible or gone never counts as scrollable.
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are checked from the last, topmost one down, and only those whose bounds
            // hold the point, with the point adjusted for the parent's scroll and the child's
            // position and translation at each level.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float childY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (childX >= 0 && childY >= 0 && childX < child.getWidth() && childY < child.getHeight()
                        && canScroll(child, direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            // A release short of the threshold slides back to 0 and only then returns to None;
            // until then startDragIfNeeded refuses a new pull.
            animateSpinner(0, () -> setState(RefreshState.None));
        }
    }

    private void startRefresh() {
        // The state is set before the listener runs, so a listener that calls finishRefresh at
        // once finds the layout refreshing.
        setState(RefreshState.Refreshing);
        mHeader.onReleased(this, mHeaderHeight, mHeaderHeight * 3);
        // While refreshing, the header stays shown at exactly its own height.
        animateSpinner(mHeaderHeight, null);
        mHeader.onStartAnimator(this, mHeaderHeight, mHeaderHeight * 3);
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        // While loading, the content stays lifted by exactly the footer's height.
        animateSpinner(-mFooterHeight, null);
        mLoadMoreListener.onLoadMore(this);
    }

    private void setState(RefreshState state) {
        // Repeated states, as on each drag move, reach the header only once; the header also hears
        // load states.
        if (mState != state) {
            RefreshState oldState = mState;
            mState = state;
            mHeader.onStateChanged(this, oldState, state);
        }
    }

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        // Content, header and footer all move by the same amount.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
        // INVISIBLE hides the footer's spinner when not pulled up while keeping its size in
        // layout.
        mFooter.setVisibility(spinner < 0 ? VISIBLE : INVISIBLE);
        // The header only hears offsets of 0 or more, with percent 1 at its full height.
        if (spinner >= 0 && mHeaderHeight > 0) {
            mHeader.onMoving(dragging, spinner / (float) mHeaderHeight, spinner, mHeaderHeight, mHeaderHeight * 3);
        }
    }

    private void animateSpinner(int target, Runnable onEnd) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target).setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(animation -> moveSpinner((Integer) animation.getAnimatedValue(), false));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancel is followed by an end call, so this flag skips the end action of a
                // replaced animation, such as returning to None.
                if (!mCanceled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null && mAnimator.isRunning()) {
            // end() jumps to the target and runs the end action, so the state settles instead of
            // stopping halfway.
            mAnimator.end();
        }
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        // Marks the choice as explicit, so setOnRefreshLoadMoreListener no longer switches
        // load-more on.
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    /**
     * Whether this layout takes part in nested scrolling with its parents.
     */
    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        // Setting no more data also closes a load in progress.
        if (noMoreData) {
            finishLoadMore();
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        // Load-more is switched on by this listener only while setEnableLoadMore has never been
        // called.
        if (!mManualLoadMore) {
            mEnableLoadMore = true;
        }
        return this;
    }

    /**
     * Ends a refresh: the header finishes, then slides away after the delay it asks for.
     */
    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            // A negative delay is treated as none.
            int delay = mHeader.onFinish(this, true);
            postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), Math.max(0, delay));
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // Outside Loading this does nothing, so repeated calls are harmless.
        if (mState == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            animateSpinner(0, () -> setState(RefreshState.None));
        }
        return this;
    }
}
