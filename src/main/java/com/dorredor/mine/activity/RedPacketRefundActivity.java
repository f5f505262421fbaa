/*
 * Shows a paged list of red packet refund records with pull-to-refresh and load-more. pageIndex is
 * the shared cursor: refresh resets it to 1, load-more advances it, and a failed load-more steps
 * it back. getData fetches page pageIndex with 10 records per page on an io thread. Back on the
 * main thread, it hands the page to the adapter and stops whichever indicator is spinning. The
 * first page is requested once, at the end of initView.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseActivity;
import com.dorredor.mine.adapter.RedPacketRefundAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RedPacketRefundActivity extends BaseActivity {
    /**
     * 1-based number of the most recently requested page, read by getData when it builds the
     * request.
     */
    private int pageIndex = 1;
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
    private RedPacketRefundAdapter mRedPacketRefundAdapter;
    private Unbinder mBinder;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, RedPacketRefundActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_red_packet_refund_layout);
        mBinder = ButterKnife.bind(this);
        // Runs after binding because it uses mRecyclerView and mSmartRefreshLayout.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(com.dorredor.R.string.refund_record_txt);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mRedPacketRefundAdapter = new RedPacketRefundAdapter());
        mRedPacketRefundAdapter.showEmptyLayout(com.dorredor.R.layout.empty_layout);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances first so that getData requests the next page, for example going from 1
                // to 2 after the first page.
                pageIndex++;
                getData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the cursor so that a refresh always reloads from page 1.
                pageIndex = 1;
                getData(true);
            }
        });
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // Requests page pageIndex with a page size of 10. The network call runs on the io
        // scheduler, and both callbacks run on the main thread, where the views and adapter are
        // touched.
        sendObservableList(getGrabMealService().getRedPacketRefundRecord(pageIndex, 10)).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(redPacketRefundModels -> {
                            stopLoadData();
                            // isRefresh is the value captured when this request began, passed
                            // along with the page's records.
                            mRedPacketRefundAdapter.bindData(isRefresh, redPacketRefundModels);
                        }, throwable -> {
                            // Undoes the increment from onLoadMore so the failed page is requested
                            // again next time. For example, if page 3 fails, pageIndex returns to
                            // 2, and the next load-more asks for 3 again. A failed refresh leaves
                            // the cursor at 1.
                            if (!isRefresh && pageIndex > 1) {
                                pageIndex--;
                            }
                            stopLoadData();
                        }
                );
    }

    /**
     * Finishes both indicators, since the callbacks don't track which one started the load.
     */
    private void stopLoadData() {
        // The field becomes null once onDestroy has unbound the views, and a late response could
        // otherwise reach it.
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
