/*
 * Shows, for one keyword, matching anchors in a list and matching rooms in a two-column grid, both
 * filled from a single searchAll call through SearchPresenter. initView reads the keyword from the
 * arguments, sets up both adapters and the refresh layout, and runs the first search. The
 * presenter answers through onGetAllSuccess or OnGetAllFail, and both end the loading state.
 * Tapping a section title asks the parent fragment to switch tabs, and tapping an item posts an
 * enter-room event on RxMsgBus with a bundle describing the room. The other SearchContract
 * callbacks do nothing here.
 */
package com.dorredor.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.databinding.FragmentSearchAllsLayoutBinding;
import com.dorredor.home.mode.HomeLiveEntity;
import com.dorredor.home.view.HomeChildListAdapter;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.search.SearchActivity;
import com.dorredor.search.model.SearchAllModel;
import com.dorredor.search.model.SearchAnchorModel;
import com.dorredor.search.model.SearchRoomModel;
import com.dorredor.search.presenter.SearchContract;
import com.dorredor.search.presenter.SearchPresenter;
import com.dorredor.search.view.SearchAnchorsAdapter;
import com.veldelor.grab.utils.ToastUtils;

/**
 * "All" tab of the search results: the matching anchors and rooms of one keyword in two sections.
 * A section's title switches the parent to the anchor (1) or room (2) tab; a tapped anchor or room
 * opens its live room.
 */
public class SearchResultAllsFragment extends BaseFragment implements SearchContract.View {

    private static final String KEY_KEYWORD = "key_keyword";

    private FragmentSearchAllsLayoutBinding mBinding;
    private SearchPresenter mSearchPresenter;
    private SearchAnchorsAdapter mSearchAnchorsAdapter;
    private HomeChildListAdapter mHomeChildListAdapter;
    private String mKeyword;

    public static SearchResultAllsFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString(KEY_KEYWORD, keyword);
        SearchResultAllsFragment fragment = new SearchResultAllsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_search_alls_layout, inflater, container, savedInstanceState);
        mBinding = FragmentSearchAllsLayoutBinding.bind(view);
        return view;
    }

    @Override
    protected void initView() {
        // The argument is used only when no keyword is stored yet, so a keyword set earlier
        // through executeSearch wins over the one given at creation.
        if (getArguments() != null && TextUtils.isEmpty(mKeyword)) {
            mKeyword = getArguments().getString(KEY_KEYWORD);
        }
        // A new presenter each time the view is set up; executeSearch sends nothing until it
        // exists.
        mSearchPresenter = new SearchPresenter(this);

        mBinding.anchorRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The anchor adapter gets the keyword now; later keywords reach both adapters through
        // executeSearch.
        mBinding.anchorRecyclerview.setAdapter(mSearchAnchorsAdapter = new SearchAnchorsAdapter(mKeyword));
        mSearchAnchorsAdapter.setOnItemClickListener((adapter, holder, view, position) -> {
            SearchAnchorModel.ListBean anchor = mSearchAnchorsAdapter.getItem(position);
            // A null item is ignored.
            if (anchor != null) {
                // The anchor's id is used as the room id; anchor taps pass no category and an
                // empty room code.
                enterRoom(String.valueOf(anchor.id), null, anchor.screenMode, "", anchor.figureUrl);
            }
        });

        mBinding.liveRoomRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.liveRoomRecyclerview.setAdapter(mHomeChildListAdapter = new HomeChildListAdapter());
        mHomeChildListAdapter.setOnItemClickListener((adapter, holder, view, position) -> {
            HomeLiveEntity.DataBean room = mHomeChildListAdapter.getItem(position);
            if (room != null) {
                // The category id is given only when the room has a category; otherwise enterRoom
                // leaves it out of the bundle.
                enterRoom(String.valueOf(room.roomId), room.category != null ? String.valueOf(room.category.id) : null,
                        room.screenMode, room.code, room.anchorHead);
            }
        });

        mBinding.anchorTitleTv.setOnClickListener(v -> switchTab(SearchResultFragment.CLICK_ANCHOR_TYPE));
        mBinding.roomTitleTv.setOnClickListener(v -> switchTab(SearchResultFragment.CLICK_ROOM_TYPE));
        // searchAll always asks for page 1 with size 20, so there is no next page to load.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        // Pull to refresh repeats the search for the current keyword.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> executeSearch(mKeyword));

        executeSearch(mKeyword);
    }

    /**
     * The parent may call this before initView; the keyword is then searched when the view is set
     * up. An empty keyword sends nothing.
     */
    public void executeSearch(String keyword) {
        // Stored even when empty or before the view exists, so a later initView uses it.
        mKeyword = keyword;
        // Both adapters are created together in initView, so checking one covers both.
        if (mSearchAnchorsAdapter != null) {
            mSearchAnchorsAdapter.setKeyWord(keyword);
            mHomeChildListAdapter.setKeyword(keyword);
        }
        // Skipped when the presenter does not exist yet or the keyword is empty.
        if (mSearchPresenter != null && !TextUtils.isEmpty(keyword)) {
            mSearchPresenter.searchAll(keyword, 1, 20);
        }
    }

    private void switchTab(int type) {
        // Only a parent that implements OnFragmentCallBackListener is told; type is
        // CLICK_ANCHOR_TYPE or CLICK_ROOM_TYPE and no data is passed.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            ((OnFragmentCallBackListener) getParentFragment()).onFragmentCallBack(this, type, null);
        }
    }

    private void enterRoom(String roomId, String categoryId, String screenMode, String roomCode, String bgUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        if (categoryId != null) {
            bundle.putString("categoryId", categoryId);
        }
        // Marks the room entry as coming from search.
        bundle.putString("operate_source", "搜索");
        bundle.putString("screenMode", screenMode);
        bundle.putString("roomCode", roomCode);
        bundle.putString("bgUrl", bgUrl);
        // Handed to whatever listens for enter_live_room_event instead of starting a screen
        // directly.
        RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
    }

    private void dismissLoading() {
        // The activity's loading view is dismissed only when the host is SearchActivity.
        if (getActivity() instanceof SearchActivity) {
            ((SearchActivity) getActivity()).dismissLoading();
        }
        // The binding is null after onDestroyView, so a late presenter answer does not touch the
        // views.
        if (mBinding != null) {
            mBinding.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onGetAllSuccess(SearchAllModel result) {
        dismissLoading();
        // Loading is cleared first, so it ends even when the result is dropped here.
        if (mBinding == null || result == null) {
            return;
        }
        // A null or empty list hides its whole section; e.g. 3 users and no rooms show only the
        // anchor section.
        boolean noAnchors = result.users == null || result.users.isEmpty();
        boolean noRooms = result.rooms == null || result.rooms.isEmpty();
        mBinding.anchorContentLayout.setVisibility(noAnchors ? View.GONE : View.VISIBLE);
        mBinding.roomContentLayout.setVisibility(noRooms ? View.GONE : View.VISIBLE);
        mSearchAnchorsAdapter.bindData(true, result.users);
        mHomeChildListAdapter.bindData(true, result.rooms);
    }

    @Override
    public void OnGetAllFail(int code, String message) {
        dismissLoading();
        // The failure message is shown as a centered toast.
        ToastUtils.showCenterToast(getContext(), message);
    }

    @Override
    public void OnGetAnchorSuccess(SearchAnchorModel result) {
    }

    @Override
    public void OnGetAnchorFail(int code, String message) {
    }

    @Override
    public void OnGetRoomSuccess(SearchRoomModel result) {
    }

    @Override
    public void OnGetRoomFail(int code, String message) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that callbacks arriving after the view is gone see null and return.
        mBinding = null;
    }
}
