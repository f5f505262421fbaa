/*
 * Shows sent red-packet totals and the sent record list, reloaded in full on pull-to-refresh.
 * initView wires the list and refresh listener, disables load-more and requests the data once.
 * getData fetches on an IO thread, then on the main thread fills the amount and count views and
 * replaces the adapter list. No page state is kept because the service call takes no page
 * arguments. Bound views are nulled in onDestroyView, and the response handler checks one of them
 * before updating.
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

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseFragment;
import com.dorredor.mine.adapter.RedPacketSendRecordAdapter;
import com.dorredor.mine.model.RedPacketSendRecordModel;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RedPacketSendFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(com.dorredor.R.id.send_count_rmb_tv)
    TextView mSendCountRmbTv;
    @BindView(com.dorredor.R.id.send_count_tv)
    TextView mSendCountTv;
    private RedPacketSendRecordAdapter mRedPacketSendRecordAdapter;
    private Unbinder mBinder;

    public static RedPacketSendFragment newInstance() {
        Bundle bundle = new Bundle();
        RedPacketSendFragment fragment = new RedPacketSendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = super.onCreateView(com.dorredor.R.layout.fragment_red_packet_send_layout, inflater, container, savedInstanceState);
        mBinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mRedPacketSendRecordAdapter = new RedPacketSendRecordAdapter());
        mRedPacketSendRecordAdapter.showEmptyLayout(com.dorredor.R.layout.empty_layout);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        // Load-more is off because each response already holds every record.
        mSmartRefreshLayout.setEnableLoadMore(false);
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        sendObservable(getGrabMealService().getRedPacketSendRecord())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    stopLoadData();
                    // A null mSendCountRmbTv means the view was unbound, so a response arriving
                    // afterwards is dropped.
                    if (model == null || mSendCountRmbTv == null) {
                        return;
                    }
                    setDataToView(model);
                    // true is always passed because each response replaces the list as a whole.
                    mRedPacketSendRecordAdapter.bindData(true, model.sendRedpacketListDTO);
                }, (throwable) -> {
                    // A failed request only stops the indicator and leaves the previous totals and
                    // list on screen.
                    stopLoadData();
                });
    }

    private void setDataToView(RedPacketSendRecordModel model) {
        mSendCountRmbTv.setText(String.valueOf(model.sendCountRmb));
        // The count goes as a string into the send_red_packet_count_format_txt resource, so the
        // surrounding text comes from that format. The amount above is shown unformatted.
        mSendCountTv.setText(getString(com.dorredor.R.string.send_red_packet_count_format_txt, String.valueOf(model.sendCountNum)));
    }

    /**
     * Only the refresh indicator needs finishing. It runs on both success and error.
     */
    private void stopLoadData() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinder.unbind();
    }
}
