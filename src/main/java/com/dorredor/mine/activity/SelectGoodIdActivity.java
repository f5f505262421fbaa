/*
 * Lets the user pick a special number from a pool fetched from the server and bind it to the
 * account. initView shows the cached user's details, sets up a three-column grid with a
 * single-select adapter and requests the pool. The commit button takes the selected item and opens
 * a confirm dialog. Confirming sends selectGoodId. Success swaps the buttons for a single i-know
 * button, which closes the screen, and refreshes the user info; failure closes the dialog and
 * shows the error.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.adapter.SelectGoodIdsAdapter;
import com.dorredor.mine.model.GooidModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择靓号：从号池中选一个号码，确认后绑定为自己的靓号
 */
public class SelectGoodIdActivity extends BaseActivity {
    /**
     * How many numbers to ask the server for; with three columns, 12 fills four rows.
     */
    private static final int POOL_SIZE = 12;

    @BindView(R.id.figure_iv)
    ImageView mFigureIv;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.id_tv)
    TextView mIdTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    /**
     * The id comes from a different R class than the other fields.
     */
    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.commit_tv)
    LinearLayout mCommitTv;

    /**
     * Created in initView; getSelectedItem on it decides what the commit button does.
     */
    private SelectGoodIdsAdapter mAdapter;
    /**
     * Created on first use and reused, so later shows only reset its state.
     */
    private BottomDialog mTipDialog;

    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, SelectGoodIdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_good_id_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("选择靓号");
        User user = AccountManager.getInstance().getUser();
        // Without a cached user the header keeps its layout text, but the pool is still fetched.
        if (user != null) {
            GlideUtils.loadUser(mFigureIv, user.figureUrl);
            mNameTv.setText(user.nickname);
            mIdTv.setText(String.format("UID：%s", user.id));
            // createTime is formatted as yyyy-MM-dd.
            mTimeTv.setText(String.format("注册时间：%s", DateUtils.getFormatDate(user.createTime, "yyyy-MM-dd")));
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // SINGLE_SELECT mode is set here; the tap handler below only marks the tapped item.
        mRecyclerView.setAdapter(mAdapter = new SelectGoodIdsAdapter(SelectableBaseAdapter.SINGLE_SELECT));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder viewHolder, View view, int position) {
                // Each tap marks the tapped item as selected.
                mAdapter.setItemSelect(true, position);
            }
        });
        getGoodIds();
    }

    private void getGoodIds() {
        // The pool is fetched on the io scheduler, and the result is handled on the main thread.
        sendObservable(getGrabMealService().getGoodIds(POOL_SIZE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindAutoDispose())
                .subscribe(ids -> {
                    List<GooidModel> list = new ArrayList<>();
                    // Each returned id becomes a model whose num is its decimal text, for example
                    // 888888 becomes "888888".
                    for (Integer id : ids) {
                        GooidModel model = new GooidModel();
                        model.id = id;
                        model.num = String.valueOf(id);
                        list.add(model);
                    }
                    mAdapter.bindData(true, list);
                }, throwable -> ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable)));
    }

    @OnClick(R.id.commit_tv)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.commit_tv) {
            // Null when nothing is selected, which gives a toast instead of the dialog.
            GooidModel selected = mAdapter.getSelectedItem();
            if (selected == null) {
                ToastUtils.showToast(getContext(), "请选择靓号");
            } else {
                showTipDialog(selected);
            }
        } else {
            super.onClick(v);
        }
        // Tracking runs after handling, for every click that reaches this method.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Asks to confirm the chosen number; once the server takes it, the dialog only offers "i know",
     * which closes this screen.
     */
    private void showTipDialog(GooidModel selected) {
        // The three buttons are registered for clicks only when the dialog is first created.
        if (mTipDialog == null) {
            mTipDialog = new BottomDialog(this, R.layout.dialog_selected_good_id_tip_layout, Gravity.CENTER);
            mTipDialog.getView(R.id.cancel, true);
            mTipDialog.getView(R.id.confirm, true);
            mTipDialog.getView(R.id.i_know_tv, true);
        }
        ((TextView) mTipDialog.getView(R.id.user_id_tv)).setText(selected.num);
        // Each show starts in the confirm state, with cancel and confirm visible and i-know
        // hidden.
        mTipDialog.getView(R.id.bottom_layout).setVisibility(View.VISIBLE);
        mTipDialog.getView(R.id.i_know_tv).setVisibility(View.GONE);
        // The listener is set again on each show, so it captures the item chosen this time.
        mTipDialog.setOnClickListener(v -> {
            int id = v.getId();
            if (id == R.id.cancel) {
                mTipDialog.dismiss();
            } else if (id == R.id.confirm) {
                // The dialog stays open while the request runs; the subscriber below decides what
                // it shows next.
                selectGoodId(selected);
            } else if (id == R.id.i_know_tv) {
                mTipDialog.dismiss();
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mTipDialog.show();
    }

    private void selectGoodId(GooidModel selected) {
        sendObservable(getGrabMealService().selectGoodId(selected.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindAutoDispose())
                .subscribe(result -> {
                    // On success the confirm buttons are hidden and i-know is shown, so the next
                    // tap closes this screen.
                    mTipDialog.getView(R.id.bottom_layout).setVisibility(View.GONE);
                    mTipDialog.getView(R.id.i_know_tv).setVisibility(View.VISIBLE);
                    // The user info is refreshed with a null callback, so nothing here waits for
                    // it.
                    AccountManager.getInstance().updateUserInfo(getAndroidLifecycleScopeProvider(), null);
                }, throwable -> {
                    // On failure the dialog closes and the user can choose again.
                    mTipDialog.dismiss();
                    ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }
}
