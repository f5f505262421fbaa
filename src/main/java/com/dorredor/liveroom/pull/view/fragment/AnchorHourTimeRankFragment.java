/*
 * Loads an anchor ranking for one room, shows it in a pull-to-refresh list, and shows a separate
 * row with the avatar, name and coin count from the same response. newInstance stores the room id
 * and orientation as arguments. initView reads them, sets up the adapter and colours, loads the
 * data and subscribes to the login bus event. onDestroyView releases both the view binding and
 * that subscription. Row taps go through a reusable confirm dialog that posts a room-switch event
 * on RxMsgBus. The gift button posts events to open the gift panel and close the ranking dialog,
 * or sends the user to login or phone binding first.
 */
package com.dorredor.liveroom.pull.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseFragment;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.pull.adapter.AnchorRanksAdapter;
import com.dorredor.liveroom.pull.model.AnchorRankModel;
import com.dorredor.mine.activity.BindPhoneActivity;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.SpannableStringUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AnchorHourTimeRankFragment extends BaseFragment {
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(cn.talrolor.justmi.R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.anchor_header_iv)
    ImageView mAnchorHeaderIv;
    @BindView(cn.talrolor.justmi.R.id.nick_name_tv)
    TextView mNickNameTv;
    @BindView(R.id.mibi_tv)
    TextView mMibiTv;
    @BindView(R.id.is_up_rank_tv)
    TextView mIsUpRankTv;
    @BindView(R.id.send_gift_tv)
    TextView mSendGiftTv;
    @BindView(R.id.anchor_layout)
    LinearLayout mAnchorLayout;
    /**
     * Holds the binding created in onCreateView, so onDestroyView can clear the bound view fields
     * and the gift button listener.
     */
    Unbinder unbinder;
    /**
     * Room this ranking belongs to; it is sent with the request and compared in row taps and in
     * the own-room check. It stays 0 when no arguments were set.
     */
    private int roomId;
    /**
     * Chooses the light palette when true and the dark palette when false, for backgrounds, text
     * colours and the adapter.
     */
    private boolean isVertical;
    private AnchorRanksAdapter mAnchorRanksAdapter;
    private BottomDialog mEnterRoomDialog;
    /**
     * Row last passed to showEnterRoomDialog. The dialog's click listener is created only once, so
     * it reads this field instead of capturing a row, and confirm always acts on the latest tapped
     * row.
     */
    private AnchorRankModel.ListBean mEnterRoomBean;
    private User mUser;
    /**
     * Kept so onDestroyView can unregister the login_success_event subscription made in
     * registerBusEventObserver.
     */
    private Disposable mLoginDisposable;
    private static final String KEY_ROOMID = "roomId";
    private static final String ISVERTICAL_KEY = "isVertical";

    /**
     * Builds the fragment with roomId and isVertical in its arguments, so the values survive
     * recreation and are read back in initView.
     */
    public static AnchorHourTimeRankFragment newInstance(int roomId, boolean isVertical) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ROOMID, roomId);
        bundle.putBoolean(ISVERTICAL_KEY, isVertical);
        AnchorHourTimeRankFragment fragment = new AnchorHourTimeRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(R.layout.fragment_anchor_real_time_rank_layout, inflater, container, savedInstanceState);
        // Binding right after inflation fills the @BindView fields that initView and the later
        // callbacks use.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected void initView() {
        super.initView();
        // With no arguments, roomId keeps 0 and isVertical keeps false.
        if (null != getArguments()) {
            roomId = getArguments().getInt(KEY_ROOMID);
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
        }
        mUser = AccountManager.getInstance().getUser();
        // Paging is off, so each pull-to-refresh reloads the whole list through getData(true).
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAnchorRanksAdapter = new AnchorRanksAdapter());
        mAnchorRanksAdapter.setVertical(isVertical);
        mAnchorRanksAdapter.showEmptyLayout(R.layout.empty_layout);
        // The same isVertical flag picks white or dark backgrounds here and matching text colours
        // in setAnchorInfo.
        mAnchorLayout.setBackgroundColor(getContextColor(isVertical ? R.color.white : R.color.color_19191E));
        mTimeTv.setBackgroundColor(getContextColor(isVertical ? R.color.col_auxiliary_04 : R.color.col_auxiliary_01));
        mTimeTv.setVisibility(View.GONE);
        mAnchorRanksAdapter.setOnItemClickListener(((adapter, holder, view, position) -> {
            AnchorRankModel.ListBean listBean = (AnchorRankModel.ListBean) adapter.getItem(position);
            // When LiveRoomManager reports this same room id, every tap is refused with a toast.
            // Otherwise a row with a different room id opens the confirm dialog, and this room's
            // own row only shows a toast.
            if (LiveRoomManager.getInstance().getRoomId() == roomId) {
                ToastUtils.showCenterToast(getContext(), "正在直播中，无法跳转到其他直播间");
            } else {
                if (listBean.roomId != roomId) {
                    showEnterRoomDialog(listBean);
                } else {
                    ToastUtils.showCenterToast(getContext(), "已在该主播直播间");
                }
            }
        }));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> getData(true));
        // The first load runs as soon as the view is set up; later loads come from the refresh
        // listener above.
        getData(true);
        registerBusEventObserver();
    }

    /**
     * Builds coloured text: a label, then hourTime padded with a space on each side in bold accent
     * colour, then a trailing sentence. The label and trailing sentence use grey or light colours
     * depending on isVertical.
     */
    private void setTimeData(String hourTime) {
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(BaseApplication.getApplication(), "倒计时").setForegroundColor(getContextColor(isVertical ? R.color.color_878787 : R.color.col_auxiliary_07));
        builder.append(" " + hourTime + " ").setForegroundColor(getContextColor(R.color.col_auxiliary_01)).setBold().append("TOP10主播可获官方热门推荐").setForegroundColor(getContextColor(isVertical ? R.color.color_878787 : R.color.col_auxiliary_07));
        mTimeTv.setText(builder.create());
    }

    @Override
    @OnClick(R.id.send_gift_tv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_gift_tv:
                // Login is checked before phone binding. Only a logged-in user with a bound phone
                // gets the two bus events, which open the gift panel and then close the ranking
                // dialog.
                if (AccountManager.getInstance().isLogined()) {
                    if (AccountManager.getInstance().isBindPhone()) {
                        //显示送礼物
                        RxMsgBus.getInstance().postEvent("pull_show_field_gift_event", "");
                        //关闭排行榜弹窗
                        RxMsgBus.getInstance().postEvent("close_contributelistdialog_event", "");
                    } else {
                        BindPhoneActivity.launch(getContext(), BindPhoneActivity.BIND_PHONE);
                    }
                } else {
                    LoginActivity.launch(getContext());
                }
                break;
            default:
                // Every view id other than send_gift_tv is handed to the base class.
                super.onClick(view);
                break;
        }
        // Runs after the switch, so every click, handled or delegated, is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void registerBusEventObserver() {
        // Refreshes the cached mUser whenever a login succeeds while this view exists.
        mLoginDisposable = RxMsgBus.getInstance().registerEvent("login_success_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //登录成功，更新用户信息
                mUser = AccountManager.getInstance().getUser();
            }
        });
    }

    private void showEnterRoomDialog(AnchorRankModel.ListBean data) {
        mEnterRoomBean = data;
        // The dialog and its listener are created on the first tap and reused afterwards. Only the
        // avatar and name below are refreshed on each show.
        if (null == mEnterRoomDialog) {
            mEnterRoomDialog = new BottomDialog(getContext(), R.layout.dialog_enter_room_confirm_layout, Gravity.CENTER);
            mEnterRoomDialog.getView(R.id.cancel, true);
            mEnterRoomDialog.getView(R.id.confirm, true);
            mEnterRoomDialog.setOnClickListener(v -> {
                switch (v.getId()) {
                    case R.id.cancel:
                        mEnterRoomDialog.dismiss();
                        break;
                    case R.id.confirm:
                        mEnterRoomDialog.dismiss();
                        Bundle bundle = new Bundle();
                        // The room id is sent as a string, roomCode is always empty, and the
                        // source label marks the ranking as the entry point.
                        bundle.putString("roomId", String.valueOf(mEnterRoomBean.roomId));
                        bundle.putString("operate_source", "排行榜");
                        bundle.putString("screenMode", mEnterRoomBean.screenMode);
                        bundle.putString("roomCode", "");
                        bundle.putString("bgUrl", mEnterRoomBean.figureUrl);
                        RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
                        // When the fragment sits inside a DialogFragment, that dialog closes after
                        // the switch. dismissAllowingStateLoss avoids the exception plain dismiss
                        // throws after the state is saved.
                        if (getParentFragment() instanceof DialogFragment) {
                            ((DialogFragment) getParentFragment()).dismissAllowingStateLoss();
                        }
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        ImageView figureIv = (ImageView) mEnterRoomDialog.getView(cn.talrolor.justmi.R.id.figure_iv);
        TextView nameTv = (TextView) mEnterRoomDialog.getView(R.id.name_tv);
        GlideUtils.loadUser(figureIv, data.figureUrl);
        nameTv.setText(String.format("进入 %s 的直播间", data.userName));
        mEnterRoomDialog.show();
    }

    /**
     * 设置自己相关数据 如果自己不在榜单上 就显示
     */
    private void setAnchorInfo(AnchorRankModel data) {
        // A null response leaves the row and its labels as they were.
        if (null == data) {
            return;
        }
        //已上榜或者是自己的直播间则不显示主播信息
        mAnchorLayout.setVisibility(data.isRank || TextUtils.equals(AccountManager.getInstance().getUid(), String.valueOf(roomId)) ? View.GONE : View.VISIBLE);
        //自己的信息显示
        GlideUtils.loadUser(mAnchorHeaderIv, data.figureUrl);
        mNickNameTv.setText(data.userName);
        // The coin count is formatted as a plain integer with a suffix, for example 1200 gives
        // "1200米币".
        mMibiTv.setText(String.format("%d米币", data.coin));
        // INVISIBLE rather than GONE keeps the label's space, so the row layout does not shift.
        mIsUpRankTv.setVisibility(data.isRank ? View.INVISIBLE : View.VISIBLE);
        mNickNameTv.setTextColor(getContextColor(isVertical ? R.color.color_222222 : R.color.color_80ffffff));
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // The request runs on the io scheduler and the result is handled on the main thread. A
        // response that is not ok changes nothing, and any error shows a network toast. Refresh
        // and first load use the same call.
        sendObservableResEntity(getGrabMealService().getAnchorRanks(2, roomId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResEntity<AnchorRankModel>>() {
            @Override
            public void accept(ResEntity<AnchorRankModel> entity) throws Exception {
                if (entity.isOk()) {
                    mAnchorRanksAdapter.bindData(true, entity.result.list);
                    // The list is bound before the own-anchor row, and both read from the same
                    // result object.
                    setAnchorInfo(entity.result);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showCenterToast(BaseApplication.getApplication(), "网络异常，请稍后重试");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != unbinder) {
            unbinder.unbind();
        }
        // Without this, the login subscription would keep updating this fragment after its view is
        // gone.
        RxMsgBus.getInstance().unRegisterEvent("login_success_event", mLoginDisposable);
    }
}
