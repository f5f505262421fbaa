/*
 * Plays hand-drawn gift messages by placing each gift icon of a drawing on a DrawGiftPlayView, one
 * icon every 100 ms. addDrawGiftMessage starts playback when idle and queues messages otherwise.
 * playDrawGift first looks up each icon URL in the list given to setGiftModels. It then drives an
 * RxJava interval whose error branch marks the end of a drawing and, after two seconds, plays the
 * next queued message or hides the view. bindView must be called first; it creates the queue and
 * sizes the view.
 */
package com.dorredor.liveroom.svga;

import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.DrawGiftMsg;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.views.DrawGiftPlayView;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public class DrawGiftAnimManager implements ViewManagerInf<DrawGiftPlayView> {

    DrawGiftPlayView mDrawGiftPlayView;
    /**
     * Orientation captured by updateScreen and passed to the view with each icon; it is refreshed
     * only when updateScreen runs.
     */
    boolean isLand;
    ConcurrentLinkedQueue<BaseIMMessage> mGiftMessageQueue;
    /**
     * Volatile because it is written on the interval's scheduler thread and read by
     * addDrawGiftMessage.
     */
    volatile boolean mIsPlayAnim = false;
    private List<GiftModel> giftModels;
    /**
     * Holds only the most recent drawing's subscription, which onDestoryView disposes.
     */
    private Disposable mDisposable;

    @Override
    public void bindView(DrawGiftPlayView view) {
        mDrawGiftPlayView = view;
        mGiftMessageQueue = new ConcurrentLinkedQueue<>();
        updateScreen();
    }

    /**
     * Sizes the view to half the screen: in portrait 1080x1920 it becomes 1080 wide and 960 high;
     * in landscape the width is half the reported height and the height is the reported width.
     */
    public void updateScreen() {
        int width = ScreenSizeUtil.getScreenWidth(mDrawGiftPlayView.getContext());
        int height = ScreenSizeUtil.getScreenHeight(mDrawGiftPlayView.getContext());
        isLand = isLandscapeScreen();
        ViewGroup.LayoutParams layoutParams = mDrawGiftPlayView.getLayoutParams();
        layoutParams.width = isLand ? height / 2 : width;
        layoutParams.height = isLand ? width : height / 2;
        mDrawGiftPlayView.setLayoutParams(layoutParams);
    }

    public void setGiftModels(List<GiftModel> models) {
        giftModels = models;
    }

    /**
     * Has no effect when the view's layout params are not margin params.
     */
    public void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    private boolean isLandscapeScreen() {
        Configuration configuration = mDrawGiftPlayView.getContext().getResources().getConfiguration();
        int ori = configuration.orientation;
        return ori == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * When idle, the view is shown and cleared of the previous drawing before playback starts.
     */
    public void addDrawGiftMessage(BaseIMMessage msg) {
        if (mIsPlayAnim) {
            mGiftMessageQueue.add(msg);
        } else {
            mDrawGiftPlayView.setVisibility(View.VISIBLE);
            mDrawGiftPlayView.clear();
            synchronized (mGiftMessageQueue) {
                if (mGiftMessageQueue.isEmpty()) {
                    playDrawGift(msg);
                    return;
                } else {
                    mGiftMessageQueue.offer(msg);
                    BaseIMMessage head = mGiftMessageQueue.poll();
                    if (head != null) {
                        playDrawGift(head);
                    }
                }
            }
        }
    }

    /**
     * Returns the first model whose gift id matches, or null when no model matches or no models
     * were set.
     */
    private String getGiftUrlById(int id) {
        String url = null;
        if (giftModels == null || giftModels.isEmpty()) return url;
        for (GiftModel model : giftModels) {
            if (id == model.gift.id) {
                url = model.gift.giftImageUrl;
                break;
            }
        }
        return url;
    }

    /**
     * Writes a URL, possibly null, into every gift entry; entries left without a URL are skipped
     * during playback.
     */
    private void setDrawGiftImageUrl(DrawGiftMsg msg) {
        if (msg == null) return;
        List<DrawGiftMsg.GiftInfo> gifts = msg.gifts;
        for (DrawGiftMsg.GiftInfo info : gifts) {
            String url = getGiftUrlById(info.id);
            info.imageUrl = url;
        }
    }

    //播放
    final void playDrawGift(BaseIMMessage msg) {
        DrawGiftMsg drawGiftMsg = (DrawGiftMsg) msg.childMessage;
        // A message without drawing data is skipped, and the next queued message is played at
        // once, or the view is hidden if the queue is empty.
        if (drawGiftMsg == null) {
            BaseIMMessage next = mGiftMessageQueue.poll();
            if (next != null) {
                playDrawGift(next);
            } else {
                mIsPlayAnim = false;
                mDrawGiftPlayView.clear();
                mDrawGiftPlayView.setVisibility(View.GONE);
            }
            return;
        }
        mIsPlayAnim = true;
        setDrawGiftImageUrl(drawGiftMsg);
        // Emits ticks 0 to size; with 3 gifts, ticks 0, 1 and 2 map to gifts 0, 1 and 2, and tick
        // 3 throws in the first filter. That throw ends the stream through the error handler,
        // which is how the end of a drawing is detected.
        mDisposable = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .take(drawGiftMsg.gifts.size() + 1)
                .filter(new Predicate<Long>() {
                    @Override
                    public boolean test(Long aLong) throws Exception {
                        if (aLong >= drawGiftMsg.gifts.size()) {
                            throw new Exception();
                        }
                        // Already set when playDrawGift starts; set again on the first
                        // tick, which arrives asynchronously.
                        mIsPlayAnim = true;
                        return true;
                    }
                })
                .map(length -> drawGiftMsg.gifts.get((int) (length % drawGiftMsg.gifts.size())))
                .filter(new Predicate<DrawGiftMsg.GiftInfo>() {
                    @Override
                    public boolean test(DrawGiftMsg.GiftInfo info) throws Exception {
                        return !TextUtils.isEmpty(info.imageUrl);
                    }
                })
                .subscribe(info -> {
                    // Each icon is loaded at 50x50 and placed only when a drawable comes back; the
                    // drawable is cast to BitmapDrawable to get its bitmap.
                    GlideUtils.loadPicAsDrawable(mDrawGiftPlayView.getContext(), info.imageUrl, 50, 50,
                            new GlideUtils.LoadDrawableCallback() {
                                @Override
                                public void onGetDrawable(Drawable drawable) {
                                    if (drawable != null) {
                                        info.bitmap = ((BitmapDrawable) drawable).getBitmap();
                                        // The sender's screen size is passed along with the local
                                        // orientation so the view can scale the drawing's
                                        // coordinates.
                                        mDrawGiftPlayView.setGiftBean(info, drawGiftMsg.screenWidth, drawGiftMsg.screenHeight, isLand);
                                    }
                                }
                            });
                }, e -> {
                    // Waits 2000 ms after the last icon so the finished drawing stays visible
                    // before the next message or the hide.
                    mDrawGiftPlayView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mGiftMessageQueue.isEmpty()) {
                                // The playing flag is cleared here or when a message has no drawing.
                                mIsPlayAnim = false;
                                mDrawGiftPlayView.clear();
                                mDrawGiftPlayView.setVisibility(View.GONE);
                            } else {
                                BaseIMMessage pull = mGiftMessageQueue.poll();
                                if (pull != null) {
                                    mDrawGiftPlayView.setVisibility(View.VISIBLE);
                                    playDrawGift(pull);
                                }
                            }
                        }
                    }, 2 * 1000);
                });
    }

    @Override
    public void onCreateView() {

    }


    @Override
    public void onDestoryView() {
        clearData();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Leaves the playing flag and any running interval untouched; only the queue and the drawn
     * content are cleared.
     */
    public void clearData() {
        if (null != mGiftMessageQueue) {
            mGiftMessageQueue.clear();
        }
        mDrawGiftPlayView.clear();
    }


    @Override
    public void onPause() {

    }


    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

}
