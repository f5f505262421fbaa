/*
 * Shows a bottom sheet grid of games for a room and, when one is tapped, fetches a token and hands
 * the built game URL to the app's message bus. newInstance stores roomId in the arguments;
 * initView restores it, sets up a four-column grid with this fragment as item listener and loads
 * the list. onItemClick leads to interGame, which shows a loading dialog, requests the token on an
 * io thread and handles the reply on the main thread. The dialog closes itself only after a URL
 * has been posted.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.pull.adapter.GameListAdapter;
import com.dorredor.liveroom.pull.model.GameModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * @描述 游戏中心弹窗
 */
public class GameCenterDialogFragment extends BaseDialogFragment implements OnItemClickListener {

    private static final String ROOMID_KEY = "roomId";
    Unbinder unbinder;
    @BindView(R.id.game_recycler_view)
    RecyclerView mGameRecyclerView;
    private GameListAdapter mGameListAdapter;
    private int roomId;
    private LoadingDialog mLoadingDialog;
    OnFragmentCallBackListener onFragmentCallBackListener;
    @BindView(R.id.game_close_iv)
    ImageView mGameCloseIv;

    public static GameCenterDialogFragment newInstance(int roomId) {
        Bundle args = new Bundle();
        args.putInt(ROOMID_KEY, roomId);
        GameCenterDialogFragment fragment = new GameCenterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement the callback interface, the cast failure is only printed
        // and the listener stays null.
        try {
            onFragmentCallBackListener = (OnFragmentCallBackListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_game_center_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void initView() {
        if (getArguments() != null) {
            roomId = getArguments().getInt(ROOMID_KEY);
        }
        mGameRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mGameListAdapter = new GameListAdapter(false);
        mGameRecyclerView.setAdapter(mGameListAdapter);
        mGameListAdapter.setOnItemClickListener(this);
        // The list is requested only after the adapter and listener are attached, so the reply
        // always has a grid to fill.
        getData(true);
    }

    @Override
    protected void getData(boolean refresh) {
        super.getData(refresh);
        // The refresh flag is passed only to the base class; the request itself always uses the
        // fixed "channel" and "mobile" arguments.
        sendObservableSimple(getGrabMealService().getGameList("channel", "mobile"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    // A reply with a null result leaves the grid unchanged, and failures are only
                    // printed, so the user sees no message either way.
                    if (resEntity.result != null) {
                        mGameListAdapter.bindData(true, resEntity.result);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    @OnClick({R.id.game_close_iv})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.game_close_iv) {
            // Only the close button dismisses; the click is tracked in every case.
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                //设置窗口出入动画
                dialogWindow.setWindowAnimations(R.style.AppThemeSlideAnimation);
                //设置对话框位置
                dialogWindow.setGravity(Gravity.BOTTOM);
                //获得窗口参数并设置
                WindowManager.LayoutParams params = dialogWindow.getAttributes();
                // No dimming keeps the room behind fully visible; the window sits at the bottom,
                // spans the screen width and wraps its content height.
                params.dimAmount = 0.0f;
                dialogWindow.setAttributes(params);
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder viewHolder, View view, int position) {
        GameModel model = (GameModel) adapter.getItem(position);
        // Guards against a position for which the adapter returns no item.
        if (model == null) return;
        interGame(model);
    }

    private void interGame(GameModel model) {
        // Built on the first tap and reused for every later tap.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading), false, false);
        }
        mLoadingDialog.show();

        sendObservableResEntity(getGrabMealService().getGameToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    // The loading dialog closes before any check, so on an empty token it
                    // disappears but the game dialog stays open and nothing else happens.
                    mLoadingDialog.dismiss();
                    if (TextUtils.isEmpty(resEntity.result)) {
                        return;
                    }
                    if (model == null) {
                        return;
                    }
                    AccountManager accountManager = AccountManager.getInstance();
                    String uiod = accountManager.getUid();
                    // For gameLink "g", token "t1", uid "42" and roomId 7 this gives
                    // "g?token=t1&uid=42&roomId=7"; the values are appended as they are.
                    String url = model.gameLink + "?token=" + resEntity.result + "&uid=" + uiod + "&roomId=" + roomId;
                    // Subscribers to the "pull_play_game_event" key receive the finished URL; this
                    // fragment does not open it itself.
                    RxMsgBus.getInstance().postEvent("pull_play_game_event", url);
                    // Allowing state loss lets the close happen even if the reply arrives after
                    // the host has saved its state.
                    dismissAllowingStateLoss();
                }, throwable -> {
                    // On error the loading dialog closes with a toast, and another game can be
                    // tapped.
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Guarded because unbinder is only set once onCreateView has run.
            unbinder.unbind();
        }
    }
}
