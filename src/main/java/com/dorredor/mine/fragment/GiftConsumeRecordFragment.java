/*
 * Shows a paged list of gift consumption records for a single chosen day. initView sets up the
 * list, sets the day range to today, wires pull-to-refresh and load-more, and loads page 1.
 * Choosing a date in the picker replaces the day range and reloads from page 1. getData requests
 * page pageIndex of 20 records between startTime and endTime, then on the main thread updates
 * header visibility, whether load-more is allowed, and the adapter. The refresh listeners, the
 * picker callback and the error path all change the shared pageIndex, startTime and endTime.
 */
package com.dorredor.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.mine.adapter.GiftConsumeRecordAdapter;
import com.dorredor.mine.model.GiftOrVipConsumeRecordModel;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.views.datepicker.CustomDatePicker;
import com.veldelor.grab.views.datepicker.DateFormatUtils;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 礼物消费记录
 */
public class GiftConsumeRecordFragment extends BaseFragment {
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    /**
     * The list and refresh layout ids come from a different R class than the other bound views.
     */
    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.header_layout)
    LinearLayout mHeaderLayout;
    @BindView(cn.talrolor.justmi.R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;


    private GiftConsumeRecordAdapter mGiftConsumeRecordAdapter;
    /**
     * Page number starting at 1; load-more raises it before the request, refresh and a date pick
     * reset it to 1, and a failed load-more lowers it again.
     */
    private int pageIndex = 1;

    private CustomDatePicker mCustomDatePicker;
    /**
     * Start and end of the selected day in milliseconds, sent as the query range; set in initView
     * and replaced by the picker callback.
     */
    private long startTime;
    private long endTime;

    public static GiftConsumeRecordFragment newInstance() {
        return new GiftConsumeRecordFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_gift_record_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is assigned inside the setAdapter call, so the field is already set when
        // showEmptyLayout runs on the next line.
        mRecyclerView.setAdapter(mGiftConsumeRecordAdapter = new GiftConsumeRecordAdapter());
        mGiftConsumeRecordAdapter.showEmptyLayout(R.layout.empty_layout);

        //设置当前时间
        String date = DateUtils.getFormatDate(DateUtils.millis(), "yyyy-MM-dd");
        mTimeTv.setText(date);
        //获取当前时间的开始结束时间
        long startTime = DateUtils.getDayStartTime(DateUtils.millis());
        // The local day bounds are copied into the fields because getData reads the fields, not
        // these locals.
        long endTime = DateUtils.getDayEndTime(DateUtils.millis());
        this.startTime = startTime;
        this.endTime = endTime;
        //上拉加载  下拉刷新
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex is raised before the request; if the request fails, getData's error
                // handler lowers it so the same page can be tried again.
                pageIndex++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData(true);
            }
        });
        // The first load always counts as a reload, so the header visibility is set from its
        // result.
        getData(true);
    }

    @OnClick({R.id.time_layout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time_layout:
                // Only time_layout is bound to onClick here; any other id goes to the base class.
                createTimePicker();
                break;
            default:
                super.onClick(v);
                break;
        }
        // Click tracking runs after either branch of the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void createTimePicker() {
        // The picker only allows days from 2010-01-01 up to the current moment.
        long beginLong = DateFormatUtils.str2Long("2010-01-01", false);
        long endLong = DateUtils.millis();
        // The picker opens on the currently selected day, taken from endTime before any new
        // selection.
        long initEndTime = endTime;

        // The picker is built once and reused; its callback reads and writes the fragment's
        // fields, so later selections still update the current state.
        if (mCustomDatePicker == null) {
            mCustomDatePicker = new CustomDatePicker(getContext(),
                    new CustomDatePicker.Callback() {
                        @Override
                        public void onTimeSelected(long timestamp) {
                            //时间选择回调
                            String date = DateFormatUtils.long2Str(timestamp, false);
                            mTimeTv.setText(date);
                            // A new day replaces both bounds and restarts from page 1 with a full
                            // reload.
                            startTime = DateUtils.getDayStartTime(timestamp);
                            endTime = DateUtils.getDayEndTime(timestamp);
                            pageIndex = 1;
                            getData(true);
                        }
                    }, beginLong, endLong);
            mCustomDatePicker.setCancelable(true);
            mCustomDatePicker.setCanShowPreciseTime(false);
            mCustomDatePicker.setScrollLoop(false);
            mCustomDatePicker.setCanShowAnim(false);
        }
        mCustomDatePicker.show(DateFormatUtils.long2Str(initEndTime, false));
    }

    @Override
    protected void getData(boolean isReLoad) {
        super.getData(isReLoad);
        // The page size of 20 sent here is the same 20 that the result handler compares against.
        Observable<ResEntity<GiftOrVipConsumeRecordModel>> observable = getGrabMealService().getGiftOrVipConsumeRecord(startTime, endTime, pageIndex, 20, "gift", "rice");
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // the views are updated.
        sendObservable(observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((model) -> {
            // Refresh and load-more indicators are stopped first, so they stop even when a check
            // below returns early.
            stopLoadData();
            // A null header means the views were already unbound, for example after onDestroyView,
            // so no view is touched.
            if (mHeaderLayout == null) {
                return;
            }
            GiftOrVipConsumeRecordModel giftOrVipConsumeRecordModel = model;
            // A null result hides the header and leaves the adapter and load-more state unchanged.
            if (giftOrVipConsumeRecordModel == null) {
                mHeaderLayout.setVisibility(View.GONE);
                return;
            }
            if (isReLoad) {
                // Header visibility is only recomputed on a reload; an empty first page hides it,
                // and appended pages leave it as it is.
                mHeaderLayout.setVisibility(giftOrVipConsumeRecordModel.list.isEmpty() ? View.GONE : View.VISIBLE);
            }
            // Load-more stays on only while meta.pageSize is at least 20 and pageIndex is below
            // meta.pages; for example, with pages 3, page 2 keeps it on and page 3 turns it off.
            if (giftOrVipConsumeRecordModel.meta.pageSize < 20) {
                mSmartRefreshLayout.setEnableLoadMore(false);
            } else {
                int pages = giftOrVipConsumeRecordModel.meta.pages;
                if (pageIndex >= pages) {
                    mSmartRefreshLayout.setEnableLoadMore(false);
                } else {
                    mSmartRefreshLayout.setEnableLoadMore(true);
                }
            }
            // The page's list is passed to the adapter along with isReLoad.
            mGiftConsumeRecordAdapter.bindData(isReLoad, giftOrVipConsumeRecordModel.list);
        }, e -> {
            stopLoadData();
            // Only a failed load-more undoes its increment; for example, page 3 failing sets
            // pageIndex back to 2, so the next load-more asks for page 3 again.
            if (!isReLoad) {
                pageIndex--;
            }
            if (mHeaderLayout == null) {
                return;
            }
            mHeaderLayout.setVisibility(View.GONE);
        });
    }

    private void stopLoadData() {
        // The null check matters because a request can finish after the views have been unbound.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes onCreateView ran, since unbinder is only set there.
        unbinder.unbind();
    }
}
