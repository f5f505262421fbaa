/*
 * Drives one live-room panel that looks different for the anchor and for viewers: the anchor gets
 * a button to start an egg-hitting round plus a rank link and a countdown, while viewers get an
 * auto-looping image banner. Starting a round calls the server, stores the returned round, and
 * runs a CountDownTimer that moves mCurrentStatus from 2 to a wait period in 3 and back to 1,
 * restyling the button at each step. Banner data loads when setType is called for a viewer, and
 * each banner click is routed by its mobileDirect value. bindView must run before any response
 * arrives, since every callback touches the bound views, and onDestoryView stops the requests and
 * the timer.
 */
package com.dorredor.liveroom.push.view.detail;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorredor.R;
import com.dorredor.base.BannerImageAdapter;
import com.dorredor.base.BaseFragment;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.h5.WebActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.pull.model.LiveRoomBannerModel;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRechargeDialogFragment;
import com.dorredor.liveroom.push.model.OpenHitEggResult;
import com.dorredor.liveroom.push.view.dialogfragment.HitEggRankListDialogFragment;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.activity.MyFollowAnchorActivity;
import com.dorredor.mine.activity.NobleActivity;
import com.dorredor.mine.activity.RedPacketWithdrawActivity;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActiveAreaEggManager implements ViewManagerInf<RelativeLayout>, View.OnClickListener {

    private Context mContext;
    private Banner banner_layout;
    private LinearLayout start_hit_egg_layout;
    private TextView hit_egg_rank_tv;// 排行
    private TextView hit_egg_count_down_tv;// 倒计时
    private RelativeLayout mBindView;
    /**
     * Round returned by the server, null until a round starts; its id feeds the rank dialog and
     * its expireTime and splitTime set the length of both countdown phases.
     */
    private OpenHitEggResult mOpenHitEggResult;
    private Disposable mOpenHitEggDisposable;
    private Disposable mRoomBannerDisposable;
    private Disposable mCheckRoomHitEggDisposable;
    private HitEggRankListDialogFragment mHitEggRankDialog;
    private int mRoomId;//直播间id
    /**
     * Replaced by each non-empty banner response; a banner click position indexes straight into
     * this list.
     */
    private List<LiveRoomBannerModel> mLiveRoomBannerModels = new ArrayList<>();
    private int type;
    private boolean mIsAnchor = false;//是否是主播

    /**
     * 倒计时管理器
     */
    private CountDownTimer mCountDownTimer;

    /**
     * 当前处理状态{"1":创建未开始,"2":砸蛋可参与,"3":砸蛋创建未开始中}{status【1】->status【2】->status【3】->status【1】}
     */
    private int mCurrentStatus = 1;
    /**
     * Hosts the rank and recharge dialogs through its child fragment manager.
     */
    private BaseFragment mBaseFragment;

    /**
     * isAnchor decides, in initUI, whether the button or the banner is hidden, and whether setType
     * loads banner data at all.
     */
    public ActiveAreaEggManager(BaseFragment baseFragment, boolean isAnchor) {
        mBaseFragment = baseFragment;
        mIsAnchor = isAnchor;
    }

    public void setRoomId(int roomId) {
        mRoomId = roomId;
    }

    /**
     * 设置直播类型
     *
     * @param type
     */
    public void setType(int type) {
        this.type = type;


        // Only viewers fetch banners, and the request reads mRoomId and type, so setRoomId has to
        // be called before setType.
        if (!mIsAnchor) {
            getBannerData();
        }
    }

    @Override
    public void bindView(RelativeLayout parentView) {
        mBindView = parentView;
        mContext = parentView.getContext();
        initUI();
    }

    /**
     * The anchor never sees the banner and a viewer never sees the start button, yet both click
     * listeners are attached either way.
     */
    private void initUI() {
        start_hit_egg_layout = mBindView.findViewById(R.id.start_hit_egg_layout);
        hit_egg_rank_tv = mBindView.findViewById(R.id.hit_egg_rank_tv);
        hit_egg_count_down_tv = mBindView.findViewById(R.id.hit_egg_count_down_tv);
        banner_layout = mBindView.findViewById(R.id.banner_layout);
        if (mIsAnchor) {
            banner_layout.setVisibility(View.GONE);
        } else {
            start_hit_egg_layout.setVisibility(View.GONE);
        }
        start_hit_egg_layout.setOnClickListener(this);
        hit_egg_rank_tv.setOnClickListener(this);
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

    @Override
    public void onCreateView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_hit_egg_layout:
                openRoomHitEgg();
                break;
            case R.id.hit_egg_rank_tv:
                // A rank click before any round exists only records the click for analytics; every
                // path records it exactly once.
                if (mOpenHitEggResult == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                showHitRankDialog();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取直播间砸蛋id
     */
    private void checkRoomHadHitEgg() {
        // Moves into status 2 the same way openRoomHitEgg does, but silently: a non-ok or null
        // result leaves the panel unchanged and errors are swallowed.
        mCheckRoomHitEggDisposable = RetrofitServiceFactory.getGrabMealService().checkRoomHaveHitEgg(mRoomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        OpenHitEggResult openHitEggResult = response.result;
                        if (openHitEggResult != null) {
                            mOpenHitEggResult = openHitEggResult;
                            mHitEggRankDialog = null;
                            mCurrentStatus = 2;
                            hit_egg_rank_tv.setVisibility(View.VISIBLE);
                            hit_egg_count_down_tv.setVisibility(View.VISIBLE);
                            start_hit_egg_layout.setBackgroundResource(R.drawable.push_valid_hit_egg_bg);
                            startCountDownTimer(mOpenHitEggResult.expireTime);
                        }
                    }
                }, throwable -> {
                });
    }


    /**
     * 开启直播间砸蛋
     */
    private void openRoomHitEgg() {
        LiveRoomInfo liveRoomInfo = LiveRoomManager.getInstance().mRoomInfo;
        // The analytics event is sent only when room info is present; the open request goes out
        // either way.
        if (liveRoomInfo != null) {
            SensorsClickConfig.sensorsStartEgg(String.valueOf(liveRoomInfo.getId()), String.valueOf(liveRoomInfo.getAnchorId()), liveRoomInfo.getNickname(), liveRoomInfo.getTypeName());
        }
        mOpenHitEggDisposable = RetrofitServiceFactory.getGrabMealService().openRoomHitEgg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    OpenHitEggResult openHitEggResult = response.result;
                    // Dropping the old rank dialog makes the next rank click build one for the new
                    // round's id. A rejected response shows the server message, a network error a
                    // fixed toast.
                    if (openHitEggResult != null && response.isOk()) {
                        mOpenHitEggResult = openHitEggResult;
                        mHitEggRankDialog = null;
                        mCurrentStatus = 2;
                        ToastUtils.showToast(mBindView.getContext(), "砸蛋已经开启");
                        hit_egg_rank_tv.setVisibility(View.VISIBLE);
                        hit_egg_count_down_tv.setVisibility(View.VISIBLE);
                        start_hit_egg_layout.setBackgroundResource(R.drawable.push_valid_hit_egg_bg);
                        startCountDownTimer(mOpenHitEggResult.expireTime);
                    } else {
                        ToastUtils.showToast(mBindView.getContext(), response.message);
                    }
                }, throwable -> {
                    ToastUtils.showToast(mBindView.getContext(), "开启失败");
                });
    }


    /**
     * 处理倒计时
     */
    private void startCountDownTimer(long expireTime) {
        // Cancelling the previous timer first keeps two timers from writing into the same view and
        // running onFinish twice.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // expireTime is used directly as the remaining milliseconds, with a tick every second.
        mCountDownTimer = new CountDownTimer(expireTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (hit_egg_count_down_tv != null) {
                    String formatStr = DateUtils.getHHmmSSRemainFormat(millisUntilFinished, "HH:mm:ss");
                    hit_egg_count_down_tv.setText(formatStr);
                }
            }

            @Override
            public void onFinish() {
                // Null here means the views were never bound.
                if (start_hit_egg_layout == null) return;
                if (mCurrentStatus == 2) {
                    // The wait phase lasts splitTime - expireTime: with expireTime 60000 and
                    // splitTime 90000 the button takes the invalid style and a second 30000 ms
                    // countdown runs in status 3; a gap under 1000 ms, such as 500, skips the wait
                    // and resets at once.
                    if (mOpenHitEggResult.splitTime - mOpenHitEggResult.expireTime >= 1000) {//之后还要继续转入等待期
                        start_hit_egg_layout.setBackgroundResource(R.drawable.push_unvalid_hit_egg_bg);
                        mCurrentStatus = 3;
                        startCountDownTimer(mOpenHitEggResult.splitTime - mOpenHitEggResult.expireTime);
                    } else {//没有新等待期,则直接恢复到未开始状态
                        recoverNotStartStatus();
                    }
                } else if (mCurrentStatus == 3) {
                    // The end of the wait phase closes the cycle back to status 1.
                    recoverNotStartStatus();
                }
            }
        };
        mCountDownTimer.start();
    }

    //恢复到未开始状态
    private void recoverNotStartStatus() {
        // Hides the rank and countdown views and restores the start background so the anchor can
        // open a new round.
        mCurrentStatus = 1;
        hit_egg_rank_tv.setVisibility(View.GONE);
        hit_egg_count_down_tv.setVisibility(View.GONE);
        start_hit_egg_layout.setBackgroundResource(R.drawable.push_start_hit_egg_bg);
        start_hit_egg_layout.setClickable(true);
    }


    /**
     * 显示砸蛋排行弹窗
     */
    private void showHitRankDialog() {
        // Built once per round and reused on later clicks; its id and room arguments are fixed
        // until a new round result replaces it.
        if (mHitEggRankDialog == null) {
            mHitEggRankDialog = HitEggRankListDialogFragment.newInstance(mOpenHitEggResult.id, mRoomId);
        }
        mHitEggRankDialog.show(mBaseFragment.getChildFragmentManager(), HitEggRankListDialogFragment.class.getSimpleName());
    }

    /**
     * banner数据
     */
    private void getBannerData() {
        // Any non-ok, null or empty result hides the banner; errors are ignored and leave it as it
        // was.
        mRoomBannerDisposable = RetrofitServiceFactory.getGrabMealService().getLiveRoomBanners(String.valueOf(mRoomId), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        if (response.result != null) {
                            if (response.result.isEmpty()) {
                                banner_layout.setVisibility(View.GONE);
                            } else {
                                banner_layout.setVisibility(View.VISIBLE);
                                mLiveRoomBannerModels = response.result;
                                setBanner();
                            }
                        } else {
                            banner_layout.setVisibility(View.GONE);
                        }
                    } else {
                        banner_layout.setVisibility(View.GONE);
                    }
                }, throwable -> {
                });
    }

    /**
     * Rebuilds the adapter from the current models on each call; a null list leaves the banner
     * untouched.
     */
    public void setBanner() {

        if (mLiveRoomBannerModels != null) {
            List<String> bannerImageList = convertToImageList(mLiveRoomBannerModels);

            banner_layout.setAdapter(new BannerImageAdapter(bannerImageList))
                    .setIndicator(new CircleIndicator(mContext))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            if (mLiveRoomBannerModels != null) {
                                // position follows the order convertToImageList used, so it maps
                                // back to the clicked model.
                                LiveRoomBannerModel model = mLiveRoomBannerModels.get(position);
                                if (model != null) {
                                    // Four keywords open app screens and send a user who is not
                                    // logged in to login first; any other value is passed to
                                    // WebActivity as is.
                                    if (TextUtils.equals(model.mobileDirect, "Noble")) {
                                        if (AccountManager.getInstance().getUser() == null) {
                                            LoginActivity.launch(mContext);
                                            return;
                                        }

                                        NobleActivity.launch(mContext, String.valueOf(mRoomId));
                                    } else if (TextUtils.equals(model.mobileDirect, "Balance")) {
                                        if (AccountManager.getInstance().getUser() == null) {
                                            LoginActivity.launch(mContext);
                                            return;
                                        }
                                        RedPacketWithdrawActivity.launch(mContext);
                                    } else if (TextUtils.equals(model.mobileDirect, "MyFavorite")) {
                                        if (AccountManager.getInstance().getUser() == null) {
                                            LoginActivity.launch(mContext);
                                            return;
                                        }

                                        MyFollowAnchorActivity.launch(mContext);
                                    } else if (TextUtils.equals(model.mobileDirect, "MyWallet")) {
                                        if (AccountManager.getInstance().getUser() == null) {
                                            LoginActivity.launch(mContext);
                                            return;
                                        }

                                        showRechargeDialog();
                                    } else {
                                        WebActivity.launch(mContext, "", model.mobileDirect, true);
                                    }
                                }
                            }
                        }
                    })
                    .isAutoLoop(true)
                    .setLoopTime(2000)
                    .setIndicatorGravity(1)// 指示器居中
                    .start();
        }
    }

    /**
     * 显示充值对话框
     */
    private void showRechargeDialog() {
        // Removing any dialog under the same tag within the same transaction leaves at most one
        // recharge dialog shown.
        String simpleName = LiveRoomRechargeDialogFragment.class.getSimpleName();
        FragmentTransaction ft = mBaseFragment.getChildFragmentManager().beginTransaction();
        Fragment prev = mBaseFragment.getChildFragmentManager().findFragmentByTag(simpleName);
        if (prev != null) {
            ft.remove(prev);
        }
        LiveRoomRechargeDialogFragment.newInstance(1, String.valueOf(mRoomId)).show(ft, simpleName);
    }

    /**
     * 转换成图片地址集合
     */
    private List<String> convertToImageList(List<LiveRoomBannerModel> clickImageList) {

        // Keeps list order so that banner positions line up with mLiveRoomBannerModels.
        List<String> urlList = new ArrayList<>();
        for (LiveRoomBannerModel model : clickImageList) {
            urlList.add(model.mobilePic);
        }
        return urlList;
    }

    @Override
    public void onDestoryView() {
        // Disposing stops the pending request callbacks and cancelling stops the timer ticks, so
        // none of them touch views once the host view is gone.
        if (mOpenHitEggDisposable != null) {
            mOpenHitEggDisposable.dispose();
        }
        if (mRoomBannerDisposable != null) {
            mRoomBannerDisposable.dispose();
        }
        if (mCheckRoomHitEggDisposable != null) {
            mCheckRoomHitEggDisposable.dispose();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
