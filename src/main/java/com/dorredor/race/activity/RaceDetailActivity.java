/*
 * Shows one match's detail screen: competition title and start time, both teams with logos and
 * score, a two-column grid of live rooms, and a button to subscribe to or unsubscribe from the
 * match. launch passes the game id and current subscription state as intent extras; initView reads
 * them, sets up the grid and loads the detail through getData. The isSubscribe flag drives the
 * button: onClick either asks to cancel or subscribes directly, and each request's success
 * callback updates the flag and the button together, while a shared loading dialog covers the
 * request. Scrolling the app bar fades the title bar as computed in setToolBar.
 */
package com.dorredor.race.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.race.adapter.RaceRoomsAdapter;
import com.dorredor.race.model.RaceDetailModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.util.ViewUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事详情
 */
public class RaceDetailActivity extends BaseActivity {

    /**
     * Extra keys shared by launch and initView; both sides must use the same strings.
     */
    private static final String GAMEID_KEY = "gameId";

    private static final String ISSUBSCRIBE_KEY = "isSubscribe";

    @BindView(R.id.race_title_tv)
    TextView mRaceTitleTv;

    @BindView(R.id.home_team_photo_iv)
    ImageView mHomeTeamPhotoIv;

    @BindView(R.id.home_team_name_tv)
    TextView mHomeTeamNameTv;

    @BindView(R.id.rank_tv)
    TextView mRankTv;

    @BindView(R.id.subscribe_tv)
    CheckedTextView mSubscribeTv;

    @BindView(R.id.away_team_photo_iv)
    ImageView mAwayTeamPhotoIv;

    @BindView(R.id.away_team_name_tv)
    TextView mAwayTeamNameTv;

    @BindView(R.id.titleContent)
    TextView mTitleContent;

    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;

    @BindView(cn.talrolor.justmi.R.id.titleAction)
    CheckedTextView mTitleAction;

    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.appbar_layout)
    AppBarLayout mAppbarLayout;

    @BindView(R.id.title_layout)
    RelativeLayout mTitleLayout;

    /**
     * Reused across loads: each successful getData clears and refills it before rebinding the
     * adapter.
     */
    public List<RaceDetailModel.RoomsBean> rooms = new ArrayList<>();

    private RaceRoomsAdapter mRaceRoomsAdapter;

    private int gameId;

    /**
     * True means already subscribed; it selects the onClick branch and is the inverse of the
     * button's checked state.
     */
    private boolean isSubscribe;

    private LoadingDialog mLoadingDialog;

    public static void launch(Context context, int gameId, boolean isSubscribe) {
        // A null context quietly skips navigation.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(GAMEID_KEY, gameId);
        intent.putExtra(ISSUBSCRIBE_KEY, isSubscribe);
        intent.setClass(context, RaceDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_race_detail_layout);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, since initView uses the bound views.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        // Missing extras fall back to game id 0 and not subscribed.
        gameId = getIntent().getIntExtra(GAMEID_KEY, 0);
        isSubscribe = getIntent().getBooleanExtra(ISSUBSCRIBE_KEY, false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRaceRoomsAdapter = new RaceRoomsAdapter();
        mRecyclerView.setAdapter(mRaceRoomsAdapter);
        // Tapping a room posts an enter-room event on RxMsgBus, carrying the room id as a string,
        // the source label and the room's screen mode, instead of starting a screen directly.
        mRaceRoomsAdapter.setOnRoomItemClickListener((roomInfo, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("roomId", String.valueOf(roomInfo.id));
            bundle.putString("operate_source", "赛事详情");
            bundle.putString("screenMode", roomInfo.screenMode);
            RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
        });
        getData(true);
    }

    /**
     * 设置toolBar
     */
    private void setToolBar(String raceName) {
        mAppbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int absOffset = Math.abs(verticalOffset);
                // Background alpha grows with scroll: with a total scroll range of 400 and an
                // offset of -300, the fraction is 300/400 = 0.75.
                mTitleLayout.setBackgroundColor(changeAlpha(getResources().getColor(R.color.color_5c17ad),
                        Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
                // Title bar opacity falls to 0 at half the scroll range and rises back to 1 at
                // full scroll; with range 400, offset 100 gives (200 - 100)/200 = 0.5 and offset
                // 300 gives (300 - 200)/200 = 0.5. Half uses integer division, so a range of 401
                // also gives 200, and at exactly half neither branch runs and the last alpha
                // stays.
                if (absOffset < appBarLayout.getTotalScrollRange() / 2) {
                    mTitleContent.setText(raceName);
                    mTitleLayout.setAlpha(((appBarLayout.getTotalScrollRange() / 2) - absOffset * 1.0f)
                            / (appBarLayout.getTotalScrollRange() / 2));
                } else if (absOffset > appBarLayout.getTotalScrollRange() / 2) {
                    float alpha = (absOffset - appBarLayout.getTotalScrollRange() / 2) * 1.0f
                            / (appBarLayout.getTotalScrollRange() / 2);
                    mTitleLayout.setAlpha(alpha);
                    mTitleContent.setText(raceName);
                }
            }
        });
    }

    public int changeAlpha(int color, float fraction) {
        // Only the alpha of color is used, scaled by fraction and truncated; the RGB channels are
        // fixed. Alpha 255 at fraction 0.75 gives 191.
        return Color.argb((int) (Color.alpha(color) * fraction), 0x5c, 0x17, 0xad);
    }

    @OnClick(R.id.subscribe_tv)
    @Override
    public void onClick(View view) {
        // Clicks on other views go to BaseActivity; every click, handled here or not, is then
        // tracked.
        if (view.getId() != R.id.subscribe_tv) {
            super.onClick(view);
        } else {
            // Created once and reused. It is dismissed in the subscribe and cancel request
            // callbacks and when the cancel confirmation is declined.
            if (mLoadingDialog == null){
                mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(),
                        getString(R.string.loading),
                        false,
                        false);
            }
            mLoadingDialog.show();
            // If already subscribed, the user is asked to confirm first; otherwise the subscribe
            // request is sent at once.
            if (isSubscribe){
                showCancleSubscribeDialog(gameId);
            }else {
                subscribe(gameId);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setData(RaceDetailModel.GamesBean gamesBean) {
        if (gamesBean != null){
            // Checked means not yet subscribed, matching the states set in the subscribe and
            // cancel callbacks.
            mSubscribeTv.setChecked(!isSubscribe);
            mSubscribeTv.setText(isSubscribe ? R.string.race_has_subscribe : R.string.race_subscribe);
            if (gamesBean.competition != null){
                // The toolbar title and the header line are set only when the competition is
                // present, with beginTime formatted as yyyy-MM-dd HH:mm.
                setToolBar(gamesBean.competition.name);
                mRaceTitleTv.setText(String.format("%s  %s",
                        gamesBean.competition.name,
                        DateUtils.getFormatDate(gamesBean.beginTime,"yyyy-MM-dd HH:mm")));
            }
            // Logos, names and score are all skipped unless both teams are present.
            if (gamesBean.homeTeam != null && gamesBean.awayTeam != null){
                GlideUtils.loadPic(mHomeTeamPhotoIv,gamesBean.homeTeam.photo);
                mHomeTeamNameTv.setText(gamesBean.homeTeam.shortName);
                GlideUtils.loadPic(mAwayTeamPhotoIv,gamesBean.awayTeam.photo);
                mAwayTeamNameTv.setText(gamesBean.awayTeam.shortName);
                // The first two entries are shown as home and away scores. A null list or one
                // with fewer than two entries shows "0 - 0".
                if (gamesBean.scoreAll != null && gamesBean.scoreAll.size() >= 2){
                    mRankTv.setText(String.format("%s - %s",
                            gamesBean.scoreAll.get(0),
                            gamesBean.scoreAll.get(1)));
                }else {
                    mRankTv.setText(String.format("%s - %s",0,0));
                }
            }
        }
    }

    private void showCancleSubscribeDialog(int gameId){
        String cancle = getString(R.string.cancel);
        String confirm = getString(R.string.confirm);
        //是否取消预播
        ViewUtil.showMsgDialog(getContext(),
                "确定取消预播这场比赛吗？",
                "",
                null,
                cancle,
                confirm,
                true,
                new ViewUtil.OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        // Confirming sends the cancel request, whose callbacks dismiss the loading
                        // dialog; declining or cancelling the prompt dismisses it directly.
                        cancleSubscribe(gameId);
                    }

                    @Override
                    public void onNegativeButtonClick() {
                        mLoadingDialog.dismiss();
                    }
                }).setOnCancelListener(dialog -> mLoadingDialog.dismiss());
    }

    @Override
    protected void getData(boolean isShowDialog) {
        super.getData(isShowDialog);
        // Results are delivered on the main thread so the views can be updated.
        sendObservable(getGrabMealService().getRaceDetail(gameId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(raceDetailModel -> {
                    // A null body leaves the screen unchanged; the error callback is empty, so a
                    // failed load also leaves it unchanged.
                    if (raceDetailModel == null){
                        return;
                    }
                    setData(raceDetailModel.game);
                    rooms.clear();
                    rooms.addAll(raceDetailModel.rooms);
                    mRaceRoomsAdapter.bindData(true,rooms);
                },throwable -> {
                });
    }

    /**
     * 订阅
     *
     * @param gameId gameId
     */
    private void subscribe(int gameId){
        // The game id is the second argument; on failure the flag and button are left as they
        // were.
        sendObservable(getGrabMealService().subscribe(1,gameId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    mLoadingDialog.dismiss();
                    isSubscribe = true;
                    mSubscribeTv.setChecked(false);
                    mSubscribeTv.setText(R.string.race_has_subscribe);
                    ToastUtils.showToast(getContext(),"预约成功");
                },throwable -> {
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(),"预约失败");
                });
    }

    /**
     * 取消订阅
     *
     * @param gameId gameId
     */
    private void cancleSubscribe(int gameId){
        sendObservable(getGrabMealService().cancelSubscribe(gameId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    mLoadingDialog.dismiss();
                    isSubscribe = false;
                    // Checked again marks the button as available to subscribe, the reverse of the
                    // success case in subscribe.
                    mSubscribeTv.setChecked(true);
                    mSubscribeTv.setText(R.string.race_subscribe);
                    ToastUtils.showToast(getContext(),"已取消预约");
                },throwable -> {
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(),"取消预约失败");
                });
    }
}
