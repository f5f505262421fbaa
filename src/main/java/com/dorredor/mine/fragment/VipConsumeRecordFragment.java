/*
 * Shows paged VIP consumption records for one chosen day, with pull-to-refresh, load-more and a
 * date picker. initView sets up the list, sets the range to today and loads page 1. getData
 * requests 20 records for the current startTime, endTime and pageIndex. Refresh and a new date
 * reset pageIndex to 1, while load-more increments it. Each response decides whether load-more
 * stays enabled and whether the header is visible, and a failed load-more steps pageIndex back.
 */
package com.dorredor.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.mine.adapter.VipConsumeRecordAdapter;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.views.datepicker.CustomDatePicker;
import com.veldelor.grab.views.datepicker.DateFormatUtils;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 会员消费记录
 */
public class VipConsumeRecordFragment extends BaseFragment {

    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(cn.talrolor.justmi.R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.header_layout)
    LinearLayout mHeaderLayout;
    @BindView(R.id.time_tv)
    TextView mTimeTv;

    private CustomDatePicker mCustomDatePicker;
    private VipConsumeRecordAdapter mVipConsumeRecordAdapter;


    /**
     * Start and end of the selected day; every request sends both.
     */
    private long startTime;//时间开始时间
    private long endTime;//时间结束时间

    /**
     * The page number of the latest request, starting at 1.
     */
    private int pageIndex = 1;

    public static VipConsumeRecordFragment newInstance() {
        return new VipConsumeRecordFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_vip_record_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mVipConsumeRecordAdapter = new VipConsumeRecordAdapter();
        mRecyclerView.setAdapter(mVipConsumeRecordAdapter);
        mVipConsumeRecordAdapter.showEmptyLayout(R.layout.empty_layout);

        String nowTime = DateUtils.getFormatDate(DateUtils.millis(), "yyyy-MM-dd");
        mTimeTv.setText(nowTime);

        // Both bounds come from the current moment, so the first load covers today.
        startTime = DateUtils.getDayStartTime(DateUtils.millis());//将当前的时间设置为开始时间
        endTime = DateUtils.getDayEndTime(DateUtils.millis());//将当前的时间设置为结束时间

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; getData's error handler undoes it if the load
                // fails.
                pageIndex++;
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

    Unbinder unbinder;

    @OnClick(R.id.time_layout)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time_layout:
                createTimePicker();
                break;
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void createTimePicker() {
        // The picker allows dates from 2010-01-01 to now. It is built only once, so these bounds
        // are fixed when it is first opened.
        long beginTime = DateFormatUtils.str2Long("2010-01-01", false);
        // This local shadows the endTime field, which is why the field is written with an explicit
        // qualifier.
        long endTime = DateUtils.millis();
        if (mCustomDatePicker == null) {
            mCustomDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    //选中日期
                    String timestampStr = DateFormatUtils.long2Str(timestamp, false);
                    mTimeTv.setText(timestampStr);
                    // Picking a date makes that whole day the range, resets the page and reloads
                    // as a refresh.
                    startTime = DateUtils.getDayStartTime(timestamp);//用户选中的时间设置为开始时间
                    pageIndex = 1;
                    VipConsumeRecordFragment.this.endTime = DateUtils.getDayEndTime(timestamp);//用户选中的时间设置为结束时间
                    getData(true);
                }
            }, beginTime, endTime);
            mCustomDatePicker.setCancelable(true);
            mCustomDatePicker.setCanShowPreciseTime(false);
            mCustomDatePicker.setScrollLoop(false);
            mCustomDatePicker.setCanShowAnim(false);
        }
        // Opens the picker at the day of the current range end, which is the last chosen date.
        mCustomDatePicker.show(DateFormatUtils.long2Str(this.endTime, false));
    }


    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        sendObservable(getGrabMealService().getGiftOrVipConsumeRecord(startTime, endTime, pageIndex, 20, "vip", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // The refresh indicators are stopped first, so they finish even when the view
                    // is already gone.
                    stopLoadData();
                    if (mHeaderLayout == null) {
                        return;
                    }
                    if (data == null) {
                        mHeaderLayout.setVisibility(View.GONE);
                        return;
                    }
                    // The header is shown or hidden only on a refresh, so appended pages never
                    // hide it.
                    if (isRefresh) {
                        mHeaderLayout.setVisibility(data.list.isEmpty() ? View.GONE : View.VISIBLE);
                    }

                    // Load-more is turned off when the page size is under 20 or the last page has
                    // been reached. With pages = 3, pageIndex 3 turns it off and pageIndex 2 keeps
                    // it on.
                    if (data.meta.pageSize < 20 || pageIndex >= data.meta.pages) {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    }
                    mVipConsumeRecordAdapter.bindData(isRefresh, data.list);
                }, throwable -> {
                    stopLoadData();
                    // A failed load-more undoes its increment, so the next attempt asks for the
                    // same page.
                    if (!isRefresh) {
                        pageIndex--;
                    }
                    if (mHeaderLayout == null) {
                        return;
                    }
                    mHeaderLayout.setVisibility(View.GONE);
                });
    }

    private void stopLoadData() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views when the view is destroyed.
        unbinder.unbind();
    }
}
