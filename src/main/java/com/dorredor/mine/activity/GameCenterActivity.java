/*
 * Shows a looping horizontal carousel of games and, below it, the ranking list for whichever game
 * is centred. initView sets up both lists and requests the game list; when it arrives, the games
 * adapter is wrapped in an infinite-scroll adapter. Each change of the centred item is mapped back
 * to a real list index, stored as selectedGameModel, and used to request that game's ranks.
 * Tapping the enter view fetches a game token and opens the selected game's link in a web page
 * with the token and the user's id appended. Network calls run on the io scheduler and deliver
 * results on the main thread.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.h5.WebActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.pull.model.GameModel;
import com.dorredor.mine.adapter.GameRanksAdapter;
import com.dorredor.mine.adapter.GamesAdapter;
import com.dorredor.mine.model.GameRankEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.utils.ItemDecorationUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GameCenterActivity extends BaseActivity implements DiscreteScrollView.OnItemChangedListener {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null before that.
     */
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;//返回
    @BindView(R.id.titleContent)
    TextView mTitleContent;//标题
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(R.id.game_list)
    DiscreteScrollView mGameList;
    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.enter_tv)
    TextView mEnterTv;

    private LoadingDialog mLoadingDialog;
    private GamesAdapter mGamesAdapter;
    private GameRanksAdapter mGameRanksAdapter;
    /**
     * Game currently centred in the carousel; getGameRankData sets it, and it is read both when
     * entering a game and when deciding whether a rank response is still current.
     */
    private GameModel selectedGameModel;

    /**
     * A null context makes this a no-op.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, GameCenterActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_center);
        // Must come after setContentView so the views can be found, and before initView, which
        // uses them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle(R.string.game_center_txt);

        mGamesAdapter = new GamesAdapter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mGameRanksAdapter = new GameRanksAdapter();
        mRecyclerView.setAdapter(mGameRanksAdapter);
        mRecyclerView.addItemDecoration(ItemDecorationUtils.getDefaultFullDivider(getContext(), getContextColor(R.color.color_2d233d), false));

        mGameList.setOrientation(DSVOrientation.HORIZONTAL);
        mGameList.addOnItemChangedListener(this);
        mGameList.setItemTransitionTimeMillis(150);
        // Items away from the centre shrink down to 0.7 of their size, and moving between items
        // takes 150 ms.
        mGameList.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.7f)
                .build());

        getGameListData();
    }

    @Override
    @OnClick({R.id.enter_tv})
    public void onClick(View v) {
        // Other ids are passed to BaseActivity; the enter view does nothing until some game has
        // been selected.
        if (v.getId() != R.id.enter_tv) {
            super.onClick(v);
        } else if (selectedGameModel != null) {
            interGame();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Assigned only once the game list arrives; onCurrentItemChanged uses it to turn the
     * carousel's looping position back into an index into the games list.
     */
    private InfiniteScrollAdapter infiniteAdapter;

    private void getGameListData() {
        sendObservableList(getGrabMealService().getGameList("channel", "mobile"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gameModels -> {
                    // Passing true replaces the adapter's data, and a new infinite wrapper is
                    // created for each loaded list.
                    mGamesAdapter.bindData(true, gameModels);

                    infiniteAdapter = InfiniteScrollAdapter.wrap(mGamesAdapter);
                    mGameList.setAdapter(infiniteAdapter);
                }, throwable -> {
                    // On failure the error is shown as a toast and the carousel keeps whatever it
                    // had.
                    ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }

    private void interGame() {
        // The dialog is created on the first tap and reused after that.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading), false, false);
        }
        mLoadingDialog.show();

        sendObservableResEntity(getGrabMealService().getGameToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    mLoadingDialog.dismiss();
                    // resEntity.result carries the token; if it is empty no page opens, but the
                    // dialog is still dismissed. For example, with link L, token T and uid 42, the
                    // url becomes L?token=T&uid=42.
                    if (!TextUtils.isEmpty(resEntity.result) && selectedGameModel != null) {
                        String url = selectedGameModel.gameLink + "?token=" + resEntity.result + "&uid=" + AccountManager.getInstance().getUid();
                        WebActivity.launch(getContext(), selectedGameModel.name, url, false);
                    }
                }, throwable -> {
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }

    /**
     * position must be a real index into the games list, not the carousel's looping adapter
     * position.
     */
    private void getGameRankData(int position) {
        List<GameModel> gameModels = mGamesAdapter.getData();
        // With no games loaded, nothing is selected and no rank request is sent.
        if (gameModels != null && !gameModels.isEmpty()) {
            selectedGameModel = gameModels.get(position);
            if (selectedGameModel == null) {
                return;
            }

            // Records which game this request is for, so that a response arriving after the user
            // has scrolled on can be recognised.
            final GameModel requestedGameModel = selectedGameModel;
            sendObservableList(getGrabMealService().getGameRankList(selectedGameModel.id))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(gameRankEntities -> {
                        // Reference comparison: if the centred game changed while the request was
                        // running, the response is dropped so an older game's ranks can't replace
                        // the newer ones.
                        if (requestedGameModel != selectedGameModel) {
                            return;
                        }
                        if (gameRankEntities != null && !gameRankEntities.isEmpty()) {
                            // Only the first rank entry's top users are shown; a null or empty
                            // response clears the list instead.
                            GameRankEntity gameRankEntity = gameRankEntities.get(0);
                            mGameRanksAdapter.bindData(true, gameRankEntity.topUsers);
                        } else {
                            mGameRanksAdapter.bindData(true, new ArrayList<>());
                        }
                    }, throwable -> {
                        ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable));
                    });
        }
    }


    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // The infinite adapter reports positions in its looping range; getRealPosition maps them
        // back to an index within the games list.
        getGameRankData(infiniteAdapter.getRealPosition(adapterPosition));
    }

}
