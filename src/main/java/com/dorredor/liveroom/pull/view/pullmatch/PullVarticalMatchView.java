/*
 * Shows a vertical live-room overlay with room name, heat count, category, anchor id, follow
 * prompts, a loading spinner and two status panels (not live, or blocked with reason and unblock
 * time). Callers push state in through setRoomInfo, setFocusStatus, setHits, the setRoomStatus
 * overloads, showLoading and onVideoPlayBegin. Most taps do not act directly: they post named
 * events on RxMsgBus for another component to handle. The login screen and the report screen are
 * opened directly. Follow state is held in mIsAttention and copied into LiveRoomManager's shared
 * anchor detail, so other views that read it see the same value.
 */
package com.dorredor.liveroom.pull.view.pullmatch;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.http.AccountManager;
import com.dorredor.im.message.LiveStatusMsg;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.view.ReportActivity;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PullVarticalMatchView extends RelativeLayout implements View.OnClickListener {
    ImageView back_bt;
    ImageView vm_attention_bt;
    ImageView vm_healper_bt;
    ImageView vm_share_bt;
    ImageView vm_full_screen_bt;
    TextView vm_live_room_name;
    TextView vm_anchor_level;
    TextView vm_hot_num;
    TextView vm_category;
    FrameLayout loadingLayout;
    ImageView loadingIv;
    private AnimationDrawable loadingAnimation;
    //主播未开播
    LinearLayout anchor_not_live_warn;
    // 主播已被封锁
    LinearLayout anchor_blocked_live_warn;

    //房间号显示
    TextView vm_roomid_tv;
    TextView room_id_tv;
    //焦点图通知关注
    TextView focus_hint_tv;
    TextView focus_anchor_tv;
    TextView reason_tv;
    TextView expires_tv;
    //更多推荐直播
    LinearLayout more_recommed_layout;
    //绑定的体育队伍
    TextView bind_sport_tip_tv;


    /**
     * Last follow state given to setFocusStatus; onClick posts its negation as the requested new
     * state.
     */
    private boolean mIsAttention = false;


    private int mVisiable = 0;


    public PullVarticalMatchView(Context context) {
        this(context, null);
    }

    public PullVarticalMatchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated into this view before initView runs, so the findViewById lookups
     * search the inflated children; reversing the two calls would leave every field null.
     */
    public PullVarticalMatchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.pull_vertical_match_layout, this);
        initView();
    }

    private void initView() {
        back_bt = findViewById(R.id.back_bt);
        vm_attention_bt = findViewById(R.id.vm_attention_bt);
        vm_healper_bt = findViewById(R.id.vm_healper_bt);
        vm_share_bt = findViewById(R.id.vm_share_bt);
        // These ids come from cn.talrolor.justmi.R, so the matching onClick cases must use the same R
        // class.
        vm_full_screen_bt = findViewById(cn.talrolor.justmi.R.id.vm_full_screen_bt);

        vm_live_room_name = findViewById(R.id.vm_live_room_name);
        vm_anchor_level = findViewById(R.id.vm_anchor_level);
        vm_hot_num = findViewById(R.id.vm_hot_num);
        vm_category = findViewById(R.id.vm_category);
        loadingLayout = findViewById(cn.talrolor.justmi.R.id.loading_layout);
        loadingIv = findViewById(cn.talrolor.justmi.R.id.loading_iv);

        vm_roomid_tv = findViewById(R.id.vm_roomid_tv);
        room_id_tv = findViewById(R.id.room_id_tv);


        //主播是不是直播
        anchor_not_live_warn = findViewById(R.id.anchor_not_live_warn);
           //主播已被封
        anchor_blocked_live_warn = findViewById(R.id.anchor_blocked_live_warn);

        focus_hint_tv = findViewById(R.id.focus_hint_tv);
        focus_anchor_tv = findViewById(R.id.focus_anchor_tv);
        reason_tv = findViewById(R.id.reason_tv);
        expires_tv = findViewById(R.id.expires_tv);

        bind_sport_tip_tv = findViewById(R.id.bind_sport_tip_tv);
        //更多推荐直播
        more_recommed_layout = findViewById(cn.talrolor.justmi.R.id.more_recommed_layout);


        // The drawable resource must be an animation list or this cast throws; this one instance
        // is later started and stopped by showLoading and dimissLoading.
        loadingAnimation = (AnimationDrawable) getResources().getDrawable
                (R.drawable.loading_animation_drawable);
        loadingIv.setImageDrawable(loadingAnimation);


        back_bt.setOnClickListener(this);
        //未关注提示
        focus_anchor_tv.setOnClickListener(this);
        vm_attention_bt.setOnClickListener(this);
        vm_healper_bt.setOnClickListener(this);
        vm_share_bt.setOnClickListener(this);
        vm_full_screen_bt.setOnClickListener(this);
        //更多直播列表
        more_recommed_layout.setOnClickListener(this);
        //防止穿透点击
        setOnClickListener(this);

    }


    /**
     * Called once playback starts: it hides the spinner and the not-live panel, but leaves the
     * blocked panel as it is.
     */
    public void onVideoPlayBegin() {
        dimissLoading();
        if(anchor_not_live_warn!=null) {
            anchor_not_live_warn.setVisibility(GONE);
        }

    }

    /**
     * Starts the animation before the layout is shown; it also hides the not-live warning so the
     * spinner and the warning never show together.
     */
    public void showLoading() {
        if (loadingLayout != null) {
            loadingAnimation.start();
            loadingLayout.setVisibility(VISIBLE);
        }
        if(anchor_not_live_warn!=null) {
            anchor_not_live_warn.setVisibility(GONE);
        }

    }

    public void dimissLoading() {
        if (loadingLayout != null) {
            loadingAnimation.stop();
            loadingLayout.setVisibility(GONE);
        }
    }

    /**
     * Shows the tip and hides it again after 5000 ms, using postDelayed on the tip view. Each call
     * queues its own hide, so after a second call within the window the tip disappears when the
     * first call's timer fires.
     */
    public void showBindSportTip() {
        if (bind_sport_tip_tv != null) {
            bind_sport_tip_tv.setVisibility(VISIBLE);
            bind_sport_tip_tv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bind_sport_tip_tv.setVisibility(GONE);
                }
            }, 5000);
        }
    }


    //直播未开始
    public void setAnchorStatus(int isLive) {
        // Only 0 shows the not-live warning; any other value, such as 1, hides it.
        anchor_not_live_warn.setVisibility(isLive == 0 ? View.VISIBLE : View.GONE);
    }

    public boolean anchorNotLiveWarnIsVisible() {
        return anchor_not_live_warn.getVisibility() == VISIBLE;
    }
    //根据房间状态消息显示封禁或未开播提示
    public void setRoomStatus(LiveStatusMsg msg) {
        // Status -1 means blocked. The not-live panel is hidden and the reason is shown. An expiry
        // of 0 or below displays the permanent-closure text. Otherwise expires is taken as seconds
        // and multiplied by 1000L into milliseconds before formatting, so 60 becomes 60000. The
        // long literal keeps large values from overflowing int.
        if (msg.status == -1) {
            anchor_not_live_warn.setVisibility(GONE);
            anchor_blocked_live_warn.setVisibility(VISIBLE);
            reason_tv.setText(String.format("关停原因：%s", msg.reason));
            expires_tv.setText(String.format("解封时间：%s", msg.expires <= 0 ? "永久关停" : DateUtils.getFormatDate(msg.expires * 1000L
                    , "yyyy年M月d日 HH:mm")));
        } else if (msg.status == 1) {
            // Status 1 hides both panels; every other status, 0 included, falls to the else branch
            // and shows the not-live panel.
            anchor_not_live_warn.setVisibility(GONE);
            anchor_blocked_live_warn.setVisibility(GONE);
        } else {
            //未开播
            anchor_not_live_warn.setVisibility(VISIBLE);
            anchor_blocked_live_warn.setVisibility(GONE);
        }
    }
    //房间状态不为1时显示未开播提示
    public void setRoomStatus(int roomStatus) {
        // Unlike the message overload, status 1 changes nothing here, so the panels keep their
        // current state; any other value also stops the spinner.
        if (roomStatus != 1) {
            dimissLoading();
            anchor_not_live_warn.setVisibility(VISIBLE);
            anchor_blocked_live_warn.setVisibility(GONE);
        }
    }


    /**
     * Calls setFocusStatus first and then hides both follow prompts when the anchor is the
     * signed-in user. The order matters: called the other way round, setFocusStatus would make the
     * prompts visible again for an unfollowed room. Both id text views receive the same formatted
     * anchorId.
     */
    public void setRoomInfo(int anchorId, String roomName, long hits, String categoryName, boolean isFocus) {

        setFocusStatus(isFocus);

        String liverId = AccountManager.getInstance().getUid();
        // TextUtils.equals returns false when uid is null, because String.valueOf of an int is
        // never null, so a signed-out viewer keeps the prompts.
        if(TextUtils.equals(liverId,String.valueOf(anchorId))){
            focus_anchor_tv.setVisibility(GONE);
            focus_hint_tv.setVisibility(GONE);
        }
        // 房间名
        vm_live_room_name.setText(roomName);
        // 热度数显示
        vm_hot_num.setText(getResources().getString(R.string.pull_focus_count_format_txt, StringUtils.toNumber(hits)));
        // 直播类型
        vm_category.setText(getResources().getString(R.string.live_category_format, categoryName));

        //主播id
        vm_roomid_tv.setText(getContext().getString(R.string.justfun_liver_id_format_txt, String.valueOf(anchorId)));
        //房间号显示
        room_id_tv.setText(getContext().getString(R.string.justfun_liver_id_format_txt,String.valueOf(anchorId)));
    }

    public void setHits(long hits) {
        // Hits go through StringUtils.toNumber before being placed into the format string, the
        // same path setRoomInfo uses.
        vm_hot_num.setText(getResources().getString(R.string.pull_focus_count_format_txt, StringUtils.toNumber(hits)));
    }

    /**
     * Sets the prompts, the attention icon and the shared anchor detail from one flag; the shared
     * copy is skipped while LiveRoomManager has no detail loaded.
     */
    public void setFocusStatus(boolean isFocus) {
        mIsAttention = isFocus;
        focus_hint_tv.setVisibility(isFocus?GONE:VISIBLE);
        focus_anchor_tv.setVisibility(isFocus ? GONE : VISIBLE);
        if(LiveRoomManager.getInstance().mAnchorDetailInfo != null){
            LiveRoomManager.getInstance().mAnchorDetailInfo.setFollow(isFocus);
        }

        if (isFocus) {
            vm_attention_bt.setImageResource(R.drawable.live_room_attention_yet);
        } else {
            vm_attention_bt.setImageResource(R.drawable.live_room_attention_no);
        }
    }


    @Override
    public void onClick(View v) {
        // Case ids come from two R classes to match the lookups in initView. Taps on the root view
        // itself reach default and do nothing.
        switch (v.getId()) {
            case R.id.back_bt:
                RxMsgBus.getInstance().postEvent("pull_back_bt_event", null);
                break;
            case R.id.focus_anchor_tv:
            case R.id.vm_attention_bt:
                // A signed-out user is sent to login and no attention event is posted.
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    break;
                }
                // The view does not change its own state here; the icon only changes once a later
                // setFocusStatus call arrives.
                RxMsgBus.getInstance().postEvent("pull_attention_bt_event", !mIsAttention);
                break;
            case cn.talrolor.justmi.R.id.more_recommed_layout:
                RxMsgBus.getInstance().postEvent("more_recommed_live_event", null);
                break;
            case cn.talrolor.justmi.R.id.vm_full_screen_bt:
                RxMsgBus.getInstance().postEvent("pull_full_screen_bt_event", null);
                break;
            case R.id.vm_healper_bt:
                //未登录跳转到登录
                SensorsClickConfig.startReportClick();
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    break;
                }
                LiveRoomInfo roomInfo = LiveRoomManager.getInstance().mRoomInfo;
                // With no room info loaded, the tap does nothing beyond tracking.
                if(roomInfo != null){
                    ReportActivity.launch(getContext(), String.valueOf(roomInfo.getAnchorId()),roomInfo.getNickname(),roomInfo.getName());
                }
                break;
            case R.id.vm_share_bt:
                RxMsgBus.getInstance().postEvent("pull_vertical_share_bt_event", null);
                break;
            default:
                break;
        }
        // Runs after every case, including the login early exits.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
