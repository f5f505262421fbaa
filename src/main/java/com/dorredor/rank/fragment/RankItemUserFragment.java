/*
 * Shows one ranking list of users in a RecyclerView and lets the user follow or unfollow entries.
 * newInstance stores giftId and type in the arguments, and initView reads them back and builds the
 * adapter. initView then calls getDataByType, which picks a ranking request by giftId and hands
 * its Observable to getListData to fill the adapter on the main thread. Follow taps go from
 * onItemChildClick to FollowPresenter with the row position, and the presenter's success callbacks
 * use that position to flip isFollow and redraw the row. Row taps either post an enter-room event
 * or open a user detail dialog, and a callback from LiveRoomUserInfoDialogFragment reloads the
 * list.
 */
package com.dorredor.rank.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomUserInfoDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.UserInfoDetailDialogFragment;
import com.dorredor.mine.presenter.FollowContract;
import com.dorredor.mine.presenter.FollowPresenter;
import com.dorredor.rank.adapter.RankListUserItemAdapter;
import com.dorredor.rank.model.UserRankModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemChildClickListener;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/***
 *
 * 排行榜用户列表 Fragment
 */
public class RankItemUserFragment extends BaseFragment implements OnItemClickListener, OnItemChildClickListener, FollowContract.View, OnFragmentCallBackListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Holds the rows; the follow callbacks index into its data with the position that was sent to
     * the presenter.
     */
    private RankListUserItemAdapter mRankListItemAdapter;
    private FollowPresenter mFollowPresenter;
    /**
     * Built on the first showCancleFollowDialog call and reused afterwards.
     */
    private BottomDialog cancleDialog;
    /**
     * Ranking period sent with each request; RankRootFragment passes 1, 2 or 4. Stays 0 when no
     * arguments were set.
     */
    private int type;
    /**
     * The values -1, -2 and -3 choose which ranking endpoint getDataByType calls; any other value,
     * including the default 0, sends no request.
     */
    private int giftId;
    Unbinder unbinder;

    private static final String KEY_TYPE = "key_type";
    private static final String KEY_GIFTID = "key_giftId";

    /**
     * Parameter order is giftId first, then type, while the keys are written type first, so
     * callers must follow the signature's order.
     */
    public static RankItemUserFragment newInstance(int giftId, int type) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putInt(KEY_GIFTID, giftId);
        RankItemUserFragment fragment = new RankItemUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife fills mRecyclerView from this view, and unbinder is kept so onDestroyView
        // can clear the binding.
        View view = super.onCreateView(com.dorredor.R.layout.fragment_rank_item_content_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // getInt returns 0 for a missing key, so without arguments giftId is 0 and getDataByType
        // requests nothing.
        if (getArguments() != null) {
            type = getArguments().getInt(KEY_TYPE);
            giftId = getArguments().getInt(KEY_GIFTID);
        }
        mFollowPresenter = new FollowPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is assigned to the field inside the setAdapter call, so the following lines
        // configure the same instance the list uses.
        mRecyclerView.setAdapter(mRankListItemAdapter = new RankListUserItemAdapter());
        mRankListItemAdapter.showEmptyLayout(com.dorredor.R.layout.empty_layout);
        mRankListItemAdapter.setGiftId(giftId);
        mRankListItemAdapter.setOnItemChildClickListener(this);
        mRankListItemAdapter.setOnItemClickListener(this);
        // Loading starts last, after the listeners and giftId are set on the adapter.
        getDataByType();
    }

    private void getDataByType() {
        // For example, giftId -2 with type 4 calls getRichRank(4). Each branch wraps the service
        // call with sendObservableResEntity before it is subscribed.
        if (giftId == -1)
            getListData(sendObservableResEntity(getGrabMealService().getAnchorGetGiftRank(type)));
        else if (giftId == -2)
            getListData(sendObservableResEntity(getGrabMealService().getRichRank(type)));
        else if (giftId == -3)
            getListData(sendObservableResEntity(getGrabMealService().getEggRank(type)));
    }

    private void getListData(Observable<? extends ResEntity<List<UserRankModel>>> observable) {
        // The request runs on the io scheduler and the result arrives on the main thread, where
        // the adapter can be touched. Only responses whose isOk() is true reach bindData; the
        // error consumer does nothing, so a failed request leaves the current rows in place.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resEntity -> {
            if (resEntity.isOk()) mRankListItemAdapter.bindData(true, resEntity.result);
        }, throwable -> {
        });
    }

    /**
     * 排行榜item子控件点击事件（关注/取消关注）
     *
     * @param adapter
     * @param holder
     * @param v
     * @param position
     */
    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View v, int position) {
        // When getItem gives null the tap is ignored.
        UserRankModel item = (UserRankModel) adapter.getItem(position);
        if (item == null) return;
        if (v.getId() == com.dorredor.R.id.focus_tv) {
            String operate_action;
            // Only isFollow 0 counts as not followed; any other value leads to cancleFollow. The
            // position travels with the request so the matching success callback can update this
            // row.
            if (item.isFollow == 0) {
                mFollowPresenter.addFollow(item.userId, position);
                operate_action = "关注";
            } else {
                operate_action = "取消关注";
                mFollowPresenter.cancleFollow(item.userId, position);
            }

            // The analytics event is sent as soon as the request starts, not after it succeeds,
            // and operate_action tells a follow from an unfollow.
            SensorsClickConfig.sensorsClickFollow(String.valueOf(item.roomId), String.valueOf(item.userId),
                    item.userName, item.level, "", "排行榜关注", operate_action);
        }
    }

    /**
     * Each call sets a new click listener that captures this anchorId and index and replaces the
     * previous one, so the reused dialog acts on the latest row.
     */
    private void showCancleFollowDialog(long anchorId, int index) {
        if (cancleDialog == null) {
            cancleDialog = new BottomDialog(getContext(), com.dorredor.R.layout.dialog_cancle_follow_layout, Gravity.CENTER);
            cancleDialog.getView(com.dorredor.R.id.cancel, true);
            cancleDialog.getView(com.dorredor.R.id.confirm, true);
        }
        cancleDialog.setOnClickListener(view -> {
            int id = view.getId();
            if (id == com.dorredor.R.id.cancel) {
                cancleDialog.dismiss();
            } else if (id == com.dorredor.R.id.confirm) {
                mFollowPresenter.cancleFollow(anchorId, index);
                cancleDialog.dismiss();
            }
            // Tracking runs after either branch, and also for a clicked view that matches neither
            // id.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        cancleDialog.show();
    }

    /**
     * 排行榜item点击事件 跳转直播间或用户详情页
     *
     * @param adapter
     * @param holder
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        UserRankModel item = (UserRankModel) adapter.getItem(position);
        if (item == null) return;
        // redirect 1 sends the user into a live room: userId is used as the roomId, roomCode is
        // left empty and the head image goes in as bgUrl. The event is posted on RxMsgBus, so
        // whichever subscriber handles enter_live_room_event opens the room.
        if (item.redirect == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("roomId", String.valueOf(item.userId));
            bundle.putString("operate_source", "排行榜");
            bundle.putString("screenMode", item.screenMode);
            bundle.putString("roomCode", "");
            bundle.putString("bgUrl", item.head);
            RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
        } else {
            // Any other redirect value opens the user detail dialog with payTime 0.
            showLiveRoomUserInfoDialogFragment(false, 0, item.userId);
        }
    }

    /**
     * 显示个人信息详情 弹窗
     *
     * @param isRoom
     * @param payTime
     * @param senderId
     */
    private void showLiveRoomUserInfoDialogFragment(boolean isRoom, int payTime, int senderId) {
        // getChildFragmentManager throws when the fragment is not attached, so the method returns
        // early in that case.
        if (!isAdded()) return;
        String tag = LiveRoomUserInfoDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

        // A fragment already held under this tag is removed in the same transaction that shows the
        // new one, so repeated taps leave a single dialog under the tag. The tag comes from
        // LiveRoomUserInfoDialogFragment's class name while the dialog shown is a
        // UserInfoDetailDialogFragment, so lookups by that tag find this dialog.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
        UserInfoDetailDialogFragment userInfoFragment = new UserInfoDetailDialogFragment(payTime, senderId, true);
        // show adds the dialog to the given transaction and commits it.
        userInfoFragment.show(fragmentTransaction, tag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mRecyclerView once the view is gone; a second unbind on the same binder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /***
     * 关注回调
     * @param position
     */
    @Override
    public void addFollowSuccess(int position) {
        // Returns without change when the adapter is missing or its list is empty; otherwise
        // position is the one sent with addFollow.
        if (mRankListItemAdapter == null || mRankListItemAdapter.getData().isEmpty()) return;
        UserRankModel data = mRankListItemAdapter.getData().get(position);
        if (data == null) return;
        // Only the local flag changes without a reload, and notifyItemChanged redraws just this
        // row.
        data.isFollow = 1;
        mRankListItemAdapter.notifyItemChanged(position);
    }

    /***
     * 关注回调
     * @param position
     */
    @Override
    public void addFollowFail(int code, String msg) {
        // TextUtils.isEmpty is true for both null and empty text, so either falls back to the
        // default failure message.
        ToastUtils.showToast(getContext(), TextUtils.isEmpty(msg) ? "关注失败" : msg);
    }

    /***
     * 取消关注回调
     * @param position
     */
    @Override
    public void cancleFollowSuccess(int position) {
        // The toast comes before the guard, so it shows even when the row cannot be updated.
        ToastUtils.showCenterToast(getContext(), "取消关注成功");
        if (mRankListItemAdapter == null || mRankListItemAdapter.getData().isEmpty()) return;
        UserRankModel data = mRankListItemAdapter.getData().get(position);
        if (data == null) return;
        // Resetting isFollow to 0 makes the next focus tap call addFollow again.
        data.isFollow = 0;
        mRankListItemAdapter.notifyItemChanged(position);
    }

    /***
     * 取消关注回调
     * @param position
     */
    @Override
    public void cancleFollowFail(int code, String msg) {
        ToastUtils.showToast(getContext(), TextUtils.isEmpty(msg) ? "取消关注失败" : msg);
    }

    @Override
    public void onFragmentCallBack(Fragment fromFragment, int resultCode, Bundle bundle) {
        // Only callbacks from LiveRoomUserInfoDialogFragment with a non-null bundle reload the
        // list; resultCode is not checked, and the reload reuses the same giftId and type.
        if (fromFragment instanceof LiveRoomUserInfoDialogFragment) {
            if (bundle != null) {
                getDataByType();
            }
        }
    }
}
