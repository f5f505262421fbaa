/*
 * Shows a paged list of received red-packet gold records, with pull-to-refresh and load-more.
 * initView sets up the list and the listener, then requests the first page. getData fetches page
 * mPageNum, 20 records at a time, on an IO thread and handles the result on the main thread.
 * Refresh resets mPageNum to 1, while load-more advances it first and steps it back if the request
 * fails. Views bound in onCreateView are nulled in onDestroyView, so the callbacks check for null
 * before touching them.
 */
package com.dorredor.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseFragment;
import com.dorredor.mine.adapter.RedPacketGoldReceiveRecordAdapter;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RedPacketGoldReceiveFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private RedPacketGoldReceiveRecordAdapter mRedPacketGoldReceiveRecordAdapter;
    private Unbinder mBinder;
    /**
     * Page being requested or last loaded, starting at 1. It is shared by the refresh and
     * load-more callbacks and by the error handler in getData.
     */
    private int mPageNum = 1;

    public static RedPacketGoldReceiveFragment newInstance() {
        Bundle bundle = new Bundle();
        RedPacketGoldReceiveFragment fragment = new RedPacketGoldReceiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = super.onCreateView(com.dorredor.R.layout.fragment_red_packet_gold_receive_layout, inflater, container, savedInstanceState);
        // Binding fills the annotated view fields from the root view returned by the base class,
        // and mBinder is kept so they can be released later.
        mBinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mRedPacketGoldReceiveRecordAdapter = new RedPacketGoldReceiveRecordAdapter());
        mRedPacketGoldReceiveRecordAdapter.showEmptyLayout(com.dorredor.R.layout.empty_layout);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, whatever page load-more had
                // reached.
                mPageNum = 1;
                getData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number moves forward before the request and is moved back on error.
                mPageNum++;
                getData(false);
            }
        });
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        sendObservableResEntity(getGrabMealService().getRedPacketGoldReceiveRecord(mPageNum, 20))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    stopLoadData();
                    // mSmartRefreshLayout is null once the view has been unbound, so a response
                    // that arrives late is dropped.
                    if (entity.result == null || mSmartRefreshLayout == null) {
                        return;
                    }
                    // Load-more stays enabled only while the page held at least 20 rows and more
                    // pages remain. For example, with pageSize 20 and pages 3, mPageNum 2 enables
                    // it, while mPageNum 3 disables it.
                    if (entity.result.meta.pageSize >= 20 && mPageNum < entity.result.meta.pages) {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                    // The load-more state above is set from meta even when isOk is false; only
                    // binding the list depends on it.
                    if (entity.isOk()) {
                        mRedPacketGoldReceiveRecordAdapter.bindData(isRefresh, entity.result.list);
                    }
                }, (throwable) -> {
                    // Undoes the increment from onLoadMore so that the next load-more retries the
                    // same page. For example, a failed request for page 3 falls back to 2. The
                    // guard keeps the value from dropping below 1.
                    if (!isRefresh && mPageNum > 1) {
                        mPageNum--;
                    }
                    stopLoadData();
                });
    }

    /**
     * Ends both the refresh and the load-more indicators, whichever was active. Nothing happens
     * once the view is unbound.
     */
    private void stopLoadData() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound fields, which is what the null checks in the response handlers
        // rely on.
        mBinder.unbind();
    }
}
