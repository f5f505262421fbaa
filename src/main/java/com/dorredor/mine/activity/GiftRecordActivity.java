/*
 * Lists the current user's gift records for one chosen day, 20 per page, with pull to refresh and
 * load more. The day starts as today and can be changed through a date picker that runs from
 * 2010-01-01 up to the time the picker was first built; picking a day resets to page 1 and
 * reloads. getData sends userId, date and pageIndex to the service, then either replaces or
 * appends the adapter's records. It shows the header and tip only when a refresh returns records,
 * and it enables load more only while further pages remain. pageIndex is shared by the refresh
 * listener, the picker callback and getData, and a failed load-more request rolls it back.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.adapter.GiftRecordAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.views.datepicker.CustomDatePicker;
import com.veldelor.grab.views.datepicker.DateFormatUtils;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class GiftRecordActivity extends BaseActivity {
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;//返回
    @BindView(R.id.titleContent)
    TextView mTitleContent;//标题
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.header_layout)
    LinearLayout mHeaderLayout;
    @BindView(R.id.tip_tv)
    TextView tip_tv;
    @BindView(cn.talrolor.justmi.R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.time_tv)
    TextView mTimeTv;

    private GiftRecordAdapter mGiftRecordAdapter;
    private CustomDatePicker mCustomDatePicker;
    private String userId;
    /**
     * Day being shown, in yyyy-MM-dd form; initView sets it to today and each picker selection
     * replaces it.
     */
    private String date = "";
    /**
     * Page number counted from 1; it is raised before a load-more request and reset to 1 on
     * refresh.
     */
    private int pageIndex = 1;

    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, GiftRecordActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_record_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle(R.string.gift_record_txt);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mGiftRecordAdapter = new GiftRecordAdapter();
        mRecyclerView.setAdapter(mGiftRecordAdapter);
        mGiftRecordAdapter.showEmptyLayout(R.layout.empty_layout);

        date = DateUtils.getFormatDate(DateUtils.millis(), "yyyy-MM-dd");
        mTimeTv.setText(date);

        // Read once here; if it is empty, getData returns without sending any request.
        userId = AccountManager.getInstance().getUid();

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request is sent; the error path decrements it again so
                // the same page is asked for on the next load more.
                ++pageIndex;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData(true);
            }
        });

        getData(true);
    }

    @Override
    @OnClick({R.id.time_tv})
    public void onClick(View v) {
        if (v.getId() != R.id.time_tv) {
            super.onClick(v);
        } else {
            createTimePicker();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void createTimePicker() {
        // Lower bound of the picker's range; the upper bound is the current time, taken when the
        // picker is first built.
        long minMillis = DateFormatUtils.str2Long("2010-01-01", false);
        long timestamp = DateUtils.millis();
        // The picker is built once and reused, so its upper bound stays at the time of that first
        // build. Each time it is shown, it opens on today rather than on the previously picked
        // day.
        if (mCustomDatePicker == null) {
            mCustomDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    date = DateFormatUtils.long2Str(timestamp, false);
                    mTimeTv.setText(date);
                    pageIndex = 1;
                    getData(true);
                }
            }, minMillis, timestamp);
            mCustomDatePicker.setCancelable(true);
            mCustomDatePicker.setCanShowPreciseTime(false);
            mCustomDatePicker.setScrollLoop(false);
            mCustomDatePicker.setCanShowAnim(false);
        }
        String now = DateFormatUtils.long2Str(timestamp, false);
        mCustomDatePicker.show(now);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        sendObservable(getGrabMealService().getGiftRecord(Integer.valueOf(userId), date, pageIndex, 20))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    stopLoadData();
                    // A null model ends here after the loading indicators are stopped, leaving the
                    // list unchanged.
                    if (model == null) {
                        return;
                    }

                    if (isRefresh) {
                        // Only a refresh decides whether the header and tip are visible; load-more
                        // pages leave them as the first page set them.
                        mHeaderLayout.setVisibility(model != null && !model.list.isEmpty() ? View.VISIBLE : View.GONE);
                        tip_tv.setVisibility(model != null && !model.list.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    // Example: with 20 per page, page 2 of 5 keeps load more on; on page 5, or
                    // when the server reports a pageSize below 20, it is switched off.
                    if (model.meta.pageSize >= 20 && pageIndex < model.meta.pages) {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }

                    // isRefresh true replaces the records and false appends this page to them.
                    mGiftRecordAdapter.bindData(isRefresh, model.list);
                }, throwable -> {
                    stopLoadData();
                    // Undoes the increment made in onLoadMore; a refresh already sits at page 1,
                    // so nothing is changed there.
                    if (!isRefresh && pageIndex > 1) {
                        pageIndex--;
                    }
                    mHeaderLayout.setVisibility(View.GONE);
                    tip_tv.setVisibility(View.GONE);
                });
    }

    /**
     * Called on both the success and error paths to end the refresh and load-more indicators, and
     * skipped when the layout field is null.
     */
    private void stopLoadData() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }
}
