/*
 * Shows a recommendation feed as a two-column grid with pull-to-refresh and manual load-more, and
 * feeds banners, a match list and rank boards into the same adapter. initView builds the list and
 * presenter, and setPresenter then starts the first load. A refresh resets to page 1 and also
 * reloads banners, matches and rank boards, while load-more only asks for the next page. Page
 * results arrive through a subscription kept in mPageDisposables, and the side sections come back
 * through the view callbacks. onDestroyView drops subscriptions and the presenter before unbinding
 * views.
 */
package com.dorredor.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.home.mode.HomeBannerModel;
import com.dorredor.home.mode.HomeGameModel;
import com.dorredor.home.mode.HomeRankAnchorModel;
import com.dorredor.home.mode.HomeRankTopListModel;
import com.dorredor.home.mode.RecommBlockMode;
import com.dorredor.home.presenter.HomeChildRecommContract;
import com.dorredor.home.presenter.HomeChildRecommPresenter;
import com.dorredor.race.model.RaceListItemModel;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class HomeChildRecommFragment extends HomeChildBaseFragment implements HomeChildRecommContract.HomeChildFragmentView {

    @BindView(R.id.home_live_listview)
    RecyclerView mHomeLiveListview;
    @BindView(cn.talrolor.justmi.R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * 直播分类id
     */
    private int categoryId;
    /**
     * 页码
     */
    private int pageNum = 1;
    /**
     * 是否刷新
     */
    private boolean isRefresh = true;

    private static final String ARG_CATEGORY_ID_KEY = "categoryId";

    private HomeChildRecommPresenter mHomeChildRecommPresenter;
    private Unbinder mUnbinder;
    /**
     * Holds the page requests so onDestroyView can cancel them before the views they write to are
     * nulled.
     */
    private final CompositeDisposable mPageDisposables = new CompositeDisposable();

    /**
     * The category id travels in the arguments bundle and is read back in initView.
     */
    public static HomeChildRecommFragment newInstance(int categoryId) {
        Bundle args = new Bundle();
        args.putInt(ARG_CATEGORY_ID_KEY, categoryId);
        HomeChildRecommFragment fragment = new HomeChildRecommFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private HomeChildRecommListAdapter mHomeChildListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(R.layout.fragment_home_recomment_layout, inflater, container, savedInstanceState);
        // Kept so onDestroyView can release the bound view fields.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        // 直播列表
        if (getArguments() != null) {
            categoryId = getArguments().getInt(ARG_CATEGORY_ID_KEY);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mHomeLiveListview.setLayoutManager(gridLayoutManager);
        mHomeChildListAdapter = new HomeChildRecommListAdapter();
        mHomeLiveListview.setAdapter(mHomeChildListAdapter);
        // The presenter must exist before setPresenter, because that call starts refreshData,
        // which uses this field rather than its argument.
        mHomeChildRecommPresenter = new HomeChildRecommPresenter(this);
        setPresenter(mHomeChildRecommPresenter);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before loading; if that request fails, the error handler steps
                // it back.
                isRefresh = false;
                pageNum++;
                refreshData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                refreshData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared first so a late page result cannot reach the adapter or refresh layout after
        // they are nulled below.
        mPageDisposables.clear();
        if (mHomeChildRecommPresenter != null) {
            mHomeChildRecommPresenter.onDestroy();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        mHomeChildListAdapter = null;
        mHomeLiveListview = null;
        mSmartRefreshLayout = null;
        rootView = null;
    }


    /**
     * The argument is ignored; this resets to page 1 and runs a full refresh, which makes it the
     * first load of the screen.
     */
    @Override
    public void setPresenter(HomeChildRecommContract.HomeRecommPresenter presenter) {
        isRefresh = true;
        pageNum = 1;
        refreshData();
    }

    /**
     * The page request below runs on every call, with pageNum and a page size of 20; the side
     * sections are only requested on refresh.
     */
    private void refreshData() {
        if (isRefresh) {
            mHomeChildRecommPresenter.loadBanners(getGrabMealService().getHomeRecommBanners());
            // The week's football matches from today, and the rank boards.
            long today = DateUtils.millis();
            // The end date is today plus 6 × 24 × 3,600,000 = 518,400,000 ms, six days on, so the
            // range covers seven calendar dates, and at most 10 matches are asked for.
            mHomeChildRecommPresenter.loadHomeMatchList(getGrabMealService().getRaceListLimit("football",
                    DateUtils.getFormatDate(today, "yyyy-MM-dd"), DateUtils.getFormatDate(today + 6 * 24 * 3600_000L, "yyyy-MM-dd"), 10));
            mHomeChildRecommPresenter.loadRankTopList(getGrabMealService().getHomeRankTopList());
        }
        mPageDisposables.add(sendObservableSimple(getGrabMealService().getHomeRecommInfoRule(pageNum, 20)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resEntity -> {
            stopLoadData();
            // An empty or null page ends paging only on load-more; an empty first page on refresh
            // does not set the no-more-data state.
            if (!isRefresh && (resEntity.result.list == null || resEntity.result.list.isEmpty())) {
                mSmartRefreshLayout.setNoMoreData(true);
            }
            mHomeChildListAdapter.setBlockDataList(isRefresh, resEntity.result.list);
        }, throwable -> {
            // On failure the loading indicators stop, a failed load-more page is requested again
            // next time, and the list keeps what it had.
            if (!isRefresh) {
                // For example, a failed request for page 3 sets pageNum back to 2, so the next
                // load-more asks for page 3 again.
                pageNum--;
            }
            stopLoadData();
        }));
    }

    @Override
    public void setLivesData(List<RecommBlockMode> liveInfoList) {
    }

    @Override
    public void setGamesData(List<HomeGameModel> gameModelList) {
    }

    @Override
    public void showBanner(List<HomeBannerModel> bannerList) {
        mHomeChildListAdapter.setBannerListInfo(bannerList);
    }

    @Override
    public void setMatchList(List<RaceListItemModel> matchList) {
        // Only the first entry's games reach the adapter; an empty or null list leaves the match
        // section as it was.
        if (matchList != null && matchList.size() > 0) {
            RaceListItemModel raceListItemModel = matchList.get(0);
            mHomeChildListAdapter.setMatchListData(raceListItemModel.games);
        }
    }

    @Override
    public void setRankTopList(List<HomeRankTopListModel> topListData) {
        mHomeChildListAdapter.setRankTopListData(topListData);
        // Each rank callback also stops the indicators, as the page result does, so whichever
        // arrives first ends the refresh animation.
        stopLoadData();
    }

    @Override
    public void setRankAnchorList(List<HomeRankAnchorModel> rankAnchorList) {
        mHomeChildListAdapter.setRankAnchorListData(rankAnchorList);
        stopLoadData();
    }

    /**
     * 停止加载数据
     */
    private void stopLoadData() {
        // The layout field is null after onDestroyView, so a late callback skips these calls.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }
    }


}
