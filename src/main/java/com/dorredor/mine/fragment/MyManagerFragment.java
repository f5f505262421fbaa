/*
 * Shows the user's manager and a list of streamer requests loaded from getBigCustomerData, with
 * accept and refuse buttons on each row. getData fills the manager line, the rules text and the
 * list, and shows the empty text on a missing result or an error. Child clicks on a row call
 * refuseAndConfirm with the row's id. That method shows a shared loading dialog, sends the
 * decision, shows a toast and reloads the whole screen on success.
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
import com.dorredor.mine.adapter.ManagerListAdapter;
import com.dorredor.mine.model.BigCustomerModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemChildClickListener;
import com.veldelor.grab.utils.ItemDecorationUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MyManagerFragment extends BaseFragment implements OnItemChildClickListener {

    /**
     * This id comes from a different R class than the other bindings.
     */
    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.user_photo_iv)
    ImageView mUserPhotoIv;
    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;
    @BindView(R.id.user_layout)
    LinearLayout mUserLayout;
    @BindView(R.id.rule_tv)
    TextView mRuleTv;
    @BindView(R.id.rule_title_tv)
    TextView mRuleTitleTv;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;

    private ManagerListAdapter mManagerListAdapter;

    Unbinder unbinder;

    public MyManagerFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty arguments Bundle.
     */
    public static MyManagerFragment newInstance() {
        Bundle args = new Bundle();
        MyManagerFragment fragment = new MyManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(R.layout.fragment_my_manager_layout, inflater,
                container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        super.initView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mManagerListAdapter = new ManagerListAdapter());
        // Adds dividers between rows in color_e5e5e5.
        mRecyclerView.addItemDecoration(ItemDecorationUtils.getCommFullDivider(getContext(), getContextColor(R.color.color_e5e5e5), 1, true));
        // Child-view clicks in rows go to onItemChildClick.
        mManagerListAdapter.setOnItemChildClickListener(this);
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // The request runs on the IO scheduler and the result is delivered on the main thread,
        // where the views are updated.
        sendObservableResEntity(getGrabMealService().getBigCustomerData()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(it -> {
            if (it != null && it.result != null) {
                if (it != null && it.result != null) {
                    // An empty or null superiors hides the manager row and shows the empty text;
                    // otherwise the name follows the "我的管理：" prefix.
                    if (TextUtils.isEmpty(it.result.superiors)) {
                        mUserLayout.setVisibility(View.GONE);
                        mEmptyTv.setVisibility(View.VISIBLE);
                    } else {
                        mUserLayout.setVisibility(View.VISIBLE);
                        mEmptyTv.setVisibility(View.GONE);
                        mUserNameTv.setText(String.format("我的管理：%s", it.result.superiors));
                    }
                    //内容处理
                    String conentText = it.result.rules;
                    // The rules may contain the two characters backslash and n; these become real
                    // line breaks, so "a\\nb" shows as "a" and "b" on two lines.
                    if (it.result.rules.contains("\\n"))
                        conentText = it.result.rules.replace("\\n", "\n");
                    mRuleTv.setText(conentText);
                    // Passes isRefresh so the adapter can replace or extend its rows.
                    mManagerListAdapter.bindData(isRefresh, it.result.anchorMessage);
                } else {
                    mEmptyTv.setVisibility(View.VISIBLE);
                    mUserLayout.setVisibility(View.GONE);
                }
            } else {
                // A missing response or result shows the empty state and leaves the rules and list
                // as they were.
                mEmptyTv.setVisibility(View.VISIBLE);
                mUserLayout.setVisibility(View.GONE);
            }
        }, it -> {
            // On a request error, the view switches to the same empty state as a missing result.
            mEmptyTv.setVisibility(View.VISIBLE);
            mUserLayout.setVisibility(View.GONE);
        });
    }

    /**
     * Created on first use, then shown and dismissed around every decision request.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Sends the accept or refuse decision for the request with the given id. A true result shows
     * the matching toast and reloads everything with getData(true). A false result shows the
     * server's message. A missing response only dismisses the dialog.
     */
    private void refuseAndConfirm(int id, boolean consent) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading),
                    false, false);
        }
        mLoadingDialog.show();
        // consent true accepts the request and false refuses it, matching the toast text.
        sendObservableResEntity(getGrabMealService().bigcustomerCheck(id, consent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    // The dialog is dismissed first on every outcome, success or error, so it
                    // never stays on screen.
                    mLoadingDialog.dismiss();
                    if (it != null && it.result != null) {
                        if (it.result) {
                            ToastUtils.showToast(getContext(), consent ? "已同意" : "已拒绝");
                            // The reload refreshes the list so the handled request shows its new
                            // state.
                            getData(true);
                        } else {
                            ToastUtils.showToast(getContext(), it.message);
                        }
                    }
                }, it -> {
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(), "操作失败");
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings; this call has no null guard, unlike the other fragments.
        unbinder.unbind();
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        BigCustomerModel.AnchorMessageBean messageBean = (BigCustomerModel.AnchorMessageBean) adapter.getItem(position);
        // If no item exists at that position, the click is ignored.
        if (messageBean == null) return;
        int i = view.getId();
        // The confirm button accepts and the refuse button refuses; clicks on other child views do
        // nothing.
        if (i == cn.talrolor.justmi.R.id.confirm_tv) {
            refuseAndConfirm(messageBean.id, true);
        } else if (i == R.id.refuse_tv) {
            refuseAndConfirm(messageBean.id, false);
        }
    }
}
