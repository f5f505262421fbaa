/*
 * Shows two lists on one screen: a horizontal row of recommended anchors and a paged vertical list
 * of the user's follows, both loaded through getGrabMealService. Load-more advances pageIndex and
 * fetches only the follow list, while pull-to-refresh resets pageIndex to 1 and reloads both
 * lists. Follow and unfollow taps on either list go to FollowPresenter. Its success callbacks
 * reset paging and reload both lists, and its failure callbacks show a toast. Network results
 * arrive on the main thread and check the bound views for null, because onDestroy clears them
 * through the Unbinder.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.mine.adapter.FollowRecommAnchorsAdapter;
import com.dorredor.mine.adapter.MyFollowsAdapter;
import com.dorredor.mine.model.MyFollowModel;
import com.dorredor.mine.presenter.FollowContract;
import com.dorredor.mine.presenter.FollowPresenter;
import com.dorredor.rxmsg.RxMsgBus;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemChildClickListener;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Acts as the item and child click listener for both adapters and as the presenter's view, so
 * every list callback and presenter result lands in this class.
 */
public class MyFollowAnchorActivity extends BaseActivity implements OnItemChildClickListener, OnItemClickListener, FollowContract.View {

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, MyFollowAnchorActivity.class));
    }

    @BindView(cn.talrolor.justmi.R.id.recommend_recyclerview)
    RecyclerView recommendRecyclerview;
    /**
     * Adapter for the horizontal recommend row; it is created and attached in initView.
     */
    private FollowRecommAnchorsAdapter mFollowRecommAnchorsAdapter;
    @BindView(R.id.recommend_layout)
    LinearLayout recommendLayout;
    @BindView(R.id.follow_recyclerview)
    RecyclerView followRecyclerview;
    @BindView(R.id.follow_layout)
    LinearLayout followLayout;
    @BindView(R.id.follwo_title_tv)
    TextView follwo_title_tv;
    @BindView(cn.talrolor.justmi.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView titleBack;
    @BindView(R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.title_divider_view)
    View titleDividerView;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    /**
     * The 1-based page of the follow list last requested. Load-more increments it before fetching,
     * a failed load-more steps it back, and every refresh path sets it to 1. getRecommends also
     * reads it, and it is 1 at each of that method's calls.
     */
    private int pageIndex = 1;
    private int followTotal = 0;
    private MyFollowsAdapter mMyFollowsAdapter;
    private FollowPresenter mFollowPresenter;

    /**
     * Returned by ButterKnife.bind in onCreate and used in onDestroy to null the bound view
     * fields.
     */
    private Unbinder mBinder;
    private LinearLayoutManager recommendLinearLayoutManager;
    private BottomDialog cancleDialog;
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private LoadingDialog mLoadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the views in it. Binding
        // must come before initView, which uses the bound fields.
        setContentView(R.layout.activity_my_follow_layout);
        mBinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("全部关注");
        mFollowPresenter = new FollowPresenter(this);
        //推荐
        recommendRecyclerview.setLayoutManager(recommendLinearLayoutManager = new LinearLayoutManager(getContext()));
        // Horizontal orientation makes the recommended anchors scroll sideways in a single row.
        recommendLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recommendRecyclerview.setAdapter(mFollowRecommAnchorsAdapter = new FollowRecommAnchorsAdapter());
        mFollowRecommAnchorsAdapter.setOnItemChildClickListener(this);
        recommendRecyclerview.setNestedScrollingEnabled(false);

        //我的关注
        followRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        followRecyclerview.setAdapter(mMyFollowsAdapter = new MyFollowsAdapter());
        // Only the follow list gets a row click listener, so onItemClick only ever sees
        // MyFollowsAdapter items. Both adapters report child clicks.
        mMyFollowsAdapter.setOnItemClickListener(this);
        mMyFollowsAdapter.setOnItemChildClickListener(this);
        followRecyclerview.setNestedScrollingEnabled(false);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request goes out; if the request fails, getData
                // steps it back.
                pageIndex++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets paging and reloads the recommendations along with the follows.
                pageIndex = 1;
                getData(true);
                getRecommends(true);
            }
        });
        // Initial load: page 1 of the follows, marked as a refresh, plus the recommendations.
        getData(true);
        getRecommends(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // Requests pages of 20 with the filter "ALL". The isRefresh flag is handed to bindData
        // together with the page's items.
        sendObservable(getGrabMealService().getFollows("ALL", pageIndex, 20))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(model -> {
                    stopLoadData();
                    // The view fields are null after onDestroy's unbind, so a response that
                    // arrives late stops here before touching any view.
                    if (followLayout == null) return;
                    // The follow section is hidden when the page has no items.
                    followLayout.setVisibility(model == null || model.list.isEmpty() ? View.GONE : View.VISIBLE);
                    // Load-more stays on only while a full page came back and more pages remain.
                    // Example: with meta.pages 3, page 2 leaves it enabled and page 3 turns it
                    // off. Any page whose meta.pageSize is below 20 also turns it off.
                    if (model.meta.pageSize < 20 || pageIndex >= model.meta.pages) {
                        smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                    followTotal = model.meta.total;
                    mMyFollowsAdapter.bindData(isRefresh, model.list);
                }, throwable -> {
                    // On error the indicators stop and a failed load-more page is requested again
                    // next time; the list contents and the load-more setting are left as they were.
                    stopLoadData();
                    if (!isRefresh) pageIndex--;
                });
    }

    /**
     * Fetches 20 recommended anchors for page pageIndex, which is 1 at every call (initial load,
     * refresh and both follow callbacks). Only the recommend section is updated.
     */
    private void getRecommends(boolean isRefresh) {
        sendObservable(getGrabMealService().getRecommends(pageIndex, 20))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(model -> {
                    // Also stops the refresh indicator, since the recommendations load during a
                    // refresh; whichever of the two responses arrives first ends the indicator.
                    stopLoadData();
                    if (recommendLayout == null) return;
                    recommendLayout.setVisibility(model == null || model.list.isEmpty() ? View.GONE : View.VISIBLE);
                    mFollowRecommAnchorsAdapter.bindData(isRefresh, model.list);
                }, throwable -> {
                    stopLoadData();
                });
    }

    /**
     * Ends both the refresh and the load-more indicators, whichever request was running. The
     * layout field is null after unbind, hence the check.
     */
    private void stopLoadData() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    private void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading), false, false);
        }
        mLoadingDialog.show();
    }

    private void dismissLoading() {
        // The isShowing check matters because the unfollow paths call the presenter without
        // showLoading, yet their callbacks still call dismissLoading.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }


    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // Both branches act the same way and differ only in which adapter supplies the item.
        MyFollowModel.ListBean bean = null;
        String followStatus = "";
        if (adapter instanceof FollowRecommAnchorsAdapter) {//推荐关注
            bean = ((FollowRecommAnchorsAdapter) adapter).getItem(position);
            if (bean == null) return;
            // Only the focus_tv child changes the follow state. Status 0 means the anchor is not
            // followed yet, so the tap follows; any other status unfollows. Only following shows
            // the loading dialog.
            if (view.getId() == R.id.focus_tv) {
                if (bean.followStatus == 0) {//关注
                    showLoading();
                    mFollowPresenter.addFollow(bean.id, position);
                    followStatus = "关注";
                } else {
                    mFollowPresenter.cancleFollow(bean.id, position);
                    followStatus = "取消关注";
                }
            }
        } else if (adapter instanceof MyFollowsAdapter) {//我的关注
            bean = ((MyFollowsAdapter) adapter).getItem(position);
            if (bean == null) return;
            if (view.getId() == R.id.focus_tv) {
                if (bean.followStatus == 0) {//关注
                    showLoading();
                    mFollowPresenter.addFollow(bean.id, position);
                    followStatus = "关注";
                } else {
                    mFollowPresenter.cancleFollow(bean.id, position);
                    followStatus = "取消关注";
                }
            }
        }
        // The click is reported to analytics even when the child view was not focus_tv; in that
        // case followStatus stays empty. A missing level object or user level is reported as level
        // 1.
        SensorsClickConfig.sensorsClickFollow("",
                String.valueOf(bean.id),
                bean.nickname,
                bean.level == null || bean.level.userLevel == null ? 1 : bean.level.userLevel.level,
                "",
                "个人中心关注",
                followStatus);
    }


    private void showCancleFollowDialog(long mAnchorId, int index) {
        if (cancleDialog == null) {
            cancleDialog = new BottomDialog(getContext(), R.layout.dialog_cancle_follow_layout, Gravity.CENTER);
            cancleDialog.getView(R.id.cancel, true);
            cancleDialog.getView(R.id.confirm, true);
        }
        cancleDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        cancleDialog.dismiss();
                        break;
                    case R.id.confirm:
                        showLoading();
                        mFollowPresenter.cancleFollow(mAnchorId, index);
                        cancleDialog.dismiss();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancleDialog.show();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // Rows for anchors (isAnchor 1) open the live room by posting a Bundle on RxMsgBus; this
        // activity does not navigate itself. Other rows do nothing.
        MyFollowModel.ListBean bean = (MyFollowModel.ListBean) adapter.getItem(position);
        if (bean == null) return;
        if (bean.isAnchor == 1) {//进入直播间
            Bundle bundle = new Bundle();
            // The bean's id is sent as the room id, and the room code is sent as an empty string.
            bundle.putString("roomId", String.valueOf(bean.id));
            bundle.putString("operate_source", "我的关注");
            bundle.putString("screenMode",bean.screenMode);
            bundle.putString("roomCode","");
            bundle.putString("bgUrl",bean.figureUrl);
            RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields. Later network callbacks check them for null before use.
        if (mBinder != null) mBinder.unbind();
    }

    @Override
    public void addFollowSuccess(int followId) {
        // A follow change alters what both lists show, so paging returns to 1 and both lists
        // reload. Any extra follow pages loaded earlier are replaced by page 1.
        dismissLoading();
        pageIndex = 1;
        getRecommends(true);
        getData(true);
    }

    @Override
    public void addFollowFail(int followId, String msg) {
        dismissLoading();
        // Falls back to a fixed message when the presenter supplies none.
        ToastUtils.showToast(getContext(), TextUtils.isEmpty(msg)?"关注失败":msg);
    }

    @Override
    public void cancleFollowSuccess(int followId) {
        // Handled the same way as addFollowSuccess: paging resets and both lists reload.
        dismissLoading();
        pageIndex = 1;
        getRecommends(true);
        getData(true);
    }

    @Override
    public void cancleFollowFail(int followId, String msg) {
        dismissLoading();
        ToastUtils.showToast(getContext(), TextUtils.isEmpty(msg)?"取消关注失败":msg);
    }
}
