/*
 * A movable, deletable text tag: a FrameLayout that inflates an EditText and a delete icon and
 * starts centred in its parent. A long press on the frame or on the EditText arms dragging. After
 * that, onInterceptTouchEvent takes the gesture away from the EditText, and onTouchEvent moves the
 * view by raw-coordinate deltas until UP or CANCEL. A move writes both the layout-param margins
 * and an immediate layout() call, using sizes cached in onSizeChanged. A TagsActionListener is
 * told when the EditText gains focus and when the delete icon removes the view.
 * getEidtViewDrawCache and getDrawRect give a caller the text bitmap and where it sits in the
 * parent.
 */
package com.dorredor.cameraedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorredor.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TagsTextView extends FrameLayout implements View.OnClickListener,View.OnLongClickListener{

    private ImageView delete_tags_iv;

    private EditText edit_tags_et;

    /**
     * Holds the last value passed to setEditStatus.
     */
    private boolean mIsEditStatus = false;

    private int backgroundColor;

    /**
     * Raw screen coordinates of the last touch. Raw values are used because view-local ones would
     * shift as the view itself moves during a drag.
     */
    private float mLastPositionX,mLastPositionY;

    private int mEditViewWidth,mEditViewHeight;

    /**
     * Parent's measured size, captured in onSizeChanged and used to derive right and bottom
     * margins while dragging. Both stay 0 if the view had no parent when its size changed.
     */
    private int mParentWidth,mParentHeight;

    /**
     * The tag's own size, kept so a drag moves the tag without resizing it.
     */
    private int mTotalHeight,mTotalWidth;

    /**
     * Set by a long click and cleared on UP or CANCEL. While true, touch events are consumed and
     * move the view.
     */
    private boolean mIsDraging = false;
    private TagsActionListener mTagsActionListener;


    public TagsTextView(Context context) {
        this(context, null);
    }

    public TagsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.edit_img_tags_text_view, this);
        // WRAP_CONTENT with CENTER gravity places a new tag in the middle of a FrameLayout parent.
        // The first drag replaces this gravity.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        setLayoutParams(lp);

        edit_tags_et = findViewById(R.id.edit_tags_et);
        // The drawing cache is enabled so getEidtViewDrawCache can return a bitmap of the text.
        edit_tags_et.setDrawingCacheEnabled(true);

        delete_tags_iv = findViewById(R.id.delete_tags_iv);
        delete_tags_iv.setOnClickListener(this);
        // Both the frame and the EditText arm dragging, because a long press landing on the
        // EditText would not reach the frame's listener.
        this.setOnLongClickListener(this);
        edit_tags_et.setOnLongClickListener(this);

        edit_tags_et.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Only gaining focus is reported, and only if a listener is set; losing focus
                // sends nothing.
                if( hasFocus && mTagsActionListener != null){
                    mTagsActionListener.onSelect(TagsTextView.this);
                }
            }
        });
    }

    @Override
    public void setBackgroundColor(int backgroundColor){
        this.backgroundColor = backgroundColor;
        edit_tags_et.setBackgroundColor(backgroundColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mTotalWidth = w;
        mTotalHeight = h;
        mEditViewWidth = edit_tags_et.getWidth();
        mEditViewHeight = edit_tags_et.getHeight();

        ViewParent mViewParent = getParent();
        if(mViewParent != null){
            mParentWidth = ((ViewGroup)mViewParent).getMeasuredWidth();
            mParentHeight = ((ViewGroup) mViewParent).getMeasuredHeight();
        }


    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.delete_tags_iv){
            ViewParent mViewParent = getParent();
            // Removal happens only while attached. The listener is called after removeView, so
            // onDelete receives a view already detached from its parent.
            if(mViewParent != null){
                ((ViewGroup)mViewParent).removeView(this);
                if(mTagsActionListener != null){
                    mTagsActionListener.onDelete(TagsTextView.this);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }


    public void setEditStatus(boolean isEdit){
        mIsEditStatus = isEdit;
        if(isEdit){
            delete_tags_iv.setVisibility(View.VISIBLE);
        }
        else{
            delete_tags_iv.setVisibility(View.GONE);
        }

    }

    /**
     * The bitmap covers only the EditText, so the delete icon never appears in it.
     */
    public Bitmap getEidtViewDrawCache(){
        edit_tags_et.setCursorVisible(false);//防止生成图片时也带上EditText的闪烁光标
        return   edit_tags_et.getDrawingCache(true);
    }

    /**
     * Left and top are the EditText's origin in parent coordinates, while right and bottom are
     * this frame's edges. For example, a frame at left 40 holding the EditText at 10 gives left 50
     * and right equal to the frame's right.
     */
    public Rect getDrawRect(){
        Rect mRect = new Rect();
        mRect.left = getLeft() + edit_tags_et.getLeft();
        mRect.top = getTop() + edit_tags_et.getTop();
        mRect.right = getRight();
        mRect.bottom = getBottom();
        return mRect;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                mLastPositionX = ev.getRawX();
                mLastPositionY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                mLastPositionX = ev.getRawX();
                mLastPositionY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Returning true while dragging steals the rest of the gesture from the EditText and
        // routes it to onTouchEvent. Otherwise FrameLayout's default lets the children handle it.
        return mIsDraging ? mIsDraging : super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                mLastPositionX = event.getRawX();
                mLastPositionY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if(mIsDraging){
                    // Example: the last raw X is 100 and the new one is 130, so the delta is 30
                    // and a frame at left 50 moves to left 80, with right = 80 + mTotalWidth.
                    float moveDistanceX = event.getRawX() - mLastPositionX;
                    float moveDistanceY = event.getRawY() - mLastPositionY;

                    int left = (int) (getLeft() + moveDistanceX);
                    int top = (int)(getTop() + moveDistanceY);

                    int right = left + mTotalWidth;
                    int bottom = top + mTotalHeight;

                    LayoutParams mFrameParams = (LayoutParams) getLayoutParams();
                    if(mFrameParams != null){
                        mFrameParams.leftMargin = left;
                        mFrameParams.topMargin = top;
                        // The right and bottom margins are the parent size minus the far edge.
                        // They become negative when the tag extends past the parent's right or
                        // bottom.
                        mFrameParams.rightMargin = mParentWidth - right;
                        mFrameParams.bottomMargin = mParentHeight - bottom;
                        // In FrameLayout, gravity -1 falls back to top-start placement, so the
                        // margins position the tag from the parent's top-left instead of being
                        // re-centred.
                        mFrameParams.gravity = -1;
                        setLayoutParams(mFrameParams);
                    }
                    // layout() moves the view at once, and the updated params keep that position
                    // on the parent's next layout pass.
                    layout(left,top,right,bottom);
                    postInvalidate();
                }
                // The baseline is updated even when not dragging, so a drag armed in the middle of
                // a gesture starts from the latest point.
                mLastPositionX = event.getRawX();
                mLastPositionY = event.getRawY();
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsDraging = false;
                break;
            case MotionEvent.ACTION_UP:
                mIsDraging = false;
                break;
        }
        // While dragging, returning true keeps the gesture coming here; otherwise FrameLayout
        // decides, which lets the long-click detection run.
        return mIsDraging ? mIsDraging : super.onTouchEvent(event);
    }

    @Override
    public boolean onLongClick(View v) {
        // Consuming the long click arms dragging; the view moves from the next move event onward.
        mIsDraging = true;
        return true;
    }

    public EditText getEdit_tags_et(){
        return edit_tags_et;
    }

    public interface TagsActionListener{
        void onDelete(TagsTextView mView);
        void onSelect(TagsTextView mView);
    }

    public void setOnTagsActionListener(TagsActionListener listener){
        mTagsActionListener = listener;
    }

}
