/*
 * Shows the live room's real-time anchor ranking: a refreshable list of ranked anchors, an hourly
 * countdown banner, and a panel for this room's anchor with a send-gift button. initView reads the
 * room id and orientation from the arguments and sets up the list, then starts two loops. A
 * java.util.Timer calls getData every five minutes, and a main-thread Handler ticks the countdown
 * once a second. getData loads the ranking off the main thread and fills both the list and the
 * anchor panel. Tapping another room's anchor opens a confirm dialog that posts an enter-room
 * event. onDestroyView stops both loops and drops the login observer.
 */
package com.dorredor.liveroom.pull.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseFragment;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.pull.adapter.AnchorRanksAdapter;
import com.dorredor.liveroom.pull.model.AnchorRankModel;
import com.dorredor.mine.activity.BindPhoneActivity;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.SpannableStringUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 描述 主播实时排行
 */
public class AnchorRealTimeRankFragment extends BaseFragment {

    private static final String KEY_ROOMID="roomId";

    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(cn.talrolor.justmi.R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.anchor_header_iv)
    ImageView mAnchorHeaderIv;
    @BindView(cn.talrolor.justmi.R.id.nick_name_tv)
    TextView mNickNameTv;
    @BindView(R.id.mibi_tv)
    TextView mMibiTv;
    @BindView(R.id.is_up_rank_tv)
    TextView mIsUpRankTv;
    @BindView(R.id.send_gift_tv)
    TextView mSendGiftTv;
    @BindView(R.id.anchor_layout)
    LinearLayout mAnchorLayout;

    /**
     * Room shown in this panel. It is compared with the logged-in uid to tell whether the viewer
     * is this room's anchor, and with each entry's roomId to tell whether a tap points at the
     * current room.
     */
    private int roomId;

    private AnchorRanksAdapter mAnchorRanksAdapter;
    private Disposable mLoginDisposable;
    private User mUser;

    Unbinder unbinder;


    /**
     * Arguments go into the Bundle so they survive fragment recreation; initView reads them back
     * with the same keys.
     */
    public static AnchorRealTimeRankFragment newInstance(int roomId, boolean isVertical) {

        Bundle args = new Bundle();
        args.putInt(KEY_ROOMID, roomId);
        args.putBoolean(ISVERTICAL_KEY,isVertical);
        AnchorRealTimeRankFragment fragment = new AnchorRealTimeRankFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private static final String ISVERTICAL_KEY="isVertical";
    private boolean isVertical;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_anchor_real_time_rank_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();

        // Without arguments, roomId stays 0 and isVertical stays false.
        if (getArguments() != null) {
            roomId = getArguments().getInt(KEY_ROOMID);
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
        }
        mUser = AccountManager.getInstance().getUser();
        // The ranking is a single page, so only pull-to-refresh is enabled, and it reloads through
        // the same getData call.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAnchorRanksAdapter = new AnchorRanksAdapter());
        mAnchorRanksAdapter.setVertical(isVertical);
        mAnchorRanksAdapter.showEmptyLayout(R.layout.empty_layout);
        mAnchorLayout.setBackgroundColor(getContextColor(isVertical?R.color.white:R.color.color_19191E));
        mTimeTv.setBackgroundColor(getContextColor(isVertical?R.color.col_auxiliary_04:R.color.col_auxiliary_01));

        mAnchorRanksAdapter.setOnItemClickListener((adapter, holder, view, position) -> {
            AnchorRankModel.ListBean listBean = (AnchorRankModel.ListBean) adapter.getItem(position);
            // A viewer whose uid equals this roomId is the anchor streaming here, so every tap is
            // refused with a toast before any dialog opens.
            if (TextUtils.equals(AccountManager.getInstance().getUid(), String.valueOf(roomId))) {
                ToastUtils.showCenterToast(getContext(), "正在直播中，无法跳转到其他直播间");
            } else {
                if (listBean.roomId != roomId) {
                    //弹框提示进入当前主播的直播间
                    showEnterRoomDialog(listBean);
                } else {
                    ToastUtils.showCenterToast(getContext(), "已在该主播直播间");
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getData(true);
        });
        getData(true);


        //左上角定时时间，倒计时到xx:00 整点需要模拟
        minuteTimer = new Timer();
        // The period is 1*60*5*1000 = 300000 ms, which is five minutes, despite the timer's name.
        // The task runs on the Timer's background thread, and getData hands the result to the main
        // thread. A fresh minuteTask is built here each time, since java.util.Timer accepts a given
        // TimerTask only once.
        minuteTask = new TimerTask() {
            @Override
            public void run() {
                //只刷新接口数据
                getData(true);
            }
        };
        // A delay of 0 makes the first refresh run at once on the timer thread, then once per
        // period.
        minuteTimer.schedule(minuteTask, 0, 1 * 60 * 5 * 1000);
        //控制时间
        initTime();

        handler = new Handler();
        update_thread = new Runnable() {
            public void run() {
                //每秒递减倒计时
                countdownTime--;
                // The countdown runs down to 0, then initTime measures again from the clock. This
                // resyncs each hour instead of letting the one-second posts drift.
                if (countdownTime > 0) {
                    setTimeData(constructTime(countdownTime));
                } else {
                    //重新计算下另一个小时
                    initTime();
                }
                // The runnable reposts itself, so it ticks once a second until onDestroyView
                // removes it.
                handler.postDelayed(this, 1000);
            }
        };
        // post, not postDelayed, so the first tick runs right away. That tick already takes one
        // second off the value initTime set.
        handler.post(update_thread);
        //注册消息总线
        registerBusEventObserver();
    }

    /**
     * Builds the banner from three spans. The remaining time is always orange, and the two text
     * parts switch colour with isVertical.
     */
    private void setTimeData(String content) {
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(BaseApplication.getApplication(), "倒计时")
                .setForegroundColor(getContextColor(isVertical?R.color.color_878787:R.color.col_auxiliary_07));
        builder.append(" " + content + " ").setForegroundColor(getContextColor(R.color.color_FA6400));
        builder.append("TOP10主播可获官方热门推荐")
                .setForegroundColor(getContextColor(!isVertical?R.color.col_auxiliary_07:R.color.color_878787));
        mTimeTv.setText(builder.create());
    }

    //倒计时
    private int countdownTime;
    private Handler handler;
    private Runnable update_thread;
    private Timer minuteTimer;
    /**
     * This initial task is replaced in initView before anything is scheduled.
     */
    TimerTask minuteTask = new TimerTask() {
        @Override
        public void run() {
            //只刷新接口数据
            getData(true);
        }
    };

    @Override
    @OnClick({R.id.send_gift_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_gift_tv:
                // Opening the gift panel requires being logged in and then having a bound phone.
                // Each missing step launches its own screen instead.
                if (AccountManager.getInstance().isLogined()) {
                    if (AccountManager.getInstance().isBindPhone()) {
                        // Two bus events: one asks the room to show the gift panel, the other
                        // closes the contributor-list dialog that hosts this page.
                        RxMsgBus.getInstance().postEvent("pull_show_field_gift_event", "");
                        RxMsgBus.getInstance().postEvent("close_contributelistdialog_event", "");
                    } else {
                        BindPhoneActivity.launch(getContext(), BindPhoneActivity.BIND_PHONE);
                    }
                } else {
                    LoginActivity.launch(getContext());
                }
                break;
                default:
                    super.onClick(v);break;
        }
        // Click tracking runs after the switch, so every branch is recorded, including the one
        // passed to super.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void registerBusEventObserver() {
        //登录成功
        mLoginDisposable = RxMsgBus.getInstance().registerEvent("login_success_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mUser = AccountManager.getInstance().getUser();
            }
        });
    }

    private BottomDialog mEnterRoomDialog;
    private AnchorRankModel.ListBean mEnterRoomBean;

    private void showEnterRoomDialog(AnchorRankModel.ListBean bean) {
        // Set before the dialog shows because the listener, created only once, reads this field
        // and not its own captured bean. A reused dialog therefore always enters the latest tapped
        // room.
        mEnterRoomBean = bean;
        if (mEnterRoomDialog == null) {
            mEnterRoomDialog = new BottomDialog(getContext(), R.layout.dialog_enter_room_confirm_layout, Gravity.CENTER);
            mEnterRoomDialog.getView(R.id.cancel, true);
            mEnterRoomDialog.getView(R.id.confirm, true);
            mEnterRoomDialog.setOnClickListener(v -> {
                switch (v.getId()) {
                    case R.id.cancel:
                        mEnterRoomDialog.dismiss();
                        break;
                    case R.id.confirm:
                        mEnterRoomDialog.dismiss();
                        Bundle bundle = new Bundle();
                        // roomId is sent as a String, and roomCode as an empty string, in the
                        // enter-room bundle.
                        bundle.putString("roomId", String.valueOf(mEnterRoomBean.roomId));
                        bundle.putString("operate_source", "排行榜");
                        bundle.putString("screenMode", mEnterRoomBean.screenMode);
                        bundle.putString("roomCode","");
                        bundle.putString("bgUrl",mEnterRoomBean.figureUrl);
                        RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
                        // When the ranking sits inside a DialogFragment, that dialog is closed.
                        // State loss is allowed so the dismissal still works after state has been
                        // saved.
                        if (getParentFragment() instanceof DialogFragment) {
                            ((DialogFragment) getParentFragment()).dismissAllowingStateLoss();
                        }
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // The avatar and name are refilled on every call, because the dialog instance is shared
        // across taps.
        ImageView figureIv = (ImageView) mEnterRoomDialog.getView(cn.talrolor.justmi.R.id.figure_iv);
        TextView nameTv = (TextView) mEnterRoomDialog.getView(R.id.name_tv);
        GlideUtils.loadUser(figureIv, bean.figureUrl);
        nameTv.setText(String.format("进入 %s 的直播间", bean.userName));
        mEnterRoomDialog.show();
    }

    private void setAnchorInfo(AnchorRankModel anchorRankModel) {
        if (anchorRankModel == null) {
            return;
        }
        // The panel appears only when this room's anchor is not ranked and the viewer is not that
        // anchor. For example, an unranked anchor watching their own room sees it hidden.
        mAnchorLayout.setVisibility(((!anchorRankModel.isRank) && (!TextUtils.equals(AccountManager.getInstance().getUid(), String.valueOf(roomId)))) ? View.VISIBLE : View.GONE);
        GlideUtils.loadUser(mAnchorHeaderIv, anchorRankModel.figureUrl);
        mNickNameTv.setText(anchorRankModel.userName);
        mMibiTv.setText(String.format("%d米币", anchorRankModel.coin));
        // INVISIBLE rather than GONE keeps the row's layout width stable when the anchor is
        // already ranked.
        mIsUpRankTv.setVisibility(anchorRankModel.isRank ? View.INVISIBLE : View.VISIBLE);
        mNickNameTv.setTextColor(getContextColor(isVertical?R.color.color_222222:R.color.color_80ffffff));
    }

    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        int minutes = 60 - calendar.get(Calendar.MINUTE);
        int seconds = 60 - calendar.get(Calendar.SECOND);

        // Remaining seconds to the next hour. At 23 min 40 s: minutes=37, seconds=20,
        // 37*60-(60-20)=2180, shown as 36:20. At exactly xx:00:00 the result is 3600, which
        // constructTime shows as 00:00.
        countdownTime = minutes * 60 - (60 - seconds);
        setTimeData(constructTime(countdownTime));
    }

    private String constructTime(int count) {
        // The modulo drops whole hours, so the banner only ever shows mm:ss. For example, 2180
        // gives minute 36 and second 20, which becomes "36:20".
        int secondCount = count % 3600;
        int minute = secondCount / 60;
        int second = secondCount % 60;
        return formatTime(minute) + ":" + formatTime(second);
    }

    private String formatTime(int time) {
        // Pads single digits to two characters, so 5 becomes "05". Values of 10 and above are
        // shown as they are.
        if (time < 10) {
            return "0" + time;
        } else {
            return String.valueOf(time);
        }
    }

    @Override
    protected void getData(boolean refresh) {
        super.getData(refresh);
        // The request runs on the io scheduler and delivers on the main thread. That is needed
        // because the Timer also calls this method from its background thread and the callbacks
        // touch views.
        sendObservableResEntity(getGrabMealService().getAnchorRanks(1, roomId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(anchorRankModelResEntity -> {
                    // Non-OK responses leave the current list and anchor panel unchanged.
                    if (anchorRankModelResEntity.isOk()) {
                        // The same response drives the list and the anchor panel, so both always
                        // reflect one fetch.
                        mAnchorRanksAdapter.bindData(true, anchorRankModelResEntity.result.list);
                        setAnchorInfo(anchorRankModelResEntity.result);
                    }
                },throwable -> ToastUtils.showCenterToast(BaseApplication.getApplication(), "网络异常，请稍后重试"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Stops the one-second loop and the five-minute timer so neither keeps calling into the
        // destroyed view.
        handler.removeCallbacks(update_thread);
        minuteTimer.cancel();
        RxMsgBus.getInstance().unRegisterEvent("login_success_event", mLoginDisposable);
    }

}
