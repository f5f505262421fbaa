/*
 * Shows a pull-to-refresh list of task contributions. onCreate inflates the layout, binds the
 * views and calls initView. initView sets up the title bar, the list adapter with an empty view
 * and a footer, and the refresh listener, then loads once. Every load, whether initial or from a
 * pull, goes through getData. getData fetches the list on the IO scheduler and hands it to the
 * adapter on the main thread. It ends the spinner through stopLoadData on both success and
 * failure.
 */
package com.dorredor.task.activity;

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
import com.dorredor.task.adapter.ContributeListAdapter;
import com.dorredor.task.model.ContributeInfoModel;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ContributeDetailActivity extends BaseActivity {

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
    private ContributeListAdapter mContributeListAdapter;
    private List<ContributeInfoModel> infoModels = new ArrayList<>();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ContributeDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_contribute_info_layout);
        // Binding must come after setContentView so the views exist, and before initView, which
        // uses the bound RecyclerView and refresh layout.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(com.dorredor.R.string.contribute_info_txt);
        getTitleView().setBackgroundColor(getContextColor(com.dorredor.R.color.white));
        getTitleTextView().setTextColor(getContextColor(com.dorredor.R.color.col_auxiliary_01));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mContributeListAdapter = new ContributeListAdapter());
        // The empty layout is shown while the adapter has no items, for example before the first
        // response or after an empty one.
        mContributeListAdapter.showEmptyLayout(com.dorredor.R.layout.empty_layout);
        mContributeListAdapter.addFooter(com.dorredor.R.layout.footer_contribute_info_layout, mRecyclerView);

        // Only pull-to-refresh is enabled, because getTaskContributions takes no page argument and
        // so there is nothing further to load.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        // Initial load; later loads come only from the refresh listener above.
        getData(true);
    }

    @Override
    protected void getData(boolean isClean) {
        super.getData(isClean);
        sendObservableList(getGrabMealService().getTaskContributions())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contributeInfoModels -> {
                    stopLoadData();
                    // isClean is passed straight through; both callers in this class pass true.
                    mContributeListAdapter.bindData(isClean, contributeInfoModels);
                }, throwable -> {
                    // The error is not shown to the user, but the spinner is still stopped so the
                    // layout does not stay in its refreshing state.
                    stopLoadData();
                });
    }

    private void stopLoadData() {
        // The null check covers a response that arrives after unbind has cleared the view fields.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }
}
