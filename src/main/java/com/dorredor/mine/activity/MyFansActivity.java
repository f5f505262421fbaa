/*
 * Shows a paged, pull-to-refresh list of the user's fans, and lets the user follow or unfollow
 * each fan from the row. initView wires the list, adapter and refresh layout, then loads page one.
 * getData fetches a page on an IO thread and binds it on the main thread, enabling load-more only
 * while more pages remain. Follow taps go to a FollowPresenter, which reports back through the
 * FollowContract.View callbacks; these change the row's followStatus at the position captured when
 * the user tapped. Tapping a row whose isAnchor is 1 posts an event on RxMsgBus to enter that live
 * room.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseActivity;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.mine.adapter.MyFansAdapter;
import com.dorredor.mine.model.MyFansModel;
import com.dorredor.mine.presenter.FollowContract;
import com.dorredor.mine.presenter.FollowPresenter;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemChildClickListener;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.utils.ItemDecorationUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class MyFansActivity extends BaseActivity implements OnItemChildClickListener, OnItemClickListener, FollowContract.View {

    public static void launch(Context context) {
        Intent intent = new Intent(context, MyFansActivity.class);
        context.startActivity(intent);
    }

    private Unbinder mBinder;
    private BottomDialog cancleDialog;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private MyFansAdapter mMyFansAdapter;
    /**
     * One-based page number shared by refresh, load-more and getData; callers change it before
     * calling getData, which reads it when building the request.
     */
    private int pageIndex = 1;
    private FollowPresenter mFollowPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_my_fans_layout);
        mBinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(com.dorredor.R.string.my_fans_txt);
        mFollowPresenter = new FollowPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mMyFansAdapter = new MyFansAdapter());
        mRecyclerView.addItemDecoration(ItemDecorationUtils.getDefaultFullDivider(getContext(), getContextColor(com.dorredor.R.color.color_divider), true));
        mMyFansAdapter.showEmptyLayout(com.dorredor.R.layout.empty_layout);
        mMyFansAdapter.setOnItemChildClickListener(this);
        mMyFansAdapter.setOnItemClickListener(this);
        // Load-more advances the page before fetching and appends; refresh resets to page one and
        // replaces the list.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData(true);
            }
        });
        // Initial load is a refresh, so the first page replaces any adapter contents.
        getData(true);
    }


    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);

        // The request's page size, also used below to decide whether another page may exist.
        final int pageSize = 20;
        sendObservable(getGrabMealService().getFans(pageIndex, pageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fansModelDataBean -> {
                    stopLoadData();
                    // The response can arrive after onDestroy has unbound the views, which leaves
                    // this field null, so nothing is touched then.
                    if (mSmartRefreshLayout == null) {
                        return;
                    }
                    // Example: meta.pageSize 20, meta.pages 3. At pageIndex 2 load-more stays
                    // enabled; at pageIndex 3 it is disabled because 3 < 3 fails.
                    if (fansModelDataBean.meta.pageSize >= pageSize && pageIndex < fansModelDataBean.meta.pages) {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }

                    // A null or empty list returns before bindData. On refresh the adapter is
                    // cleared first; the title keeps its previous contents.
                    if (fansModelDataBean.list == null || fansModelDataBean.list.isEmpty()) {
                        if (isRefresh) {
                            mMyFansAdapter.bindData(true, new ArrayList<>());
                        }
                        return;
                    }

                    mMyFansAdapter.bindData(isRefresh, fansModelDataBean.list);
                    // The title shows the server's total, for example 57 fans gives the base title
                    // followed by "(57)".
                    setTitle(getString(com.dorredor.R.string.my_fans_txt) + "(" + fansModelDataBean.meta.total + ")");
                }, throwable -> {
                    // On failure, the refresh and load-more indicators are stopped, a failed
                    // load-more restores the page index, and no message is shown.
                    if (!isRefresh) {
                        pageIndex--;
                    }
                    stopLoadData();
                });
    }

    /**
     * Both indicators are finished because the caller does not track whether a refresh or a
     * load-more is running.
     */
    private void stopLoadData() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }


    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // A null item, such as an out-of-range position, ends the handler without any request or
        // tracking.
        MyFansModel.ListBean item = ((MyFansAdapter) adapter).getItem(position);
        if (item == null) {
            return;
        }

        final int focusTxtId = com.dorredor.R.id.focus_tv;
        if (view.getId() == focusTxtId) {
            String operateSource = "关注";
            // followStatus 0 means not followed and sends a follow request; any other value sends
            // an unfollow request.
            if (item.followStatus == 0) {
                mFollowPresenter.addFollow(item.id, position);
            } else {
                mFollowPresenter.cancleFollow(item.id, position);
                operateSource = "取消关注";
            }
            String sign = "";
            String anchorId = String.valueOf(item.id);
            String anchorName = item.nickname;
            // Level falls back to 1 when the fan has no nested user level.
            int level = 1;
            if (item.level != null && item.level.userLevel != null) {
                level = item.level.userLevel.level;
            }
            String operateScene = "";
            String operateModule = "个人中心我的粉丝";

            // The follow event is recorded as soon as the request is sent, before the presenter
            // reports success or failure.
            SensorsClickConfig.sensorsClickFollow(sign, anchorId, anchorName, level, operateScene, operateModule, operateSource);
        }
    }


    /**
     * The dialog is built once and reused across calls; only its click listener changes per call.
     */
    private void showCancleFollowDialog(final long mAnchorId, final int index) {
        if (cancleDialog == null) {
            cancleDialog = new BottomDialog(getContext(), com.dorredor.R.layout.dialog_cancle_follow_layout, Gravity.CENTER);
            final int cancleId = com.dorredor.R.id.cancel;
            final int confirmId = com.dorredor.R.id.confirm;
            cancleDialog.getView(cancleId, true);
            cancleDialog.getView(confirmId, true);
        }

        // The listener is replaced on every show so that confirm unfollows the anchor id and index
        // passed in this call, not those from an earlier one.
        cancleDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == com.dorredor.R.id.cancel) {
                    cancleDialog.dismiss();
                } else if (id == com.dorredor.R.id.confirm) {
                    mFollowPresenter.cancleFollow(mAnchorId, index);
                    cancleDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancleDialog.show();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, final BaseViewHolder holder, View view, int position) {
        // Only rows with isAnchor equal to 1 navigate; the bundle uses the fan's id as roomId and
        // an empty roomCode.
        MyFansModel.ListBean model = (MyFansModel.ListBean) adapter.getItem(position);
        if (model == null) {
            return;
        }

        if (model.isAnchor == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("roomId", String.valueOf(model.id));
            bundle.putString("operate_source", "我的粉丝");
            bundle.putString("screenMode", model.screenMode);
            bundle.putString("roomCode", "");
            bundle.putString("bgUrl", model.figureUrl);
            RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
        }
    }

    /**
     * Unbinding nulls mSmartRefreshLayout and mRecyclerView, which is why the network callbacks
     * check for null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinder != null) {
            mBinder.unbind();
        }
    }

    @Override
    public void addFollowSuccess(int index) {
        // The index is the list position captured when the request was sent. This guard covers
        // an empty list and an index outside the current list.
        if (mMyFansAdapter == null || index < 0 || index >= mMyFansAdapter.getData().size()) {
            return;
        }

        MyFansModel.ListBean item = mMyFansAdapter.getData().get(index);
        if (item == null) {
            return;
        }

        // Marking the row as followed makes its next tap in onItemChildClick send an unfollow
        // request.
        item.followStatus = 1;
        mMyFansAdapter.notifyItemChanged(index);
    }

    @Override
    public void addFollowFail(int index, String msg) {
        // A null or empty server message falls back to a default failure text; the row is left
        // unchanged.
        ToastUtils.showToast(getContext(), TextUtils.isEmpty(msg) ? "关注失败" : msg);
    }

    @Override
    public void cancleFollowSuccess(int index) {
        // Same bounds check as addFollowSuccess, since the list may have been refreshed or
        // shortened since the tap.
        if (mMyFansAdapter == null || index < 0 || index >= mMyFansAdapter.getData().size()) {
            return;
        }

        MyFansModel.ListBean item = mMyFansAdapter.getData().get(index);
        if (item == null) {
            return;
        }

        // Resetting to 0 makes the next tap on this row send a follow request again.
        item.followStatus = 0;
        mMyFansAdapter.notifyItemChanged(index);
    }

    @Override
    public void cancleFollowFail(int index, String msg) {
        // The row keeps its old followStatus on failure; only a toast is shown.
        ToastUtils.showToast(getContext(), TextUtils.isEmpty(msg) ? "取消关注失败" : msg);
    }

}
