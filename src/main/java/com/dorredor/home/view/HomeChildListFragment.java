/*
 * Shows one home category's live rooms in a two-column grid with pull-to-refresh and paging.
 * initView reads the category from the arguments, builds the adapter and presenter, and starts
 * loading the first page. The refresh layout's callbacks request further pages of 20 through the
 * presenter. Results come back through setLivesData or loadLivesDataFail, which use pageNum and
 * isRefresh to decide whether to replace or append and how to roll back. Tapping a room posts an
 * event on RxMsgBus.
 */
package com.dorredor.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.home.mode.HomeLiveEntity;
import com.dorredor.home.presenter.HomeChildContract;
import com.dorredor.home.presenter.HomeChildPresenter;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;

public class HomeChildListFragment extends HomeChildBaseFragment implements HomeChildContract.HomeChildFragmentView,
        OnItemClickListener {

    private static final String ARG_CATEGORY_ID_KEY = "categoryId";
    private static final String ARG_CATEGORY_NAME_KEY = "categoryName";
    @BindView(R.id.home_live_listview)
    RecyclerView mHomeLiveListview;
    @BindView(cn.talrolor.justmi.R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(cn.talrolor.justmi.R.id.empty_layout)
    RelativeLayout mEmptyLayout;
    private HomeChildPresenter mHomeChildPresenter;
    private HomeChildListAdapter mHomeChildListAdapter;

    private Unbinder mUnbinder;
    private int categoryId;
    private String categoryName;
    /**
     * Page being requested, counted from 1. Load more increments it before the request, and a
     * failure rolls it back.
     */
    private int pageNum = 1;
    /**
     * True when the pending response should replace the list, false when it should be appended.
     */
    private boolean isRefresh = true;
    @BindView(R.id.empty_tv)
    TextView empty_tv;

    public static HomeChildListFragment newInstance(int categoryId, String categoryName) {
        Bundle args = new Bundle();
        args.putInt(ARG_CATEGORY_ID_KEY, categoryId);
        args.putString(ARG_CATEGORY_NAME_KEY, categoryName);
        HomeChildListFragment fragment = new HomeChildListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_home_list_layout, inflater, container, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            categoryId = getArguments().getInt(ARG_CATEGORY_ID_KEY);
            categoryName = getArguments().getString(ARG_CATEGORY_NAME_KEY);
        }
        empty_tv.setText("暂时还没有直播，稍后再来看看吧～");
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mHomeLiveListview.setLayoutManager(manager);
        mHomeChildListAdapter = new HomeChildListAdapter();
        mHomeChildListAdapter.setCategoryId(categoryId);
        mHomeChildListAdapter.setShowCategoryIcon(false);
        mHomeLiveListview.setAdapter(mHomeChildListAdapter);
        mHomeChildListAdapter.setOnItemClickListener(this);
        // setPresenter here ignores its argument and loads page 1 through mHomeChildPresenter, so
        // the presenter must be created on the line before.
        mHomeChildPresenter = new HomeChildPresenter(this);
        setPresenter(mHomeChildPresenter);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more advances the page before requesting it; if that request fails,
                // loadLivesDataFail steps it back.
                isRefresh = false;
                ++pageNum;
                mHomeChildPresenter.loadHomeLives(getGrabMealService().getHomeCategoryLives(categoryId, pageNum, 20));
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                mHomeChildPresenter.loadHomeLives(getGrabMealService().getHomeCategoryLives(categoryId, pageNum, 20));
            }
        });
    }

    /**
     * Ends both spinners whichever one was running. The null check covers responses that arrive
     * after onDestroyView.
     */
    private void stopLoadData() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void setLivesData(HomeLiveEntity homeLiveEntity) {
        // Returns early when onDestroyView has already nulled the list and a response arrives
        // late.
        if (mHomeLiveListview == null) {
            return;
        }
        if (homeLiveEntity.data != null && !homeLiveEntity.data.isEmpty()) {
            // Every item is tagged with this tab's category name.
            for (HomeLiveEntity.DataBean dataBean : homeLiveEntity.data) {
                dataBean.categoryName = categoryName;
            }
        }
        if (mSmartRefreshLayout != null) {
            // Load more is turned off when meta.pageSize is under 20 or the last page is reached.
            // For example, pages 3 with pageNum 3 disables it, while pages 3 with pageNum 2 and a
            // full page keeps it on. Without meta it stays enabled.
            if (homeLiveEntity.meta != null && (homeLiveEntity.meta.pageSize < 20 || pageNum >= homeLiveEntity.meta.pages)) {
                mSmartRefreshLayout.setEnableLoadMore(false);
            } else {
                mSmartRefreshLayout.setEnableLoadMore(true);
            }
        }
        // isRefresh decides whether bindData replaces or appends. The empty layout is then chosen
        // from the adapter's total size, not from this page alone.
        mHomeChildListAdapter.bindData(isRefresh, homeLiveEntity.data);
        if (mHomeChildListAdapter.getDataSize() > 0) {
            mEmptyLayout.setVisibility(View.GONE);
            mHomeLiveListview.setVisibility(View.VISIBLE);
        } else {
            mHomeLiveListview.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
        }
        stopLoadData();
    }

    @Override
    public void loadLivesDataFail() {
        // Undoes the increment from onLoadMore so the next load more asks for the same page again.
        // For example, a failed request for page 3 drops pageNum back to 2, and the retry asks for
        // 3. Any failure then swaps the list for the empty layout.
        if (!isRefresh && pageNum > 1) {
            pageNum--;
        }
        stopLoadData();
        if (mHomeLiveListview == null) {
            return;
        }
        mHomeLiveListview.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(HomeChildContract.HomeChildPresenter presenter) {
        // Resets to a fresh first page. It is called from initView after the presenter is built.
        isRefresh = true;
        pageNum = 1;
        mHomeChildPresenter.loadHomeLives(getGrabMealService().getHomeCategoryLives(categoryId, pageNum, 20));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls the presenter's onDestroy and then drops the view and adapter references, so late
        // results stop at the null checks in setLivesData and stopLoadData.
        if (mHomeChildPresenter != null) {
            mHomeChildPresenter.onDestroy();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        mHomeChildListAdapter = null;
        mHomeLiveListview = null;
        mSmartRefreshLayout = null;
        rootView = null;
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder baseViewHolder, View view, int i) {
        HomeLiveEntity.DataBean dataBean = (HomeLiveEntity.DataBean) baseRecyclerAdapter.getItem(i);
        if (dataBean == null) {
            return;
        }
        // A roomId of 0 is replaced by anchorId on the item itself, so later taps reuse the
        // replaced value.
        if (dataBean.roomId == 0) {
            dataBean.roomId = dataBean.anchorId;
        }
        Bundle bundle = new Bundle();
        // The room id is sent as a string, with the category name as the source. Whatever receives
        // enter_live_room_event must read these same keys.
        bundle.putString("roomId", String.valueOf(dataBean.roomId));
        bundle.putString("operate_source", categoryName);
        RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
    }
}
