/*
 * Shows a paged list of recharge records, 20 per page, with pull-to-refresh and load-more on a
 * SmartRefreshLayout. pageIndex is shared by the two gestures: refresh resets it to 1 and
 * load-more raises it before calling getData. getData enables load-more only while more full pages
 * remain. The bound views are cleared in onDestroy, so late responses check for null before
 * changing the UI.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseActivity;
import com.dorredor.mine.adapter.MiBiChargeRecordAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MiBiChargeRecordActivity extends BaseActivity {

    @BindView(R.id.titleBack)
    ImageView mTitleBack;
    @BindView(com.dorredor.R.id.titleContent)
    TextView mTitleContent;
    @BindView(com.dorredor.R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Created in initView and fed each page by getData.
     */
    private MiBiChargeRecordAdapter mChargeRecordAdapter;
    /**
     * 1-based page number. A refresh resets it and a load-more raises it before the request.
     */
    private int pageIndex = 1;
    private Unbinder mBinder;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MiBiChargeRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_charge_record_layout);
        mBinder = ButterKnife.bind(this);
        // initView needs the views bound in the line above.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("米币充值记录");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mChargeRecordAdapter = new MiBiChargeRecordAdapter());
        // The empty layout is handed to the adapter to show while it has no records.
        mChargeRecordAdapter.showEmptyLayout(com.dorredor.R.layout.empty_layout);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the fetch so the next page is requested; the error path lowers it
                // again.
                pageIndex++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData(true);
            }
        });
        // The first load is a refresh of page 1.
        getData(true);
    }

    @Override
    protected void getData(final boolean isRefresh) {
        super.getData(isRefresh);
        // Requests page pageIndex with a size of 20, using 0 as the first argument. The response
        // is handled on the main thread.
        sendObservable(getGrabMealService().getRechargeRecord(0, pageIndex, 20))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBaseModel -> {
                    stopLoadData();
                    // After onDestroy the bound views are null, so a late response stops here once
                    // the spinners are ended.
                    if (mSmartRefreshLayout == null) {
                        return;
                    }
                    // A short page or reaching the last page turns load-more off. For example,
                    // pageSize 20 on page 2 of 4 keeps it on, while pageSize 12 turns it off
                    // whatever the page count.
                    if (mBaseModel.meta.pageSize < 20 || pageIndex >= mBaseModel.meta.pages) {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    }
                    // A null list is skipped, so the adapter keeps its current rows.
                    if (mBaseModel.list != null) {
                        mChargeRecordAdapter.bindData(isRefresh, mBaseModel.list);
                    }
                }, throwable -> {
                    // On error the spinners stop, a failed load-more page is requested again next
                    // time, and the list stays as it was.
                    if (!isRefresh) {
                        pageIndex--;
                    }
                    stopLoadData();
                });
    }

    /**
     * Ends whichever animation is running. The null check covers responses that arrive after
     * unbind.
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
        // Clears the bound fields after the base teardown; the binding throws if this runs twice.
        mBinder.unbind();
    }
}
