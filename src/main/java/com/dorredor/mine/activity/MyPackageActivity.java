/*
 * Shows the user's backpack items in a single refreshable list with no paging. The list is loaded
 * from getMyPackages each time the screen resumes and on pull-to-refresh. When the list is empty,
 * an empty layout is shown; clicking it opens the recharge dialog, as the buy-box row does. The
 * title action opens ExpirePropActivity. ButterKnife binds the view fields in onCreate before
 * initView uses them.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRechargeDialogFragment;
import com.dorredor.mine.adapter.MyPackageAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 我的背包界面
 */
public class MyPackageActivity extends BaseActivity {
    @BindView(R.id.titleContent)
    TextView mTitleContent;

    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;

    @BindView(R.id.titleView)
    AppBarLayout mTitleView;

    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(cn.talrolor.justmi.R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.buy_box_layout)
    LinearLayout mBuyBoxLayout;

    private MyPackageAdapter mMyPackageAdapter;

    /**
     * Does nothing when no context is given.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, MyPackageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_package_layout);
        // Bound before initView, because initView uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.my_package_txt);
        setTitleActionTextView(R.string.overdue_items_txt);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mMyPackageAdapter = new MyPackageAdapter());
        // A click on the empty layout reaches OnEmptyClickListener and opens the same recharge
        // dialog as the buy-box row.
        mMyPackageAdapter.showEmptyLayout(R.layout.empty_layout);
        mMyPackageAdapter.setOnClickListener(new MyPackageAdapter.OnEmptyClickListener() {
            @Override
            public void onClick() {
                showRechargeDialog();
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        // Load-more is off because getMyPackages takes no page and the whole backpack comes back
        // in one response.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Any recharge dialog already attached under the class-name tag is removed in the same
     * transaction that shows the new one, so repeated clicks leave a single dialog.
     */
    private void showRechargeDialog() {
        final String tag = LiveRoomRechargeDialogFragment.class.getSimpleName();
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        final Fragment dialogFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (dialogFragment != null) {
            fragmentTransaction.remove(dialogFragment);
        }
        LiveRoomRechargeDialogFragment.newInstance(2, "").show(fragmentTransaction, tag);
    }

    /**
     * Only buy_box_layout is routed to this method by the binding; other ids fall through to the
     * base activity's onClick. Every click is then reported to analytics.
     */
    @OnClick({R.id.buy_box_layout})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buy_box_layout:
                showRechargeDialog();
                break;
            default:
                super.onClick(view);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void titleActionClicked() {
        super.titleActionClicked();
        ExpirePropActivity.launch(this);
    }

    /**
     * The first load happens here rather than in initView, and the list reloads on every return to
     * the screen, for example after leaving ExpirePropActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        sendObservable(getGrabMealService().getMyPackages())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    stopLoadData();
                    // Passes true on every load, since there is no paging on this screen.
                    mMyPackageAdapter.bindData(true, list);
                }, throwable -> {
                    stopLoadData();
                });
    }

    /**
     * Only the refresh indicator needs stopping, because load-more is disabled.
     */
    private void stopLoadData() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }
}
