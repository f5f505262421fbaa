/*
 * Shows a paged list of award records with pull-to-refresh and load-more. pageIndex is the only
 * paging state: a refresh resets it to 1, a load-more raises it before the request, and a failed
 * load-more lowers it again. Every response and every error ends both the refresh and the
 * load-more indicators on the main thread. The received list goes to the adapter together with the
 * refresh flag.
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
import com.dorredor.mine.adapter.AwardRecordAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AwardRecordActivity extends BaseActivity {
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
    private AwardRecordAdapter mAwardRecordAdapter;
    /**
     * Page number sent with the next request, starting at 1.
     */
    private int pageIndex = 1;

    public static void launch(Context context) {
        if (context == null) return;
        Intent intent = new Intent();
        intent.setClass(context, AwardRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_charge_record_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(com.dorredor.R.string.award_record_txt);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAwardRecordAdapter = new AwardRecordAdapter());
        mAwardRecordAdapter.showEmptyLayout(com.dorredor.R.layout.empty_layout);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so that getData sends the next page. For example, from
                // page 2 the request asks for page 3.
                pageIndex++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the refresh reload the first page, whatever pages were
                // loaded before.
                pageIndex = 1;
                getData(true);
            }
        });
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // Asks for page pageIndex with a page size of 10; the first argument is fixed at 1.
        sendObservable(getGrabMealService().getRechargeRecord(1, pageIndex, 10))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    stopLoadData();
                    // A response with a null list only ends the indicators, and the adapter keeps
                    // what it already had.
                    if (model.list != null) {
                        mAwardRecordAdapter.bindData(isRefresh, model.list);
                    }
                }, error -> {
                    stopLoadData();
                    // Undoes the increment made in onLoadMore. If loading page 3 fails, pageIndex
                    // goes back to 2, so the next load-more asks for page 3 again. A failed
                    // refresh leaves it at 1.
                    if (!isRefresh && pageIndex > 1) {
                        pageIndex--;
                    }
                });
    }


    /**
     * Both indicators are finished because this one method serves both refresh and load-more. The
     * null check covers a response that arrives after unbind() has cleared the field.
     */
    private void stopLoadData() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }
}
