/*
 * Lists the child categories of one parent category and reports the row the user picks. initView
 * reads parentId and categoryId from the arguments, builds a single-select adapter and loads data.
 * getData fetches every category, keeps the one whose id equals parentId, drops children that have
 * no children of their own, and binds the rest. A row click marks that row selected and, if
 * onAttach found a callback, sends a Bundle describing the choice to onFragmentCallBack with code
 * 0.
 */
package com.dorredor.liveroom.push.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.liveroom.push.adapter.LiveChildCategroyListAdapter;
import com.dorredor.liveroom.push.model.LiveAllCategoryModel;
import com.dorredor.liveroom.push.model.LiveChildCategoryModel;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Iterator;

/**
 * 分类选择-子分类列表展示
 */

public class LiveCategoryItemFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    Unbinder unbinder;
    private LiveChildCategroyListAdapter mLiveChildCategroyListAdapter;
    /**
     * Comes from the parent fragment when it implements the interface, otherwise from the host
     * Context; it stays null if neither does.
     */
    private OnFragmentCallBackListener mOnFragmentCallBackListener;
    /**
     * Set by getData to the matching parent category, whose child list becomes the adapter's data.
     */
    private LiveAllCategoryModel liveAllCategoryModel;
    /**
     * Defaults to 0 when no arguments were supplied.
     */
    private int parentId;
    private static final String PARENTID_KEY = "parentId";
    private static final String KEY_CATEGORYID = "categoryId";
    private int categoryId;
    private static final String KEY_CODE = "code";

    public static LiveCategoryItemFragment newInstance(int parent, int categoryId) {
        Bundle bundle = new Bundle();
        bundle.putInt(PARENTID_KEY, parent);
        bundle.putInt(KEY_CATEGORYID, categoryId);
        LiveCategoryItemFragment fragment = new LiveCategoryItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof OnFragmentCallBackListener)
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        else {
            try {
                mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(com.dorredor.R.layout.fragment_live_category_item_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            parentId = getArguments().getInt(PARENTID_KEY);
            categoryId = getArguments().getInt(KEY_CATEGORYID);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mLiveChildCategroyListAdapter = new LiveChildCategroyListAdapter(SelectableBaseAdapter.SINGLE_SELECT);
        mRecyclerView.setAdapter(mLiveChildCategroyListAdapter);
        // Passes the categoryId argument on to the adapter.
        mLiveChildCategroyListAdapter.setCategroyId(categoryId);
        mLiveChildCategroyListAdapter.setOnClickItemChildListener(new LiveChildCategroyListAdapter.OnClickItemChildListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter mAdapter, BaseViewHolder holder, View view, int position, String parentName, String sportName) {
                if (mAdapter instanceof SelectableBaseAdapter) {
                    ((SelectableBaseAdapter) mAdapter).setItemSelect(true, position);
                    if (mOnFragmentCallBackListener != null) {
                        LiveChildCategoryModel item = (LiveChildCategoryModel) mAdapter.getItem(position);
                        // Sport codes: "basketball" maps to "2", "football" maps to "1", and any
                        // other name leaves an empty string.
                        String sport = "";
                        if (TextUtils.equals(sportName, "basketball")) {
                            sport = "2";
                        } else if (TextUtils.equals(sportName, "football")) {
                            sport = "1";
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.id);
                        // The display name joins parent and child, so parent "A" and item "B" give
                        // "A-B".
                        bundle.putString("name", parentName + "-" + item.name);
                        bundle.putInt("parentId", item.parentId);
                        bundle.putString("tournamentId", item.tournamentId);
                        bundle.putString("sportId", sport);
                        bundle.putString(KEY_CODE, item.code);
                        // Request code 0 is the only code this fragment sends.
                        mOnFragmentCallBackListener.onFragmentCallBack(LiveCategoryItemFragment.this, 0, bundle);
                    }
                }
            }
        });
        // Runs after the adapter is attached, so the reply has a list to fill.
        getData(true);
    }

    @Override
    protected void getData(boolean refresh) {
        super.getData(refresh);
        sendObservableResEntity(getGrabMealService().getLiveAllCategory())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveAllCategoryModelResEntity -> {
                    // A null result leaves the list as it was, and failures are only logged.
                    if (liveAllCategoryModelResEntity.result != null) {
                        for (LiveAllCategoryModel liveAllCategoryModel : liveAllCategoryModelResEntity.result) {
                            // The first category with a matching id is kept, and the loop stops
                            // there.
                            if (liveAllCategoryModel.id == parentId) {
                                this.liveAllCategoryModel = liveAllCategoryModel;
                                break;
                            }
                        }
                        if (liveAllCategoryModel != null) {
                            // 去掉没有下级分类的子分类
                            Iterator<LiveChildCategoryModel> iterator = liveAllCategoryModel.children.iterator();
                            while (iterator.hasNext()) {
                                LiveChildCategoryModel next = iterator.next();
                                // Removal goes through the iterator, which avoids a
                                // ConcurrentModificationException, and it edits the fetched
                                // model's own child list in place.
                                if (next.children == null || next.children.isEmpty())
                                    iterator.remove();
                            }
                            mLiveChildCategroyListAdapter.bindData(true, liveAllCategoryModel.children);
                        }
                    }

                }, throwable -> {
                    LogUtils.e(ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran, and the check prevents a crash in that case.
        if (unbinder != null)
            unbinder.unbind();
    }
}
