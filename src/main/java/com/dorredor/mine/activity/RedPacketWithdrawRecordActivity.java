/*
 * Shows the user's red-packet withdrawal records as a paged list. initView sets up the recycler
 * view, its adapter and an empty layout, then loads the first page. Pull-to-refresh resets
 * pageIndex to 1, and load-more increments it, before calling getData, which always requests 20
 * items for pageIndex. On success, getData turns load-more on or off from the page metadata and
 * passes the list to the adapter. If a load-more fails, the page index is rolled back.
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
import com.dorredor.mine.adapter.RedPacketWithdrawRecordAdapter;
import com.dorredor.mine.model.RedPacketWithdrawModel;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RedPacketWithdrawRecordActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private RedPacketWithdrawRecordAdapter mRedPacketWithdrawRecordAdapter;
    private Unbinder mBinder;
    /**
     * One-based index of the last page requested; it is changed before getData runs, and getData
     * reads it.
     */
    private int pageIndex = 1;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, RedPacketWithdrawRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from com.dorredor.R, while the view ids come from the imported
        // cn.talrolor.justmi.R.
        setContentView(com.dorredor.R.layout.activity_red_packet_charge_record_layout);
        mBinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("红包提现记录");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mRedPacketWithdrawRecordAdapter = new RedPacketWithdrawRecordAdapter());
        mRedPacketWithdrawRecordAdapter.showEmptyLayout(com.dorredor.R.layout.empty_layout);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment happens before the request, and the error handler in getData
                // undoes it if the fetch fails.
                pageIndex++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData(true);
            }
        });

        //获取数据
        getData(true);
    }

    @Override
    protected void getData(final boolean isRefresh) {
        super.getData(isRefresh);
        // The page size of 20 must match the check below, which decides whether more pages remain.
        Observable<ResEntity<RedPacketWithdrawModel>> observable = getGrabMealService().getRmbWithdrawRecord(pageIndex, 20);
        sendObservable(observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    stopLoadData();
                    // Returns after stopping the indicators when the model is null or the views
                    // were released by onDestroy.
                    if (model == null || mSmartRefreshLayout == null) {
                        return;
                    }
                    // Load-more is disabled when the reported pageSize is below 20 or the last
                    // page is reached. For example, with pages 3, it is enabled after page 2 and
                    // disabled after page 3.
                    if (model.meta.pageSize < 20 || pageIndex >= model.meta.pages) {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    }

                    mRedPacketWithdrawRecordAdapter.bindData(isRefresh, model.list);
                }, error -> {
                    // Only a failed load-more past page 1 steps back, so the next pull retries the
                    // same page, e.g. a failed page 3 returns pageIndex to 2 and the next
                    // load-more asks for 3 again.
                    if (!isRefresh && pageIndex > 1) {
                        pageIndex--;
                    }
                    stopLoadData();
                });
    }

    /**
     * 停止刷新
     */
    private void stopLoadData() {
        // The null check covers calls that arrive after unbind has cleared the view fields.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinder.unbind();
    }
}
