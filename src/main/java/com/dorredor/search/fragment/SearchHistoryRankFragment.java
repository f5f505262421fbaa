/*
 * Shows the user's past searches and a set of suggested keywords as two wrapping rows of chips,
 * and reports a tapped word to whatever hosts the fragment. When the account is logged in, history
 * is loaded from the server and cleared there. Otherwise it lives in a local store as one
 * divider-joined string, which mAllLocalHistory mirrors. initView first creates the store, then
 * sets up both adapters before the first requests use them. A tap on either list sends a Bundle
 * with key "keyword" and code 0 to the listener chosen in onAttach.
 */
package com.dorredor.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.http.AccountManager;
import com.dorredor.search.model.SearchHistoryModel;
import com.dorredor.search.model.SearhKeywordModel;
import com.dorredor.search.view.SearchHistoryListAdapter;
import com.dorredor.search.view.SearchKeywordsAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.veldelor.grab.utils.SpUtils;
import com.veldelor.grab.utils.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;

public class SearchHistoryRankFragment extends BaseFragment {


    /**
     * Creates the fragment with an empty argument bundle, so no state is passed in.
     */
    public static SearchHistoryRankFragment newInstance() {
        Bundle args = new Bundle();
        SearchHistoryRankFragment fragment = new SearchHistoryRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private OnFragmentCallBackListener mOnFragmentCallBackListener;

    /**
     * Local history is stored in file SP_FILE_HISTORY under key SP_KEY_HISTORY, with each keyword
     * followed by SP_DIVIDER. addLocalHistoryItem keeps at most MAX_HISTORY_COUNT entries.
     */
    private static final String SP_FILE_HISTORY = "search_history_file";
    private static final String SP_KEY_HISTORY = "search_history_string";
    private static final String SP_DIVIDER = "##";
    private static final int MAX_HISTORY_COUNT = 10;
    private SpUtils spUtils;
    /**
     * Current history entries in display order. When logged out, it is the in-memory copy of the
     * stored string.
     */
    private ArrayList<SearchHistoryModel> mAllLocalHistory = new ArrayList<>();
    private ArrayList<SearchHistoryModel> mTwoLocalHistory = new ArrayList<>();
    Unbinder unbinder;
    @BindView(R.id.keyword_recyclerview)
    RecyclerView mkeywordRecyclerView;
    @BindView(R.id.history_recyclerView)
    RecyclerView mHistoryRecyclerView;
    @BindView(R.id.history_layout)
    LinearLayout mHistoryLayout;
    private SearchHistoryListAdapter mHistoryListAdapter;
    private SearchKeywordsAdapter mKeywordsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_search_histoty_rank_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment takes precedence as listener, and the host context is tried only
        // when the parent does not implement OnFragmentCallBackListener. If the cast fails, the
        // error is printed and the listener stays null, so taps still log analytics but report
        // nothing.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else {
            try {
                mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The store is created before initHistoryList, because that method's history load reads it
        // on the logged-out path.
        spUtils = new SpUtils(getContext(), SP_FILE_HISTORY);
        initHistoryList();
    }

    @butterknife.OnClick({R.id.clear_all_iv})
    @Override
    public void onClick(View v) {
        // Only the clear button is handled here, and other ids go to BaseFragment. In both cases
        // the click is then reported to the analytics SDK.
        switch (v.getId()) {
            case R.id.clear_all_iv:
                SensorsPageClickConfig.searchPageClick("删除历史记录");
                removeHistoryAll();
                break;
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initHistoryList() {
        // A row direction with FLEX_START lays chips out left to right and wraps them onto new
        // lines.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW); // 设置主轴排列方式
        manager.setJustifyContent(JustifyContent.FLEX_START);
        mHistoryRecyclerView.setLayoutManager(manager);
        initHistoryListAdapter();

        FlexboxLayoutManager keywordsManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW); // 设置主轴排列方式
        keywordsManager.setJustifyContent(JustifyContent.FLEX_START);
        mkeywordRecyclerView.setLayoutManager(keywordsManager);
        initkeywordsAdapter();
        // Both adapters exist by this point, which getKeywords relies on because its result
        // handler uses mKeywordsAdapter directly.
        getHistoryString();
        getKeywords();
    }

    private void initHistoryListAdapter() {
        if (mHistoryRecyclerView == null) {
            return;
        }
        mHistoryRecyclerView.setAdapter(mHistoryListAdapter = new SearchHistoryListAdapter());
        // A tapped history chip is forwarded as the search keyword with code 0, then logged both
        // as a search and as a word click. The logging happens even when no listener is set.
        mHistoryListAdapter.setOnItemClickListener((adapter, holder, view, position) -> {
            SearchHistoryModel model = (SearchHistoryModel) adapter.getItem(position);
            if (mOnFragmentCallBackListener != null) {
                Bundle result = new Bundle();
                result.putString("keyword", model.keyword);
                mOnFragmentCallBackListener.onFragmentCallBack(SearchHistoryRankFragment.this, 0, result);
            }
            SensorsClickConfig.sensorsSearchResult(model.keyword);
            SensorsPageClickConfig.searchWordClick(model.keyword);
        });
    }

    private void initkeywordsAdapter() {
        if (mkeywordRecyclerView == null) {
            return;
        }
        mkeywordRecyclerView.setAdapter(mKeywordsAdapter = new SearchKeywordsAdapter());
        // Follows the same flow as the history list, but the keyword comes from the suggestion's
        // name and is logged as a recommended-word click.
        mKeywordsAdapter.setOnItemClickListener((adapter, holder, view, position) -> {
            SearhKeywordModel.SearchKeyModel model = (SearhKeywordModel.SearchKeyModel) adapter.getItem(position);
            if (mOnFragmentCallBackListener != null) {
                Bundle result = new Bundle();
                result.putString("keyword", model.name);
                mOnFragmentCallBackListener.onFragmentCallBack(SearchHistoryRankFragment.this, 0, result);
            }
            SensorsClickConfig.sensorsSearchResult(model.name);
            SensorsPageClickConfig.searchWordReClick("推荐词", model.name);
        });
    }

    /**
     * The history block is hidden when there is no adapter or the adapter holds no entries, so an
     * empty history takes no space.
     */
    private void showOrHideHistoryList() {
        if (mHistoryLayout != null) {
            if (mHistoryListAdapter != null) {
                int dataSize = mHistoryListAdapter.getDataSize();
                mHistoryLayout.setVisibility((dataSize > 0 ? View.VISIBLE : View.GONE));
            } else {
                mHistoryLayout.setVisibility(View.GONE);
            }
        }
    }

    private void setHistoryData() {
        // The adapter may be missing if getHistoryString runs before initView, so it is created on
        // demand. It stays null only if the RecyclerView is not bound.
        if (mHistoryListAdapter == null) {
            initHistoryListAdapter();
        }
        if (mHistoryListAdapter != null) {
            mHistoryListAdapter.bindData(true, mAllLocalHistory);
        }
    }

    /**
     * 获取搜索历史记录
     */
    public void getHistoryString() {
        if (AccountManager.getInstance().isLogined()) {
            // When logged in, the server list replaces the local one on the main thread. Errors
            // are ignored, and a null list leaves the current entries and visibility unchanged.
            sendObservable(getGrabMealService().getSearchHistoryList()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
                if (list != null) {
                    // The set drops entries that SearchHistoryModel's equals treats as duplicates.
                    // LinkedHashSet keeps insertion order, so the server's ordering is kept.
                    HashSet<SearchHistoryModel> set = new LinkedHashSet<>(list);
                    mAllLocalHistory.clear();
                    mAllLocalHistory.addAll(set);
                    setHistoryData();
                    showOrHideHistoryList();
                }
            }, t -> {

            });
        } else {
            // getHistoryString is public, so it may be called before initView has created the
            // store.
            if (spUtils == null) {
                spUtils = new SpUtils(getContext(), SP_FILE_HISTORY);
            }
            String historyStrings = spUtils.getStringData(SP_KEY_HISTORY, "");
            // An empty stored string leaves both the list and the history block as they are.
            if (!StringUtils.isEmpty(historyStrings)) {
                mAllLocalHistory.clear();
                // split treats the divider as a regex, which has no special characters here, and
                // it drops trailing empty strings. For example, "a##b##" yields ["a","b"], so the
                // divider written after the last entry adds no blank chip.
                String[] arrHistoryStrings = historyStrings.split(SP_DIVIDER);
                if (arrHistoryStrings != null && arrHistoryStrings.length > 0) {
                    for (String str : arrHistoryStrings) {
                        SearchHistoryModel model = new SearchHistoryModel();
                        model.keyword = str;
                        mAllLocalHistory.add(model);
                    }
                }
                setHistoryData();
                showOrHideHistoryList();
            }
        }
    }

    private void getKeywords() {
        sendObservable(getGrabMealService().getSearchKeywords()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            // Replaces the suggestion chips with the server result. A failure is ignored and the
            // old chips remain.
            mKeywordsAdapter.bindData(true, list);
        }, t -> {
        });
    }

    private void putHistoryString() {
        // Every entry, including the last, is followed by the divider, so ["b","a"] is stored as
        // "b##a##". The whole-entry check in addLocalHistoryItem relies on this format.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mAllLocalHistory.size(); i++) {
            builder.append(mAllLocalHistory.get(i).keyword).append(SP_DIVIDER);
        }
        spUtils.putData(SP_KEY_HISTORY, builder.toString());
    }

    public void addLocalHistoryItem(String keyword) {
        if (TextUtils.isEmpty(keyword))
            return;
        // Searches made while logged in are not recorded here; only the logged-out path updates
        // memory and the store.
        if (!AccountManager.getInstance().isLogined()) {
            // Prefixing the divider lets the first entry match like the rest. With "cat##dog##"
            // stored, "cat" finds "##cat##" and returns, while "at" finds no "##at##" and is
            // added.
            String historyStrings = spUtils.getStringData(SP_KEY_HISTORY, "");
            // match whole entries only, not substrings of other keywords
            if ((SP_DIVIDER + historyStrings).contains(SP_DIVIDER + keyword + SP_DIVIDER)) {
                return;
            }
            SearchHistoryModel model = new SearchHistoryModel();
            model.keyword = keyword;
            // New keywords go to index 0. If the list then holds 11 entries, index 10 (the oldest)
            // is removed, leaving 10.
            mAllLocalHistory.add(0, model);
            if (mAllLocalHistory.size() > MAX_HISTORY_COUNT) {
                mAllLocalHistory.remove(MAX_HISTORY_COUNT);
            }
            putHistoryString();
        }
    }

    private void removeHistoryAll() {
        // When logged in, the server deletes the history, and the chips are cleared only if it
        // reports success. Errors are ignored.
        if (AccountManager.getInstance().isLogined()) {
            sendObservable(getGrabMealService().deleteSearchHistoryAll()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(bool -> {
                if (bool) {
                    mHistoryListAdapter.clearData();
                    showOrHideHistoryList();
                }
            }, t -> {
            });
        } else {
            // When logged out, the memory list is emptied and written back as an empty stored
            // string before the chips and block are cleared.
            mAllLocalHistory.clear();
            putHistoryString();
            mHistoryListAdapter.clearData();
            showOrHideHistoryList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the fragment's view is destroyed, since the fragment
        // object itself may live on.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
