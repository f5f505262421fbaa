/*
 * Lists the users muted in one live room, whose id comes from the "roomId" intent extra, and lets
 * the user mute or unmute them from the list. initView loads the mute list through getData, and a
 * keyboard search replaces the rows with matching users. Tapping ban_tv on a row opens a duration
 * picker that leads to muteManager, and tapping relieve_tv opens a confirm dialog that leads to
 * deleteMuteManager. After either request gets a response, searchUser runs again with the current
 * keyword so the rows reflect the change.
 */
package com.dorredor.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.mine.adapter.BannedUserAdapter;
import com.dorredor.mine.model.BannedTimeLongModel;
import com.dorredor.mine.model.SearchUserModel;
import com.dorredor.mine.views.SelectBannedTimeLongDialog;
import com.dorredor.util.ViewUtil;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemChildClickListener;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class BannedActivity extends BaseActivity implements OnItemChildClickListener {


    /**
     * Intent extra key shared by launch and initView; the mute and unmute requests pass the value
     * through Integer.valueOf, so it must hold a decimal integer.
     */
    private static final String ROOMID_KEY = "roomId";

    public static void launch(Context context, String roomId){
        Intent intent = new Intent(context, BannedActivity.class);
        intent.putExtra(ROOMID_KEY,roomId);
        context.startActivity(intent);
    }

    private Unbinder mBinder;

    @BindView(R.id.search_edit_view)
    EditText mSearchEditView;
    @BindView(R.id.result_empty)
    LinearLayout mResultEmpty;
    @BindView(R.id.list)
    RecyclerView mBannedUserListView;

    private BannedUserAdapter mBannedAdapter;

    private String roomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banned_layout);
        mBinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();

        // Read before getData(true) at the end of initView, because every request on this screen
        // sends roomId.
        roomId = getIntent().getStringExtra(ROOMID_KEY);

        setTitle(R.string.banned_list_txt);
        mBannedUserListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBannedUserListView.setAdapter(mBannedAdapter = new BannedUserAdapter());
        mBannedAdapter.showEmptyLayout(R.layout.empty_layout);
        mBannedAdapter.setOnItemChildClickListener(this);

        mSearchEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; returning false leaves the
                // event unconsumed, so the editor's default handling still runs.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    searchUser();
                }
                return false;
            }
        });

        getData(true);
    }

    @Override
    protected void getData(boolean refresh) {
        super.getData(refresh);

        // Every returned model gets isForbid = 1 before the adapter is rebound; a failed load
        // leaves the current rows as they are and shows no message.
        sendObservable(getGrabMealService().getMuteUsers(roomId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(arrayList -> {
                    for(SearchUserModel model : arrayList){
                        model.isForbid = 1;
                    }
                    mBannedAdapter.bindData(true,arrayList);
                }, throwable -> {
                });
    }

    private void searchUser(){

        // The keyword is sent exactly as typed, without trimming.
        String userKey = mSearchEditView.getText().toString();
        sendObservableSimple(getGrabMealService().searchUser(roomId,userKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resUserList -> {
                    // The rows are replaced only when the response code is "0"; other codes and
                    // errors leave the list unchanged.
                    if (TextUtils.equals(resUserList.code, "0")) {
                        mBannedAdapter.bindData(true,resUserList.result);
                    }
                }, throwable -> {

                });
    }


    /**
     * Created on first use and reused by both muteManager and deleteMuteManager.
     */
    private LoadingDialog mLoadingDialog;

    private void muteManager(int userId, long shutUpTime){

        if(mLoadingDialog == null){
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.http_requesting), false, false);
        }
        mLoadingDialog.show();

        // shutUpTime is the time value of the BannedTimeLongModel picked in the duration dialog;
        // RequestUtils.createMapBody turns the map into the request body.
        Map map = new HashMap();
        map.put("userId",userId);
        map.put("shutUpTime",shutUpTime);
        sendObservableSimple(getGrabMealService().muteLiveRoomUser(Integer.valueOf(roomId),RequestUtils.createMapBody(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( resEntity -> {
                    // The dialog is dismissed and the search rerun for any response, but the
                    // success toast appears only when isOk() is true.
                    mLoadingDialog.dismiss();
                    searchUser();
                    if(resEntity.isOk()){
                        ToastUtils.showToast(getContext(), R.string.live_mute_suc);
                    }
                }, throwable -> {
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(), R.string.live_mute_fail);
                });
    }

    private void deleteMuteManager(int userId){

        if(mLoadingDialog == null){
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.http_requesting), false, false);
        }
        mLoadingDialog.show();

        // Unmuting sends the user id as a separate argument instead of a body, then follows the
        // same dismiss, refresh and toast order as muteManager.
        sendObservableSimple(getGrabMealService().deleteMuteLiveRoomUser(Integer.valueOf(roomId),userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( resEntity -> {
                    mLoadingDialog.dismiss();
                    searchUser();
                    if(resEntity.isOk()){
                        ToastUtils.showToast(getContext(), R.string.live_relieve_mute_suc_txt);
                    }
                }, throwable -> {
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(), R.string.live_relieve_mute_fail_txt);
                });

    }

    /**
     * The message is built from the user's nickname; only the positive button acts, unmuting by
     * the model's id.
     */
    private void showRelieveConfirmDialog(SearchUserModel muteUserModel){
        ViewUtil.showMsgDialog(this, getString(R.string.live_relieve_mute_txt),
                null,
                getString(R.string.sure_cancle_user_relieve_format_txt,muteUserModel.nickname),
                getString(R.string.withdraw_dialog_cancel),
                getString(R.string.withdraw_dialog_ok),
                true,
                new ViewUtil.OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        deleteMuteManager(muteUserModel.id);
                    }

                    @Override
                    public void onNegativeButtonClick() {

                    }
                });
    }

    private SelectBannedTimeLongDialog mSelectTimeLongDialog;

    /**
     * The user chosen for the duration dialog, stored before each show.
     */
    private int mSelectUserId;

    private void showSelectTimeLongDialog(int userId){
        mSelectUserId = userId;
        if(mSelectTimeLongDialog == null){
            // The dialog and this listener are built only on the first call, so the listener reads
            // mSelectUserId at click time; capturing userId instead would mute the first user
            // picked on every later pick.
            mSelectTimeLongDialog = new SelectBannedTimeLongDialog(getContext(), new SelectBannedTimeLongDialog.OnItemClickListener() {
                @Override
                public void onItemClick(Dialog dialog, BannedTimeLongModel timeLongModel) {
                    dialog.dismiss();
                    muteManager(mSelectUserId,timeLongModel.time);
                }
            });
        }
        mSelectTimeLongDialog.show();
    }


    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder helper, View view, int position) {
        SearchUserModel muteUserModel = (SearchUserModel) adapter.getItem(position);
        // An empty position yields no model, and the click is ignored.
        if (muteUserModel == null){
            return;
        }
        switch (view.getId()){
            case R.id.ban_tv:
                showSelectTimeLongDialog(muteUserModel.id);
                break;

            case R.id.relieve_tv:
                showRelieveConfirmDialog(muteUserModel);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind clears the bound view fields, which stops later callbacks from touching detached
        // views through them.
        if (mBinder != null) {
            mBinder.unbind();
        }
    }
}
