/*
 * Shows live-room search results in a two-column grid with pull-to-refresh and paging. initView
 * reads the keyword argument, builds the presenter and adapter, wires refresh and load-more, and
 * starts the first search. SearchPresenter answers through OnGetRoomSuccess or OnGetRoomFail,
 * which stop the indicators, decide whether more pages may load, switch the empty layout and hand
 * the list to the adapter. mKeyword, mPageNum and isRefresh are set before each request and read
 * when its response arrives, so a response is handled according to the last request made. Tapping
 * an item posts a room-entry event on RxMsgBus and records a click.
 */
package com.dorredor.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseFragment;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.home.mode.HomeLiveEntity;
import com.dorredor.home.view.HomeChildListAdapter;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.search.SearchActivity;
import com.dorredor.search.model.SearchAllModel;
import com.dorredor.search.model.SearchAnchorModel;
import com.dorredor.search.model.SearchRoomModel;
import com.dorredor.search.presenter.SearchContract;
import com.dorredor.search.presenter.SearchPresenter;
import com.dorredor.views.RecycleGridDivider;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;

public class SearchResultRoomsFragment extends BaseFragment implements SearchContract.View, OnItemClickListener {
    /**
     * Argument key written by newInstance and read back in initView.
     */
    private static final String KEY_KEYWORD = "key_keyword";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.empty_layout)
    RelativeLayout empty_layout;
    Unbinder unbinder;
    @BindView(com.dorredor.R.id.empty_iv)
    ImageView mEmptyIv;
    @BindView(com.dorredor.R.id.empty_tv)
    TextView mEmptyTv;
    @BindView(com.dorredor.R.id.empty_goto_tv)
    TextView mEmptyGotoTv;

    private SearchPresenter mSearchPresenter;
    private HomeChildListAdapter mHomeChildListAdapter;

    /**
     * Page of the last request, starting at 1; load-more increments it and OnGetRoomSuccess
     * compares it with meta.pages.
     */
    private int mPageNum;
    /**
     * Refresh and load-more reuse this keyword. Only executeSearch sets it; the argument keyword
     * below is used just for the first search when no keyword was set before.
     */
    private String mKeyword;
    /**
     * Keyword from the arguments, used only while mKeyword is empty.
     */
    private String keyword;

    /**
     * True when the pending response should replace the list, false when it should be appended.
     */
    private boolean isRefresh = true;

    public static SearchResultRoomsFragment newInstance(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_KEYWORD, keyword);
        SearchResultRoomsFragment fragment = new SearchResultRoomsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(com.dorredor.R.layout.fragment_search_anchors_layout, inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // With no arguments and no earlier keyword, executeSearch then sends no request.
        if (getArguments() != null) {
            keyword = getArguments().getString(KEY_KEYWORD);
        }
        this.mSearchPresenter = new SearchPresenter(this);
        // Two columns; the column number in onItemClick relies on this span count.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        RecycleGridDivider recycleGridDivider = new RecycleGridDivider(ScreenSizeUtil.dp2Px(getContext(), 8.0F));
        mRecyclerView.setPadding(10, 10, 10, 10);
        mRecyclerView.addItemDecoration(recycleGridDivider);
        // The adapter is created before executeSearch runs below, so executeSearch can pass it the
        // keyword.
        mRecyclerView.setAdapter(this.mHomeChildListAdapter = new HomeChildListAdapter());
        mHomeChildListAdapter.setOnItemClickListener(this);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more switches to append mode and asks for the next page of 20 with the
                // stored keyword.
                isRefresh = false;
                mPageNum++;
                mSearchPresenter.searchRoom(mKeyword, mPageNum, 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 in replace mode.
                isRefresh = true;
                mPageNum = 1;
                mSearchPresenter.searchRoom(mKeyword, mPageNum, 20);
            }
        });

        mEmptyTv.setText("暂时没有相关信息哦～");
        // executeSearch called before the view existed stores mKeyword but sends nothing, because
        // the presenter is still null; this call sends that stored search.
        this.executeSearch(TextUtils.isEmpty(mKeyword) ? keyword : mKeyword, 1);
    }

    private void dismissLoading() {
        // With any other host activity, no loading indicator is dismissed.
        if (getActivity() instanceof SearchActivity){
            ((SearchActivity) getActivity()).dismissLoading();
        }
    }


    /**
     * Starts a new search at the given page in replace mode and gives the keyword to the adapter;
     * it sends a request only when the presenter exists and the keyword is non-empty.
     */
    public void executeSearch(String keyword, int mPageNum) {
        this.mKeyword = keyword;
        this.mPageNum = mPageNum;
        this.isRefresh = true;
        if (this.mHomeChildListAdapter != null) {
            this.mHomeChildListAdapter.setKeyword(keyword);
        }

        if(mSearchPresenter!=null && !TextUtils.isEmpty(keyword)){
            mSearchPresenter.searchRoom(keyword, mPageNum, 20);
        }
    }

    @Override
    public void OnGetAllFail(int code, String msg) {
        // A failed combined search only shows the message.
        ToastUtils.showCenterToast(getContext(), msg);
    }

    @Override
    public void OnGetAnchorFail(int code, String msg) {

    }

    /**
     * On failure the list is left unchanged and load-more is turned off, so only a refresh can
     * retry.
     */
    @Override
    public void OnGetRoomFail(int code, String msg) {
        dismissLoading();
        stopLoadData();
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onGetAllSuccess(SearchAllModel searchAllModel) {

    }

    @Override
    public void OnGetAnchorSuccess(SearchAnchorModel searchAnchorModel) {

    }

    @Override
    public void OnGetRoomSuccess(SearchRoomModel searchRoomModel) {
        dismissLoading();
        stopLoadData();
        if (mSmartRefreshLayout != null) {
            // Load-more stays on when meta is missing, or when the page was full and more pages
            // remain; with pageSize 20 and pages 3, page 2 enables it and page 3 disables it.
            if (searchRoomModel.meta == null || (searchRoomModel.meta.pageSize >= 20 && mPageNum < searchRoomModel.meta.pages)) {
                mSmartRefreshLayout.setEnableLoadMore(true);
            } else {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }

        // An empty first page hides the grid and shows the empty layout instead.
        boolean emptyList = isRefresh && searchRoomModel.list.isEmpty();
        // The views can already be null after onDestroyView unbinds them.
        if (empty_layout != null && mRecyclerView != null) {
            empty_layout.setVisibility(emptyList?View.VISIBLE:View.GONE);
            mRecyclerView.setVisibility(emptyList?View.GONE:View.VISIBLE);
        }

        if (this.mHomeChildListAdapter != null) {
            // isRefresh tells the adapter whether to replace or append.
            this.mHomeChildListAdapter.bindData(isRefresh, searchRoomModel.list);
        }
    }

    /**
     * Both indicators are finished because this path serves refresh and load-more responses alike.
     */
    private void stopLoadData() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // A null item makes the tap do nothing.
        HomeLiveEntity.DataBean dataBean = ((HomeChildListAdapter) adapter).getItem(position);
        if (dataBean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("roomId", String.valueOf(dataBean.roomId));
            // categoryId is added only when the room has a category.
            if (null != dataBean.category){
                bundle.putString("categoryId", String.valueOf(dataBean.category.id));
            }
            bundle.putString("operate_source", "搜索");
            bundle.putString("screenMode", dataBean.screenMode);
            bundle.putString("roomCode", dataBean.code);
            bundle.putString("bgUrl", dataBean.anchorHead);
            RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);

            //神策
            int index = position + 1;
            // Position 3 gives index 4 and column 2.
            int column = position % 2 + 1;
            SensorsPageClickConfig.searchResultClick("直播间", "直播间", String.valueOf(column), String.valueOf(column), "第" + index + "个直播间");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a second unbind throws.
        unbinder.unbind();
    }
}
