/*
 * Shows one list screen: the back arrow is hidden, the title gets a fixed caption and a close
 * icon, and a RecyclerView is filled from a single network request. onCreate sets the layout,
 * binds views through ButterKnife and calls initView. initView creates the adapter before getData
 * runs, so the response always has somewhere to go. Tapping the close action finishes the
 * activity.
 */
package com.dorredor.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseActivity;
import com.dorredor.task.adapter.CharmUpgradeHelperAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AnchorCharmUpgradeHelperActivity extends BaseActivity {

    @BindView(R.id.titleBack)
    ImageView mTitleBack;

    @BindView(com.dorredor.R.id.titleContent)
    TextView mTitleContent;

    @BindView(R.id.titleAction)
    ImageView mTitleAction;

    @BindView(com.dorredor.R.id.titleView)
    AppBarLayout mTitleView;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private CharmUpgradeHelperAdapter mCharmUpgradeHelperAdapter;

    /**
     * Starts the screen with a plain intent and no extras; nothing is read back from the intent.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, AnchorCharmUpgradeHelperActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_anchor_charm_upgrade_helper_layout);
        // Binding has to happen before initView, because initView dereferences the bound title and
        // list views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        // INVISIBLE, unlike GONE, keeps the arrow's space in the layout.
        mTitleBack.setVisibility(View.INVISIBLE);
        mTitleContent.setText("升级攻略");
        mTitleAction.setImageResource(com.dorredor.R.drawable.close_black_icon);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mCharmUpgradeHelperAdapter = new CharmUpgradeHelperAdapter());
        getData(true);
    }

    @Override
    @OnClick(R.id.titleAction)
    public void onClick(View view) {
        // The close icon finishes the screen and any other id goes to the base handler. Every
        // click routed here is then reported to the analytics tracker.
        if (view.getId() == R.id.titleAction) {
            finish();
        }else {
            super.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // The request runs on the IO scheduler and the result is bound on the main thread. A null
        // list leaves the adapter untouched, and the empty error consumer swallows failures, so a
        // failed load leaves the list as it was.
        sendObservable(getGrabMealService().getAnchorCharmUpgradeHelper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(relationList -> {
                    if (relationList != null) {
                        mCharmUpgradeHelperAdapter.bindData(true, relationList);
                    }
                }, throwable -> {});
    }
}
