/*
 * Lists withdrawal records in a vertical RecyclerView inside a pull-to-refresh layout. A
 * pull-to-refresh resets pageIndex to 1 and a load-more increments it, and both go through
 * getData. Each getData call fills a shared list with four records built on the device, hands it
 * to the adapter and stops both refresh indicators.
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
import com.dorredor.mine.adapter.WithdrawRecordListAdapter;
import com.dorredor.mine.model.WithdrawRecordModel;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.ItemDecorationUtils;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class WithdrawRecordActivity extends BaseActivity {

    public static void launch(Context context) {
        // A null context makes launch return without starting anything.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, WithdrawRecordActivity.class);
        context.startActivity(intent);
    }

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

    private WithdrawRecordListAdapter mWithdrawRecordListAdapter;

    /**
     * Reset to 1 on refresh and increased by one on each load-more; getData does not read it.
     */
    private int pageIndex = 1;
    /**
     * One list instance is reused for every load: it is cleared and refilled on each getData call.
     */
    private List<WithdrawRecordModel> mWithdrawRecordModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_withdraw_record_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(com.dorredor.R.string.withdraw_record_txt);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(ItemDecorationUtils.getCommFullDivider(this, getContextColor(com.dorredor.R.color.color_2d233d), 1, true));
        mRecyclerView.setAdapter(mWithdrawRecordListAdapter = new WithdrawRecordListAdapter());
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before getData runs, so the first load-more asks for
                // page 2.
                pageIndex++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over from page 1.
                pageIndex = 1;
                getData(true);
            }
        });
        // The first load runs as a refresh, so isRefresh is true for it.
        getData(true);

    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);

        // Clearing first means the list handed to the adapter only ever holds the records built in
        // this call.
        mWithdrawRecordModels.clear();

        // The loop runs for i from 1 to 4, giving four records: money 10, 20, 30 and 40, state 1
        // to 4, and the current time as the timestamp.
        for (int i = 1; i < 5; i++) {
            WithdrawRecordModel model = new WithdrawRecordModel();
            model.money = 10 * i;
            model.platform = "微信";
            model.state = i;
            model.time = DateUtils.millis();
            model.way = "现金奖励提现";
            mWithdrawRecordModels.add(model);
        }
        // isRefresh is forwarded to bindData unchanged, so a load-more passes false.
        mWithdrawRecordListAdapter.bindData(isRefresh, mWithdrawRecordModels);

        stopLoadData();

    }

    private void stopLoadData() {
        // The null check skips the call when the refresh layout field is not set; otherwise both
        // the load-more and the refresh indicators are stopped, whichever one started this load.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }
    }


}
