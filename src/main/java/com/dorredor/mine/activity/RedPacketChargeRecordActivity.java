/*
 * Shows a paged list of red-packet recharge records with pull-to-refresh and load-more. onCreate
 * binds the views, then initView sets up the list and refresh listener and loads the first page.
 * getData requests the page held in pageIndex on the io scheduler, handles the result on the main
 * thread, toggles load-more from the response meta, and hands the records to the adapter with the
 * refresh flag. pageIndex is the state shared by the refresh listener and the error handler, so
 * every path that changes it must keep it pointing at the page actually shown.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseActivity;
import com.dorredor.mine.adapter.RedPacketChargeRecordAdapter;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RedPacketChargeRecordActivity extends BaseActivity {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Receives each page through bindData, together with the refresh flag that getData was called
     * with.
     */
    private RedPacketChargeRecordAdapter mRedPacketChargeRecordAdapter;

    /**
     * 1-based page number sent with each request. Load-more increments it before the request,
     * refresh resets it to 1, and a failed load-more decrements it so the next attempt asks for
     * the same page again.
     */
    private int pageIndex = 1;

    /**
     * Returned by ButterKnife.bind and released in onDestroy; once released, the bound view fields
     * are null.
     */
    private Unbinder mBinder;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, RedPacketChargeRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_red_packet_charge_record_layout);
        // Binding must happen before initView, which dereferences both bound views.
        mBinder = ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("红包充值记录");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRedPacketChargeRecordAdapter = new RedPacketChargeRecordAdapter();
        mRecyclerView.setAdapter(mRedPacketChargeRecordAdapter);
        // Registered before the first response arrives, so the adapter has its empty view ready if
        // the first page is empty.
        mRedPacketChargeRecordAdapter.showEmptyLayout(com.dorredor.R.layout.empty_layout);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData(true);
            }
        });

        // The first load runs as a refresh with pageIndex still 1.
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // Asks for pages of 20, the same size the success handler checks against. Work runs on the
        // io scheduler, and results come back on the main thread where the views are touched.
        sendObservable(getGrabMealService().getRechargeRecord(2,pageIndex,20))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(rechargeModelResEntity -> {
                stopLoadData();
                // The refresh layout is null once onDestroy has unbound the views, so a response
                // that arrives late stops here without touching the views.
                if (mSmartRefreshLayout == null) {
                    return;
                }
                // Load-more stays on only while a full page came back and more pages exist. For
                // example, with meta.pages = 3, pageIndex 2 enables it and pageIndex 3 disables
                // it.
                if (rechargeModelResEntity.meta.pageSize >= 20 && pageIndex < rechargeModelResEntity.meta.pages) {
                    mSmartRefreshLayout.setEnableLoadMore(true);
                }else {
                    mSmartRefreshLayout.setEnableLoadMore(false);
                }
                mRedPacketChargeRecordAdapter.bindData(isRefresh,rechargeModelResEntity.list);
            }, throwable -> {
                // Only a failed load-more is rolled back; a failed refresh leaves pageIndex at 1.
                if (!isRefresh) {
                    pageIndex--;
                }
                stopLoadData();
            });
    }

    /**
     * Ends both the refresh and the load-more indicator, because the caller does not track which
     * one is running. The null check covers callbacks that arrive after unbind.
     */
    private void stopLoadData() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinder.unbind();
    }
}
