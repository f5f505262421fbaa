/*
 * Search screen that swaps one container between a history/ranking fragment and a result fragment.
 * An empty search box shows history, and a search from the keyboard or a tapped history keyword
 * switches to results and runs the query. Both fragments are looked up by their class name as tag,
 * so existing instances are reused. currentFragment tracks which fragment is visible for each
 * switch, and a default keyword fetched from the server becomes the box's hint.
 */
package com.dorredor.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.search.fragment.SearchHistoryRankFragment;
import com.dorredor.search.fragment.SearchResultFragment;
import com.dorredor.search.model.SearhKeywordModel;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.utils.StringUtils;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SearchActivity extends BaseActivity implements OnFragmentCallBackListener {
    private static final int HISTORY_FRAGMENT_TYPE = 1;
    private static final int RESULT_FRAGMENT_TYPE = 2;

    @BindView(R.id.img_search)
    ImageView mImgSearch;

    @BindView(R.id.edit_search_content)
    EditText mEditContent;

    @BindView(R.id.txt_cancel)
    TextView mTxtCancel;

    @BindView(R.id.layout_search_result)
    FrameLayout mLayoutSearchResult;

    private SearchHistoryRankFragment mSearchHistoryRankFragment;
    private SearchResultFragment mSearchResultFragment;

    private LoadingDialog mLoadingDialog;


    private FragmentManager fragmentManager;

    /**
     * A null context is ignored, so callers with no context fail silently instead of crashing.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();

        fragmentManager = getSupportFragmentManager();

        mEditContent.requestFocus();

        // Disables clicks on the box for every editor action. They are turned back on only when a
        // non-empty search reaches the result fragment.
        mEditContent.setOnEditorActionListener((v, actionId, event) -> {
            mEditContent.setClickable(false);
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { //判断是否是“SEARCH”键
                doSearch(mEditContent.getText().toString());
            }
            // Returning false lets the IME finish its default handling of the action as well.
            return false;
        });

        mEditContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box returns to the history view, and the icon switches between the
                // searched and unsearched drawables.
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    showHistoryFragment();
                }
                mImgSearch.setImageResource(s != null && !TextUtils.isEmpty(s.toString()) ? R.drawable.searched_ic : R.drawable.un_search_ic);

            }
        });

        // History is shown before the hint request so the container is filled even when the
        // keyword request fails.
        showHistoryFragment();
        getKeyword();
    }

    private void showHistoryFragment() {
        String simpleName = SearchHistoryRankFragment.class.getSimpleName();
        // A fragment found by its tag is reused and only refreshes its stored history; otherwise a
        // new one is made and added under that tag.
        SearchHistoryRankFragment historyFragment = (SearchHistoryRankFragment) fragmentManager.findFragmentByTag(simpleName);
        if (historyFragment == null) {
            historyFragment = SearchHistoryRankFragment.newInstance();
        } else {
            historyFragment.getHistoryString();
        }

        this.mSearchHistoryRankFragment = historyFragment;
        // The fragment returned here becomes currentFragment, which the next switch receives as
        // the fragment being replaced.
        this.currentFragment = addOrShowFragment(this.mSearchHistoryRankFragment, currentFragment, R.id.layout_search_result, simpleName);

    }

    private void showSearchResultFragment(String searchString) {
        String simpleName = SearchResultFragment.class.getSimpleName();
        // searchString only seeds a newly created fragment. A reused one keeps its old state, so
        // callers must also call executeSearch with the new text.
        mSearchResultFragment = (SearchResultFragment) fragmentManager.findFragmentByTag(simpleName);
        if (mSearchResultFragment == null) {
            mSearchResultFragment = SearchResultFragment.newInstance(searchString);
        }

        this.currentFragment = addOrShowFragment(mSearchResultFragment, currentFragment, R.id.layout_search_result, simpleName);

    }

    @OnClick({R.id.txt_cancel})
    @Override
    public void onClick(View view) {
        // Cancel logs a tracking click, hides the keyboard and closes the screen; other ids go to
        // BaseActivity.
        if (view.getId() == R.id.txt_cancel) {
            SensorsPageClickConfig.searchPageClick("取消");
            //取消
            SystemUtils.hideSoftKeyBoard(this);
            finish();
        } else {
            super.onClick(view);
        }
        // Runs for every click after the branch above, including cancel, so analytics sees each
        // one.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The dialog is created once on first use and reused for later searches.
     */
    private void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading), false, false);
        }
        mLoadingDialog.show();
    }

    /**
     * Hides the dialog only if it exists and is showing, so extra calls do nothing.
     */
    public void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * The empty check uses the trimmed text, but the untrimmed text is searched and saved to
     * history. For example, "  cake " passes and is sent as "  cake ".
     */
    private void doSearch(String inputString) {
        SystemUtils.hideSoftKeyBoard(this, mEditContent);

        if (!StringUtils.isEmpty(inputString.trim())) {
            SensorsPageClickConfig.searchWordClick(inputString);
            // Moves the cursor to the end of the text.
            mEditContent.setSelection(inputString.length());//将光标移至文字末尾

            showSearchResultFragment(inputString);
            if (mSearchResultFragment != null) {
                showLoading();
                mSearchResultFragment.executeSearch(inputString);
                mEditContent.setClickable(true);
            }

            // The keyword is added to local history after the search starts, and only when the
            // history fragment has been created.
            if (mSearchHistoryRankFragment != null) {
                mSearchHistoryRankFragment.addLocalHistoryItem(inputString);
            }

        } else {
            ToastUtils.showCenterToast(getContext(), "搜索内容不能为空");
        }
    }

    /**
     * The server's default keyword becomes the search box hint. On failure the error is ignored
     * and the layout's own hint stays.
     */
    private void getKeyword() {
        Observable<ResEntity<SearhKeywordModel.SearchKeyModel>> observable = getGrabMealService().getDefaultSearchKeyword();
        sendObservable(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((model) -> {
                    mEditContent.setHint(model.name);
                }, (throwable) -> {

                });

    }

    /**
     * Runs when a history keyword is tapped: it fills the box and searches directly. Unlike
     * doSearch, it shows no loading dialog, leaves the keyboard as it is and adds nothing to
     * history.
     */
    @Override
    public void onFragmentCallBack(Fragment fragment, int requestCode, Bundle bundle) {
        if (fragment instanceof SearchHistoryRankFragment) {
            if (bundle != null) {
                String searchString = bundle.getString("keyword");
                mEditContent.setText(searchString);
                mEditContent.setSelection(searchString.length());
                showSearchResultFragment(searchString);

                if (mSearchResultFragment != null) {
                    mSearchResultFragment.executeSearch(searchString);
                }

            }
        }
    }

    /**
     * The fragment now shown in the container, updated by every switch above.
     */
    Fragment currentFragment;

    @Override
    protected void onDestroy() {
        // Hides the keyboard so it does not stay open after the screen is gone.
        super.onDestroy();
        SystemUtils.hideSoftKeyBoard(this);
    }
}
