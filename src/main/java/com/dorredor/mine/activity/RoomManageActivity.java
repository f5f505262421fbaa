/*
 * Lists room-manager entries fetched from the service and lets the user open the ban settings for
 * an entry or resign from it. The list reloads when the screen resumes and on pull-to-refresh.
 * Results replace the adapter's data on the main thread, and both success and failure end the
 * refresh animation. Resigning first asks for confirmation, then sends a delete request with the
 * entry's id and the current uid, and reloads the list if it succeeds. Views are bound in onCreate
 * and unbound in onDestroy.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.adapter.RoomManagerAdapter;
import com.dorredor.mine.model.RoomManagerModel;
import com.dorredor.util.ViewUtil;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemChildClickListener;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RoomManageActivity extends BaseActivity implements OnItemChildClickListener {

    /**
     * Starts the screen with no request code and no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, RoomManageActivity.class));
    }

    @BindView(R.id.room_manager_listview)
    RecyclerView mRoomManagerListview;
    @BindView(cn.talrolor.justmi.R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private RoomManagerAdapter mRoomManagerAdapter;

    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder mBinder;
    /**
     * Created on the first resignation attempt and reused for later ones.
     */
    private LoadingDialog mLoadingDialog;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_manage_layout);
        mBinder = ButterKnife.bind(this);
        // initView runs after bind, so the bound list and refresh layout are non-null when it uses
        // them.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.i_am_condo_txt);
        mRoomManagerListview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created here and kept, so getData and item clicks work on the same
        // instance.
        mRoomManagerListview.setAdapter(mRoomManagerAdapter = new RoomManagerAdapter());
        mRoomManagerAdapter.showEmptyLayout(R.layout.empty_layout);
        mRoomManagerAdapter.setOnItemChildClickListener(this);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        // Only pull-to-refresh is enabled, and each refresh reloads the whole list.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume reloads the list on first display and again whenever the user comes
        // back from another screen, such as BannedActivity.
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // The request runs on the io scheduler and both callbacks run on the main thread, where
        // the adapter and the refresh view may be changed.
        sendObservable(getGrabMealService().getRoomManagers()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(res -> {
                    // The refresh is stopped in both outcomes, so the pull indicator does not stay
                    // spinning after an error.
                    stopLoadData();
                    mRoomManagerAdapter.bindData(true,res);
                }, error -> stopLoadData());
    }

    private void exitManager(int id) {
        String uid = AccountManager.getInstance().getUid();
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.http_requesting), false, false);
        }
        // Shown before the request and dismissed in both callbacks.
        mLoadingDialog.show();
        // The uid must be a decimal integer string; Integer.valueOf throws NumberFormatException
        // otherwise, before the request is sent.
        sendObservableSimple(getGrabMealService().deleteLiveRoomAdmin(id, Integer.valueOf(uid))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(res -> {
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(), R.string.live_user_cancel_room_manager_suc);
                    // Reloads so the list matches the server after the deletion.
                    getData(true);
                }, error -> {
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(), R.string.live_user_cancel_room_manager_fail);
                });
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder baseViewHolder, View view, int position) {
        // The row model is taken by adapter position, and the cast expects every item to be a
        // RoomManagerModel.
        RoomManagerModel data = (RoomManagerModel) baseRecyclerAdapter.getItem(position);
        // Taps on any other child id do nothing.
        switch (view.getId()) {
            case R.id.forbid_setting:
                // The ban screen receives the id as a string, while resigning passes it as an int.
                BannedActivity.launch(getContext(), String.valueOf(data.id));
                break;
            case R.id.exit:
                showExitConfirmDialog(data);
                break;
        }
    }

    private void showExitConfirmDialog(final RoomManagerModel roomManagerModel) {
        // The negative callback is empty, so only the positive button sends the delete request.
        ViewUtil.showMsgDialog(this, null, getString(R.string.sure_resign_live_room_manager_txt), null,
                getString(R.string.withdraw_dialog_cancel), getString(R.string.withdraw_dialog_ok), true,
                new ViewUtil.OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        exitManager(roomManagerModel.id);
                    }

                    @Override
                    public void onNegativeButtonClick() {

                    }
                });
    }

    private void stopLoadData() {
        // The binding's unbind in onDestroy nulls this field, and a response can still arrive
        // after that.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mBinder is null only if onCreate did not reach the bind call.
        if (mBinder != null) {
            mBinder.unbind();
        }
    }
}
