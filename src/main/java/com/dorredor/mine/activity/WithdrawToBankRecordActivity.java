/*
 * Shows the user's salary withdrawal records in a single list with no refresh or paging. onCreate
 * sets the layout and binds the views. initView then installs a linear adapter with an empty-state
 * layout and starts one load. getData asks the service for the records and hands them to the
 * adapter together with the clean flag.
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
import com.dorredor.mine.adapter.WithdrawToBankRecordAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 工资提现纪录
 */
public class WithdrawToBankRecordActivity extends BaseActivity {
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

    private WithdrawToBankRecordAdapter mRecordAdapter;

    /**
     * A null context is ignored, so callers need not check it before launching.
     */
    public static void launch(Context mContext) {
        if (mContext == null) return;
        Intent intent = new Intent();
        intent.setClass(mContext, WithdrawToBankRecordActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_withdraw_to_bank_record_layout);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates. initView then relies on those fields being set.
        ButterKnife.bind(this);
        initView();
    }


    @Override
    protected void initView() {
        super.initView();
        setTitle("工资提现记录");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mRecordAdapter = new WithdrawToBankRecordAdapter());

        // Registers the layout the adapter uses for its empty state.
        mRecordAdapter.showEmptyLayout(com.dorredor.R.layout.empty_layout);
        // Both pull-to-refresh and load-more are off, so the only load is the one started below
        // with isClean true.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        getData(true);
    }

    @Override
    protected void getData(final boolean isClean) {
        // isClean goes through unchanged to bindData along with the result list.
        super.getData(isClean);

        // The request runs on the io thread and results are bound on the main thread. The error
        // handler shows a short message, and the adapter keeps its current contents, here none.
        sendObservable(getGrabMealService().getWithdrawToBankRecord())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> mRecordAdapter.bindData(isClean, list)
                        , e -> {
                            ToastUtils.showToast(getContext(), "工资提现记录加载失败");
                        });
    }

}
