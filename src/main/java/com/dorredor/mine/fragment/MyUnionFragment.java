/*
 * Loads, with one server call, a header naming the user's superior, a rules text and a list of
 * member entries that each have confirm and refuse buttons. onCreateView inflates through the
 * BaseFragment helper and binds views with ButterKnife. initView sets up the list and calls
 * getData, which fills the header, rules and list on the main thread. A confirm or refuse tap
 * reaches onItemChildClick, which sends the decision through refuseAndConfirm and reloads
 * everything with getData on success.
 */
package com.dorredor.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.mine.adapter.UnionListAdapter;
import com.dorredor.mine.model.UnionModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemChildClickListener;
import com.veldelor.grab.utils.ItemDecorationUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MyUnionFragment extends BaseFragment implements OnItemChildClickListener {

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to null the bound
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.user_photo_iv)
    ImageView mUserPhotoIv;
    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;
    @BindView(R.id.user_layout)
    LinearLayout mUserLayout;
    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rule_tv)
    TextView mRuleTv;
    @BindView(R.id.rule_title_tv)
    TextView mRuleTitleTv;

    private LoadingDialog mLoadingDialog;
    private UnionListAdapter mUnionListAdapter;

    /**
     * The bundle is empty, but attaching it means getArguments returns non-null.
     */
    public static MyUnionFragment newInstance() {

        Bundle args = new Bundle();
        MyUnionFragment fragment = new MyUnionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields from this view, so they stay null until
        // onCreateView has run.
        View view = super.onCreateView(R.layout.fragment_my_union_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter field is assigned inline, so it is set before the listener is attached on
        // the next lines.
        mRecyclerView.setAdapter(mUnionListAdapter = new UnionListAdapter());
        mRecyclerView.addItemDecoration(ItemDecorationUtils.getCommFullDivider(getContext(), getContextColor(R.color.color_e5e5e5), 1, true));

        // The fragment itself receives child clicks, which are routed by view id in
        // onItemChildClick.
        mUnionListAdapter.setOnItemChildClickListener(this);

        getData(true);
    }

    @Override
    protected void getData(boolean loadmore) {
        super.getData(loadmore);
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) lets
        // both callbacks change views.
        sendObservableResEntity(getGrabMealService().getMyUnionsData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // A null response or result, or an error, shows the empty text and hides the
                    // user row.
                    if (entity != null && entity.result != null) {
                        // A null or empty superiors value hides the user row and shows the empty
                        // text. Otherwise the row shows the name and the empty text is hidden.
                        if (TextUtils.isEmpty(entity.result.superiors)) {
                            mUserLayout.setVisibility(View.GONE);
                            mEmptyTv.setVisibility(View.VISIBLE);
                        } else {
                            mUserLayout.setVisibility(View.VISIBLE);
                            mEmptyTv.setVisibility(View.GONE);
                            mUserNameTv.setText(String.format("我的经纪人：%s", entity.result.superiors));
                        }
                        // Turn literal "\n" sequences from the server into real line breaks
                        String rulesStr = entity.result.rules.contains("\\n") ? entity.result.rules.replace("\\n", "\n") : entity.result.rules;
                        // For example, the server text "a\nb" with a backslash and n becomes two
                        // lines, "a" and "b".
                        mRuleTv.setText(rulesStr);
                        // The same loadmore flag is passed through. After an accept or reject,
                        // getData is called again with true.
                        mUnionListAdapter.bindData(loadmore, entity.result.anchorMessage);
                    } else {
                        mEmptyTv.setVisibility(View.VISIBLE);
                        mUserLayout.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    mEmptyTv.setVisibility(View.VISIBLE);
                    mUserLayout.setVisibility(View.GONE);
                });

    }

    /**
     * consent true accepts and false rejects the member with this id. The loading dialog is
     * created once and reused. Both the result and the error paths dismiss it.
     */
    private void refuseAndConfirm(int id, boolean consent) {
        // The dialog is built with the loading string and two false flags whose meanings are
        // defined by LoadingDialog.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading), false, false);
        }
        mLoadingDialog.show();

        sendObservableResEntity(getGrabMealService().brokerCheck(id, consent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    mLoadingDialog.dismiss();
                    // A null entity or result only dismisses the dialog. A false result shows the
                    // server's message instead of a success toast.
                    if (entity != null && entity.result != null) {
                        if (entity.result) {
                            ToastUtils.showToast(getContext(), consent ? "已同意" : "已拒绝");
                            // Success reloads the whole page, including the header and rules, not
                            // just the list.
                            getData(true);
                        } else {
                            ToastUtils.showToast(getContext(), entity.message);
                        }
                    }
                }, throwable -> {
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(), "操作失败");
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields bound in onCreateView. Callbacks that run after this point meet
        // null views.
        unbinder.unbind();
    }


    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // The item at the tapped position is cast to AnchorMessageBean, and a null item ends the
        // handling.
        UnionModel.AnchorMessageBean bean = (UnionModel.AnchorMessageBean) adapter.getItem(position);
        if (bean == null) return;
        // Only the confirm and refuse ids act, and taps on any other child view do nothing. The
        // confirm id is taken from the cn.talrolor.justmi R class.
        switch (view.getId()) {
            case cn.talrolor.justmi.R.id.confirm_tv:
                refuseAndConfirm(bean.id, true);
                break;
            case R.id.refuse_tv:
                refuseAndConfirm(bean.id, false);
                break;
        }
    }
}
