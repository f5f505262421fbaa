/*
 * Shows a live room's admins in a dialog and lets the user revoke one. initView reads roomId and
 * isVertical from the arguments set by newInstance, attaches a list adapter with an empty layout,
 * wires the delete button and calls getAdmins. deleteAdmin shows a loading dialog while the server
 * call runs. On success it reloads the whole list through getAdmins instead of editing it locally.
 * onStart places the window at the bottom in portrait or on the right in landscape.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.liveroom.push.adapter.LiveAdminsAdapter;
import com.dorredor.liveroom.push.model.LiveAdminModel;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PushRoomManagerDialogFragment extends BaseDialogFragment {

    private static final String ROOM_ID_KEY = "roomId";
    private static final String ISVERTICAL_KEY = "isVertical";

    private static final int MAX_LENGTH=6;

    Unbinder unbinder;
    @BindView(R.id.save_tv)
    TextView mSaveTv;
    @BindView(cn.talrolor.justmi.R.id.root_view)
    LinearLayout mRootView;

    /**
     * 竖屏/横屏
     */
    private boolean isVertical;
    /**
     * Stays 0 when the arguments are missing; both getAdmins and deleteAdmin send it to the
     * server.
     */
    private int roomId;
    /**
     * Created on first use by showLoading and reused for later requests.
     */
    private LoadingDialog mLoadingDialog;
    private LiveAdminsAdapter mLiveAdminsAdapter;
    @BindView(R.id.count_tv)
    TextView mCountTv;
    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Both values go into the argument bundle and are copied to fields in initView.
     */
    public static PushRoomManagerDialogFragment newInstance(int roomId, boolean isVertical) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ISVERTICAL_KEY, isVertical);
        bundle.putInt(ROOM_ID_KEY, roomId);
        PushRoomManagerDialogFragment dialogFragment = new PushRoomManagerDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(R.layout.dialog_fragment_room_manager_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(isVertical ? R.style.AppThemeSlideAnimation : R.style.AppThemeSlideRightAnimation);
                window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.dimAmount = 0f;
                window.setAttributes(layoutParams);
                if (isVertical) {
                    // Portrait uses a fixed 400 dp height across the full width; landscape uses a
                    // 270 dp wide, full-height panel on the right.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenSizeUtil.dp2Px(getContext(), 400));
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 270), ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    @SuppressLint("AutoDispose")
    @Override
    protected void initView() {
        // Arguments are read before getAdmins, which needs roomId.
        if (getArguments() != null) {
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
            roomId = getArguments().getInt(ROOM_ID_KEY);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mLiveAdminsAdapter = new LiveAdminsAdapter());
        // The empty layout is shown when the server returns no admins.
        mLiveAdminsAdapter.showEmptyLayout(R.layout.empty_layout);
        mLiveAdminsAdapter.setOnItemChildClickListener((adapter, holder, view, position) -> {
            // Only taps on the delete button are handled; other child views in a row are ignored.
            if (view.getId() == R.id.delete_tv) {
                LiveAdminModel admin = (LiveAdminModel) adapter.getItem(position);
                // A tap whose position no longer maps to an item is dropped.
                if (admin == null) return;
                deleteAdmin(admin.id);
            }

        });
        getAdmins();
    }

    private void showLoading() {
        // The loading dialog is built once and shown again on later deletions.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.http_requesting), false, false);
        }
        mLoadingDialog.show();
    }

    private void dismissLoading() {
        // Does nothing if the loading dialog was never created or is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    private void getAdmins() {
        sendObservable(getGrabMealService().getLiveRoomAdmins(roomId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomAdmins -> {
                    // Binds the server's list with the refresh flag set, as on the first load.
                    mLiveAdminsAdapter.bindData(true, roomAdmins);
                });
    }

    private void deleteAdmin(int adminId) {
        // The loading dialog goes up before the request and is dismissed in both the result and
        // error handlers.
        showLoading();
        sendObservableSimple(getGrabMealService().deleteLiveRoomAdmin(roomId, adminId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    dismissLoading();
                    // On success a toast confirms the revoke and the list is fetched again, so the
                    // removed admin disappears once the server agrees.
                    if (resEntity.isOk()) {
                        ToastUtils.showToast(getContext(), "撤销成功");
                        getAdmins();
                        return;
                    }
                    // A response that is not ok shows the server's own message.
                    ToastUtils.showToast(getContext(), resEntity.message);
                }, e -> {
                    // A failed request shows a fixed failure toast and leaves the list unchanged.
                    dismissLoading();
                    ToastUtils.showToast(getContext(), "撤销失败");
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is only set in onCreateView, so the check skips unbinding when no view was
        // created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
