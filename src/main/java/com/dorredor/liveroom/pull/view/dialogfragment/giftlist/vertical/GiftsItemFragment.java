/*
 * Shows one page of a live-room gift grid and turns taps on it into gift sends. initView reads the
 * page type and orientation, builds a BaseSendGiftManager, then attaches the gift adapter (types
 * 100, 102, 103) or the backpack adapter (type 101), binding any list a setter stored before the
 * view existed. Taps toggle selection and pass the chosen item to the manager. The send button and
 * a custom-count bus event both go through sendGift, which checks coin balance or remaining count
 * first, and a long press on the combo view starts repeated sending until a later tap or onPause
 * ends it. Bus subscriptions keep the per-send count and coin balance in sync and are dropped in
 * onDestroyView.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseFragment;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.pull.adapter.GiftListAdapter;
import com.dorredor.liveroom.pull.adapter.LiveRoomMyPackageListAdapter;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRechargeDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.BaseSendGiftManager;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.ContinueSendGiftView;
import com.dorredor.mine.activity.NobleActivity;
import com.dorredor.mine.model.UserInfoDetailModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemChildClickListener;
import com.veldelor.grab.recyclerview.adapter.OnItemChildLongClickListener;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * The same three click callbacks serve both adapters, so each handler tells them apart either by
 * instanceof on the adapter or by the page type.
 */
public class GiftsItemFragment extends BaseFragment implements OnItemClickListener, OnItemChildClickListener, OnItemChildLongClickListener {

    /**
     * Argument key written by newInstance and read back by initView; both sides must use it for
     * the orientation to arrive.
     */
    private static final String ISVERTICAL_KEY = "isVertical";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    Unbinder unbinder;
    /**
     * Also decides which adapter initView builds; setSubGiftList and setMyPackageGiftList
     * overwrite it after construction.
     */
    private int type; //100普通礼物,101背包礼物,102贵族专区,103等级专区
    /**
     * Set only by the list setters; it is saved with a selection in preferences, passed to the
     * select listener, and reported as the first screen when it is 0.
     */
    public int mPageIndex;
    private GiftListAdapter mGiftListAdapter;
    private LiveRoomMyPackageListAdapter mLiveRoomMyPackageListAdapter;
    /**
     * Kept so that a list handed in before initView can still be bound once the adapter exists.
     */
    private List<GiftModel> mSubGiftList;                               //数据源
    private List<GiftModel> mMyPackageGiftList;                               //数据源
    private OnGiftItemSelectListener mOnGiftItemSelectListener;
    private BaseSendGiftManager mBaseSendGiftManager;
    private Disposable mGiftCountDisposable;
    private Disposable mGiftOtherCountDisposable;
    private SVGAParser mSVGAParser;
    /**
     * With lastShowMsg, throttles customShowToast so that a message equal to the last shown one is
     * repeated only after TOAST_DURATION milliseconds.
     */
    private long lastShowTime = 0;
    private String lastShowMsg = null; //上一条显示的内容
    private String curShowMsg = null; //当前显示的内容
    private BottomDialog sendVipGiftDialog;
    private BottomDialog notVipDialog;
    private final int TOAST_DURATION = 2000;
    /**
     * Gifts sent per tap: reset to 1 whenever a new gift is selected, replaced by the two count
     * bus events, and multiplied by the price in the coin check of sendGift.
     */
    private int selectedGiftCount = 1;

    private User mLocalUser;
    /**
     * True from a long press on the combo view until the next tap on that view or onPause; while
     * true, a tap stops repeated sending instead of sending once more.
     */
    private boolean isLongClick = false;
    private Disposable mUpdateMibiCountDisposable;
    private boolean isVertical;

    public GiftsItemFragment() {
        // initView only overwrites this when arguments exist, so a fragment built without
        // arguments uses the vertical layout.
        isVertical = true;
    }

    /**
     * Type and orientation travel in the arguments, so initView reads them back even when the
     * system recreates the fragment from its saved state.
     */
    public static GiftsItemFragment newInstance(int type, boolean isVertical) {
        GiftsItemFragment giftsItemFragment = new GiftsItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean(ISVERTICAL_KEY, isVertical);
        giftsItemFragment.setArguments(bundle);
        return giftsItemFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(com.dorredor.R.layout.fragment_gift_item_layout, inflater, container, savedInstanceState);
        // Binds mRecyclerView from the inflated view; the unbinder is released first thing in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Without arguments, type keeps whatever a list setter assigned (or 0) and isVertical
        // stays true.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
        }

        // Used only to decode the long-press animation in onItemChildLongClick.
        mSVGAParser = new SVGAParser(getContext());

        // All three subscriptions are made here once per view and removed in unRegisterEventBus.
        registerEventBus();

        // Must come before initBaseSendGiftManager, which reads the coin balance from this user.
        mLocalUser = AccountManager.getInstance().getUser();

        // Four columns for the vertical layout, three otherwise.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), isVertical ? 4 : 3));

        //初始化发送礼物管理器
        initBaseSendGiftManager();

        // Types 100, 102 and 103 share the gift adapter; 101 gets the backpack adapter; any other
        // type leaves the grid without an adapter.
        if (type == 100 || type == 102 || type == 103) {
            mGiftListAdapter = new GiftListAdapter(SelectableBaseAdapter.SINGLE_SELECT);
            mRecyclerView.setAdapter(mGiftListAdapter);
            mGiftListAdapter.setType(type);
            mGiftListAdapter.setOnItemClickListener(this);
            mGiftListAdapter.setOnItemChildClickListener(this);
            mGiftListAdapter.setOnItemChildLongClickListener(this);
            mGiftListAdapter.setBaseSendGiftManager(mBaseSendGiftManager);
            // Binds a list that setSubGiftList stored before the view existed; later calls to that
            // setter rebind directly.
            if ((mSubGiftList != null)) {
                mGiftListAdapter.bindData(true, mSubGiftList);
            }

            //贵族专区 增加立即开通item
            if (type == 102) {
                // An empty GiftModel is appended as the extra noble-zone item; setSubGiftList
                // appends the same placeholder after rebinding, so both paths end with it.
                GiftModel giftModel = new GiftModel();
                mGiftListAdapter.addItem(giftModel);
            }

        } else if (type == 101) {
            //背包礼物
            mLiveRoomMyPackageListAdapter = new LiveRoomMyPackageListAdapter(SelectableBaseAdapter.SINGLE_SELECT);
            // Unlike the gift adapter, this one gets no child long-click listener, so long-press
            // sending is wired only for the gift types.
            mRecyclerView.setAdapter(mLiveRoomMyPackageListAdapter);
            mLiveRoomMyPackageListAdapter.setOnItemClickListener(this);
            mLiveRoomMyPackageListAdapter.setOnItemChildClickListener(this);
            mLiveRoomMyPackageListAdapter.setBaseSendGiftManager(mBaseSendGiftManager);
            if ((mMyPackageGiftList != null)) {
                mLiveRoomMyPackageListAdapter.bindData(true, mMyPackageGiftList);
            }
        }
    }

    /**
     * Creates one manager per view, seeded with the page type and, if known, the user's coin
     * balance.
     */
    private void initBaseSendGiftManager() {
        mBaseSendGiftManager = new BaseSendGiftManager();
        mBaseSendGiftManager.setmCurrentType(type);

        // With no user or no asset record, no balance is handed to the manager here; it arrives
        // later through the coin update event.
        if (mLocalUser != null && mLocalUser.asset != null) {
            mBaseSendGiftManager.setUserMibi(mLocalUser.asset.riceCoins);
        }
        mBaseSendGiftManager.setmOnRefreshDataListener(new BaseSendGiftManager.OnRefreshDataListener() {
            @Override
            public void onRefreshMibiDataUI(long mibis) {
                // The new balance is posted rather than set directly, so every subscriber,
                // including this fragment's own handler in registerEventBus, updates its manager
                // from one event.
                RxMsgBus.getInstance().postEvent("pull_gift_dialog_user_asset_update_event", mibis);
            }

            @Override
            public void onRefreshListDataUI() {
                refreshList();
                // After redrawing both lists, the selected backpack item is updated on its own as
                // well.
                if(mLiveRoomMyPackageListAdapter != null && mLiveRoomMyPackageListAdapter.getSelectedItem() != null){
                    mLiveRoomMyPackageListAdapter.updateItem(mLiveRoomMyPackageListAdapter.getSelectedItem());
                }
            }

            @Override
            public void onCancelable() {
            }

            @Override
            public void sendNoDoubleHitGiftSuccess() {
            }
        });
    }

    private void registerEventBus() {
        // 注册用户礼币变化的信息
        mUpdateMibiCountDisposable = RxMsgBus.getInstance().registerEvent("pull_gift_dialog_user_asset_update_event", new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                if (object instanceof Long) {
                    long mibis = (Long) object;
                    mBaseSendGiftManager.setUserMibi(mibis);
                }
            }
        });

        // The payload is cast straight to int, so it must be an Integer; the manager and only the
        // adapter matching the page type receive the new count.
        mGiftCountDisposable = RxMsgBus.getInstance().registerEvent("pull_selected_gift_count_event", o -> {
            selectedGiftCount = (int) o;
            if (mBaseSendGiftManager != null) {
                mBaseSendGiftManager.setGroupGiftNum(selectedGiftCount);
            }
            if (type == 100 || type == 102 || type == 103) {
                if (mGiftListAdapter != null) {
                    mGiftListAdapter.setSelectedGiftCount(selectedGiftCount);
                }
            } else if (type == 101) {
                if (mLiveRoomMyPackageListAdapter != null) {
                    mLiveRoomMyPackageListAdapter.setSelectedGiftCount(selectedGiftCount);
                }
            }
        });

        // Fires a send of the currently selected item with a custom count; payloads that are not a
        // Bundle are ignored.
        mGiftOtherCountDisposable = RxMsgBus.getInstance().registerEvent("pull_custom_num_send_gift_event", o -> {
            if ((o instanceof Bundle)) {
                // An event carrying another type is meant for pages of that type and is ignored
                // here, so this page keeps the type set by newInstance or setSubGiftList.
                if (((Bundle) o).getInt("type") != type) {
                    return;
                }
                // A Bundle without a giftNum entry yields 0 here.
                selectedGiftCount = ((Bundle) o).getInt("giftNum");
                if (mBaseSendGiftManager != null) {
                    mBaseSendGiftManager.setGroupGiftNum(selectedGiftCount);
                }
                // giftModel stays null when the matching adapter is absent or the type is in
                // neither group, and sendGift then returns at once.
                GiftModel giftModel = null;
                int position = 0;
                if (type == 100 || type == 102 || type == 103) {
                    if (mGiftListAdapter != null) {
                        mGiftListAdapter.setSelectedGiftCount(selectedGiftCount);
                        giftModel = mGiftListAdapter.getSelectedItem();
                       position = mGiftListAdapter.getIndex(giftModel) ;
                    }
                } else if (type == 101) {
                    if (mLiveRoomMyPackageListAdapter != null) {
                        mLiveRoomMyPackageListAdapter.setSelectedGiftCount(selectedGiftCount);
                        giftModel = mLiveRoomMyPackageListAdapter.getSelectedItem();
                        position = mLiveRoomMyPackageListAdapter.getIndex(giftModel) ;
                    }
                }
                //选中礼物: 自定义数量发送按钮
                sendGift(giftModel, position);
            }
        });
    }

    /**
     * Removes the three subscriptions by the same event names used in registerEventBus.
     */
    private void unRegisterEventBus() {
        RxMsgBus.getInstance().unRegisterEvent("pull_selected_gift_count_event", mGiftCountDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_custom_num_send_gift_event", mGiftOtherCountDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_gift_dialog_user_asset_update_event", mUpdateMibiCountDisposable);

    }

    /**
     * Points the manager at the tapped cell's combo view and gift, then resets the per-send count
     * to 1 in this fragment and in the adapter matching the type.
     */
    private void setBaseSendGiftManagerData(ContinueSendGiftView continueSendGiftView, GiftModel giftModel) {
        mBaseSendGiftManager.setmContinueSendGiftView(continueSendGiftView);
        mBaseSendGiftManager.setContinueParmas(giftModel);

        //切换礼物了 选中数量重置为1
        selectedGiftCount = 1;
        if (type == 100 || type == 102 || type == 103) {
            if (mGiftListAdapter != null) {
                mGiftListAdapter.setSelectedGiftCount(selectedGiftCount);
            }
        } else if (type == 101) {
            if (mLiveRoomMyPackageListAdapter != null) {
                mLiveRoomMyPackageListAdapter.setSelectedGiftCount(1);
            }
        }
    }

    /**
     * Safe to call before or after initView: before, it only stores the list and type; after, it
     * also pushes the new type to the existing gift adapter and rebinds it.
     */
    public void setSubGiftList(List<GiftModel> giftList, int currentItem, int type) {
        mSubGiftList = giftList;
        mPageIndex = currentItem;
        this.type = type;
        if (mGiftListAdapter != null) {
            mGiftListAdapter.setType(this.type);
            mGiftListAdapter.bindData(true, mSubGiftList);

            //贵族专区 增加立即开通item
            if (type == 102) {
                // Added after bindData, so the placeholder stays last in the noble zone.
                GiftModel giftModel = new GiftModel();
                mGiftListAdapter.addItem(giftModel);
            }
        }
    }

    /**
     * Forces type 101, so a page fed through this setter behaves as a backpack page in every type
     * check.
     */
    public void setMyPackageGiftList(List<GiftModel> giftList, int currentItem) {
        mMyPackageGiftList = giftList;
        mPageIndex = currentItem;
        type = 101;
        if (mLiveRoomMyPackageListAdapter != null) {
            mLiveRoomMyPackageListAdapter.bindData(true, mMyPackageGiftList);
        }
    }

    //更新当前列表
    public void refreshList() {
        // Redraws whichever adapters this page created; it is also run from the manager's refresh
        // callback.
        if (mGiftListAdapter != null) {
            mGiftListAdapter.notifyDataSetChanged();
        }
        if (mLiveRoomMyPackageListAdapter != null) {
            mLiveRoomMyPackageListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Ends a running long-press send when the page pauses and clears the combo markers in both
        // adapters so no cell keeps showing combo state.
        if (isLongClick) {
            mBaseSendGiftManager.disposeLongClickDisposable();
            isLongClick = false;
            if (mGiftListAdapter != null) {
                mGiftListAdapter.clearSelectedContinueSendItems();
            }
            if (mLiveRoomMyPackageListAdapter != null) {
                mLiveRoomMyPackageListAdapter.clearSelectedContinueSendItems();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and unsubscribing come before the manager cleanup, so bus events no longer
        // reach this page while it shuts down.
        unbinder.unbind();
        unRegisterEventBus();
        if (mBaseSendGiftManager != null) {
            mBaseSendGiftManager.stopCountDown();
            // A pending combo count above 0 is flushed as one final combo message before the
            // countdown state is lost.
            if (mBaseSendGiftManager.getCurrentGiftNum() > 0) {
                mBaseSendGiftManager.sendContinueGiftMsg(mBaseSendGiftManager.getCurrentGiftNum(), true);
            }
            // Detaches the refresh callback so later manager callbacks no longer refresh this
            // fragment's lists.
            mBaseSendGiftManager.setmOnRefreshDataListener(null);
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // Taps are ignored for non-selectable adapters and, until setOnGiftItemSelectLisener is
        // called, for every item.
        if (!(adapter instanceof SelectableBaseAdapter)) {
            return;
        }
        SelectableBaseAdapter giftListAdapter = (SelectableBaseAdapter) adapter;

        if (mOnGiftItemSelectListener == null) {
            return;
        }

        // The gift branch ignores items whose gift is null, while the backpack branch only
        // requires the item itself.
        if (adapter instanceof GiftListAdapter) {
            //有可能之前选中的礼物现在变成连续赠送
            ((GiftListAdapter) adapter).clearSelectedContinueSendItems();

            //选中当前礼物
            ContinueSendGiftView continueSendGiftView = (ContinueSendGiftView) holder.obtainView(com.dorredor.R.id.continue_send_view);
            GiftModel giftModel = (GiftModel) giftListAdapter.getItem(position);
            if (giftModel != null && giftModel.gift != null) {
                 // Toggles the model and mirrors the state into the adapter, so a second tap on
                 // the same item deselects it.
                 giftModel.toggleItemSelect();
                 giftListAdapter.setItemSelect(giftModel.isItemSelected(),position);

                //选中时更新发送管理器并记录选中位置
                if (giftModel.isSelected) {
                    setBaseSendGiftManagerData(continueSendGiftView, giftModel);
                    // Gift-page selections go to their own preference keys, separate from the
                    // backpack keys below.
                    SharePreferenceSetting.setGiftSelectedIndex(position);
                    SharePreferenceSetting.setGiftSelectedPageIndex(mPageIndex);
                    SharePreferenceSetting.setSelectedGiftModel(giftModel);
                }
                mOnGiftItemSelectListener.onGiftItemSelect(giftModel, giftModel.isSelected, mPageIndex);
            } else {
                return;
            }
        } else if(adapter instanceof LiveRoomMyPackageListAdapter){

            //有可能之前选中的礼物现在变成连续赠送
            ((LiveRoomMyPackageListAdapter) adapter).clearSelectedContinueSendItems();

             //选中当前礼物
            ContinueSendGiftView continueSendGiftView = (ContinueSendGiftView) holder.obtainView(com.dorredor.R.id.continue_send_view);
            GiftModel giftModel = (GiftModel) giftListAdapter.getItem(position);
            if (giftModel == null) {
                return;
            } else {
                 giftModel.toggleItemSelect();
                 giftListAdapter.setItemSelect(giftModel.isItemSelected(),position);

                //选中时更新发送管理器并记录选中位置
                if (giftModel.isSelected) {
                    setBaseSendGiftManagerData(continueSendGiftView, giftModel);
                    // Backpack selections are stored under separate keys from gift-page
                    // selections, so each list restores its own choice.
                    SharePreferenceSetting.setPacketGiftSelectedIndex(position);
                    SharePreferenceSetting.setPacketGiftSelectedPageIndex(mPageIndex);
                    SharePreferenceSetting.setSelectedPacketGiftModel(giftModel);
                }
                mOnGiftItemSelectListener.onMyPackageItemSelect(giftModel, giftModel.isSelected, mPageIndex);
            }
        }
    }

    /**
     * @param isUpgrade 是否需要提升
     * @param vipLevel  需要开通提升到的贵族等级
     */
    private void showNoVipDialog(boolean isUpgrade, int vipLevel) {
        // isUpgrade only picks the wording; both choices open the noble page with vipLevel as the
        // target grade.
        BottomDialog notVipDialog = new BottomDialog(getContext(), com.dorredor.R.layout.dialog_not_vip_layout, Gravity.CENTER);
        TextView ok = (TextView) notVipDialog.getView(com.dorredor.R.id.confirm);
        TextView content = (TextView) notVipDialog.getView(com.dorredor.R.id.content_tv);
        ok.setText(isUpgrade ? "立即提升" : "立即开通");
        content.setText(isUpgrade ? "请提升贵族等级" : "您还不是贵族，请先开通贵族");
        notVipDialog.getView(com.dorredor.R.id.cancel, true);
        notVipDialog.getView(com.dorredor.R.id.confirm, true);
        notVipDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case com.dorredor.R.id.cancel:
                        notVipDialog.dismiss();
                        break;
                    case com.dorredor.R.id.confirm:
                        notVipDialog.dismiss();
                        //进入贵族界面
                        LiveRoomInfo liveRoomInfo = LiveRoomManager.getInstance().mRoomInfo;
                        // Without current room info, confirm just closes the dialog.
                        if (null != liveRoomInfo) {
                            NobleActivity.launch(getContext(), String.valueOf(liveRoomInfo.getId()), vipLevel);
                        }
                        break;
                }
                // Reports every click on the dialog, cancel or confirm, to click tracking.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        notVipDialog.show();
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // Handles the two child views of a cell: the combo view (tap to continue or to stop
        // long-press sending) and the send button.
        GiftModel giftModel = (GiftModel) adapter.getItem(position);
        ContinueSendGiftView continueSendGiftView = (ContinueSendGiftView) holder.obtainView(com.dorredor.R.id.continue_send_view);
        final SVGAImageView mLongClickIv = (SVGAImageView) holder.obtainView(com.dorredor.R.id.long_click_view);
        switch (view.getId()) {
            case com.dorredor.R.id.continue_send_view:
                // During long-press sending, a tap stops the repeated sends, restores the combo
                // view with a fresh countdown and hides the animation.
                if (isLongClick) {
                    mBaseSendGiftManager.disposeLongClickDisposable();
                    continueSendGiftView.setVisibility(View.VISIBLE);
                    continueSendGiftView.startCountDown(giftModel.gift.giftCombosTime);
                    mLongClickIv.stopAnimation(true);
                    mLongClickIv.setVisibility(View.GONE);
                } else {
                    if (giftModel == null || giftModel.gift == null) {
                        return;
                    }

                    // The countdown starts only for a selected gift with a positive combo time,
                    // but continueClick is called either way.
                    if (giftModel.gift.giftCombosTime > 0 && giftModel.isItemSelected()) {
                        continueSendGiftView.setVisibility(View.VISIBLE);
                        continueSendGiftView.startCountDown(giftModel.gift.giftCombosTime);
                    }
                    mBaseSendGiftManager.continueClick(giftModel);
                }
                // Cleared after both paths, so the next tap on the combo view is an ordinary
                // continue click.
                isLongClick = false;
                break;
            case com.dorredor.R.id.send_tv:

                //判断vip权限
                if (type == 102) {
                    // The user is fetched again so a status gained since initView is taken into
                    // account.
                    mLocalUser = AccountManager.getInstance().getUser();
                    if (null == mLocalUser || mLocalUser.vip == null) {
                        showNoVipDialog(false, giftModel.gift.vipGrade);
                        return;
                    }

                    if (mLocalUser.vip.level <= 0) {
                        showNoVipDialog(false, giftModel.gift.vipGrade);
                        return;
                    }

                    if (mLocalUser.vip.level < giftModel.gift.vipGrade) {
                        showNoVipDialog(true, giftModel.gift.vipGrade);
                        return;
                    }

                } else if (type == 103) {

                    //等级专区
                    mLocalUser = AccountManager.getInstance().getUser();
                    // Level-zone gate: a missing level record, or for example user level 10
                    // against a gift needing 12, shows a level toast and stops the send.
                    if (null == mLocalUser || mLocalUser.level == null || mLocalUser.level.userLevel == null) {
                       ToastUtils.showCenterToast(getContext(), "等级不够，赶快升级吧～");
                        return;
                    }

                    if (mLocalUser.level.userLevel.level < giftModel.gift.userLevel) {
                        ToastUtils.showCenterToast(getContext(),"等级不够，赶快升级吧～");
                        return;
                    }
                }

                //选中礼物: 送按钮
                sendGift(giftModel, position);
                break;
        }
    }

    @Override
    public boolean onItemChildLongClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, final int position) {
        // Only a long press on the combo view is handled; other child views fall through with
        // false.
        GiftModel giftModel = (GiftModel) adapter.getItem(position);
        ContinueSendGiftView continueSendGiftView = (ContinueSendGiftView) holder.obtainView(com.dorredor.R.id.continue_send_view);
        final SVGAImageView mLongClickIv = (SVGAImageView) holder.obtainView(com.dorredor.R.id.long_click_view);
        switch (view.getId()) {
            case com.dorredor.R.id.continue_send_view:
                // Hides the combo view and stops its countdown, shows the animation view and
                // starts repeated sending before the animation has loaded.
                isLongClick = true;
                continueSendGiftView.setVisibility(View.GONE);
                continueSendGiftView.stopCountDown();
                mLongClickIv.setVisibility(View.VISIBLE);
                longClickSendGift();
                // The animation is decoded from assets on every long press; on error the view
                // stays visible with nothing playing.
                mSVGAParser.decodeFromAssets("svga/gift_long_click_anim.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        if (svgaVideoEntity != null) {
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            mLongClickIv.setImageDrawable(drawable);
                            mLongClickIv.startAnimation();
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
                break;
        }
        return false;
    }

    private void longClickSendGift() {
        if (mBaseSendGiftManager != null) {
            mBaseSendGiftManager.longClickSendObservable();
        }
    }

    private void showRechargeDialog(String liveId) {
        LiveRoomInfo roomInfo = LiveRoomManager.getInstance().mRoomInfo;
        // Recharge-click tracking runs only with room info; a missing anchor detail reports level
        // 1 and not followed.
        if (roomInfo != null) {
            UserInfoDetailModel anchorInfo = LiveRoomManager.getInstance().mAnchorDetailInfo;
            SensorsClickConfig.sensorsClickRecharge("直播间充值按钮", String.valueOf(roomInfo.getAnchorId()),
                    anchorInfo != null ? anchorInfo.getLevel() : 1, roomInfo.getNickname(),
                    roomInfo.getTypeName(), anchorInfo != null && anchorInfo.getFollow(),
                    String.valueOf(roomInfo.getAnchorId()), roomInfo.getName());
        }
        String liveroomRechargeDialogTag = LiveRoomRechargeDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment liveroomRechargeDialogFragment = getChildFragmentManager().findFragmentByTag(liveroomRechargeDialogTag);
        // An existing dialog with the same tag is removed in the same transaction, so only one
        // recharge dialog is ever in the child manager.
        if (liveroomRechargeDialogFragment != null) {
            ft.remove(liveroomRechargeDialogFragment);
        }
        LiveRoomRechargeDialogFragment.newInstance(1, liveId).show(ft, liveroomRechargeDialogTag);
    }

    private void sendGift(GiftModel giftModel, int position) {
        // Both the send button and the custom-count event end here, so every send goes through
        // these checks.
        if (giftModel == null || giftModel.gift == null) {
            return;
        }

        LiveRoomInfo roomInfo = LiveRoomManager.getInstance().mRoomInfo;

        if (type == 100 || type == 102 || type == 103) {
            //礼币礼物
            User localUser = AccountManager.getInstance().getUser();
            // A nonzero discount price wins: cost 100, discount 0 and count 10 needs 1000 coins,
            // so a balance of 999 shows the toast and opens recharge.
            int price = giftModel.gift.giftDiscountCost == 0 ? giftModel.gift.giftCost : giftModel.gift.giftDiscountCost;
            // When the user or asset record is missing, the balance check is skipped and the send
            // goes ahead.
            if (localUser != null && localUser.asset != null) {
                if (localUser.asset.riceCoins < (selectedGiftCount * price)) {
                    customShowToast(BaseApplication.getApplication(), "米币不足，请充值");
                    // An empty room id is passed when no room info is present.
                    showRechargeDialog(roomInfo != null ? String.valueOf(roomInfo.getId()) : "");
                    return;
                }
            }
        } else if (type == 101) {
            //判断数量是否足够
            if (giftModel.gift.count < selectedGiftCount) {
                ToastUtils.showToast(getContext(), "剩余礼物不足");
                return;
            }
        }

        // Only a selected gift with a positive combo time marks its cell as combo-sending in the
        // adapter matching the type.
        if (giftModel.gift.giftCombosTime > 0 && giftModel.isItemSelected()) {
            if (type == 100 || type == 102 || type == 103) {
                mGiftListAdapter.setItemContinueSend(true, position);
            } else if (type == 101) {
                mLiveRoomMyPackageListAdapter.setItemContinueSend(true, position);
            }
        }
        mBaseSendGiftManager.sendGift(giftModel, selectedGiftCount);

        if (roomInfo != null) {
            SensorsClickConfig.sensorsSendGiftClick(String.valueOf(roomInfo.getId()), String.valueOf(roomInfo.getAnchorId()),
                    roomInfo.getNickname(), roomInfo.getTypeName(),
                    getGiftTypeStr(giftModel), giftModel.gift.giftName);

            // Reports first screen for page 0 and second screen otherwise, with the list cost
            // rather than the discounted cost.
            SensorsPageClickConfig.livingRoomGiftButtonClick("赠送", getGiftTypeStr(giftModel), mPageIndex == 0 ? "首屏" : "次屏",
                    giftModel.gift.giftName, String.valueOf(selectedGiftCount), String.valueOf(giftModel.gift.giftCost));
        }

        // 通知隐藏提示视图
        RxMsgBus.getInstance().postEvent("pull_hide_draw_tip_view_event", "");
    }

    private String getGiftTypeStr(GiftModel giftModel) {
        // The page type is checked first, so backpack and noble labels win over the gift's own
        // type; type 103 pages fall through to the giftType checks.
        if (type == 101) {
            return "背包礼物";
        } else if (type == 102) {
            return "贵族礼物";
        } else if (giftModel.gift.giftType == 6) {
            return "返现礼物";
        } else if (giftModel.gift.giftType == 3) {
            return "幸运礼物";
        } else if (giftModel.gift.giftType == 5) {
            return "人气礼物";
        } else if (giftModel.gift.giftType == 9) {
            return "转盘礼物";
        }
        return "普通礼物";
    }

    /**
     * Must be called for onItemClick to select anything, since that handler returns early while
     * the listener is null.
     */
    public void setOnGiftItemSelectLisener(OnGiftItemSelectListener onGiftItemSelectListener) {
        this.mOnGiftItemSelectListener = onGiftItemSelectListener;
    }


    /**
     * A new message is always shown and becomes the reference; a repeat is shown only once more
     * than 2000 ms have passed since the last shown toast, e.g. at 0 ms shown, at 1500 ms skipped,
     * at 2500 ms shown again.
     */
    private void customShowToast(Context applicationContext, CharSequence msg) {
        curShowMsg = msg.toString();
        long nowTime = System.currentTimeMillis();
        if (curShowMsg.equals(lastShowMsg)) {
            // A skipped repeat leaves lastShowTime unchanged, so the wait is measured from the
            // last toast actually shown.
            if (nowTime - lastShowTime > TOAST_DURATION) {
                Toast toast = Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                lastShowTime = nowTime;
                lastShowMsg = curShowMsg;
            }
        } else {
            Toast toast = Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            lastShowTime = nowTime;
            lastShowMsg = curShowMsg;
        }
    }


}
