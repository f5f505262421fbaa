/*
 * Shows a centered dialog that recommends one live room and then moves the viewer into it.
 * initView reads the anchor and category ids from the arguments and builds a five-second
 * countdown, then getData asks the server for recommendations. setRoomData fills the views from
 * the first result and starts the countdown, whose progress bar fills as time runs out. When the
 * countdown finishes, or the poster or "go look" area is tapped, enterRoom posts
 * "enter_live_room_event" on RxMsgBus and dismisses; the close icon dismisses without entering.
 * recommendRoomId and dataBean are written by setRoomData and read by enterRoom.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.home.mode.HomeLiveEntity;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 推荐弹窗
 */
public class LiveEndRecommendDialogFragment extends BaseDialogFragment {

    /**
     * Argument keys that newInstance writes and initView reads back.
     */
    private final static String KEY_ANCHOR_ID = "key_anchor_id";
    private final static String KEY_CATEGORY_ID = "key_category_id";

    @BindView(R.id.room_screenshot_iv)
    ImageView mRoomScreenshotIv;
    @BindView(R.id.room_poster_iv)
    ImageView mRoomPosterIv;
    @BindView(R.id.home_team_name_tv)
    TextView mHomeTeamNameTv;
    @BindView(R.id.away_team_name_tv)
    TextView mAwayTeamNameTv;
    @BindView(R.id.sport_layout)
    FrameLayout mSportLayout;
    @BindView(R.id.category_ic)
    ImageView mCategoryIc;
    @BindView(R.id.room_live_category_tv)
    TextView mRoomLiveCategoryTv;
    @BindView(R.id.category_layout)
    LinearLayout mCategoryLayout;
    @BindView(R.id.anchor_header_iv)
    ImageView mAnchorHeaderIv;
    @BindView(R.id.room_desc_tv)
    TextView mRoomDescTv;
    @BindView(R.id.anchor_name_tv)
    TextView mAnchorNameTv;
    @BindView(R.id.room_audience_num)
    TextView mRoomAudienceNum;
    @BindView(R.id.no_start_layout)
    FrameLayout mNoStartLayout;
    @BindView(R.id.poster_layout)
    FrameLayout mPosterLayout;
    @BindView(R.id.goto_look_layout)
    FrameLayout mGotoLookLayout;
    @BindView(cn.talrolor.justmi.R.id.close_iv)
    ImageView mCloseIv;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    Unbinder unbinder;

    /**
     * Sent as the query for getLiveEndRecommendRoom; both stay 0 when the fragment has no
     * arguments.
     */
    private int anchorId;
    private int categoryId;
    // 推荐的直播间的id
    private int recommendRoomId;

    /**
     * The recommendation being shown; it stays null until a non-empty successful response arrives,
     * so enterRoom checks it before copying its fields.
     */
    private HomeLiveEntity.DataBean dataBean;

    private static final int MAX_TIME = 5;
    /**
     * Built in initView, started only by setRoomData and cancelled in onDestroy.
     */
    CountDownTimer countDownTimer;

    /**
     * Puts the ids in the arguments Bundle rather than in fields, so they are still available if
     * the fragment is re-created.
     */
    public static LiveEndRecommendDialogFragment newInstance(int anchorId, int categoryId) {
        Bundle args = new Bundle();
        args.putInt(KEY_ANCHOR_ID, anchorId);
        args.putInt(KEY_CATEGORY_ID, categoryId);
        LiveEndRecommendDialogFragment fragment = new LiveEndRecommendDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Override
    public void onStart() {
        // The dialog window only exists once the fragment has started, so its animation, 0.3 dim,
        // centered gravity and wrap-content size are set here.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0.3f;
                window.setAttributes(params);
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the annotated fields to the inflated layout through the generated
        // _ViewBinding class; the returned Unbinder is kept in unbinder.
        View view = super.onCreateView(R.layout.dialog_fragment_live_end_recommend_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            anchorId = getArguments().getInt(KEY_ANCHOR_ID);
            categoryId = getArguments().getInt(KEY_CATEGORY_ID);
        }
        // The bar measures elapsed milliseconds out of 5000, so it fills up rather than down.
        mProgressBar.setMax(5 * 1000);
        mProgressBar.setProgress(0);
        // The timer ticks every 10 ms but is only created here. It does not start until
        // setRoomData has data to show.
        countDownTimer = new CountDownTimer(5 * 1000, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Progress is the elapsed time: for example, with 3200 ms left the bar is set to
                // 5000 - 3200 = 1800, which is 36% full.
                mProgressBar.setProgress((int) (5 * 1000 - millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // When the countdown runs out, the viewer enters the recommended room without
                // tapping.
                enterRoom();
            }
        };
        // This has to come after the timer is built, because the response handler calls
        // setRoomData, which calls countDownTimer.start().
        getData(true);
    }

    /**
     * The generated binding routes the three bound views here by id. Close dismisses without
     * posting the enter event.
     */
    @OnClick({cn.talrolor.justmi.R.id.close_iv, R.id.goto_look_layout, R.id.poster_layout})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == cn.talrolor.justmi.R.id.close_iv) {
            dismissAllowingStateLoss();
        } else if (id == R.id.goto_look_layout
                || id == R.id.poster_layout) {
            enterRoom();
        } else {
            super.onClick(view);
        }
        // Every click is reported to the analytics helper, close included.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void enterRoom() {
        Bundle bundle = new Bundle();
        // If this runs before any data has arrived, recommendRoomId is still 0 and the room id
        // sent is "0".
        bundle.putString("roomId", String.valueOf(recommendRoomId));
        bundle.putString("operate_source", "直播间内推荐直播");
        // Screen mode, room code and background URL are added only once a recommendation has
        // loaded.
        if (dataBean != null) {
            bundle.putString("screenMode", dataBean.screenMode);
            bundle.putString("roomCode", dataBean.code);
            bundle.putString("bgUrl", dataBean.anchorHead);
        }
        // The dialog does not open the room itself; it publishes the bundle for whichever
        // subscriber handles this event, then dismisses.
        RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
        dismissAllowingStateLoss();
    }

    private void setRoomData(HomeLiveEntity.DataBean dataBean) {
        // A null entry changes nothing and does not start the countdown.
        if (dataBean == null) {
            return;
        }
        this.dataBean = dataBean;
        recommendRoomId = dataBean.roomId;

        // Any status other than 1 shows the not-started overlay.
        mNoStartLayout.setVisibility(dataBean.status != 1 ? View.VISIBLE : View.GONE);
        // The team names row is shown only when both the home and away names are non-empty.
        mSportLayout.setVisibility((!TextUtils.isEmpty(dataBean.homeTeamName) && !TextUtils.isEmpty(dataBean.awayTeamName)) ? View.VISIBLE : View.GONE);
        mHomeTeamNameTv.setText(dataBean.homeTeamName);
        mAwayTeamNameTv.setText(dataBean.awayTeamName);
        // The category icon uses labelIconUrl if it has one, otherwise the category's small icon;
        // with neither, the icon is not loaded.
        if (!TextUtils.isEmpty(dataBean.labelIconUrl)) {
            GlideUtils.loadPic(mCategoryIc, dataBean.labelIconUrl);
        } else {
            if (dataBean.category != null) {
                GlideUtils.loadPic(mCategoryIc, dataBean.category.smallIconUrl);
            }
        }
        if (dataBean.category != null) {
            // The text is the category name, falling back to label when the name is empty or there
            // is no category.
            mRoomLiveCategoryTv.setText(TextUtils.isEmpty(dataBean.category.name) ? dataBean.label : dataBean.category.name);
        } else {
            mRoomLiveCategoryTv.setText(dataBean.label);
        }
        // Whether the category row is visible depends only on category being non-null.
        mCategoryLayout.setVisibility(dataBean.category != null ? View.VISIBLE : View.GONE);
        // The poster is loaded with a placeholder even when image is empty; its visibility is then
        // decided from image.
        GlideUtils.loadPic(mRoomPosterIv, dataBean.image, R.drawable.main_room_square_icon);
        mRoomPosterIv.setVisibility(TextUtils.isEmpty(dataBean.image) ? View.GONE : View.VISIBLE);
        mRoomScreenshotIv.setVisibility(TextUtils.isEmpty(dataBean.screenshot) ? View.GONE : View.VISIBLE);
        // The screenshot path is passed through SharePreferenceSetting.getImageURL, while the
        // poster uses image unchanged.
        GlideUtils.loadPic(mRoomScreenshotIv, SharePreferenceSetting.getImageURL(dataBean.screenshot), R.drawable.main_room_square_icon);
        // 如果主要是封面和背景图为空，那么只显示默认封面，背景图不显示
        if (TextUtils.isEmpty(dataBean.screenshot) && TextUtils.isEmpty(dataBean.image)) {
            mRoomPosterIv.setVisibility(View.VISIBLE);
            mRoomScreenshotIv.setVisibility(View.GONE);
        }
        // A missing anchor name is replaced with a fixed placeholder text.
        String nickName = TextUtils.isEmpty(dataBean.anchorName) ? "未知" : dataBean.anchorName;
        mAnchorNameTv.setText(nickName);

        // The audience figure comes from hot, formatted by StringUtils.toNumber.
        mRoomAudienceNum.setText(StringUtils.toNumber(dataBean.hot));

        if (!TextUtils.isEmpty(dataBean.anchorHead)) {
            // The avatar is loaded only when a URL is present, as a 21 by 21 circle.
            GlideUtils.loadCirclePic(mAnchorHeaderIv, dataBean.anchorHead, 21, 21);
        }
        // The countdown starts only after every view has been filled, so the bar begins filling
        // once the recommendation is visible.
        countDownTimer.start();
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // because setRoomData updates views. Only the first entry of a non-empty OK result is
        // used. Errors are dropped, so the dialog stays open with no countdown.
        sendObservableSimple(getGrabMealService().getLiveEndRecommendRoom(anchorId, categoryId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity != null
                            && entity.isOk()
                            && entity.result != null
                            && !entity.result.isEmpty()) {
                        setRoomData(entity.result.get(0));
                    }
                }, throwable -> {
                });
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps onFinish from posting the enter event after the fragment is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
