/*
 * Landscape overlay for watching a live match stream: it inflates the control layout over the
 * player, shows the room, anchor, follow, rank and banner data its host pushes in, and turns most
 * button taps into named events posted on RxMsgBus instead of acting on them itself. The menu's
 * visibility is one shared flag, mVisiable. Taps on the view itself toggle it, and a runnable on
 * mHandler clears it 15 seconds after the menu last appeared; a lock mode keeps every bar except
 * the lock button hidden. When play gestures are enabled in settings, vertical drags change window
 * brightness on the left half and music volume on the right, with a small readout that
 * mDismissHandler hides half a second after the drag ends. Chat goes through a lazily created
 * HorizontalInputColorsMsgDialog, whose send callback builds a chat-room IM message for this room,
 * and a ShieldDialog toggles the saved gift and entry animation filters.
 */
package com.dorredor.liveroom.pull.view.pullmatch;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.base.BannerImageAdapter;
import com.dorredor.base.BaseApplication;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.config.setting.SettingManager;
import com.dorredor.h5.WebActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.im.TCIMManager;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.IMMessageFactory;
import com.dorredor.im.message.LiveStatusMsg;
import com.dorredor.im.message.MessageTypeCode;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.pull.model.LiveRoomBannerModel;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.view.box.BoxView;
import com.dorredor.liveroom.pull.view.inputmsg.HorizontalInputColorsMsgDialog;
import com.dorredor.liveroom.push.model.UserCardInfo;
import com.dorredor.liveroom.push.view.detail.VerticalShowFieldInfoView;
import com.dorredor.mine.activity.BindPhoneActivity;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.activity.MyFollowAnchorActivity;
import com.dorredor.mine.activity.NobleActivity;
import com.dorredor.mine.activity.RedPacketWithdrawActivity;
import com.dorredor.mine.model.UserInfoDetailModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.MathUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.StringUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * 对战直播拉流横屏控件
 */
public class PullHorizontalMatchView extends RelativeLayout implements View.OnClickListener , HorizontalInputColorsMsgDialog.OnTextSendListener{
    /**
     * Child view found in the inflated layout; the "more recommended" row is looked up inside it
     * rather than on this view.
     */
    VerticalShowFieldInfoView mVerticalShowFieldInfoView;
    private ImageView ph_top_shade, ph_bottom_shade;
    private ImageView ph_refresh_bt, ph_danmaku_switch_bt;
    private ImageView ph_share_iv, ph_more_iv;
    private ImageView ph_shield_gift_bt, game_iv;
    private TextView ph_chat_edit_text;
    private SVGAImageView ph_gift_bt;
    /**
     * Recharge button; its tap posts a first-charge or a normal recharge event depending on
     * isFirstCharge.
     */
    private ImageView ph_charge_iv;//充值
    private ImageView close_iv, liver_photo_iv;
    private TextView room_name_tv, fouse_count_tv;
    private TextView room_id_tv, room_admin_name_tv;
    private DanmakuView danmaku_view;
    LinearLayout more_recommed_layout;
    private LinearLayout ph_bottom_bar_layout;
    private RelativeLayout top_action_bar;
    private CheckedTextView focus_ctv;
    FrameLayout focus_layout;
    SVGAImageView focus_success_svga_view;
    ImageView rank_more_iv;
    TextView real_time_rank_bt, sport_data_tv;
    private FrameLayout operation_volume_brightness_layout;
    private TextView operation_volume_tv;
    /**
     * Lock button; it stays controllable while locked because setContainerVisiable applies
     * mVisiable to it even when isLock is set.
     */
    private ImageView lock_iv;//左方锁屏
    private FrameLayout right_layout;
    public Banner banner_layout;
    private BoxView box_view;
    /**
     * Turntable entry; a tap requires a logged-in user before its event is posted.
     */
    private ImageView turnplate_iv;//转盘
    /**
     * Badge image swapped by updateChargeBtnStatus between the first-recharge and the normal
     * recharge drawables.
     */
    private ImageView ph_first_charge_iv;


    /**
     * Warning panels for an offline anchor and a shut-down room; setRoomStatus keeps at most one
     * of them visible.
     */
    LinearLayout anchor_not_live_warn,anchor_blocked_live_warn;
    TextView focus_hint_tv;
    /**
     * focus_anchor_tv shares the follow tap handling with focus_layout; reason_tv and expires_tv
     * are filled only for a shut-down room.
     */
    TextView focus_anchor_tv, reason_tv, expires_tv;

    /**
     * Current menu state, either VISIBLE or GONE, applied to all bars by setContainerVisiable; it
     * starts VISIBLE so the menu shows on entry.
     */
    private int mVisiable = View.VISIBLE;
    /**
     * Last auto-hide runnable posted by postGoneMenu, kept so destoryView can remove it by
     * reference.
     */
    private Runnable mRunnable;
    /**
     * While true, the top bar, bottom bar, shades and right column stay GONE whatever mVisiable
     * says, and their slide animations are skipped.
     */
    private boolean isLock = false;

    /**
     * Room id from setRoomInfo; it is used as the IM group id for chat, as the anchor id compared
     * with the logged-in uid, and as the payload of the anchor-photo event.
     */
    private int mRoomId;
    /**
     * Follow state as last reported through setFocusStatus; a follow tap posts its negation as the
     * requested new state.
     */
    private boolean mIsAttention = false;
    /**
     * Runs the menu auto-hide runnable; destoryView sets it to null, so it is no longer usable
     * after teardown.
     */
    private Handler mHandler = new Handler();
    private LiveRoomInfo mRoomInfo;
    /**
     * Sender profile attached to every outgoing chat message in onTextSend.
     */
    private UserCardInfo mLocalUserInfo;
    /**
     * Created on first use by showInputDialog and reused afterwards; this view is registered as
     * its send listener.
     */
    private HorizontalInputColorsMsgDialog mInputIMMsgDialog;

    /**
     * Danmaku switch state, loaded from SharePreferenceSetting in initView and written back on
     * every toggle.
     */
    private boolean mIsOpenDanmu = true; // 默认开启弹幕
    /**
     * Activity window whose screenBrightness the brightness gesture changes; it is only set by
     * setActivity.
     */
    private Window mWindow;
    /**
     * Shield popup, created on first tap of the shield button and dismissed whenever the menu
     * hides.
     */
    private ShieldDialog mShieldWindow;
    /**
     * Room notice text as last passed to setRoomNotice.
     */
    private String notice;
    private SVGAParser svgaParser;
    /**
     * Whether the user still qualifies for first recharge; it picks the recharge event and the
     * badge drawable and is passed to the input dialog.
     */
    private boolean isFirstCharge;//是否首冲

    /**
     * Teardown for when the host is destroyed: it drops pending menu-hide and readout-hide work so
     * no callback touches the views afterwards, and closes the input dialog.
     */
    public void destoryView() {
        if (mHandler != null) {
            // Removing the runnable by reference and then all callbacks clears both the current
            // hide task and anything else still queued.
            mHandler.removeCallbacks(mRunnable);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        // mDismissHandler is kept, but its queued hide of the volume/brightness readout is
        // cancelled.
        if (mDismissHandler != null) {
            mDismissHandler.removeCallbacksAndMessages(null);
        }

        if (mInputIMMsgDialog != null) {
            mInputIMMsgDialog.dismiss();
        }


        // Releases the activity window reference taken by setActivity.
        if (mWindow != null)
            mWindow = null;
    }

    /**
     * All constructors chain into the three-argument one, so inflation and initView run once
     * whichever one the framework uses.
     */
    public PullHorizontalMatchView(Context context) {
        this(context, null);
    }

    public PullHorizontalMatchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates pull_horizontal_layout directly into this RelativeLayout and then binds it.
     */
    public PullHorizontalMatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.pull_horizontal_layout, PullHorizontalMatchView.this);
        // The parser has to exist before initView, which decodes two SVGA assets with it.
        svgaParser = new SVGAParser(context);
        initView();
    }

    /**
     * Binds every child, wires click handling to this view, starts the SVGA animations, reads
     * gesture and filter settings, and schedules the first menu auto-hide.
     */
    public void initView() {

        mVerticalShowFieldInfoView = findViewById(R.id.verticalShowFieldInfoView);

        ph_top_shade = (ImageView) findViewById(R.id.ph_top_shade);

        // Several ids come from a second R class; the IDs used here must match those in onClick's
        // switch, which compares against the same classes.
        close_iv = (ImageView) findViewById(cn.talrolor.justmi.R.id.close_iv);
        liver_photo_iv = (ImageView) findViewById(cn.talrolor.justmi.R.id.liver_photo_iv);
        room_name_tv = (TextView) findViewById(cn.talrolor.justmi.R.id.room_name_tv);
        fouse_count_tv = (TextView) findViewById(cn.talrolor.justmi.R.id.fouse_count_tv);

        rank_more_iv = (ImageView) findViewById(cn.talrolor.justmi.R.id.rank_more_iv);
        real_time_rank_bt = (TextView) findViewById(cn.talrolor.justmi.R.id.real_time_rank_bt);
        sport_data_tv = findViewById(R.id.sport_data_tv);


        ph_bottom_shade = (ImageView) findViewById(R.id.ph_bottom_shade);

        ph_refresh_bt = (ImageView) findViewById(cn.talrolor.justmi.R.id.ph_refresh_bt);
        ph_shield_gift_bt = (ImageView) findViewById(R.id.ph_shield_gift_bt);
        ph_danmaku_switch_bt = (ImageView) findViewById(cn.talrolor.justmi.R.id.ph_danmaku_switch_bt);
        ph_gift_bt = (SVGAImageView) findViewById(cn.talrolor.justmi.R.id.ph_gift_bt);
        game_iv = (ImageView) findViewById(R.id.game_iv);
        ph_chat_edit_text = (TextView) findViewById(cn.talrolor.justmi.R.id.ph_chat_edit_text);

        danmaku_view = (DanmakuView) findViewById(cn.talrolor.justmi.R.id.danmaku_view);

        ph_bottom_bar_layout = findViewById(R.id.ph_bottom_bar_layout);
        top_action_bar = findViewById(R.id.top_action_bar);
        focus_ctv = findViewById(R.id.focus_ctv);
        focus_layout = findViewById(cn.talrolor.justmi.R.id.focus_layout);
        focus_success_svga_view = findViewById(cn.talrolor.justmi.R.id.focus_success_svga_view);
        ph_charge_iv = findViewById(cn.talrolor.justmi.R.id.charge_iv);//充值
        ph_first_charge_iv = findViewById(R.id.first_charge_iv);
        lock_iv = findViewById(cn.talrolor.justmi.R.id.lock_iv);
        right_layout = findViewById(R.id.right_layout);
        banner_layout = findViewById(R.id.banner_layout);
        box_view = findViewById(cn.talrolor.justmi.R.id.box_view);
        turnplate_iv = findViewById(R.id.turnplate_iv);

        anchor_not_live_warn=findViewById(R.id.anchor_not_live_warn);
        anchor_blocked_live_warn=findViewById(R.id.anchor_blocked_live_warn);

        focus_hint_tv=findViewById(R.id.focus_hint_tv);
        focus_anchor_tv = findViewById(R.id.focus_anchor_tv);
        reason_tv = findViewById(R.id.reason_tv);
        expires_tv = findViewById(R.id.expires_tv);
        ph_share_iv = findViewById(cn.talrolor.justmi.R.id.share_iv);
        ph_more_iv = findViewById(cn.talrolor.justmi.R.id.more_iv);
        room_id_tv = findViewById(R.id.room_id_tv);
        room_admin_name_tv = findViewById(R.id.room_admin_name_tv);

        operation_volume_brightness_layout = (FrameLayout) findViewById(R.id.operation_volume_brightness_layout);
        operation_volume_tv = (TextView) findViewById(R.id.operation_volume_tv);

        // This row sits inside mVerticalShowFieldInfoView, so it is looked up there; its tap posts
        // the more-recommended event.
        more_recommed_layout = mVerticalShowFieldInfoView.findViewById(cn.talrolor.justmi.R.id.more_recommed_layout);

        // The shared close button gets the landscape icon here; its tap clears both handlers
        // before posting the back event.
        close_iv.setImageResource(R.drawable.close_horizontal_live_icon);
        more_recommed_layout.setOnClickListener(this);
        close_iv.setOnClickListener(this);
        sport_data_tv.setOnClickListener(this);
        focus_anchor_tv.setOnClickListener(this);
        liver_photo_iv.setOnClickListener(this);
        rank_more_iv.setOnClickListener(this);
        real_time_rank_bt.setOnClickListener(this);
        ph_refresh_bt.setOnClickListener(this);
        ph_shield_gift_bt.setOnClickListener(this);
        ph_danmaku_switch_bt.setOnClickListener(this);
        ph_gift_bt.setOnClickListener(this);
        game_iv.setOnClickListener(this);
        ph_chat_edit_text.setOnClickListener(this);
        focus_layout.setOnClickListener(this);
        lock_iv.setOnClickListener(this);
        turnplate_iv.setOnClickListener(this);
        ph_charge_iv.setOnClickListener(this);
        ph_share_iv.setOnClickListener(this);
        ph_more_iv.setOnClickListener(this);

        //加载关注成功的svga动画
        loadAnchorLivingImage();

        // The gift button's animation is decoded asynchronously from assets and only attached and
        // started once parsing completes with a non-null entity; on error the button keeps
        // whatever image the layout gave it.
        svgaParser.decodeFromAssets("svga/live_room_send_gift_btn_anim.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        if (svgaVideoEntity != null) {
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            PullHorizontalMatchView.this.ph_gift_bt.setImageDrawable(drawable);
                            PullHorizontalMatchView.this.ph_gift_bt.startAnimation();
                        }
                    }

                    @Override
                    public void onError() {

                    }
                }
        );



        // Taps on the overlay itself reach onClick with v == this, which toggles the menu when
        // gestures are off.
        setOnClickListener(this);

        // The gesture setting is read once here, so a later change in settings has no effect until
        // the view is rebuilt.
        isOpenGesture = SettingManager.getInstance().isOpenPlayGesture();
        mAudioManager = (AudioManager) BaseApplication.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Upper bound for the volume gesture; onVolumeSlide scales its drag percentage by this
        // value and clamps to it.
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        mGestureDetector = new GestureDetector(getContext(), new MyGestureListener());

        // Starts the 15 second countdown that hides the initially visible menu.
        postGoneMenu();

        // Both shield flags and the danmaku flag come from saved preferences, so the icons below
        // reflect earlier choices.
        isShieldGift = SharePreferenceSetting.isShieldGilfAnimation();
        isShieldEnter = SharePreferenceSetting.isShieldEnterAnimation();
        mIsOpenDanmu = SharePreferenceSetting.isOpenDanmu();
        ph_danmaku_switch_bt.setImageResource(mIsOpenDanmu ? R.drawable.live_room_danmaku_open : R.drawable.live_room_danmaku_close);
        // The shield icon shows the active state when either filter is on and the normal state
        // only when both are off.
        ph_shield_gift_bt.setImageResource(isShieldGift || isShieldEnter ? R.drawable.pull_match_shield_gift_open_icon : R.drawable.pull_match_shield_gift_normal_icon);
    }

    /**
     * Prepares the follow-success animation so setFocusStatus can play it: one loop, and the last
     * frame stays on screen after it stops.
     */
    public void loadAnchorLivingImage(){
        focus_success_svga_view.setClearsAfterStop(false);//设置停止后是否保留画面;true:清除;false-保留(默认为true)
        focus_success_svga_view.setLoops(1);//设置循环次数为1
        // Decoding is asynchronous, so a startAnimation call made before onComplete has no
        // drawable to play.
        svgaParser.decodeFromAssets("svga/focus_success_anim.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        PullHorizontalMatchView.this.focus_success_svga_view.setImageDrawable(drawable);
                    }

                    @Override
                    public void onError() {

                    }
                }
        );

    }

    /**
     * 更新充值按钮（首充背景）
     */
    public void updateChargeBtnStatus(boolean isFirstCharge) {
        // The flag is stored so a dialog created later by showInputDialog gets the same state.
        this.isFirstCharge = isFirstCharge;
        // An existing input dialog is updated at once so its own charge button matches the
        // overlay.
        if (mInputIMMsgDialog != null) {
            mInputIMMsgDialog.updateChargeBtnStatus(isFirstCharge);
        }
        if (isFirstCharge) {
            ph_first_charge_iv.setImageResource(R.drawable.first_recharge_tip_icon);
        } else {
            ph_first_charge_iv.setImageResource(R.drawable.match_recharge_tip_icon);
        }
    }

    /**
     * Schedules the menu to hide after 5000 * 3 = 15000 ms; the runnable hides only if the menu is
     * still VISIBLE, so an earlier manual hide makes it a no-op.
     */
    private void postGoneMenu() {
        // Clears what0 messages first; the postDelayed runnable itself is not a message, and
        // setOutAnim removes all pending callbacks when the menu hides.
        mHandler.removeMessages(0);
        // The runnable is kept in mRunnable so destoryView can remove it.
        mHandler.postDelayed(mRunnable = new Runnable() {
            @Override
            public void run() {
                if (mVisiable == View.VISIBLE) {
                    mVisiable = View.GONE;
                    setContainerVisiable();
                    setOutAnim();
                }
            }
        }, 5000 * 3);
    }

    /**
     * Flips mVisiable between VISIBLE and GONE and, on becoming VISIBLE, restarts the 15 second
     * hide timer.
     */
    private void setVisiable() {
        mVisiable = mVisiable == View.GONE ? View.VISIBLE : View.GONE;
        if (mVisiable == View.VISIBLE)
            postGoneMenu();
    }

    /**
     * Applies mVisiable to every menu part. Example: locked with mVisiable VISIBLE shows only
     * lock_iv, while unlocked shows all six parts.
     */
    private void setContainerVisiable() {
        lock_iv.setVisibility(mVisiable);
        if (isLock) {
            ph_top_shade.setVisibility(View.GONE);
            top_action_bar.setVisibility(View.GONE);
            ph_bottom_shade.setVisibility(View.GONE);
            ph_bottom_bar_layout.setVisibility(View.GONE);
            right_layout.setVisibility(View.GONE);
        } else {
            ph_top_shade.setVisibility(mVisiable);
            top_action_bar.setVisibility(mVisiable);
            ph_bottom_shade.setVisibility(mVisiable);
            ph_bottom_bar_layout.setVisibility(mVisiable);
            right_layout.setVisibility(mVisiable);
        }
    }


    /**
     * Hiding the menu also closes the shield popup and removes every queued callback on mHandler,
     * which includes the pending auto-hide runnable.
     */
    private void setOutAnim() {
        if (mShieldWindow != null && mShieldWindow.isShowing()) {
            mShieldWindow.dismiss();
        }

        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);

        // setAnimation only attaches the slide-out; it plays on the next draw of each view.
        lock_iv.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_left_out));
        if (!isLock) {
            right_layout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_right_out));
            top_action_bar.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_top_out));
            ph_top_shade.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_top_out));
            ph_bottom_bar_layout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out));
            ph_bottom_shade.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out));
        }
    }

    /**
     * Mirror of setOutAnim with slide-in animations and no handler changes; the auto-hide is
     * rescheduled by setVisiable, not here.
     */
    private void setInAnim() {
        lock_iv.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_left_in));
        if (!isLock) {
            right_layout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_right_in));
            top_action_bar.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_top_in));
            ph_top_shade.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_top_in));
            ph_bottom_bar_layout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in));
            ph_bottom_shade.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in));
        }
    }


    /**
     * Single entry point for showing or hiding the menu: toggle the flag, apply visibility, then
     * play the matching animation.
     */
    private void onClickMySelf() {
        setVisiable();
        setContainerVisiable();
        if (mVisiable == View.GONE)
            setOutAnim();
        else
            setInAnim();
    }


    /**
     * Forwards chat mute data to the input dialog if it already exists; with no dialog yet the
     * call has no effect.
     */
    public void setForbidMsg(long silentTime, int silentCount) {
        if (mInputIMMsgDialog != null) {
            mInputIMMsgDialog.setForbidMsg(silentTime, silentCount);
        }
    }

    /**
     * 设置主播在线状态
     *
     * @param status 主播在线状态 0离线
     */
    public void setAnchorStatus(int status) {
        // Any status other than 0 hides the offline panel; the shut-down panel is not touched
        // here.
        anchor_not_live_warn.setVisibility(status == 0 ? VISIBLE : GONE);
    }


    /**
     * Maps an IM status message to the two warning panels: -1 means shut down, 1 means live, and
     * any other value means offline.
     */
    public void setRoomStatus(LiveStatusMsg roomStatus){
        if (roomStatus.status == -1) {
            anchor_not_live_warn.setVisibility(GONE);
            anchor_blocked_live_warn.setVisibility(VISIBLE);
            reason_tv.setText(String.format("关停原因：%s",roomStatus.reason));
            // expires is in seconds, so it is multiplied by 1000L for the date formatter; zero or
            // a negative value is shown as a permanent shutdown. Example: 1700000000 becomes
            // 1700000000000 ms.
            expires_tv.setText(String.format("解封时间：%s", roomStatus.expires <= 0 ? "永久关停" : DateUtils.getFormatDate(roomStatus.expires * 1000L , "yyyy年M月d日 HH:mm")));
        } else if (roomStatus.status == 1) {
            anchor_not_live_warn.setVisibility(GONE);
            anchor_blocked_live_warn.setVisibility(GONE);
        } else {
            anchor_not_live_warn.setVisibility(VISIBLE);
            anchor_blocked_live_warn.setVisibility(GONE);
        }
    }

    /**
     * Only 0, 2 and 3 show the offline panel; any other value leaves both panels as they are.
     */
    public void setRoomStatus(int status) {
        if (status == 0||status == 2||status == 3) {
            anchor_not_live_warn.setVisibility(VISIBLE);
            anchor_blocked_live_warn.setVisibility(GONE);
        }
    }

    /**
     * 是否展示体育数据
     *
     * @param isShow true显示、false不显示
     */
    public void isShowSportData(boolean isShow) {
        sport_data_tv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置房间公告
     *
     */
    public void setRoomNotice(String roomDesc) {
        // Only stores the text.
        notice = roomDesc;
    }

    /**
     * Dispatches every click in the overlay. Most buttons post a named RxMsgBus event for the
     * host, and many also toggle the menu so it closes while the requested panel opens.
     */
    @Override
    public void onClick(View v) {
        // With gestures enabled the single-tap is handled by MyGestureListener instead, so this
        // check keeps the menu from toggling twice on one tap.
        if (v == this && !isOpenGesture) {
            onClickMySelf();
        }
        switch (v.getId()) {
            case cn.talrolor.justmi.R.id.close_iv:
                // Both handlers are cleared before leaving so no hide or readout callback runs
                // after the back event.
                if (mDismissHandler != null) {
                    mDismissHandler.removeCallbacksAndMessages(null);
                }
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                }
                RxMsgBus.getInstance().postEvent("pull_back_bt_event", null);
                break;
            case R.id.sport_data_tv:
                RxMsgBus.getInstance().postEvent("pull_horizontal_sport_data_bt_event", "");
                break;
            case cn.talrolor.justmi.R.id.liver_photo_iv:
                RxMsgBus.getInstance().postEvent("pull_liver_bt_event", mRoomId);
                onClickMySelf();
                break;
            case R.id.focus_anchor_tv:
            case cn.talrolor.justmi.R.id.focus_layout://关注主播
                // Login gate: the return skips the tracking call at the end of the method, so the
                // click is tracked here before returning.
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Posts the requested state, not the current one; mIsAttention only changes when
                // the host calls setFocusStatus with the result.
                RxMsgBus.getInstance().postEvent("pull_attention_bt_event", !mIsAttention);
                break;
            case R.id.game_iv://横屏竞猜
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                RxMsgBus.getInstance().postEvent("pull_match_horizontal_game_event", null);
                onClickMySelf();
                break;
            case cn.talrolor.justmi.R.id.rank_more_iv://贡献榜更多
                RxMsgBus.getInstance().postEvent("pull_contribute_bt_event", "");
                onClickMySelf();
                break;
            case cn.talrolor.justmi.R.id.real_time_rank_bt://小时榜入口
                RxMsgBus.getInstance().postEvent("pull_real_time_bt_event", "");
                break;
            case cn.talrolor.justmi.R.id.ph_refresh_bt://刷新
                RxMsgBus.getInstance().postEvent("pull_refresh_player_event", null);
                break;
            case R.id.ph_shield_gift_bt://屏蔽按钮
                showShieldWindow();
                break;
            case cn.talrolor.justmi.R.id.ph_danmaku_switch_bt://弹幕开关
                // Flips the local flag, updates the icon and toast, and saves the choice so
                // initView restores it next time.
                mIsOpenDanmu = !mIsOpenDanmu;
                if (!mIsOpenDanmu) {
                    ph_danmaku_switch_bt.setImageResource(R.drawable.live_room_danmaku_close);
                    ToastUtils.showToast(getContext(), "已关闭弹幕");
                } else {
                    ph_danmaku_switch_bt.setImageResource(R.drawable.live_room_danmaku_open);
                    ToastUtils.showToast(getContext(), "已开启弹幕");
                }
                SharePreferenceSetting.setOpenDanmu(mIsOpenDanmu);
                break;
            case cn.talrolor.justmi.R.id.ph_gift_bt://礼物
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // A user without a bound phone is sent to binding and the gift panel is not
                // opened; break still reaches the tracking call.
                if (!AccountManager.getInstance().isBindPhone()) {
                    ToastUtils.showToast(getContext(), "请先绑定手机号");
                    BindPhoneActivity.launch(getContext(), BindPhoneActivity.BIND_PHONE);
                    break;
                }
                onClickMySelf();
                RxMsgBus.getInstance().postEvent("pull_show_field_gift_event", null);
                break;
            case cn.talrolor.justmi.R.id.ph_chat_edit_text:// 聊天弹幕内容
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!AccountManager.getInstance().isBindPhone()) {
                    ToastUtils.showToast(getContext(), "请先绑定手机号");
                    BindPhoneActivity.launch(getContext(), BindPhoneActivity.BIND_PHONE);
                } else {
                    // Chat needs both a logged-in user and a bound phone before the input dialog
                    // opens.
                    showInputDialog();
                }
                break;
            case cn.talrolor.justmi.R.id.share_iv://分享直播间
                RxMsgBus.getInstance().postEvent("pull_hori_share_bt_event", null);
                onClickMySelf();
                break;
            case cn.talrolor.justmi.R.id.more_iv://更多按钮
                RxMsgBus.getInstance().postEvent("open_pull_more_option_menu_event", null);
                onClickMySelf();
                break;
            case cn.talrolor.justmi.R.id.more_recommed_layout:
                RxMsgBus.getInstance().postEvent("more_recommed_live_event", null);
                break;
            case cn.talrolor.justmi.R.id.lock_iv:
                // Unlocking forces mVisiable to GONE first so the toggle in onClickMySelf makes it
                // VISIBLE, showing the full menu again with a fresh hide timer. Locking while the
                // menu shows toggles it to GONE, so the lock button hides too until the next tap.
                isLock = !isLock;
                if (!isLock) mVisiable = View.GONE;
                lock_iv.setImageResource(isLock ? R.drawable.horizontal_lock_close_icon : R.drawable.horizontal_lock_open_icon);
                onClickMySelf();
                break;
            case R.id.turnplate_iv:
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                RxMsgBus.getInstance().postEvent("pull_show_dial_dialog_event", null);
                break;
            case cn.talrolor.justmi.R.id.charge_iv:
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // First-charge users get the first-charge event; everyone else gets the regular
                // recharge event.
                if (isFirstCharge) {
                    RxMsgBus.getInstance().postEvent("pull_hori_charge_event", null);
                } else {
                    RxMsgBus.getInstance().postEvent("pull_recharge_event", null);
                }
                onClickMySelf();
                break;
        }
        // Reached by every branch except the login gates, which track and return early.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Shows the shield popup next to its button: the button's window position is read each time,
     * so the popup follows layout changes.
     */
    private void showShieldWindow() {
        if (mShieldWindow == null) {
            mShieldWindow = new ShieldDialog(getContext());
        }
        int[] location = new int[2];
        ph_shield_gift_bt.getLocationInWindow(location);
        // The x offset is 10 px left of the button; the y value is converted by setAnchorLocation
        // into a distance from the screen bottom.
        mShieldWindow.setAnchorLocation(location[0] - 10, location[1]);
        mShieldWindow.show();
    }

    /**
     * Binds the room header. mRoomId is set first because the anchor check and the id text both
     * use it.
     */
    public void setRoomInfo(LiveRoomInfo roomInfo) {
        mRoomId = roomInfo.getId();
        mRoomInfo = roomInfo;
        // When the logged-in uid equals the room id the viewer is this room's anchor, so the
        // follow button and hint are hidden.
        if (TextUtils.equals(AccountManager.getInstance().getUid(), String.valueOf(mRoomId))) {
            focus_anchor_tv.setVisibility(View.GONE);
            focus_hint_tv.setVisibility(GONE);
        }
        room_name_tv.setText(roomInfo.getNickname());
        fouse_count_tv.setText(StringUtils.toNumber(roomInfo.getHits()));
        room_id_tv.setText(getContext().getString(R.string.justfun_liver_id_format_txt, String.valueOf(mRoomId)));
        GlideUtils.loadCirclePic(liver_photo_iv, roomInfo.getFigureUrl(), 35, 35);
        // A positive hour-rank number is shown as that rank, and zero or below as not ranked.
        // Example: 3 gives the third-place text.
        real_time_rank_bt.setText(roomInfo != null && roomInfo.getTopTenHourRankNo() > 0 ? "小时榜第" + roomInfo.getTopTenHourRankNo() + "名" : "小时榜未上榜");
    }

    public void setLocalUserInfo(UserCardInfo localUserInfo) {
        mLocalUserInfo = localUserInfo;
    }

    /**
     * A null or empty list hides the banner; otherwise it is shown and rebuilt.
     */
    public void setLiveRoomBanners(List<LiveRoomBannerModel> list){
        if (list != null) {
            if (list.isEmpty()) {
                banner_layout.setVisibility(GONE);
            } else {
                banner_layout.setVisibility(VISIBLE);
                setBanner(list);
            }
        } else {
            banner_layout.setVisibility(GONE);
        }
    }

    /**
     * Rebuilds the banner from the list: images come from convertToImageList in list order, so a
     * click position indexes the same list to find its model.
     */
    public void setBanner(final List<LiveRoomBannerModel> mLiveRoomBannerModels) {
        if (mLiveRoomBannerModels != null) {
            List<String> images = convertToImageList(mLiveRoomBannerModels);
            BannerImageAdapter imageAdapter = new BannerImageAdapter(images);
            banner_layout.setAdapter(imageAdapter).setIndicator(new CircleIndicator(getContext()))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            if (mLiveRoomBannerModels != null) {
                                LiveRoomBannerModel bannerModel = mLiveRoomBannerModels.get(position);
                                if (bannerModel != null) {
                                    // mobileDirect picks the target: Noble, Balance, MyFavorite
                                    // and MyWallet open in-app screens after a login check, and
                                    // any other value is passed to WebActivity as the page to
                                    // open.
                                    if (TextUtils.equals(bannerModel.mobileDirect, "Noble")) {
                                        if (AccountManager.getInstance().getUser() == null) {
                                            LoginActivity.launch(getContext());
                                            return;
                                        }
                                        NobleActivity.launch(getContext(), String.valueOf(mRoomId));
                                    } else if (TextUtils.equals(bannerModel.mobileDirect, "Balance")) {
                                        if (AccountManager.getInstance().getUser() == null) {
                                            LoginActivity.launch(getContext());
                                            return;
                                        }
                                        RedPacketWithdrawActivity.launch(getContext());
                                    } else if (TextUtils.equals(bannerModel.mobileDirect, "MyFavorite")) {
                                        if (AccountManager.getInstance().getUser() == null) {
                                            LoginActivity.launch(getContext());
                                            return;
                                        }
                                        MyFollowAnchorActivity.launch(getContext());
                                    } else if (TextUtils.equals(bannerModel.mobileDirect, "MyWallet")) {
                                        if (AccountManager.getInstance().getUser() == null) {
                                            LoginActivity.launch(getContext());
                                            return;
                                        }
                                        // MyWallet does not open a screen here; it posts the same
                                        // recharge event as the recharge button.
                                        RxMsgBus.getInstance().postEvent("pull_recharge_event", null);
                                    } else {
                                        // The empty first argument is passed as the page title.
                                        WebActivity.launch(getContext(), "", bannerModel.mobileDirect, true);
                                    }
                                }
                            }
                        }
                    }).isAutoLoop(true).setLoopTime(2000).setIndicatorGravity(1).start();
        }
    }

    /**
     * Collects mobilePic from each model in order; an empty input gives an empty list.
     */
    private List<String> convertToImageList(List<LiveRoomBannerModel> list) {
        ArrayList<String> images = new ArrayList<>();
        for (LiveRoomBannerModel model : list) {
            images.add(model.mobilePic);
        }
        return images;
    }

    /**
     * Refreshes only the popularity count, with the same formatting as setRoomInfo.
     */
    public void setHits(long hits) {
        fouse_count_tv.setText(StringUtils.toNumber(hits));
    }

    /**
     * Applies a follow result: hides the follow prompts when following, records the state for the
     * next follow tap, and mirrors it into the shared anchor details read by onTextSend.
     */
    public void setFocusStatus(boolean isAttention) {
        mIsAttention = isAttention;
        focus_hint_tv.setVisibility(isAttention ? View.GONE : View.VISIBLE);
        focus_anchor_tv.setVisibility(isAttention? View.GONE : View.VISIBLE);
        if (LiveRoomManager.getInstance().mAnchorDetailInfo != null) {
            LiveRoomManager.getInstance().mAnchorDetailInfo.setFollow(isAttention);
        }
        focus_ctv.setVisibility(isAttention ? View.GONE : View.VISIBLE);
        // The success animation view replaces the follow label while followed; its last frame
        // stays after playing because setClearsAfterStop(false) was set.
        focus_success_svga_view.setVisibility(isAttention ? VISIBLE : GONE);

        focus_layout.setBackgroundResource(isAttention ? R.drawable.radius_15_999999_bg : R.drawable.radius_15_ffd900_bg);

        // Plays only on becoming followed, so unfollowing shows the label without an animation.
        if (isAttention) focus_success_svga_view.startAnimation();
    }

    /**
     * Creates the dialog on first use with the landscape chat hint and the current first-charge
     * state, then shows it.
     */
    public void showInputDialog() {
        if (mInputIMMsgDialog == null) {
            mInputIMMsgDialog = new HorizontalInputColorsMsgDialog(getContext(), getContext().getString(R.string.pull_h_chat_hint));
            mInputIMMsgDialog.updateChargeBtnStatus(isFirstCharge);
            mInputIMMsgDialog.setOnTextSendListener(this);
        }
        mInputIMMsgDialog.showInputDialog();
    }

    /**
     * 显示弹框返回消息编辑框并设置编辑内容
     *
     * @param nickname 昵称
     */
    public void showInputDialogAT(String nickname) {
        // Ensures the dialog exists and is open, then prefills an @mention with a trailing space.
        // Example: "Amy" gives "@Amy ".
        if (mInputIMMsgDialog != null) {
            mInputIMMsgDialog.showInputDialog();
        } else {
            showInputDialog();
        }
        mInputIMMsgDialog.setMsgText("@" + nickname + " ");
    }

    /**
     * Captures the current activity window for the brightness gesture; without this call mWindow
     * stays null.
     */
    public void setActivity() {
        mWindow = BaseApplication.getApplication().getActivity().getWindow();
    }

    /**
     * Current danmaku switch state for the host.
     */
    public boolean getIsOpenDanmu() {
        return mIsOpenDanmu;
    }

    /**
     * Send callback from the input dialog: rejects over-long text, records an analytics event when
     * room and anchor data exist, then sends the message to the room's IM group.
     */
    @Override
    public void onTextSend(String msg, boolean tanmuOpen, String extraMsg) {
        // Text over 50 characters is refused with a toast and nothing is sent; a null msg passes
        // this check.
        if (msg != null && msg.length() > 50) {
            ToastUtils.showToast(getContext(), "弹幕长度不能超过50个字");
            return;
        }
        UserInfoDetailModel userInfoDetailModel = LiveRoomManager.getInstance().mAnchorDetailInfo;
        if (mRoomInfo != null && userInfoDetailModel != null) {

            // Defaults used when anchor details are missing: level 1 and not followed.
            int level = 1;
            boolean isFollow = false;
            if (userInfoDetailModel != null) {
                level = userInfoDetailModel.getLevel();
                isFollow = userInfoDetailModel.getFollow();
            }
            SensorsClickConfig.sensorsSendBarrageMsg(String.valueOf(mRoomInfo.getId()), String.valueOf(mRoomInfo.getAnchorId()),
                    mRoomInfo.getNickname(), level, mRoomInfo.getTypeName(), isFollow);
        }
        // 10001: 弹幕消息类型
        BaseIMMessage baseIMMessage = IMMessageFactory.getInstance().createMessageByType(MessageTypeCode.COMMON_CHAT_ROOM_MSG,
                msg, mLocalUserInfo, false, extraMsg);
        // The room id in string form is used as the IM group id.
        TCIMManager.getInstance().sendLiveRoomMessage(baseIMMessage, mRoomId + "");
    }

    /**
     * Dialog asks for the gift panel: the dialog is closed first so it does not stay above the
     * panel, and the menu is toggled as with the gift button.
     */
    @Override
    public void onOpenGiftDialog() {
        if (mInputIMMsgDialog != null && mInputIMMsgDialog.isShowing()) {
            mInputIMMsgDialog.dismiss();
        }
        onClickMySelf();
        RxMsgBus.getInstance().postEvent("pull_show_field_gift_event", null);
    }

    /**
     * Dialog asks for the first-charge panel; this posts the same event as the recharge button for
     * first-charge users.
     */
    @Override
    public void onOpenFirstChargeDialog() {
        if (mInputIMMsgDialog != null && mInputIMMsgDialog.isShowing()) {
            mInputIMMsgDialog.dismiss();
        }
        RxMsgBus.getInstance().postEvent("pull_hori_charge_event", null);
    }

    /**
     * Dialog asks for regular recharge, posting the same event as the recharge button for other
     * users.
     */
    @Override
    public void onOpenRechargeFragment() {
        if (mInputIMMsgDialog != null && mInputIMMsgDialog.isShowing()) {
            mInputIMMsgDialog.dismiss();
        }
        RxMsgBus.getInstance().postEvent("pull_recharge_event", null);
    }

    /**
     * Popup with two checkable filters, one for gift animations and one for entry animations. It
     * reads and writes the outer isShieldGift and isShieldEnter flags and redraws the outer shield
     * icon on each change.
     */
    public class ShieldDialog extends Dialog implements View.OnClickListener {
        private CheckedTextView shield_gilf_ctv, shield_enter_ctv;
        /**
         * Window offsets from the bottom-left corner, set by setAnchorLocation before show.
         */
        private int mX, mY;

        public ShieldDialog(Context context) {
            super(context, R.style.customCompatDialogTheme);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The content is inflated with no parent, so sizing comes from window.setLayout in
            // onStart.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.shiedl_effect_layout, null, false);
            inflate.setVisibility(VISIBLE);
            setContentView(inflate);
            initUI();
        }

        /**
         * The checkboxes start from the outer flags, so reopening the popup shows current state.
         */
        private void initUI() {
            shield_gilf_ctv = (CheckedTextView) findViewById(R.id.shield_gilf_ctv);
            shield_enter_ctv = (CheckedTextView) findViewById(R.id.shield_enter_ctv);

            //初始化状态
            shield_gilf_ctv.setChecked(isShieldGift);
            shield_enter_ctv.setChecked(isShieldEnter);

            shield_gilf_ctv.setOnClickListener(this);
            shield_enter_ctv.setOnClickListener(this);
        }

        /**
         * Turns the button's window y into a distance from the screen bottom, using the smaller
         * screen side as the height for landscape. Example: sides 1080 and 2340 with y = 900 give
         * mY = 180.
         */
        public void setAnchorLocation(int x, int y) {
            mX = x;
            int screenHeight = ScreenSizeUtil.getScreenHeight(getContext());
            int screenWidth = ScreenSizeUtil.getScreenWidth(getContext());
            mY = screenHeight > screenWidth ? screenWidth - y : screenHeight - y;
        }

        /**
         * Positions the window each time it starts: bottom-start gravity so params.x and params.y
         * act as offsets from that corner, no background dimming, and wrap-content size.
         */
        @Override
        public void onStart() {
            super.onStart();
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams params;
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);  //添加动画
                window.setGravity(Gravity.BOTTOM | Gravity.START);
                params = window.getAttributes();
                params.dimAmount = 0f;
                params.x = mX;
                params.y = mY;
                window.setAttributes(params);
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        /**
         * Each toggle updates the flag, the checkbox, the outer shield icon and the saved
         * preference together, so all four stay in step.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.shield_gilf_ctv:
                    isShieldGift = !isShieldGift;
                    shield_gilf_ctv.setChecked(isShieldGift);
                    // The outer icon shows the active state if either filter is on after the
                    // change.
                    ph_shield_gift_bt.setImageResource(isShieldGift || isShieldEnter ? R.drawable.pull_match_shield_gift_open_icon : R.drawable.pull_match_shield_gift_normal_icon);
                    SharePreferenceSetting.setShieldGilfAnimation(isShieldGift);
                    break;
                case R.id.shield_enter_ctv:
                    isShieldEnter = !isShieldEnter;
                    shield_enter_ctv.setChecked(isShieldEnter);
                    ph_shield_gift_bt.setImageResource(isShieldGift || isShieldEnter ? R.drawable.pull_match_shield_gift_open_icon : R.drawable.pull_match_shield_gift_normal_icon);
                    SharePreferenceSetting.setShieldEnterAnimation(isShieldEnter);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Shared filter flags read by the shield popup and set from preferences in initView; they are
     * public, so other code can read them from this view.
     */
    public boolean isShieldGift, isShieldEnter;


    /**
     * 手势滑动
     */
    private GestureDetector mGestureDetector;
    /**
     * Used to read and set the music stream volume for the right-half drag.
     */
    private AudioManager mAudioManager;
    private int mMaxVolume;//当前的最大音量
    /**
     * Volume when the current drag started, or -1 between drags; onVolumeSlide captures it once so
     * each drag's percentage is measured from that start.
     */
    private int mVolume = -1;//当前音量
    /**
     * Brightness when the current drag started, or -1 between drags, captured once by
     * onBrightnessSlide.
     */
    private float mBrightness = -1f;//当前屏幕的亮度
    private boolean isOpenGesture;//是否开启手势滑动  不开启->false 开启->true
    /**
     * Set once a scroll has happened, so endGesture runs only after a real drag and not after a
     * plain tap.
     */
    private boolean isMove = false;


    /**
     * Feeds touches to the gesture detector when gestures are on and still passes every event to
     * the parent implementation, which is what fires onClick.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //监听手势事件
        if (isOpenGesture) {
            //滑动结束
            boolean isFinshScroll = event.getAction() == MotionEvent.ACTION_UP;
            // End-of-drag cleanup runs only when the detector did not consume this ACTION_UP and a
            // scroll was seen in this drag.
            boolean result = mGestureDetector.onTouchEvent(event);
            if (!result) {
                if (isFinshScroll) {
                    if (isMove) {
                        endGesture();
                        isMove = false;
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Resets both start values so the next drag captures fresh ones, and schedules the readout to
     * hide in 500 ms; removing message 0 first restarts that delay if drags end in quick
     * succession.
     */
    private void endGesture() {
        mVolume = -1;
        mBrightness = -1f;
        mDismissHandler.removeMessages(0);
        mDismissHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Translates taps and drags into menu toggles and brightness or volume changes.
     */
    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // When gestures are on, single taps toggle the menu here instead of in onClick.
            if (isOpenGesture) {
                onClickMySelf();
                return true;
            }
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        /**
         * Chooses brightness or volume by where the drag began and passes the total vertical
         * travel as a fraction of screen height; upward travel is positive.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            float oldX = e1.getX(), oldY = e1.getY();
            // The start point comes from e1 in view coordinates, while the current y is the raw
            // screen position of e2.
            int y = (int) e2.getRawY();

            int windowWidth = ScreenSizeUtil.getScreenWidth(PullHorizontalMatchView.this.getContext());
            int windowHeight = ScreenSizeUtil.getScreenHeight(PullHorizontalMatchView.this.getContext());

            // Example: on a 2340-wide screen a drag starting at x = 600 is left of 1170 and
            // changes brightness, while one at x = 1500 changes volume.
            if (oldX < windowWidth / 2.0)
                onBrightnessSlide((oldY - y) / windowHeight);
            else
                onVolumeSlide((oldY - y) / windowHeight);

            isMove = true;
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

    }


    /**
     * Sets the music volume to the start volume plus percent of the maximum, clamped to 0 to max.
     * Example: max 15, start 6 and percent 0.2 give 3 + 6 = 9, shown as 60%.
     */
    private void onVolumeSlide(float percent) {
        // The first call of a drag captures the start volume and shows the readout; later calls in
        // the same drag reuse that start.
        if (mVolume == -1) {
            mVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (mVolume < 0)
                mVolume = 0;

            operation_volume_brightness_layout.setVisibility(View.VISIBLE);
        }

        // The int cast truncates toward zero, so small drags can leave the level unchanged.
        int index = (int) (percent * mMaxVolume + mVolume);
        if (index > mMaxVolume)
            index = mMaxVolume;
        else if (index < 0)
            index = 0;

        // 变更声音
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);

        // 更新提示
        operation_volume_tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.match_room_voice_icon, 0, 0, 0);
        // Percentage of the maximum volume. Example: 9 of 15 gives 60, shown as "60%".
        operation_volume_tv.setText(String.format("%s%%", (int) (MathUtils.divide(index, mMaxVolume) * 100)));
    }

    /**
     * Sets window brightness to the start value plus percent, clamped to 0.01 to 1.0; the first
     * call in a drag captures the start and shows the readout, and mWindow must already be set
     * through setActivity.
     */
    private void onBrightnessSlide(float percent) {
        if (mBrightness < 0) {
            mBrightness = mWindow.getAttributes().screenBrightness;
            // A window brightness of zero or below, such as the -1 meaning "no override", is
            // treated as 0.5 for the start.
            if (mBrightness <= 0.00f)
                mBrightness = 0.50f;
            if (mBrightness < 0.01f)
                mBrightness = 0.01f;

            operation_volume_brightness_layout.setVisibility(View.VISIBLE);
        }

        WindowManager.LayoutParams lpa = mWindow.getAttributes();
        // Example: start 0.5 and percent 0.3 give 0.8, shown as "80%"; a percent of -0.7 would
        // give -0.2 and is clamped to 0.01.
        lpa.screenBrightness = mBrightness + percent;
        if (lpa.screenBrightness > 1.0f)
            lpa.screenBrightness = 1.0f;
        else if (lpa.screenBrightness < 0.01f)
            lpa.screenBrightness = 0.01f;
        // Writing the attributes back is what applies the new brightness to the window.
        mWindow.setAttributes(lpa);

        operation_volume_tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.match_room_brightness_icon, 0, 0, 0);
        // Brightness shown as a whole percentage, truncated.
        operation_volume_tv.setText(String.format("%d%%", (int) (lpa.screenBrightness * 100)));
    }

    /**
     * Hides the volume/brightness readout when a message arrives; endGesture delays it by 500 ms.
     */
    private Handler mDismissHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //隐藏
            operation_volume_brightness_layout.setVisibility(View.GONE);
        }
    };


}
