/*
 * Shows one row of a live-room small-gift banner: the sender's avatar and name, a gift thumbnail
 * and an "x N" count, with the whole row sliding in from the left. setMessageInfo reads a gift
 * message into the child views and decides whether it continues the combo already shown.
 * startAcrossAnim calls setMessageInfo, then either slides the row in or, for a combo already on
 * screen, only replays the count pop. When the pop ends, the registered SmallGiftAnimListener is
 * told, and dissmiss schedules the row to hide three seconds later. The fields mIsAniming,
 * mIsWithSender, giftId and senderId carry combo state between these calls.
 */
package com.dorredor.liveroom.push.view.detail;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.CoinGiftMsg;
import com.dorredor.im.message.CommonGiftMessage;
import com.dorredor.im.message.DrawGiftMsg;
import com.dorredor.im.message.LuckyGiftMsg;
import com.dorredor.im.message.MessageTypeCode;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.views.MagicTextView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

public class SmallGiftAinmItemView extends LinearLayout {

    /**
     * Digit drawables, where index i holds the ic_score_i image for digit i.
     */
    private static final int[] RES_ID_BITMAP_SCORE = new int[]{
        R.drawable.ic_score_0, R.drawable.ic_score_1,
        R.drawable.ic_score_2, R.drawable.ic_score_3,
        R.drawable.ic_score_4, R.drawable.ic_score_5,
        R.drawable.ic_score_6, R.drawable.ic_score_7,
        R.drawable.ic_score_8, R.drawable.ic_score_9};
    /**
     * Created in initView with the no-argument constructor, so it uses the looper of the thread
     * that inflates the view. destory sets it to null, after which dissmiss does nothing.
     */
    private Handler mHandler;
    public ImageView user_header;
    public TextView sender_name;
    private SVGAParser parser;

    public SVGAImageView gift_thumb_iv;
    public MagicTextView gift_anim_num_tv;

    private ObjectAnimator mStartTransAnimator;
    private ObjectAnimator mEndTransAnimator;
    private AnimatorSet mScaleAnimator;

    /**
     * True from the start of the slide-in until the hide runnable or the slide-out end resets it.
     * startAcrossAnim reads it to skip a second slide-in.
     */
    public boolean mIsAniming=false;
    /**
     * True when the last message was a double-hit repeat of the same gift from the same sender,
     * meaning the count should grow on the row already shown.
     */
    public boolean mIsWithSender=false;
    private Animator.AnimatorListener mStratAnimatorListener;
    private Animator.AnimatorListener mEndAnimatorListener;
    private Animator.AnimatorListener mScaleAnimListener;
    private int mScreenWidth;

    /**
     * Gift and sender of the combo on display; a giftId of 0 means no combo is held, so the next
     * message is always accepted as its start.
     */
    public int giftId;
    public int senderId;

    private int giftNum=1;
    /**
     * Incremented once per setMessageInfo call that gets past the gift_anim_num_tv check, so an
     * SVGA decode can tell whether a newer message has replaced it.
     */
    private int mThumbRequest;

    public SmallGiftAinmItemView(Context context) {
        this(context,null);
    }

    public SmallGiftAinmItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SmallGiftAinmItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public SmallGiftAinmItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Child views only exist after inflation, so lookups happen here rather than in the
     * constructors; a view built in code without inflation leaves them null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        parser = new SVGAParser(getContext());
        mHandler=new Handler();
        user_header = findViewById(R.id.user_header);
        sender_name = findViewById(R.id.sender_name);
        gift_thumb_iv = findViewById(R.id.gift_thumb_iv);
        gift_anim_num_tv = findViewById(R.id.gift_anim_num_tv);
        // The count stays hidden until the scale animation starts, so the slide-in shows no stale
        // number.
        gift_anim_num_tv.setVisibility(GONE);
        mScreenWidth = ScreenSizeUtil.getScreenWidth(getContext());
    }

    /**
     * Each gift type is read the same way, and the count rule is as follows. If no combo is held,
     * or the gift and sender match the held ones, a double hit takes currentGiftNum and marks a
     * combo. Otherwise giftNum is used, with 1 when giftNum is 0 or below. For example, giftId 7
     * from uid 42 with a double hit and currentGiftNum 3 shows "x 3"; the next hit with
     * currentGiftNum 4 shows "x 4". Gift 9 from the same sender shows its own giftNum, and
     * mIsWithSender becomes false.
     */
    public void setMessageInfo(BaseIMMessage msgInfo) {
        String headerPic = "";
        String name = "";
        String gitPic = "";
        String svgaUrl = "";

        switch (msgInfo.type) {
            // coin gift
            case MessageTypeCode.COIN_GIFT_MSG:
                CoinGiftMsg coin = (CoinGiftMsg) msgInfo.childMessage;
                if (coin == null) {
                    return;
                }
                headerPic = coin.figureUrl;
                name = coin.nickname;
                gitPic = coin.giftIcon;
                svgaUrl = coin.mobileMovieUrl;
                if (giftId==0||(giftId==coin.giftId&&senderId==coin.uid)){
                    if (coin.isDoubleHit){
                        mIsWithSender=true;
                        giftNum=coin.currentGiftNum;
                    }else {
                        mIsWithSender=false;
                        giftNum =(coin.giftNum>0)?coin.giftNum:1;
                    }
                }else {
                    mIsWithSender=false;
                    giftNum =(coin.giftNum>0)?coin.giftNum:1;;
                }
                // The held gift and sender are overwritten on every accepted message, so the next
                // comparison is always against the latest one.
                giftId=coin.giftId;
                senderId=coin.uid;
                break;
            // common gift
            case MessageTypeCode.COMMON_GIFT_MSG:
                CommonGiftMessage common = (CommonGiftMessage) msgInfo.childMessage;
                if (common == null) {
                    return;
                }
                headerPic = common.figureUrl;
                name = common.nickname;
                gitPic = common.giftIcon;
                svgaUrl = common.mobileMovieUrl;
                if (giftId==0||(giftId==common.giftId&&senderId==common.uid)){
                    if (common.isDoubleHit){
                        mIsWithSender=true;
                        giftNum=common.currentGiftNum;
                    }else {
                        mIsWithSender=false;
                        giftNum =(common.giftNum>0)?common.giftNum:1;
                    }
                }else {
                    mIsWithSender=false;
                    giftNum =(common.giftNum>0)?common.giftNum:1;;
                }
                giftId=common.giftId;
                senderId=common.uid;
                break;
            // lucky gift
            case MessageTypeCode.LUCKY_GIFT_MSG:
                LuckyGiftMsg lucky = (LuckyGiftMsg) msgInfo.childMessage;
                if (lucky == null) {
                    return;
                }
                headerPic = lucky.figureUrl;
                name = lucky.nickname;
                gitPic = lucky.giftIcon;
                svgaUrl = lucky.mobileMovieUrl;
                if (giftId==0||(giftId==lucky.giftId&&senderId==lucky.uid)){
                    if (lucky.isDoubleHit){
                        mIsWithSender=true;
                        giftNum=lucky.currentGiftNum;
                    }else {
                        mIsWithSender=false;
                        giftNum =(lucky.giftNum>0)?lucky.giftNum:1;
                    }
                }else {
                    mIsWithSender=false;
                    giftNum =(lucky.giftNum>0)?lucky.giftNum:1;;
                }
                giftId=lucky.giftId;
                senderId=lucky.uid;
                break;
        }

        // Every case of the switch, including a null child message, returns before this point
        // without touching any view.
        if (gift_anim_num_tv == null) {
            return;
        }
        // Taken before the draw-gift branch as well, so a draw-gift message also makes any pending
        // SVGA result for an older message stale.
        final int thumbRequest = ++mThumbRequest;
        // draw gift
        if (msgInfo.type == MessageTypeCode.ROOM_DRAW_GIFT_MSG) {
            DrawGiftMsg draw = (DrawGiftMsg) msgInfo.childMessage;
            if (draw == null) {
                return;
            }
            GlideUtils.loadCirclePic(user_header,draw.figureUrl,35,35);
            gift_anim_num_tv.setVisibility(GONE);
            sender_name.setText(draw.nickname);
            gift_thumb_iv.setImageResource(R.drawable.room_draw_gift_thumb_icon);
            return;
        }
        gift_anim_num_tv.setText(String.format("x %d", giftNum));

        GlideUtils.loadCirclePic(user_header, headerPic, 35, 35);
        sender_name.setText(name);
        // A movie URL takes priority over the static icon; the static icon is loaded only when the
        // URL is null or empty.
        if (TextUtils.isEmpty(svgaUrl)) {
            GlideUtils.loadPic(gift_thumb_iv, gitPic);
        } else {
            try {
                // Decoding finishes later, and its result is applied only if no newer message has
                // arrived since this call.
                parser.decodeFromURL(new URL(svgaUrl), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        if (thumbRequest != mThumbRequest) {
                            return;
                        }
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        gift_thumb_iv.setImageDrawable(drawable);
                        gift_thumb_iv.startAnimation();
                    }

                    @Override
                    public void onError() {

                    }
                });
            } catch (MalformedURLException e) {
                // A malformed URL leaves the previous thumbnail in place.
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same count rule as setMessageInfo but leaves giftId, senderId and mIsWithSender
     * unchanged, so only the number text changes. A null child message returns without updating
     * the text.
     */
    public void setUpdateGiftNum(BaseIMMessage msgInfo){
        switch (msgInfo.type) {
            // coin gift
            case MessageTypeCode.COIN_GIFT_MSG:
                CoinGiftMsg coin = (CoinGiftMsg) msgInfo.childMessage;
                if (coin == null) {
                    return;
                }
                if (giftId==0||(giftId==coin.giftId&&senderId==coin.uid)){
                    if (coin.isDoubleHit){
                        giftNum=coin.currentGiftNum;
                    }else {
                        giftNum =(coin.giftNum>0)?coin.giftNum:1;
                    }
                }else {
                    giftNum =(coin.giftNum>0)?coin.giftNum:1;;
                }
                break;
            // common gift
            case MessageTypeCode.COMMON_GIFT_MSG:
                CommonGiftMessage common = (CommonGiftMessage) msgInfo.childMessage;
                if (common == null) {
                    return;
                }
                if (giftId==0||(giftId==common.giftId&&senderId==common.uid)){
                    if (common.isDoubleHit){
                        giftNum=common.currentGiftNum;
                    }else {
                        giftNum =(common.giftNum>0)?common.giftNum:1;
                    }
                }else {
                    giftNum =(common.giftNum>0)?common.giftNum:1;;
                }
                break;
            // lucky gift
            case MessageTypeCode.LUCKY_GIFT_MSG:
                LuckyGiftMsg lucky = (LuckyGiftMsg) msgInfo.childMessage;
                if (lucky == null) {
                    return;
                }
                if (giftId==0||(giftId==lucky.giftId&&senderId==lucky.uid)){
                    if (lucky.isDoubleHit){
                        giftNum=lucky.currentGiftNum;
                    }else {
                        giftNum =(lucky.giftNum>0)?lucky.giftNum:1;
                    }
                }else {
                    giftNum =(lucky.giftNum>0)?lucky.giftNum:1;;
                }
                break;
        }
        if (gift_anim_num_tv !=null){
            gift_anim_num_tv.setText("x "+giftNum);
        }
    }

    /**
     * setMessageInfo runs first because it sets mIsWithSender, which decides the branch below.
     */
    public void startAcrossAnim(BaseIMMessage msgInfo){
        setMessageInfo(msgInfo);
        // Built once and reused. It moves translationX from minus the screen width to 0 over 500
        // ms, so the row enters from off the left edge.
        if (mStartTransAnimator==null){
            mStartTransAnimator=new ObjectAnimator();
            mStartTransAnimator.setDuration(500);
            mStartTransAnimator.setInterpolator(new AccelerateInterpolator());
            mStratAnimatorListener=new Animator.AnimatorListener(){
                @Override
                public void onAnimationStart(Animator animator) {
                    // Visibility and mIsAniming are set when the slide starts rather than before
                    // start(), so the row appears together with the motion.
                    clearAnimation();
                    setVisibility(VISIBLE);
                    mIsAniming=true;
                }
                @Override
                public void onAnimationEnd(Animator animator) {
                    // The count pop follows the slide-in, so a new row always ends with the scale
                    // animation and its listener callback.
                    startGiftNumAnim();
                }
                @Override
                public void onAnimationCancel(Animator animator) {
                }
                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            };
            mStartTransAnimator.addListener(mStratAnimatorListener);
            mStartTransAnimator.setTarget(this);
            mStartTransAnimator.setPropertyName("translationX");
            mStartTransAnimator.setFloatValues(-mScreenWidth,0);
        }
        // A combo whose row is still on screen skips the slide-in and only pops the new count. A
        // combo row that is not animating, and every non-combo message, slides in from the start.
        if (!mIsWithSender){
            mStartTransAnimator.start();
        }else {
            if (mIsAniming) {
                setVisibility(VISIBLE);
                startGiftNumAnim();
            }else {
                mStartTransAnimator.start();
            }
        }
    }

    /**
     * Scales the count to 1.5 times its size and back over 500 ms on both axes. The set is built
     * once, so calling start again while it runs restarts it from the beginning.
     */
    public void startGiftNumAnim(){
        if (mScaleAnimator==null){
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(gift_anim_num_tv, "scaleX", 1f, 1.5f,1f);
            anim1.setDuration(500);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(gift_anim_num_tv, "scaleY", 1f, 1.5f,1f);
            anim2.setDuration(500);
            mScaleAnimator=new AnimatorSet();
            mScaleAnimator.playTogether(anim1,anim2);
            mScaleAnimListener=new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    gift_anim_num_tv.setVisibility(VISIBLE);
                }
                @Override
                public void onAnimationEnd(Animator animator) {
                    // The listener is told after every pop, whether the row slid in or not, so the
                    // container can decide when to call dissmiss or start another row.
                    if (mSmallGiftAnimListener != null) {
                        mSmallGiftAnimListener.onAnimEnd(SmallGiftAinmItemView.this);
                    }
                }
                @Override
                public void onAnimationCancel(Animator animator) {
                }
                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            };
            mScaleAnimator.addListener(mScaleAnimListener);
        }
        mScaleAnimator.start();
    }

    /**
     * Slides the row off to the left by its own width. Target and values are set on every call,
     * because the width may have changed since the animator was built.
     */
    private void startEndAnimator() {
        if (mEndTransAnimator==null){
            mEndTransAnimator=new ObjectAnimator();
            mEndTransAnimator.setDuration(500);
            mEndTransAnimator.setInterpolator(new AccelerateInterpolator());
            mEndAnimatorListener=new Animator.AnimatorListener(){
                @Override
                public void onAnimationStart(Animator animator) {
                }
                @Override
                public void onAnimationEnd(Animator animator) {
                    // Clears both flags and hides the row, so the next startAcrossAnim slides it
                    // in again; giftId is kept, unlike in dissmiss.
                    clearAnimation();
                    mIsAniming=false;
                    mIsWithSender=false;
                    setVisibility(GONE);
                }
                @Override
                public void onAnimationCancel(Animator animator) {

                }
                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            };
            mEndTransAnimator.addListener(mEndAnimatorListener);
        }
        mEndTransAnimator.setTarget(this);
        mEndTransAnimator.setPropertyName("translationX");
        mEndTransAnimator.setFloatValues(0,-getWidth());
        mEndTransAnimator.start();
    }

    /**
     * Each call removes any pending hide before posting a new one, so a combo that keeps arriving
     * keeps the row up until three seconds after the last call.
     */
    public void dissmiss() {
        if (mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mIsAniming=false;
                    mIsWithSender=false;
                    // Resetting giftId frees the slot, so the next message is treated as a new
                    // combo whatever gift or sender it has.
                    giftId=0;
                    setVisibility(GONE);
                }
            }, 3*1000);
        }
    }

    /**
     * Removing the listeners stops an animation that finishes later from changing flags,
     * visibility or calling the container listener. Clearing the handler stops any pending hide
     * from running.
     */
    public void destory(){
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        if (mStartTransAnimator!=null){
            mStartTransAnimator.removeListener(mStratAnimatorListener);
        }
        if (mEndTransAnimator!=null){
            mEndTransAnimator.removeListener(mEndAnimatorListener);
        }
        if (mScaleAnimator!=null){
            mScaleAnimator.removeListener(mScaleAnimListener);
        }
    }

    private SmallGiftAnimListener mSmallGiftAnimListener;

    public void setSmallGiftAnimListener(SmallGiftAnimListener l){
        mSmallGiftAnimListener=l;
    }

    /**
     * Receives this row when its count pop ends.
     */
    public interface SmallGiftAnimListener{
        void onAnimEnd(View view);
    }
}
