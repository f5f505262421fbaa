/*
 * Shows anchor search results as a paged list with pull-to-refresh and load-more, lets the user
 * follow or unfollow an anchor, and opens an anchor's live room on tap. Requests go out through
 * SearchPresenter and FollowPresenter, which take this fragment as their view and answer through
 * the OnGetAnchor and follow callbacks. mKeyword, mPageNum and isRefresh are set just before each
 * search request and read again when its answer arrives, so they decide whether the page replaces
 * or extends the list. initView must have created the presenters and adapter before executeSearch
 * can send anything; until then executeSearch only stores the keyword.
 */
package com.dorredor.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.presenter.FollowContract;
import com.dorredor.mine.presenter.FollowPresenter;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.search.SearchActivity;
import com.dorredor.search.model.SearchAllModel;
import com.dorredor.search.model.SearchAnchorModel;
import com.dorredor.search.model.SearchRoomModel;
import com.dorredor.search.presenter.SearchContract;
import com.dorredor.search.presenter.SearchPresenter;
import com.dorredor.search.view.SearchAnchorsAdapter;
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

public class SearchResultAnchorsFragment extends BaseFragment implements SearchContract.View, FollowContract.View,
        OnItemClickListener, OnItemChildClickListener {

    /**
     * Bundle key that newInstance writes and initView reads back.
     */
    private static final String KEY_KEYWORD = "key_keyword";

    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(cn.talrolor.justmi.R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.empty_iv)
    ImageView mEmptyIv;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.empty_goto_tv)
    TextView mEmptyGotoTv;
    @BindView(cn.talrolor.justmi.R.id.empty_layout)
    RelativeLayout mEmptyLayout;
    private SearchAnchorsAdapter mSearchAnchorsAdapter;
    private SearchPresenter mSearchPresenter;
    private FollowPresenter mFollowPresenter;
    private int mPageNum;
    /**
     * This flag is passed to bindData with each page. Refresh and executeSearch set it true and
     * load-more sets it false.
     */
    private boolean isRefresh = true;
    private String mKeyword;
    private LoadingDialog mLoadingDialog;
    Unbinder unbinder;
    /**
     * This is the keyword from the arguments, used for the adapter and for the first search when
     * no keyword was set before.
     * Later searches update mKeyword instead.
     */
    private String keyword;
    private BottomDialog cancleDialog;


    /**
     * The keyword goes into the arguments instead of a field, so initView reads it back from
     * getArguments().
     */
    public static SearchResultAnchorsFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString(KEY_KEYWORD, keyword);
        SearchResultAnchorsFragment fragment = new SearchResultAnchorsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_search_anchors_layout, inflater, container, savedInstanceState);
        // Fills the @BindView fields from the inflated layout; the returned Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // With no arguments and no earlier keyword, the first executeSearch sends no request.
        if (getArguments() != null) {
            keyword = getArguments().getString(KEY_KEYWORD);
        }

        // Both presenters get this fragment as their view, so each request ends in one of the
        // success or fail callbacks below.
        mSearchPresenter = new SearchPresenter(this);
        mFollowPresenter = new FollowPresenter(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSearchAnchorsAdapter = new SearchAnchorsAdapter(keyword);
        mRecyclerView.setAdapter(mSearchAnchorsAdapter);
        mSearchAnchorsAdapter.setOnItemClickListener(this);
        mSearchAnchorsAdapter.setOnItemChildClickListener(this);

        // Load-more asks for the next page and refresh goes back to page 1, both with a page size
        // of 20. That is the same 20 that OnGetAnchorSuccess checks to decide whether more pages
        // exist.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // False makes bindData append this page to the rows already shown instead of
                // replacing them.
                isRefresh = false;
                mPageNum += 1;
                mSearchPresenter.searchAnchor(mKeyword, mPageNum, 20);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                mPageNum = 1;
                mSearchPresenter.searchAnchor(mKeyword, mPageNum, 20);
            }
        });

        mEmptyTv.setText("暂时没有相关信息哦～");

        // If a parent called executeSearch before this view existed, the null presenter check
        // skipped the request but mKeyword kept the word, so it wins here over the argument
        // keyword.
        executeSearch(TextUtils.isEmpty(mKeyword) ? this.keyword : mKeyword, 1);
    }

    /**
     * Starts a fresh search: it resets the page and the refresh flag, updates the adapter's
     * keyword, and sends a request only when the presenter exists and the keyword is not empty.
     * For example, executeSearch("abc", 1) sets mPageNum to 1 and calls searchAnchor("abc", 1,
     * 20).
     */
    public void executeSearch(String keyWord, int pageNum) {
        isRefresh = true;
        mKeyword = keyWord;
        mPageNum = pageNum;
        if (mSearchAnchorsAdapter != null) {
            mSearchAnchorsAdapter.setKeyWord(keyWord);
        }
        if (mSearchPresenter != null && !TextUtils.isEmpty(keyWord)) {
            mSearchPresenter.searchAnchor(mKeyword, mPageNum, 20);
        }
    }

    /**
     * Ends both indicators, because the answer may belong to either a refresh or a load-more.
     */
    private void stopLoadData() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * The loading indicator for a search belongs to the host activity, so it is only closed when
     * the host is a SearchActivity.
     */
    private void dismissLoading() {
        if (getActivity() instanceof SearchActivity) {
            ((SearchActivity)getActivity()).dismissLoading();
        }
    }

    private void dismissFollowLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Each anchor page arrives here. The method closes the loading indicators, picks between the
     * empty layout and the list, decides whether more pages can load, and then hands the rows to
     * the adapter.
     */
    @Override
    public void OnGetAnchorSuccess(SearchAnchorModel model) {
        dismissLoading();
        stopLoadData();
        if (mEmptyLayout != null && mRecyclerView != null) {
            // The empty layout appears only when a first page or a refresh comes back empty. An
            // empty load-more page leaves the rows already shown visible.
            if (isRefresh && model.list.isEmpty()) {
                mEmptyLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mEmptyLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        if (mSmartRefreshLayout != null) {
            if (model.meta != null) {
                // Load-more is turned off when the server's page size is under 20 or the current
                // page has reached the page count. For example, pageSize 12 turns it off. With
                // pageSize 20 and pages 3, page 2 keeps it on and page 3 turns it off. Without
                // meta it stays on.
                if (model.meta.pageSize < 20 || mPageNum >= model.meta.pages) {
                    mSmartRefreshLayout.setEnableLoadMore(false);
                } else {
                    mSmartRefreshLayout.setEnableLoadMore(true);
                }
            } else {
                mSmartRefreshLayout.setEnableLoadMore(true);
            }
        }
        if (mSearchAnchorsAdapter != null) {
            mSearchAnchorsAdapter.bindData(isRefresh, model.list);
        }

    }

    /**
     * Load-more stays off after a failure until a later successful page turns it back on; a
     * pull-to-refresh can still start a new request.
     */
    @Override
    public void OnGetAnchorFail(int code, String error) {
        dismissLoading();
        stopLoadData();
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onGetAllSuccess(SearchAllModel model) {

    }

    @Override
    public void OnGetAllFail(int code, String error) {
        // This fragment only asks for anchors, so the all and room callbacks do nothing here,
        // apart from this error toast.
        ToastUtils.showCenterToast(getContext(), error);
    }

    @Override
    public void OnGetRoomSuccess(SearchRoomModel model) {

    }

    @Override
    public void OnGetRoomFail(int code, String error) {

    }

    /**
     * Marks the row at the position passed to addFollow as followed and redraws only that row. A
     * null item at that position is ignored.
     */
    @Override
    public void addFollowSuccess(int position) {
        dismissLoading();
        dismissFollowLoading();
        if (mSearchAnchorsAdapter != null) {
            SearchAnchorModel.ListBean listBean = mSearchAnchorsAdapter.getItem(position);
            if (listBean != null) {
                listBean.followStatus = 1;
                mSearchAnchorsAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void addFollowFail(int code, String error) {
        dismissLoading();
        dismissFollowLoading();
        // Shows the server's message, or a fixed default text when the message is empty.
        ToastUtils.showToast(getContext(), TextUtils.isEmpty(error) ? "关注失败" : error);
    }

    /**
     * Marks the row at the position passed to cancleFollow as not followed and redraws only that
     * row.
     */
    @Override
    public void cancleFollowSuccess(int position) {
        dismissLoading();
        dismissFollowLoading();
        if (mSearchAnchorsAdapter != null) {
            SearchAnchorModel.ListBean listBean = mSearchAnchorsAdapter.getItem(position);
            if (listBean != null) {
                listBean.followStatus = 0;
                mSearchAnchorsAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void cancleFollowFail(int code, String error) {
        dismissLoading();
        dismissFollowLoading();
        ToastUtils.showToast(getContext(), TextUtils.isEmpty(error) ? "取消关注失败" : error);
    }

    /**
     * The dialog is built once, on first use, and reused afterwards; dismissFollowLoading hides it
     * when a follow answer arrives.
     */
    private void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading),
                    false, true);
        }
        mLoadingDialog.show();
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // The row's model is read again from the adapter at the clicked position, and a click on a
        // missing row does nothing.
        SearchAnchorModel.ListBean listBean = (SearchAnchorModel.ListBean) adapter.getItem(position);
        if (listBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.focus_tv:
                // A user who is not logged in is sent to the login screen, and no follow request
                // is sent.
                if (!AccountManager.getInstance().isLogined()) {
                    LoginActivity.launch(getContext());
                } else {
                    String followState;
                    // followStatus 0 means not followed yet, so the request is addFollow with the
                    // loading dialog shown. Any other value sends cancleFollow without the dialog.
                    if (listBean.followStatus == 0) { //关注
                        showLoading();
                        mFollowPresenter.addFollow(listBean.id, position);
                        followState = "关注";
                        SensorsPageClickConfig.searchResultClick("主播", "主播","","","关注");
                    } else {//取消关注
                        mFollowPresenter.cancleFollow(listBean.id, position);
                        followState = "取消关注";
                        SensorsPageClickConfig.searchResultClick("主播", "主播","","","取消关注");
                    }
                    // Analytics are recorded when the request is sent, before its result is known.
                    SensorsClickConfig.sensorsClickFollow("",
                            String.valueOf(listBean.id), listBean.nickname,0,
                            listBean.liveCategory,
                            "搜索主播关注",followState);
                }
                break;
        }
    }

    /**
     * The dialog is built once, but its listener is set again on each call so that it captures the
     * current anchorId and index.
     */
    private void showCancleFollowDialog(long anchorId, int index) {
        if (cancleDialog == null) {
            cancleDialog = new BottomDialog(getContext(), R.layout.dialog_cancle_follow_layout,
                    Gravity.CENTER);
            cancleDialog.getView(R.id.cancel, true);
            cancleDialog.getView(R.id.confirm, true);
        }
        cancleDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.confirm:
                        showLoading();
                        mFollowPresenter.cancleFollow(anchorId, index);
                        cancleDialog.dismiss();
                        break;
                    case R.id.cancel:
                        dismissLoading();
                        cancleDialog.dismiss();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancleDialog.show();
    }

    /**
     * Opening a room is done by posting an event on RxMsgBus, not by starting a screen here. The
     * anchor's id, as a string, is used as the roomId, and roomCode is left empty.
     */
    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        SearchAnchorModel.ListBean listBean = (SearchAnchorModel.ListBean) adapter.getItem(position);
        if (listBean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("roomId", String.valueOf(listBean.id));
            bundle.putString("operate_source", "搜索");
            bundle.putString("screenMode", listBean.screenMode);
            bundle.putString("roomCode","");
            bundle.putString("bgUrl",listBean.figureUrl);
            RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
            // The analytics label counts rows from 1, so position 0 is reported as the first
            // anchor.
            SensorsPageClickConfig.searchResultClick("主播", "主播","","","第"+(position + 1)+"个主播");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null. That is why the response callbacks check
        // mEmptyLayout, mRecyclerView and mSmartRefreshLayout before using them.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
