/*
 * Shows the current profit-sharing period and hosts two task tabs below it. onCreate binds the
 * views, and initView starts the profit-detail request and builds the tabs. A successful response
 * goes to setData, which fills the period number and amounts, stores the period number in lastNum
 * and starts a countdown to the period's end time. It then requests the ranking for period lastNum
 * - 1, and setRankData shows up to three avatars. When the countdown runs out it calls getData
 * again, which repeats the cycle. The timer is cancelled in both finish and onDestroy.
 */
package com.dorredor.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseActivity;
import com.dorredor.mine.activity.InviteFriendActivity;
import com.dorredor.task.fragment.TaskFragment;
import com.dorredor.task.model.ProfitModel;
import com.dorredor.task.model.ProfitRankModel;
import com.google.android.material.tabs.TabLayout;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.views.ViewPageFragmentAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 分润
 */
public class TaskActivity extends BaseActivity {
    /**
     * Starts the screen with no extras, so all of its content comes from the network requests.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, TaskActivity.class));
    }

    @BindView(R.id.back_iv)
    ImageView backIv;

    @BindView(com.dorredor.R.id.contribute_info_tv)
    TextView contributeInfoTv;  // 贡献币明细

    @BindView(com.dorredor.R.id.rental_count_tv)
    TextView rentalCountTv;     // 租借张数


    @BindView(com.dorredor.R.id.title_layout)
    RelativeLayout mTitleView;

    @BindView(com.dorredor.R.id.hour_time_tv)
    TextView hourTimeTv;

    @BindView(com.dorredor.R.id.min_time_tv)
    TextView minTimeTv;

    @BindView(com.dorredor.R.id.second_time_tv)
    TextView secondTimeTv;

    @BindView(com.dorredor.R.id.now_contribute_tv)
    TextView nowContributeTv;   // 当前投放贡献币

    @BindView(com.dorredor.R.id.now_forecast_earnings_tv)
    TextView nowForecastEarningsTv; // 当前预测收益

    @BindView(com.dorredor.R.id.up_earnings_tv)
    TextView upEarningsTv;     // 上期实际收益

    @BindView(com.dorredor.R.id.rank_layout)
    LinearLayout rankLayout;           // 分润排名

    @BindView(com.dorredor.R.id.what_contribute_tv)
    TextView whatContributeTv;          // 什么是贡献币

    @BindView(com.dorredor.R.id.promptly_invite_iv)
    ImageView promptlyInviteIv;         // 立即邀请好友

    @BindView(com.dorredor.R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(com.dorredor.R.id.view_pager)
    ViewPager viewPager;

    @BindView(com.dorredor.R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(com.dorredor.R.id.periods_count_tv)
    TextView mPeriodsCountTv;

    @BindView(com.dorredor.R.id.first_user_iv)
    ImageView mFirstUserIv;

    @BindView(com.dorredor.R.id.second_user_iv)
    ImageView mSecondUserIv;

    @BindView(com.dorredor.R.id.third_user_iv)
    ImageView mThirdUserIv;

    @BindView(com.dorredor.R.id.first_user_layout)
    FrameLayout mFirstUserLayout;

    @BindView(com.dorredor.R.id.second_user_layout)
    FrameLayout mSecondUserLayout;

    @BindView(com.dorredor.R.id.third_user_layout)
    FrameLayout mThirdUserLayout;

    /**
     * Period number from the last successful detail response. It stays 0 until one arrives, so a
     * rank click before then asks for period -1.
     */
    private int lastNum;
    /**
     * Latest countdown, kept so finish and onDestroy can cancel it. Each setData with time left
     * replaces it.
     */
    private CountDownTimer mCountDownTimer;
    private ViewPageFragmentAdapter mViewPageFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_task_layout);
        // Must run after setContentView and before initView, because initView and its callees use
        // the bound fields, starting with mTitleView.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        initImmersionBar(mTitleView, com.dorredor.R.color.colorPrimary);
        // The request is asynchronous, so the tabs below are built before any profit data arrives.
        getData(true);
        initTabLayoutViewPager();
    }

    @Override
    @OnClick({R.id.back_iv, com.dorredor.R.id.contribute_info_tv, com.dorredor.R.id.rank_layout, com.dorredor.R.id.promptly_invite_iv, com.dorredor.R.id.up_earnings_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case com.dorredor.R.id.contribute_info_tv:  // 贡献币明细
                ContributeDetailActivity.launch(getContext());
                break;
            case com.dorredor.R.id.promptly_invite_iv:  // 立即邀请好友
                InviteFriendActivity.launch(getContext());
                break;
            case com.dorredor.R.id.rank_layout:         // 查看排名
            case com.dorredor.R.id.up_earnings_layout:         // 查看排名
                // Both the rank block and the earnings block open the detail for the period before
                // the current one. For example, current period 5 opens period 4.
                EarningsDetailActivity.launch(getContext(), lastNum - 1);
                break;
            default:
                // Ids not listed here are left to the base class.
                super.onClick(view);
                break;
        }
        // Runs after every branch, including the one that calls finish.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setData(ProfitModel profitModel){
        // An end time that has already passed shows zeros and starts no timer, so no reload is
        // scheduled.
        setCountDownTime(profitModel.endTime);
        mPeriodsCountTv.setText(String.format("第%d期", profitModel.periodNum));
        // Must be set before getProfitRank below, because that request uses lastNum - 1.
        lastNum = profitModel.periodNum;
        rentalCountTv.setText(String.valueOf(profitModel.bonus));
        nowContributeTv.setText(String.valueOf(profitModel.contributions));
        nowForecastEarningsTv.setText(String.valueOf(profitModel.gains));
        upEarningsTv.setText(String.valueOf(profitModel.previousGains));

        getProfitRank();
    }

    /**
     * The rank block is always made visible. Only the avatar slots depend on the list size: size 2
     * shows the first two slots and hides the third, and a null or empty list hides all three.
     */
    private void setRankData(ProfitRankModel rankModel){
        rankLayout.setVisibility(View.VISIBLE);

        if (rankModel == null || null == rankModel.list || rankModel.list.isEmpty()){
            mFirstUserLayout.setVisibility(View.GONE);
            mSecondUserLayout.setVisibility(View.GONE);
            mThirdUserLayout.setVisibility(View.GONE);
            return;
        }

        mFirstUserLayout.setVisibility(View.VISIBLE);
        mSecondUserLayout.setVisibility(rankModel.list.size() > 1 ? View.VISIBLE : View.GONE);
        mThirdUserLayout.setVisibility(rankModel.list.size() > 2 ? View.VISIBLE : View.GONE);

        // Index 0 goes to the first avatar and index 1 to the second. Every index from 2 up goes
        // to the third, so the request limit of 3 keeps one entry per slot. An entry with no user
        // is skipped, but its slot stays visible.
        for (int i = 0; i < rankModel.list.size(); i++) {
            ProfitRankModel.ListBean profitModel = rankModel.list.get(i);
            if (null == profitModel || null == profitModel.user){
                continue;
            }

            if (i == 0){
                GlideUtils.loadUser(mFirstUserIv, profitModel.user.figureUrl);
            }else if (i == 1){
                GlideUtils.loadUser(mSecondUserIv, profitModel.user.figureUrl);
            }else {
                GlideUtils.loadUser(mThirdUserIv, profitModel.user.figureUrl);
            }

        }
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);

        // The request runs on the io scheduler and the result is handled on the main thread. A
        // failed response, a null result or an error leaves the screen unchanged, because the
        // error handler is empty.
        sendObservableResEntity(getGrabMealService().getProfitDetail())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (!entity.isOk() || null == entity.result) {
                        return;
                    }

                    setData(entity.result);
                }, error -> {

                });
    }

    private void getProfitRank(){
        // Asks for 3 entries of the period before the current one, which matches the three avatar
        // slots.
        sendObservable(getGrabMealService().getProfitRanks(lastNum - 1, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    setRankData(entity);
                }, error -> {

                });
    }

    private void setCountDownTime(long time) {
        // Remaining milliseconds from DateUtils.millis() until the period's end time.
        long lastTime = time - DateUtils.millis();
        if (lastTime <= 0) {
            hourTimeTv.setText("00");
            minTimeTv.setText("00");
            secondTimeTv.setText("00");
        } else {
            // Ticks once per second for the remaining time. Each tick drops whole days and splits
            // what is left into hours, minutes and seconds. For example, 90,061,000 ms (1 day, 1
            // h, 1 m, 1 s) leaves 3,661,000 ms, which gives 1, 1 and 1. The values are not
            // zero-padded, so 1 shows as "1", unlike the "00" used when the end time has passed.
            mCountDownTimer = new CountDownTimer(lastTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // 一天的时间
                    long dayTime = 24 * 60 * 60 * 1000;

                    // 一天剩余的时间
                    long lastTime = millisUntilFinished - (millisUntilFinished / dayTime * dayTime);

                    // 剩余的小时
                    long hour = lastTime / (60 * 60 * 1000);
                    // 剩余的分钟
                    long min = (lastTime - hour * (60 * 60 * 1000)) / (60 * 1000);
                    long second = (lastTime - hour * (60 * 60 * 1000) - min * 60 * 1000) / 1000;
                    hourTimeTv.setText(String.valueOf(hour));
                    minTimeTv.setText(String.valueOf(min));
                    secondTimeTv.setText(String.valueOf(second));
                }

                @Override
                public void onFinish() {
                    // Reloads the profit detail. A new response calls setData, which starts a
                    // fresh timer if the new end time lies ahead.
                    getData(true);
                }
            }.start();
        }
    }

    /**
     * 初始化
     */
    private void initTabLayoutViewPager() {
        // The array needs at least two entries, because indexes 0 and 1 are read below.
        String[] stringArray = getResources().getStringArray(com.dorredor.R.array.task_tab_list);

        mViewPageFragmentAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager());
        // The first tab gets TaskFragment.newInstance(2) and the second gets newInstance(1), in
        // that order.
        TaskFragment dailyTaskFragment = TaskFragment.newInstance(2);
        mViewPageFragmentAdapter.addFragment(dailyTaskFragment, stringArray[0]);

        TaskFragment newbieTaskFragment = TaskFragment.newInstance(1);
        mViewPageFragmentAdapter.addFragment(newbieTaskFragment, stringArray[1]);

        viewPager.setFocusable(false);
        viewPager.setAdapter(mViewPageFragmentAdapter);
        viewPager.setCurrentItem(0);
        // The pager sits inside nestedScrollView, and nested scrolling is turned off on the pager
        // itself.
        viewPager.setNestedScrollingEnabled(false);

        // Creates one tab per adapter page. The loop then swaps in a custom tab view and sets each
        // title again. getTabAt returns null past the tab count, which the null check guards.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0, size = stringArray.length; i < size; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(com.dorredor.R.layout.pull_mv_tab_item_view);
                tab.setText(stringArray[i]);
            }
        }

        // Relies on the adapter having at least one page. Otherwise getTabAt(0) is null.
        tabLayout.getTabAt(0).select();
    }

    @Override
    public void finish() {
        super.finish();
        // Cancelling here stops onFinish from reloading data after the user has left the screen.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // This repeats the cancel in finish, for when the activity is destroyed without finish
        // being called.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
