/*
 * Shows a dialog pinned to the bottom of the screen, with no dimming, that lists games side by
 * side for a live room and turns a tapped game into a launch link. newInstance stores the room id
 * in the arguments. initView reads the id back, builds the list and requests the games, and the
 * response fills the adapter on the main thread. A tap fetches a game token behind a loading
 * dialog; a non-empty token becomes a link posted on RxMsgBus under "pull_play_game_event", and
 * then the dialog closes. The unbinder set in onCreateView is released in onDestroyView.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.pull.adapter.GameListAdapter;
import com.dorredor.liveroom.pull.model.GameModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 横屏的游戏中心
 */
public class HorizontalGameCenterDialogFragment  extends BaseDialogFragment implements OnItemClickListener {
    /**
     * Argument key written by newInstance and read back by initView.
     */
    private static final String ROOMID_KEY = "roomId";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Assigned by ButterKnife.bind in onCreateView and used once in onDestroyView, where unbinding
     * nulls mRecyclerView.
     */
    Unbinder unbinder;

    private LinearLayoutManager mLinearLayoutManager;


    private GameListAdapter mGameListAdapter;
    /**
     * Stays 0 when the fragment has no arguments; it is appended to every launch link.
     */
    private int roomId;

    /**
     * Created on the first tap and reused for later taps.
     */
    private LoadingDialog mLoadingDialog;



    /**
     * The room id goes into the arguments Bundle because the framework restores arguments when it
     * re-creates the fragment, which a constructor parameter would not survive.
     */
    public static HorizontalGameCenterDialogFragment newInstance(int roomId) {

        Bundle args = new Bundle();
        args.putInt(ROOMID_KEY, roomId);

        HorizontalGameCenterDialogFragment fragment = new HorizontalGameCenterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, which is why it runs in onCreate.
        setStyle(STYLE_NORMAL, com.dorredor.R.style.liveRoomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(com.dorredor.R.layout.dialog_fragment_horizontal_game_center_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is styled here because the dialog and its window exist by onStart. If either
        // one is null, styling is skipped.
        Dialog dialog = getDialog();
        if(null != dialog){
            Window window = dialog.getWindow();
            if(null != window){
                window.setWindowAnimations(com.dorredor.R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = window.getAttributes();
                // A dim amount of 0 leaves the live room behind the dialog undarkened.
                lp.dimAmount = 0.0f;
                window.setAttributes(lp);
                // The dialog spans the full width, and its height follows the list content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    protected void initView() {
        if(null != getArguments()){
            roomId = getArguments().getInt(ROOMID_KEY);
        }
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mGameListAdapter = new GameListAdapter(true);
        mRecyclerView.setAdapter(mGameListAdapter);
        // Taps on items reach this fragment's onItemClick.
        mGameListAdapter.setOnItemClickListener(this);
        getData(true);
    }


    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the adapter is only touched from the UI thread.
        sendObservableSimple(getGrabMealService().getGameList("channel", "mobile"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<List<GameModel>>>() {
                    @Override
                    public void accept(ResEntity<List<GameModel>> listEntity) throws Throwable {
                        // If the result is null, the adapter keeps its current items.
                        if(null != listEntity.result){
                            mGameListAdapter.bindData(true, listEntity.result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failed request is dropped here, so the list keeps whatever it showed
                    // before.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                    }
                });
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // Items for which the adapter returns null are ignored.
        GameModel model = (GameModel) adapter.getItem(position);
        if(null == model){
            return;
        }
        interGame(model);

    }


    /**
     * Shows the loading dialog, then requests a game token. Only a non-empty token produces a link
     * and closes this dialog.
     */
    private void interGame(final GameModel model){
        if(null == mLoadingDialog){
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(com.dorredor.R.string.loading), false,false);
        }
        mLoadingDialog.show();
        sendObservableResEntity(getGrabMealService().getGameToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<String>>() {
                    @Override
                    public void accept(ResEntity<String> result) throws Throwable {
                        // The loading dialog is dismissed first, so it closes even when the checks
                        // below return early.
                        mLoadingDialog.dismiss();
                        if(TextUtils.isEmpty(result.result) || null == model) {
                            return;
                        }
                        String uid = AccountManager.getInstance().getUid();
                        // Example: gameLink "g", token "t", uid "7" and roomId 12 give
                        // "g?token=t&uid=7&roomId=12".
                        String interLink = model.gameLink + "?token=" + result.result + "&uid=" + uid + "&roomId=" + roomId;
                        RxMsgBus.getInstance().postEvent("pull_play_game_event", interLink);
                        // The allowing-state-loss variant lets the dialog close even if this
                        // callback arrives after the fragment's state was saved.
                        dismissAllowingStateLoss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On failure only the spinner is closed, and the game dialog stays open.
                        mLoadingDialog.dismiss();
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView. Calling unbind a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
