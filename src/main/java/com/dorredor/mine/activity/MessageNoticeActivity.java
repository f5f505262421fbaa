/*
 * Shows a paged list of follows of type "ANCHOR", 10 per page, with a remind toggle on each row
 * and one global notice switch kept in shared preferences. Pull-to-refresh resets pageIndex to 1
 * and load-more advances it before fetching; a failed load-more steps it back. A row toggle asks
 * the server to flip isRemind and changes the bean and row only on success. Tapping a row whose
 * isAnchor is 1 posts a bundle on RxMsgBus. The bound views are cleared in onDestroy, so async
 * callbacks check mSmartRefreshLayout for null first.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.mine.adapter.FocusAnchorsAdapter;
import com.dorredor.mine.model.MyFollowModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 消息提醒
 */
public class MessageNoticeActivity extends BaseActivity
        implements FocusAnchorsAdapter.OnItemCheckedChangeListener, OnItemClickListener {

    /**
     * These fields are filled by MessageNoticeActivity_ViewBinding, whose lookups mix ids from
     * com.dorredor.R and cn.talrolor.justmi.R as these annotations do.
     */
    @BindView(R.id.all_swith)
    Switch mAllSwith;
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(R.id.titleContent)
    TextView mTitleContent;
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerView_title_tv)
    TextView mRecyclerViewTitleTv;
    @BindView(cn.talrolor.justmi.R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Set in onCreate and used once in onDestroy; unbind nulls every bound field, which the
     * network callbacks rely on when they test mSmartRefreshLayout.
     */
    private Unbinder mBinder;
    private FocusAnchorsAdapter mFocusAnchorsAdapter;
    /**
     * 1-based page number. onRefresh sets it to 1, onLoadMore raises it before fetching, and the
     * error path of a load-more lowers it again.
     */
    private int pageIndex = 1;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MessageNoticeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_notice_layout);
        // Binding must come before initView, which reads mRecyclerView, mSmartRefreshLayout and
        // mAllSwith at once.
        mBinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("消息提醒");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is kept in a field because getData feeds it pages and setRemindStatus
        // redraws its rows.
        mRecyclerView.setAdapter(mFocusAnchorsAdapter = new FocusAnchorsAdapter());
        mFocusAnchorsAdapter.showEmptyLayout(R.layout.empty_layout);
        mFocusAnchorsAdapter.setOnCheckedChangeListener(this);
        mFocusAnchorsAdapter.setOnItemClickListener(this);
        mRecyclerView.setNestedScrollingEnabled(false);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so getData asks for the next page; the error callback
                // undoes this.
                pageIndex++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData(true);
            }
        });
        // The first load runs as a refresh of page 1, so the adapter gets isRefresh true.
        getData(true);
        // The stored state is applied before the listener is attached, so this initial setChecked
        // neither rewrites the preference nor records a click.
        mAllSwith.setChecked(SharePreferenceSetting.isOpenMessageNotice());
        mAllSwith.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The global switch only writes the preference; the per-row remind flags are not
                // touched here.
                SharePreferenceSetting.setOpenMessageNotice(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    @Override
    protected void getData(final boolean isRefresh) {
        super.getData(isRefresh);
        // Fetches page pageIndex with a size of 10. The request runs on the IO scheduler and the
        // result is handled on the main thread, where views can be changed.
        sendObservable(getGrabMealService().getFollows("ANCHOR", pageIndex, 10))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(followBaseModel -> {
                    // Spinners are stopped before the null check so they end on every response;
                    // stopLoadData has its own guard.
                    stopLoadData();
                    // After onDestroy the bound views are null, so a late response returns here
                    // without touching the list.
                    if (mSmartRefreshLayout == null) {
                        return;
                    }
                    // Load-more stays on only while the reported page size is the 10 requested and
                    // pages remain. For example, pageIndex 2 of 5 keeps it on, and pageIndex 5 of
                    // 5 turns it off.
                    if (followBaseModel.meta.pageSize < 10 || pageIndex >= followBaseModel.meta.pages) {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    }
                    // The header's visibility follows only the list in this response.
                    if (followBaseModel.list == null || followBaseModel.list.isEmpty()) {
                        mRecyclerViewTitleTv.setVisibility(View.GONE);
                    } else {
                        mRecyclerViewTitleTv.setVisibility(View.VISIBLE);
                    }
                    // isRefresh tells the adapter whether this is page 1 from a refresh or a later
                    // page from load-more.
                    mFocusAnchorsAdapter.bindData(isRefresh, followBaseModel.list);
                    }, throwable -> {
                        // Only a failed load-more rolls back, so the same page is requested next
                        // time. For example, pageIndex 3 fails and goes back to 2, and the next
                        // load-more asks for 3 again.
                        if (!isRefresh) {
                            pageIndex--;
                        }
                        stopLoadData();
                    });
    }

    private void setRemindStatus(final MyFollowModel.ListBean listBean, final int position) {
        // Sends the opposite state: 0 becomes 1, and any other value, such as 1, becomes 0.
        final int isRemind = listBean.isRemind == 0 ? 1 : 0;
        sendObservable(getGrabMealService().setRemindStatus(listBean.id, isRemind))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The bean changes only after the server accepts, so on failure the row keeps
                    // its old state and only the failure toast shows.
                    listBean.isRemind = isRemind;
                    mFocusAnchorsAdapter.notifyItemChanged(position);
                    ToastUtils.showCenterToast(getContext(),"设置成功");
                }, throwable -> {
                    ToastUtils.showCenterToast(getContext(),"设置失败");
                });
    }

    /**
     * Ends both the refresh and the load-more animation, since either may be running. The null
     * check covers calls that arrive after unbind.
     */
    private void stopLoadData() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onCheckedChanged(MyFollowModel.ListBean listBean, int position) {
        setRemindStatus(listBean, position);
    }


    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // A null item ends the handler, so nothing is posted.
        MyFollowModel.ListBean item = (MyFollowModel.ListBean) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Only rows with isAnchor equal to 1 post the enter-live-room event; other rows ignore the
        // tap. The room id is the item id as a string, and roomCode is always empty.
        if (item.isAnchor == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("roomId", String.valueOf(item.id));
            bundle.putString("operate_source", "搜索");
            bundle.putString("screenMode", item.screenMode);
            bundle.putString("roomCode", "");
            bundle.putString("bgUrl", item.figureUrl);
            RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base onDestroy. A second unbind would throw, because the binding refuses
        // to clear twice.
        mBinder.unbind();
    }
}
