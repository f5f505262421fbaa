/*
 * Shows a one-at-a-time entrance banner inside the bound FrameLayout, filling its child views for
 * either a regular viewer (by user level) or a noble viewer (by vip level and avatar) and then
 * sliding the banner across the screen. While a slide is running, new entries wait in a FIFO
 * queue. The animation's end listener polls the next entry, refills the views and replays the same
 * animation, and clears the busy flag once the queue is empty. bindView has to run before either
 * show method, because it looks up the child views, reads the screen width and creates the queue.
 * Both fill paths write into the same views, so any view one path leaves untouched keeps whatever
 * the previous entry set.
 */
package com.dorredor.liveroom.push.view.detail;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.config.level.LevelConfigManager;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.push.model.EnterRoomAnimMode;
import com.dorredor.mine.NobleConfigManager;
import com.dorredor.util.ViewUtil;
import com.dorredor.views.UserLevelView;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.views.spannable.SpannableUtils;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Only bindView and onDestoryView do real work among the interface hooks; one instance drives one
 * banner view with one reusable AnimatorSet.
 */
public class EnterRoomWarnBarManager implements ViewManagerInf<FrameLayout>
{
    /**用户等级*/
    private UserLevelView mUserLevelView;
    /**vip等级*/
    private ImageView mVipView;
    /**进场动画布局*/
    private FrameLayout mEnterRoomView;
    /**观众名称*/
    private TextView audience_name;
    /**进场标语*/
    private TextView enter_welcome_speech;
    /**欢迎标语*/
    private TextView welcom_tv;
    /**动画*/
    private AnimatorSet mTransAnimator;
    /**vip用户布局*/
    private FrameLayout vip_user_layout;
    /**头像*/
    private ImageView vip_user_photo_iv;
    /**头像框*/
    private ImageView vip_user_frame_iv;
    private Context mContext;
    /**
     * Screen width in pixels, read once at bind time, used as the off-screen start and end offsets
     * of the slide.
     */
    private int mScreenWidth;
    /*动画进行中*/
    private boolean mIsOnAniming = false;
    /**
     * Holds pending entries of both kinds in arrival order; it is filled by the show methods and
     * drained only by the animation end listener.
     */
    private Queue<EnterRoomAnimMode> mEnterRoomMsgList;

    private LinearLayout content_layout;
    @Override
    public void bindView(FrameLayout view)
    {
        // The bound view is also the animation target, so the whole banner moves, not just its
        // content.
        mEnterRoomView = view;
        mContext = view.getContext();
        initView();
    }

    private void initView()
    {
        welcom_tv = (TextView) mEnterRoomView.findViewById(R.id.welcom_tv);
        mUserLevelView = (UserLevelView) mEnterRoomView.findViewById(R.id.user_level_view);
        mVipView = (ImageView) mEnterRoomView.findViewById(R.id.vip_level_view);
        audience_name = (TextView) mEnterRoomView.findViewById(R.id.audience_name);
        enter_welcome_speech = (TextView) mEnterRoomView.findViewById(R.id.enter_welcome_speech);
        content_layout = (LinearLayout) mEnterRoomView.findViewById(cn.talrolor.justmi.R.id.content_layout);
        vip_user_layout = (FrameLayout) mEnterRoomView.findViewById(R.id.vip_user_layout);
        vip_user_photo_iv = (ImageView) mEnterRoomView.findViewById(R.id.vip_user_photo_iv);
        vip_user_frame_iv = (ImageView) mEnterRoomView.findViewById(R.id.vip_user_frame_iv);
        mScreenWidth = ScreenSizeUtil.getScreenWidth(mContext);
        mEnterRoomMsgList = new LinkedList<>();
    }

    @Override
    public void onCreateView()
    {

    }

    /**
     * 普通用户
     * @param level
     * @param nickName
     */
    public void showEnterRoomEffect(int level, String nickName)
    {
        // The flag is true from the set's start callback until its end or cancel callback, so an
        // entry arriving mid-slide is queued instead of overwriting the views being shown.
        if (mIsOnAniming)
        {
            // Only level and nickName are filled for a regular entry; the end listener later tells
            // the kinds apart by vipLevel and figureUrl.
            EnterRoomAnimMode enterRoomAnimMode = new EnterRoomAnimMode();
            enterRoomAnimMode.level=level;
            enterRoomAnimMode.nickName=nickName;
            mEnterRoomMsgList.offer(enterRoomAnimMode);
        } else
        {
            setNomlUserData(level,nickName);
        }
    }

    /**
     * vip用户
     * @param vipLevel
     * @param nickName
     */
    public void showVipEnterRoomEffect(int vipLevel, String nickName,String figureUrl)
    {
        if (mIsOnAniming)
        {
            EnterRoomAnimMode enterRoomAnimMode = new EnterRoomAnimMode();
            enterRoomAnimMode.vipLevel=vipLevel;
            enterRoomAnimMode.nickName=nickName;
            enterRoomAnimMode.figureUrl=figureUrl;
            mEnterRoomMsgList.offer(enterRoomAnimMode);
        } else
        {
            setVipData(vipLevel,nickName,figureUrl);
        }
    }



    private void setVipData(int vipLevel, String nickName,String figureUrl)
    {
        audience_name.getPaint().setFakeBoldText(true);
        mUserLevelView.setVisibility(View.GONE);
        enter_welcome_speech.setVisibility(View.VISIBLE);
        vip_user_layout.setVisibility(View.VISIBLE);
        welcom_tv.setVisibility(View.GONE);
        mVipView.setVisibility(View.GONE);
        GlideUtils.loadUser(vip_user_photo_iv,figureUrl);
        // The frame is shown only for vipLevel above 0; INVISIBLE rather than GONE keeps its space
        // in the layout.
        vip_user_frame_iv.setVisibility(vipLevel>0?View.VISIBLE:View.INVISIBLE);
        GlideUtils.loadPicNotDef(vip_user_frame_iv,NobleConfigManager.getInstance().getNobleFrameUrl(vipLevel));

        // A 35dp left margin and 25dp/35dp side padding are set here, and the regular path sets
        // its own margin and padding, so each path sets them on every entry.
        ViewUtil.setMargins(content_layout, ScreenSizeUtil.dp2Px(mContext, 35), 0,0, 0);
        content_layout.setPadding(ScreenSizeUtil.dp2Px(mContext, 25),0, ScreenSizeUtil.dp2Px(mContext, 35),0);
        // The level prefix image goes into mVipView, which was just set GONE; a null drawable is
        // ignored, so the previous image stays.
        GlideUtils.loadPicAsDrawable(mVipView.getContext(), LevelConfigManager.getInstance().getVipLevelPrefix(vipLevel), 36, 24, new GlideUtils.LoadDrawableCallback() {
            @Override
            public void onGetDrawable(Drawable drawable)
            {
                if (drawable!=null){
                    mVipView.setImageDrawable(drawable);
                }

            }
        });
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // Only levels 1 to 6 pick a background and a title span; any other value appends just the
        // nickname and leaves content_layout's earlier background.
        if (vipLevel==1){
            content_layout.setBackgroundResource(R.drawable.open_vip_1_user_content_bg);
            SpannableUtils.appendTextColorSpan(spannableString,  SystemUtils.getColor(mVipView.getContext(),R.color.color_F4F4F4), "贵族·男爵");
        }else if (vipLevel==2){
            content_layout.setBackgroundResource(R.drawable.open_vip_2_user_content_bg);
            SpannableUtils.appendTextColorSpan(spannableString,  SystemUtils.getColor(mVipView.getContext(),R.color.color_F4F4F4), "贵族·伯爵");
        }else if (vipLevel==3){
            content_layout.setBackgroundResource(R.drawable.open_vip_3_user_content_bg);
            SpannableUtils.appendTextColorSpan(spannableString,  SystemUtils.getColor(mVipView.getContext(),R.color.color_F4F4F4), "贵族·侯爵");
        }else if (vipLevel==4){
            content_layout.setBackgroundResource(R.drawable.open_vip_4_user_content_bg);
            SpannableUtils.appendTextColorSpan(spannableString,  SystemUtils.getColor(mVipView.getContext(),R.color.color_F4F4F4), "贵族·公爵");
        }else if (vipLevel==5){
            content_layout.setBackgroundResource(R.drawable.open_vip_5_user_content_bg);
            SpannableUtils.appendTextColorSpan(spannableString,  SystemUtils.getColor(mVipView.getContext(),R.color.color_F4F4F4), "贵族·亲王");
        }else if (vipLevel==6){
            content_layout.setBackgroundResource(R.drawable.open_vip_6_user_content_bg);
            SpannableUtils.appendTextColorSpan(spannableString,  SystemUtils.getColor(mVipView.getContext(),R.color.color_F4F4F4), "贵族·皇帝");
        }
        // The nickname is padded with a space on each side and coloured differently from the
        // title, so level 2 yields the title followed by " name ".
        SpannableUtils.appendTextColorSpan(spannableString,  SystemUtils.getColor(mVipView.getContext(),R.color.color_FFF09C), " "+nickName+" ");

        // The regular path never resets this shadow or the fake bold set above, so both persist on
        // later regular entries.
        audience_name.setShadowLayer(3, 0, 1, Color.parseColor("#ffb16017"));
        enter_welcome_speech.setShadowLayer(3, 0, 1, Color.parseColor("#ffb16017"));

        audience_name.setText(spannableString);
        startAnim();
    }

    private void setNomlUserData(int level, String nickName)
    {
        // A regular entry hides the avatar block, the prefix image and the welcome text, but
        // leaves enter_welcome_speech visible as set by any earlier VIP entry.
        vip_user_layout.setVisibility(View.GONE);
        mVipView.setVisibility(View.GONE);
        welcom_tv.setVisibility(View.GONE);
        ViewUtil.setMargins(content_layout, 0, 0,0, 0);
        content_layout.setPadding(ScreenSizeUtil.dp2Px(mContext, 10), ScreenSizeUtil.dp2Px(mContext, 3), ScreenSizeUtil.dp2Px(mContext, 20), ScreenSizeUtil.dp2Px(mContext, 3));

        audience_name.setTextColor(mContext.getResources().getColor(R.color.color_FFF09C));
        // Level ranges pick text and background: 20 falls in 13–21 and uses the _25 set, 22 uses
        // _35, and 40 uses _45. Levels below 13 match no branch, so the level view's visibility,
        // the speech text and the background stay as the previous entry left them.
        if (level >= 13 && level < 22)
        {
            mUserLevelView.setVisibility(View.VISIBLE);
            enter_welcome_speech.setText(R.string.live_msg_enter_speech_25);
            content_layout.setBackgroundResource(R.drawable.live_msg_enter_bg_25);
        } else if (level >= 22 && level < 32)
        {
            mUserLevelView.setVisibility(View.VISIBLE);
            enter_welcome_speech.setText(R.string.live_msg_enter_speech_35);
            content_layout.setBackgroundResource(R.drawable.live_msg_enter_bg_35);
        } else if (level >= 32)
        {
            mUserLevelView.setVisibility(View.VISIBLE);
            enter_welcome_speech.setText(R.string.live_msg_enter_speech_45);
            content_layout.setBackgroundResource(R.drawable.live_msg_enter_bg_45);
        }
        // setData runs for every level, even when the level view stays hidden.
        mUserLevelView.setData(level);
        audience_name.setText(nickName);
        startAnim();
    }

    private Animator.AnimatorListener mAnimatorListener;
    private void startAnim()
    {
        // The set and its listener are built only once and then restarted, so the listener is
        // never attached twice.
        if (mTransAnimator == null)
        {
            // The banner slides in from one screen width to 60px in 500ms, drifts from 60 to 0
            // over 4000ms, then exits to minus one screen width in 300ms, 4.8s in all. On a 1080px
            // screen it starts 1080px to the right and ends 1080px to the left.
            ObjectAnimator in = ObjectAnimator.ofFloat(mEnterRoomView, "translationX", mScreenWidth, 60);
            in.setDuration(500);
            in.setInterpolator(new AccelerateInterpolator());

            ObjectAnimator out = ObjectAnimator.ofFloat(mEnterRoomView, "translationX", 60, 0);
            out.setDuration(4000);
            out.setInterpolator(new LinearInterpolator());

            ObjectAnimator out2 = ObjectAnimator.ofFloat(mEnterRoomView, "translationX", 0, -mScreenWidth);
            out2.setDuration(300);
            out2.setInterpolator(new AccelerateInterpolator());
            mAnimatorListener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The busy flag is raised here, not in the show methods, so it depends on the
                    // set reporting its start.
                    mEnterRoomView.setVisibility(View.VISIBLE);
                    mIsOnAniming = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mEnterRoomView.setVisibility(View.INVISIBLE);
                    // poll returns null on an empty queue, which ends the chain; otherwise the
                    // entry is replayed through the matching fill method.
                    EnterRoomAnimMode mode = mEnterRoomMsgList.poll();
                    if (mode == null) {
                        mIsOnAniming = false;
                    } else {
                        // queued vip entries carry a vip level or an avatar url
                        if (mode.vipLevel > 0 || mode.figureUrl != null) {
                            setVipData(mode.vipLevel, mode.nickName, mode.figureUrl);
                        } else {
                            setNomlUserData(mode.level, mode.nickName);
                        }
                        startAnim();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // A cancel hides the banner and clears the flag but keeps the queued entries;
                    // they are polled only when a later animation ends.
                    mEnterRoomView.setVisibility(View.INVISIBLE);
                    mIsOnAniming = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    mEnterRoomView.setVisibility(View.VISIBLE);
                    mIsOnAniming = true;
                }
            };
            mTransAnimator = new AnimatorSet();
            mTransAnimator.addListener(mAnimatorListener);
            // playSequentially runs in, out and out2 back to back, and the listener's start and
            // end fire once for the whole sequence.
            mTransAnimator.playSequentially(in, out, out2);
        }
        mTransAnimator.start();
    }

    @Override
    public void onResume()
    {
    }

    @Override
    public void onPause()
    {
    }

    @Override
    public void onStop()
    {
    }

    @Override
    public void onDestoryView()
    {
        // Only the listener is detached here; after that, end events no longer hide the view,
        // drain the queue or clear the busy flag.
        if (mTransAnimator != null)
        {
            mTransAnimator.removeListener(mAnimatorListener);
        }
    }
}
