/*
 * Shows the current anchor's wage details in a pull-to-refresh list. initView sets up the list,
 * its empty layout and the refresh listener, then loads the data once, and every pull sends the
 * same full request again. Responses arrive on the main thread, always end the refresh indicator,
 * and are bound to the adapter as a refresh. Loading more is switched off, so the screen keeps no
 * paging state.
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
import com.dorredor.mine.adapter.AnchorWagesAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AnchorWagesDetailActivity extends BaseActivity {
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
    private AnchorWagesAdapter mAnchorWagesAdapter;

    /**
     * A null context is ignored, and no extras are passed.
     */
    public static void launch(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, AnchorWagesDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_wages_detail_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("工资详单");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created and kept in the field in one step because getData binds results
        // to it later.
        mRecyclerView.setAdapter(mAnchorWagesAdapter = new AnchorWagesAdapter());
        mAnchorWagesAdapter.showEmptyLayout(com.dorredor.R.layout.empty_layout);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        // With paging off, onRefresh is the only listener path back into getData.
        mSmartRefreshLayout.setEnableLoadMore(false);
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // The request takes no paging or user arguments, and the result is bound with true
        // whatever isRefresh holds.
        sendObservable(getGrabMealService().getAnchorWageDetail())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // The indicator is stopped before the null check, so a null body still ends
                    // the refresh.
                    stopLoadData();
                    if (items == null) return;
                    mAnchorWagesAdapter.bindData(true, items);
                }, error -> {
                    stopLoadData();
                });
    }

    /**
     * The null check lets a response that arrives after unbind() has cleared the field pass
     * without throwing.
     */
    private void stopLoadData() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }
}
