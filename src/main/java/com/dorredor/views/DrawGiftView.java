/*
 * Lets the user paint a trail of copies of a selected gift image with a finger and keeps the
 * painted points for later use. setGiftBean picks the gift and starts loading its bitmap through
 * GlideUtils. onTouchEvent samples the finger path, spacing points by about two thirds of the
 * bitmap size, and addToList turns each sample into a GiftCommonInfo holding its position and
 * bitmap. Points of the running gesture go to currentlistGift and every accepted point to
 * listGiftAll; on finger lift the gesture is copied into listGiftPaths so delete can undo a whole
 * stroke, and onDraw paints listGiftAll and reports it to the OnScrawlChangedListener.
 */
package com.dorredor.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.dorredor.base.BaseApplication;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;

import java.util.ArrayList;
import java.util.List;

/*
 *@function 画礼物
 *
 */

public class DrawGiftView extends View {
    /**
     * Gift chosen by setGiftBean; each painted point copies its id, URL, costs and name from it.
     * While it is null, addToList returns without adding anything.
     */
    private GiftModel.GiftCommonInfo mGiftCommonInfo;
    private int screenWidth;
    private int screenHeight;
    /**
     * Points of the gesture in progress; cleared on each ACTION_DOWN and copied into listGiftPaths
     * on ACTION_UP.
     */
    private List<GiftModel.GiftCommonInfo> currentlistGift;
    private List<GiftModel.GiftCommonInfo> listGiftAll;
    /**
     * One list per finished gesture, in order; delete drops the last one and rebuilds listGiftAll
     * from the rest.
     */
    private List<List<GiftModel.GiftCommonInfo>> listGiftPaths;
    /**
     * Size of the latest loaded gift bitmap, used both for centring every drawn point and for
     * point spacing. Stays zero until a load callback succeeds.
     */
    private int mBitmapW;
    private int mBitmapH;
    private Bitmap mCurrentGiftBitmap;
    private String mCurrentGiftImageUrl;
    private OnScrawlChangedListener onScrawlChangedListener;
    private static final int MAX_COUNT = 100; // 最大画的个数

    public interface OnScrawlChangedListener {
        /**
         * Receives listGiftAll itself, not a copy, on each redraw while it holds at most MAX_COUNT
         * items.
         */
        void onChanged(List<GiftModel.GiftCommonInfo> listGiftAll);
    }

    public DrawGiftView(Context context) {
        super(context);
        init();
    }

    public DrawGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawGiftView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Unlike getListGiftAll, returns the whole list with no MAX_COUNT cap.
     */
    public List<GiftModel.GiftCommonInfo> getListBitmap() {
        return listGiftAll;
    }

    public void setOnScrawlChangedListener(OnScrawlChangedListener listener) {
        this.onScrawlChangedListener = listener;
    }

    /**
     * Appends the gift's name and a comma only when the id differs from the previous gift, so
     * choosing A, A, then B gives "A,B,". A null bean is ignored and keeps the current gift.
     */
    public void setGiftBean(GiftModel.GiftCommonInfo bean) {
        if(bean==null)
            return;
        if (mGiftCommonInfo==null)  {
            stringBuilder.append(bean.giftName + ",");
        } else if (mGiftCommonInfo.id != bean.id)  {
            stringBuilder.append(bean.giftName + ",");
        }
        mGiftCommonInfo = bean;
        setCurrentGiftBitmap(mGiftCommonInfo);
    }

    /**
     * Trims the trailing comma in the builder itself, so "A,B," becomes "A,B" for this and later
     * calls.
     */
    public String getGiftAllNameStr() {
        // 去掉末尾的逗号
        if (stringBuilder.length() > 0 && stringBuilder.charAt(stringBuilder.length() - 1) == ',') {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    /**
     * Skips the load when a bitmap is already held for the same URL. Otherwise the fields change
     * only when the asynchronous callback delivers a non-null drawable, so until then the previous
     * bitmap and size stay in use.
     */
    private void setCurrentGiftBitmap(final GiftModel.GiftCommonInfo commonInfo) {

        if(commonInfo != null && !TextUtils.isEmpty(commonInfo.giftImageUrl) ){
            if( mCurrentGiftBitmap != null){
                if(commonInfo.giftImageUrl.equals(mCurrentGiftImageUrl)){
                    return;
                }
            }
            GlideUtils.loadPicAsDrawable(getContext(), commonInfo.giftImageUrl, 50,50, new GlideUtils.LoadDrawableCallback() {
                @Override
                public void onGetDrawable(Drawable resource) {
                    if (resource != null) {
                        mCurrentGiftImageUrl = commonInfo.giftImageUrl;
                        // The cast requires GlideUtils to deliver a BitmapDrawable; any other
                        // Drawable type throws ClassCastException.
                        mCurrentGiftBitmap = ((BitmapDrawable) resource).getBitmap();
                        mBitmapW= mCurrentGiftBitmap.getWidth();
                        mBitmapH = mCurrentGiftBitmap.getHeight();
                    }
                }
            });

        }

    }



    /**
     * 40 dp converted to pixels; onLayout widens the accepted touch area by it.
     */
    private int px40;
    private Handler handler;
    private StringBuilder stringBuilder;

    private void init() {
        stringBuilder = new StringBuilder();
        px40 = ScreenSizeUtil.dp2Px(getContext(), 40f);
        currentlistGift = new ArrayList<>();
        listGiftAll = new ArrayList<>();
        listGiftPaths = new ArrayList<>();
    }

    /**
     * Caps the result at MAX_COUNT with subList, which is a view of listGiftAll rather than a
     * copy.
     */
    public List<GiftModel.GiftCommonInfo> getListGiftAll(){
        if(listGiftAll.size()>MAX_COUNT){
            return listGiftAll.subList(0,MAX_COUNT);
        }
        return listGiftAll;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (listGiftAll != null && listGiftAll.size() > 0) {
            for (GiftModel.GiftCommonInfo gift : listGiftAll) {
                if(!gift.mBitmap.isRecycled()){
                    // Each bitmap is centred on its point with mBitmapW and mBitmapH, the size of
                    // the latest loaded bitmap rather than that point's own bitmap; recycled
                    // bitmaps are skipped.
                    canvas.drawBitmap(gift.mBitmap ,   gift.currentX - mBitmapW / 2, gift.currentY - mBitmapH / 2,    null);
                }
            }
        } else {
            canvas.drawColor(Color.TRANSPARENT);
        }

        // Runs on every draw, even with an empty list, but stops once the list exceeds MAX_COUNT.
        // There is no null check, so the listener must be set before the view first draws.
        if(listGiftAll.size()<=MAX_COUNT){
            onScrawlChangedListener.onChanged(listGiftAll);
        }
    }
    //当前x y loading
    private float currentX = 0f, currentY = 0f;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Rounds to two decimals: 123.456 becomes round(12345.6) = 12346, then 123.46.
        float x = Math.round(event.getX() * 100) / 100f;                    // 小数点后两位
        float y = Math.round(event.getY() * 100) / 100f;
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                currentlistGift.clear();
                // Zeroing the last point marks the next in-bounds point as the first of the
                // gesture.
                currentX = 0f;
                currentY = 0f;
                break;
            case MotionEvent.ACTION_UP:
                // A copy is stored so the clear on the next ACTION_DOWN does not empty the saved
                // stroke.
                ArrayList<GiftModel.GiftCommonInfo> unitPath = new ArrayList<>(currentlistGift);
                listGiftPaths.add(unitPath);
                break;
        }
        // Points at or below zero are rejected, which the first-point test below relies on; the
        // upper bounds come from onLayout.
        if (x > 0 && x < screenWidth && y > 0 && y < screenHeight) {
            // 本次手势的第一个点
            if (currentX <= 0 && currentY <= 0) {
                currentX = x;
                currentY = y;
                //保存数据
                addToList();
            } else {

                // A new point is taken only when the finger has moved more than two thirds of the
                // bitmap along its dominant axis, in integer math. For a 50 px wide bitmap 50/3*2
                // = 32, so from (100,100) a move to (140,110) has dx 40 ≥ dy 10 and 40 − 32 > 0
                // and adds a point, while (120,105) adds none.
                if (Math.abs(currentX - x) >=
                        Math.abs(currentY - y)) {
                    if ((Math.abs(currentX - x) - (mBitmapW / 3 * 2)) > 0) {
                        //保存数据
                        currentX = x;
                        currentY = y;
                        addToList();
                    }
                } else {
                    if ((Math.abs(currentY - y) - (mBitmapH / 3 * 2)) > 0) {
                        //保存数据
                        currentX = x;
                        currentY = y;
                        addToList();
                    }
                }
            }
            // Redraws for every in-bounds event, even when no point was added.
            invalidate();
        }
        // Consumes every event so the view keeps receiving the rest of the gesture.
        return true;
    }

    private long lastShowTime = 0;
    private String lastShowMsg = null;
    private String curShowMsg = null;

    /**
     * 自定义吐司
     *
     * @param context
     * @param toastMsg
     */
    private void customShowToast(Context context, CharSequence toastMsg) {
        curShowMsg = toastMsg.toString();
        long currTime = System.currentTimeMillis();
        // The same message is shown again only after more than TOAST_DURATION ms since it last
        // showed; a different message shows at once and becomes the one being throttled.
        if (curShowMsg.equals(lastShowMsg)) {
            if (currTime - lastShowTime > TOAST_DURATION) {
                Toast toast = Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                lastShowTime = currTime;
                lastShowMsg = curShowMsg;
            }
        } else {
            Toast toast = Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            lastShowTime = currTime;
            lastShowMsg = curShowMsg;
        }
    }

    private final int TOAST_DURATION = 2000;

    /**
     * Builds a new GiftCommonInfo at currentX and currentY from the selected gift. The limit test
     * uses '>', so it refuses only once listGiftAll already holds more than MAX_COUNT items.
     */
    private void addToList() {
        if (mGiftCommonInfo==null)
            return;

        if(listGiftAll.size()>MAX_COUNT){
            customShowToast(BaseApplication.getApplication(),"最多绘制"+MAX_COUNT+"个");
            return;
        }

        final GiftModel.GiftCommonInfo giftBean = new GiftModel.GiftCommonInfo(mGiftCommonInfo.id, mGiftCommonInfo.giftImageUrl, mGiftCommonInfo.giftCost, mGiftCommonInfo.giftDiscountCost, currentX, currentY, mGiftCommonInfo.giftName);

        // The held bitmap is reused only if it is not recycled and was loaded from this gift's
        // URL; then the point goes into both lists at once.
        if( mCurrentGiftBitmap != null && !mCurrentGiftBitmap.isRecycled() && TextUtils.equals(giftBean.giftImageUrl, mCurrentGiftImageUrl)){
            giftBean.mBitmap =mCurrentGiftBitmap;
            currentlistGift.add(giftBean);
            listGiftAll.add(giftBean);
        }else{
            // Without a usable bitmap of this gift's image the point is added only after the load
            // succeeds. A null result drops it.
            GlideUtils.loadPicAsDrawable(getContext(), mGiftCommonInfo.giftImageUrl, 50,50, new GlideUtils.LoadDrawableCallback() {
                @Override
                public void onGetDrawable(Drawable resource) {
                    if (resource != null) {
                        mCurrentGiftImageUrl = giftBean.giftImageUrl;
                        mCurrentGiftBitmap = ((BitmapDrawable) resource).getBitmap();
                        mBitmapW= mCurrentGiftBitmap.getWidth();
                        mBitmapH = mCurrentGiftBitmap.getHeight();
                        giftBean.mBitmap=mCurrentGiftBitmap;
                        currentlistGift.add(giftBean);
                        listGiftAll.add(giftBean);
                    }
                }
            });

        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Example: for a 1000 × 600 px view with px40 = 120, touches are accepted up to x 1120 and
        // y 840.
        screenWidth = getWidth() + px40;
        screenHeight = getHeight() + px40 * 2;
    }

    /**
     * Empties all three point lists; the selected gift, its bitmap and the collected names are
     * kept.
     */
    public void clear() {
        if (listGiftPaths != null) {
            listGiftPaths.clear();
        }
        if (listGiftAll != null) {
            listGiftAll.clear();
        }
        if (currentlistGift != null) {
            currentlistGift.clear();
        }
        invalidate();

    }




    /**
     * Undoes the last finished gesture by emptying listGiftAll and refilling it from the remaining
     * strokes in order, so it ends up equal to their concatenation.
     */
    public void delete() {
        listGiftAll.clear();
        if (listGiftPaths != null && listGiftPaths.size() > 0) {
            listGiftPaths.remove(listGiftPaths.size() - 1);
            for (List<GiftModel.GiftCommonInfo> item : listGiftPaths) {
                listGiftAll.addAll(item);
            }
        }
        invalidate();

    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void destory(){
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
