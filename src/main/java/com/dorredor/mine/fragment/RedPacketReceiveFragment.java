/*
 * Shows received red-packet totals and the record list on one screen, with pull-to-refresh but no
 * load-more. initView sets up the list and a refresh listener, disables load-more and makes the
 * first request. getData loads the whole record on an IO thread, then on the main thread writes
 * the three totals and the adapter list. Every refresh fetches everything again, so no page state
 * is kept. Views bound in onCreateView are nulled in onDestroyView, and the response handler
 * checks one of them before updating.
 */
package com.dorredor.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.mine.adapter.RedPacketReceiveRecordAdapter;
import com.dorredor.mine.model.RedPacketReceiveRecordModel;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RedPacketReceiveFragment extends BaseFragment {
    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(cn.talrolor.justmi.R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.receive_count_rmb_tv)
    TextView mReceiveCountRmbTv;
    @BindView(R.id.red_packet_count_tv)
    TextView mRedPacketCountTv;
    @BindView(R.id.best_count_tv)
    TextView mBestCountTv;
    private RedPacketReceiveRecordAdapter mRedPacketReceiveRecordAdapter;
    private Unbinder mBinder;

    public static RedPacketReceiveFragment newInstance() {
        Bundle bundle = new Bundle();
        RedPacketReceiveFragment fragment = new RedPacketReceiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = super.onCreateView(R.layout.fragment_red_packet_receive_layout, inflater, container, savedInstanceState);
        mBinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mRedPacketReceiveRecordAdapter = new RedPacketReceiveRecordAdapter());
        mRedPacketReceiveRecordAdapter.showEmptyLayout(R.layout.empty_layout);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        // Load-more is switched off because the service call takes no page arguments and returns
        // the full list.
        mSmartRefreshLayout.setEnableLoadMore(false);
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        sendObservable(getGrabMealService().getRedPacketReceiveRecord())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    stopLoadData();
                    // mReceiveCountRmbTv stands for all the bound views: if it is null, the view
                    // has been unbound and the late response is ignored.
                    if (model == null || mReceiveCountRmbTv == null) {
                        return;
                    }
                    setDataToView(model);
                    // true is always passed because each response carries the full list rather
                    // than a further page.
                    mRedPacketReceiveRecordAdapter.bindData(true, model.receiveRedpacketListDTO);
                }, (throwable) -> {
                    // On error only the indicator is stopped, and the totals and list keep their
                    // previous content.
                    stopLoadData();
                });
    }

    /**
     * Each total is shown in its plain String.valueOf form, with no unit or formatting added.
     */
    private void setDataToView(RedPacketReceiveRecordModel model) {
        mReceiveCountRmbTv.setText(String.valueOf(model.receiveCountRmb));
        mRedPacketCountTv.setText(String.valueOf(model.receiveCountNum));
        mBestCountTv.setText(String.valueOf(model.bestCountNum));
    }

    /**
     * Only the refresh indicator is finished, since load-more is disabled for this screen.
     */
    private void stopLoadData() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the null check in the response handler depends on.
        mBinder.unbind();
    }
}
