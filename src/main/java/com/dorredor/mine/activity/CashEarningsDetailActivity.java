/*
 * Shows a paged list of cash earnings, fetched twenty rows at a time from the grab-meal service,
 * with pull-to-refresh and load-more. initView sets up the list and the refresh listener, then
 * requests the first page. The listener and getData share pageIndex: the listener sets pageIndex
 * before each call, getData builds its request from it, and a failed load-more rolls it back. Rows
 * reach CashEarningsAdapter together with the refresh flag. Both indicators are ended after every
 * response.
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

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseActivity;
import com.dorredor.mine.adapter.CashEarningsAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CashEarningsDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.titleBack)
    ImageView mTitleBack;

    @BindView(com.dorredor.R.id.titleContent)
    TextView mTitleContent;

    @BindView(com.dorredor.R.id.titleView)
    AppBarLayout mTitleView;
    /**
     * One-based page number that getData reads when it builds the request, so it must be set
     * before each call to getData.
     */
    private int pageIndex = 1;
    private CashEarningsAdapter mCashEarningsAdapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CashEarningsDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_cash_earnings_detail_layout);
        // Binding has to come before initView, because initView uses the bound views straight
        // away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("明细");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is kept in a field so that getData's callback can pass rows to it.
        mRecyclerView.setAdapter(mCashEarningsAdapter = new CashEarningsAdapter());
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request goes out; the error branch undoes this,
                // so a failed load-more asks for the same page next time.
                pageIndex++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from the first page, whatever page load-more had
                // reached.
                pageIndex = 1;
                getData(true);
            }
        });
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // Requests page pageIndex with a page size of 20 on the IO thread and handles the result
        // on the main thread; the 20 here must match the threshold checked below.
        sendObservable(getGrabMealService().getCashEarnings(pageIndex, 20))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cashEarningModel -> {
                    // Both indicators are finished because this callback does not know whether a
                    // refresh or a load-more started it.
                    stopLoadData();
                    // Example: with pageSize 20 and pages 3, load-more stays on after pages 1 and
                    // 2 and turns off once page 3 has arrived; any pageSize under 20 turns it off
                    // at once.
                    if (cashEarningModel.meta.pageSize >= 20 && pageIndex < cashEarningModel.meta.pages) {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                    // A null list, or an empty list on load-more, leaves the adapter untouched; an
                    // empty list on refresh replaces the rows already shown.
                    if (cashEarningModel.list == null || (cashEarningModel.list.isEmpty() && !isRefresh))
                        return;
                    mCashEarningsAdapter.bindData(isRefresh, cashEarningModel.list);
                }, throwable -> {
                    // Errors end the refresh and load-more indicators, and a failed load-more
                    // steps the page back so the same page is requested again.
                    if (!isRefresh) {
                        pageIndex--;
                    }
                    stopLoadData();
                });
    }

    /**
     * Ends whichever indicator is running, so callers need not track the gesture; the null check
     * skips this when the view field is not bound.
     */
    private void stopLoadData() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }
}
