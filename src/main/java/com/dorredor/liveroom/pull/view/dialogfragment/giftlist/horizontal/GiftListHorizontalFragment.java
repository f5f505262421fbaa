/*
 * Shows the live-room gift picker as horizontally swiped pages, where each page is a horizontal
 * RecyclerView of gift tiles driven by ItemPageAdapter and hosted by GiftListPageAdapter in a
 * ViewPager. The page list is built only after both the gift data (setGiftListData) and the view
 * setup (initView) have happened, whichever comes second. Tapping a tile toggles its selection,
 * persists it and binds BaseSendGiftManager to that tile's combo view. Gift counts arrive over
 * RxMsgBus. Sending checks the user's coin balance, and for type 102 the noble level, before
 * handing off to the send manager. Tap-to-combo and long-press repeat sending share the
 * isLongClick flag.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.BaseSendGiftManager;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.ContinueSendGiftView;
import com.dorredor.mine.activity.NobleActivity;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.views.UIndicator;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemChildClickListener;
import com.veldelor.grab.recyclerview.adapter.OnItemChildLongClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that owns the paged gift grid and routes item selection, combo taps, long-press sending
 * and counted sends to one BaseSendGiftManager created in initView.
 */
@Deprecated
public class GiftListHorizontalFragment extends BaseFragment implements OnGiftItemClickListener, OnItemChildClickListener, OnItemChildLongClickListener {

    @BindView(R.id.gift_list_page)
    ViewPager gift_list_page;
    @BindView(R.id.pageIndicatorView)
    UIndicator pageIndicatorView;
    /**
     * Parent fragment or host activity, told with code 1 when the balance is too low to send;
     * stays null if neither implements the interface.
     */
    private OnFragmentCallBackListener mOnFragmentCallBackListener;
    /**
     * Snapshot of the account user, read in initView and re-read before a type 102 send; sendGift
     * checks the balance against this snapshot.
     */
    private User mLocalUser;
    /**
     * Gifts per page, recomputed in initView from the screen size before any page is built.
     */
    private int mPageCount = 7;
    /**
     * Page of the last tapped tile; -1 means nothing has been tapped yet, and both RxMsgBus
     * handlers return early in that case.
     */
    private int mCurrentSelectPageIndex = -1;
    private int mCurrentSelectIndex = 0;
    /**
     * Reset to 1 whenever a newly selected gift is bound to the send manager.
     */
    private int selectedGiftCount = 1;     //赠送礼物数量
    private BaseSendGiftManager mBaseSendGiftManager;
    private Unbinder mUnbinder;
    /**
     * Gift list kind; the code handles 100, 102 (noble gifts, with an extra placeholder tile and
     * VIP checks) and 103, and anything else falls back to plain labels.
     */
    private int type = 100;
    private BottomDialog notVipDialog;
    /**
     * Set while a long press on a combo view is repeating sends; cleared by the next combo-view
     * click or by onPause.
     */
    private boolean isLongClick = false;
    private SVGAParser mSVGAParser;

    private GiftModel mCurrentSelectGiftMode;
    private List<GiftModel> mGiftListData;

    private GiftListPageAdapter mGiftListPageAdapter;
    /**
     * One prebuilt RecyclerView per page, indexed by page number; the ViewPager adapter and the
     * selection handlers look pages up here.
     */
    private List<RecyclerView> mPageViewList;

    private Disposable mGiftCountDisposable;
    private Disposable mGiftOtherCountDisposable;
    /**
     * Left and right margin, in px, that spreads mPageCount tiles of 92dp evenly across the longer
     * screen side.
     */
    private int mItemMargin;
    private OnItemSelectListener mOnItemSelectListener;

    public GiftListHorizontalFragment() {
        // Required empty public constructor
    }

    public static GiftListHorizontalFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        GiftListHorizontalFragment mGiftListHorizontalFragment = new GiftListHorizontalFragment();
        mGiftListHorizontalFragment.setArguments(bundle);
        return mGiftListHorizontalFragment;
    }

    /**
     * Prefers the parent fragment as callback target and falls back to the host context; a failed
     * cast is only logged, leaving the listener null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else {
            try {
                mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds the ButterKnife views; the unbinder is released in onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_gift_list_horizontal, container, false);
        mUnbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    /**
     * Reads the type argument, prepares the send manager and balance, and sizes the pages. It
     * builds the pages only if data already arrived, then subscribes to the count events.
     */
    @Override
    protected void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }

        mSVGAParser = new SVGAParser(getContext());

        mBaseSendGiftManager = new BaseSendGiftManager();
        mBaseSendGiftManager.setmCurrentType(type);
        mLocalUser = AccountManager.getInstance().getUser();
        if (mLocalUser != null && mLocalUser.asset != null) {
            mBaseSendGiftManager.setUserMibi(mLocalUser.asset.riceCoins);
        }
        // The send manager's refresh callbacks are left empty here, so this fragment does not
        // react to them.
        mBaseSendGiftManager.setmOnRefreshDataListener(new BaseSendGiftManager.OnRefreshDataListener() {

            @Override
            public void sendNoDoubleHitGiftSuccess() {

            }

            @Override
            public void onRefreshMibiDataUI(long larvalCount) {

            }

            @Override
            public void onRefreshListDataUI() {

            }


            @Override
            public void onCancelable() {
            }
        });

        mPageViewList = new ArrayList<>();
        int _page_count = 0;
        // The longer side is used whether the device is in portrait or landscape.
        if (ScreenSizeUtil.getScreenWidth(getContext()) > ScreenSizeUtil.getScreenHeight(getContext())) {
            _page_count = ScreenSizeUtil.getScreenWidth(getContext());
        } else {
            _page_count = ScreenSizeUtil.getScreenHeight(getContext());
        }
        // Integer division by 104dp gives the tile count per page. For example, a 2340px side at
        // density 3 (104dp = 312px) gives 2340 / 312 = 7 tiles.
        mPageCount = _page_count / ScreenSizeUtil.dp2Px(getContext(), 104f);

        int itemWidth = ScreenSizeUtil.dp2Px(getContext(), 92f);

        // Continuing that example, 92dp is 276px, so (2340 - 7 * 276) / (7 * 2) = 408 / 14 = 29px
        // on each side of every tile.
        mItemMargin = (_page_count - mPageCount * itemWidth) / (mPageCount * 2);

        if (mGiftListData != null) {
            initViewPage();
        }
        registerEventBus();

    }

    /**
     * Stores the list and the type, then builds pages immediately if initView has already created
     * mPageViewList, otherwise initView builds them later. A null list is ignored.
     */
    public void setGiftListData(List<GiftModel> list, int type) {
        if (list == null) return;
        this.type = type;
        mGiftListData = list;

        // For noble gifts an empty GiftModel is appended to the caller's own list; onBindHolder
        // draws a model whose gift is null as a "coming soon" tile.
        if (type == 102) {
            list.add(new GiftModel());
        }

        if (mPageViewList != null) {
            initViewPage();
        }
    }

    /**
     * Subscribes to two bus events. The first carries an Integer count that only updates the
     * selected page's label. The second carries a Bundle with "giftNum" that updates the count and
     * then sends the selected gift at once.
     */
    private void registerEventBus() {
        mGiftCountDisposable = RxMsgBus.getInstance().registerEvent("pull_selected_gift_count_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Throwable {
                // The payload is cast straight to Integer, so this event must always be posted
                // with an Integer.
                selectedGiftCount = (Integer) o;
                if (mBaseSendGiftManager != null) {
                    mBaseSendGiftManager.setGroupGiftNum(selectedGiftCount);
                }
                if (mCurrentSelectPageIndex == -1) {
                    return;
                }
                ItemPageAdapter _selectedItemPageAdapter = (ItemPageAdapter) mPageViewList.get(mCurrentSelectPageIndex).getAdapter();
                // Only types 100, 102 and 103 push the count into the page adapter, which rebinds
                // the tiles so the selected tile's price label uses the new count.
                if ((type == 100 || type == 102 || type == 103) && _selectedItemPageAdapter != null) {
                    _selectedItemPageAdapter.setSelectedGiftCount(selectedGiftCount);
                }
            }
        });
        mGiftOtherCountDisposable = RxMsgBus.getInstance().registerEvent("pull_custom_num_send_gift_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Throwable {
                if (o instanceof Bundle) {
                    selectedGiftCount = ((Bundle) o).getInt("giftNum");
                    if (mBaseSendGiftManager != null) {
                        mBaseSendGiftManager.setGroupGiftNum(selectedGiftCount);
                    }
                    if (mCurrentSelectPageIndex == -1) {
                        return;
                    }
                    ItemPageAdapter _selectedItemPageAdapter = (ItemPageAdapter) mPageViewList.get(mCurrentSelectPageIndex).getAdapter();
                    GiftModel selectedItem = null;
                    int position = 0;
                    // The selected item and its position come from the page that was last tapped,
                    // not necessarily the page currently shown.
                    if ((type == 100 || type == 102 || type == 103) && _selectedItemPageAdapter != null) {
                        _selectedItemPageAdapter.setSelectedGiftCount(selectedGiftCount);
                        selectedItem = _selectedItemPageAdapter.getSelectedItem();
                        position = _selectedItemPageAdapter.getIndex(selectedItem);
                    }
                    // With no selected gift on that page, the custom count is stored but nothing
                    // is sent.
                    if (selectedItem == null) {
                        return;
                    }
                    sendGift(selectedItem, _selectedItemPageAdapter, position);
                }
            }
        });
    }

    /**
     * Disposes both subscriptions made in registerEventBus, using the same event names.
     */
    private void unRegisterEventBus() {
        RxMsgBus.getInstance().unRegisterEvent("pull_selected_gift_count_event", mGiftCountDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_custom_num_send_gift_event", mGiftOtherCountDisposable);
    }

    public void setOnItemSelectListener(OnItemSelectListener mOnItemSelectListener) {
        this.mOnItemSelectListener = mOnItemSelectListener;
    }

    /**
     * Splits mGiftListData into ceil(count / mPageCount) pages, with the last page taking the
     * remainder. For example, 17 gifts at 7 per page give pages [0,7), [7,14) and [14,17).
     */
    private void initViewPage() {
        int _count = mGiftListData.size();
        int _page_size = (int) Math.ceil((double) _count / mPageCount);
        if (mPageViewList.size() > 0) {
            // Old page views are discarded, so every rebuild creates new RecyclerViews and new
            // adapters, and earlier adapter state is lost.
            mPageViewList.clear();
        }
        //初始化page
        for (int i = 0; i < _page_size; i++) {
            int start = i * mPageCount;
            int end;
            if (i == _page_size - 1) {
                end = _count;
            } else {
                end = i * mPageCount + mPageCount;
            }
            // subList is a view onto mGiftListData, so each page adapter works on the fragment's
            // list rather than a copy.
            RecyclerView mItemView = createItemView(i, mGiftListData.subList(start, end));
            mPageViewList.add(mItemView);
        }
        // The pager adapter is created once. Later rebuilds only notify it, and its POSITION_NONE
        // result makes the ViewPager replace every page.
        if (mGiftListPageAdapter == null) {
            mGiftListPageAdapter = new GiftListPageAdapter();
            gift_list_page.setAdapter(mGiftListPageAdapter);
        } else {
            mGiftListPageAdapter.notifyDataSetChanged();
        }

        pageIndicatorView.attachToViewPager(gift_list_page);
    }

    /**
     * Creates one page, a full-size horizontal RecyclerView whose adapter remembers its page index
     * and reports taps, child clicks and long clicks back to this fragment.
     */
    private RecyclerView createItemView(int pageIndex, List<GiftModel> pageGifts) {
        RecyclerView commonItemView = new RecyclerView(getContext());
        commonItemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        commonItemView.setLayoutManager(mLayoutManager);
        // SINGLE_SELECT mode allows at most one selected tile per page adapter.
        ItemPageAdapter mItemPageAdapter = new ItemPageAdapter(pageIndex, SelectableBaseAdapter.SINGLE_SELECT);
        mItemPageAdapter.bindData(true, pageGifts);
        mItemPageAdapter.setOnItemSelectListener(this);
        mItemPageAdapter.setOnItemChildClickListener(this);
        mItemPageAdapter.setOnItemChildLongClickListener(this);
        commonItemView.setAdapter(mItemPageAdapter);
        return commonItemView;
    }

    /**
     * Points the send manager's combo state at the tapped tile's combo view and gift, and restarts
     * the count at 1.
     */
    private void setBaseSendGiftManagerData(ContinueSendGiftView mContinueSendGiftView, GiftModel mGiftModel) {
        mBaseSendGiftManager.setmContinueSendGiftView(mContinueSendGiftView);
        mBaseSendGiftManager.setContinueParmas(mGiftModel);
        selectedGiftCount = 1;
    }

    /**
     * Unbinds views, stops the manager's countdown and sends any combo count still pending before
     * unsubscribing. It also drops the page list, so a later setGiftListData only stores data
     * until initView runs again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }

        if (mBaseSendGiftManager != null) {
            mBaseSendGiftManager.stopCountDown();
            if (mBaseSendGiftManager.getCurrentGiftNum() > 0) {
                mBaseSendGiftManager.sendContinueGiftMsg(mBaseSendGiftManager.getCurrentGiftNum(), true);
            }
        }
        unRegisterEventBus();

        mGiftListPageAdapter = null;
        mPageViewList = null;
    }

    /**
     * 礼物列表点击事件
     */
    @Override
    public void onItemClick(ContinueSendGiftView mContinueSendGiftView, GiftModel mGiftModel, int pageIndex, int index) {
        if (mGiftModel == null || mGiftModel.gift == null) {
            return;
        }
        // pageIndex comes from the tapped adapter's own mPageIndex, so it matches an entry in
        // mPageViewList from the same build.
        ItemPageAdapter mItemPageAdapter = (ItemPageAdapter) mPageViewList.get(pageIndex).getAdapter();
        mGiftModel.toggleItemSelect();
        mItemPageAdapter.setItemSelect(mGiftModel.isItemSelected(), index);
        mCurrentSelectPageIndex = pageIndex;
        mCurrentSelectGiftMode = mGiftModel;
        mCurrentSelectIndex = index;
        // The send manager is re-targeted only when the toggle left the gift selected.
        if (mCurrentSelectGiftMode.isSelected) {
            setBaseSendGiftManagerData(mContinueSendGiftView, mGiftModel);
        }
        //保存用户选中礼物的信息
        SharePreferenceSetting.setGiftSelectedIndex(index);
        SharePreferenceSetting.setGiftSelectedPageIndex(pageIndex);
        SharePreferenceSetting.setSelectedGiftModel(mGiftModel);

        if (mOnItemSelectListener != null) {
            mOnItemSelectListener.onGiftItemSelect(mGiftModel);
        }
    }

    /**
     * Builds the noble prompt once and reuses it. The texts chosen by isUpgrade are set only when
     * the dialog is first created. Confirm opens the noble page for the current room when room
     * info exists.
     */
    private void showNoVipDialog(boolean isUpgrade) {
        if (notVipDialog == null) {
            notVipDialog = new BottomDialog(getContext(), R.layout.dialog_not_vip_layout, Gravity.CENTER);
            TextView tv_confirm = notVipDialog.getView(R.id.confirm);
            TextView tv_content = notVipDialog.getView(R.id.content_tv);
            tv_confirm.setText(isUpgrade ? "立即提升" : "立即开通");
            tv_content.setText(isUpgrade ? "请提升贵族等级" : "您还不是贵族，请先开通贵族");
            notVipDialog.getView(R.id.cancel, true);
            notVipDialog.getView(R.id.confirm, true);
            notVipDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.cancel:    //取消
                            notVipDialog.dismiss();
                            break;

                        case R.id.confirm:    //开通贵族
                            notVipDialog.dismiss();
                            if (null != LiveRoomManager.getInstance().mRoomInfo) {
                                NobleActivity.launch(getContext(), String.valueOf(LiveRoomManager.getInstance().mRoomInfo.getId()));
                            }
                            break;

                        default:
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        notVipDialog.show();
    }

    /**
     * 点击事件
     */
    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        GiftModel mGiftModel = (GiftModel) adapter.getItem(position);
        ContinueSendGiftView mAllContinueSendGiftView = holder.obtainView(R.id.continue_send_view);
        SVGAImageView mLongClickIv = holder.obtainView(R.id.long_click_view);
        switch (view.getId()) {
            case R.id.continue_send_view:     //连击
                //连击按钮
                if (isLongClick) {    //长按
                    mBaseSendGiftManager.disposeLongClickDisposable();
                    mAllContinueSendGiftView.setVisibility(View.VISIBLE);
                    //开始计时
                    mAllContinueSendGiftView.startCountDown(mGiftModel.gift.giftCombosTime);
                    mLongClickIv.stopAnimation(true);
                    mLongClickIv.setVisibility(View.GONE);
                } else {
                    // A normal combo tap restarts the countdown only for a selected gift that has
                    // a positive combo time, and always passes the tap to the manager.
                    if (mGiftModel.gift.giftCombosTime > 0 && mGiftModel.isItemSelected()) {
                        mAllContinueSendGiftView.setVisibility(View.VISIBLE);
                        //开始计时
                        mAllContinueSendGiftView.startCountDown(mGiftModel.gift.giftCombosTime);
                    }
                    //连击的
                    mBaseSendGiftManager.continueClick(mGiftModel);
                }
                isLongClick = false;
                break;
            case R.id.send_tv:    //赠送礼物
                // Noble gifts need a VIP level above 0 and at least the gift's vipGrade. For
                // example, level 3 against vipGrade 5 shows the upgrade prompt instead of sending.
                if (type == 102) {
                    mLocalUser = AccountManager.getInstance().getUser();
                    if (mLocalUser == null || mLocalUser.vip == null) {
                        //不是VIP
                        showNoVipDialog(false);
                        return;
                    } else {
                        if (mLocalUser.vip.level <= 0) {
                            //不是VIP
                            showNoVipDialog(false);
                            return;
                        } else if (mLocalUser.vip.level < mGiftModel.gift.vipGrade) {
                            //vip没达到条件
                            showNoVipDialog(true);
                            return;
                        }
                    }
                }
                sendGift(mGiftModel, (ItemPageAdapter) adapter, position);
                break;
        }
    }

    /**
     * If the fragment pauses during a long press, the repeat stream is stopped and the send flags
     * on the selected page are cleared, so no tile stays in combo mode.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isLongClick) {
            mBaseSendGiftManager.disposeLongClickDisposable();
            isLongClick = false;
            ItemPageAdapter _selectedItemPageAdapter = (ItemPageAdapter) mPageViewList.get(mCurrentSelectPageIndex).getAdapter();
            if (_selectedItemPageAdapter != null) {
                _selectedItemPageAdapter.clearSelectedContinueSendItems();
            }
        }
    }

    /**
     * A long press on the combo view swaps it for the long-press animation view and starts the
     * manager's repeating send. Returning false leaves the event unconsumed.
     */
    @Override
    public boolean onItemChildLongClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        GiftModel mGiftModel = (GiftModel) adapter.getItem(position);
        ContinueSendGiftView mAllContinueSendGiftView = holder.obtainView(R.id.continue_send_view);
        SVGAImageView mLongClickIv = holder.obtainView(R.id.long_click_view);
        switch (view.getId()) {
            case R.id.continue_send_view:     //连击

                isLongClick = true;    //长按送的
                mAllContinueSendGiftView.setVisibility(View.GONE);
                mAllContinueSendGiftView.stopCountDown();
                mLongClickIv.setVisibility(View.VISIBLE);
                longClickSendGift();
                // The asset is decoded asynchronously, and playback starts only when decoding
                // completes; a decode error leaves the view blank.
                mSVGAParser.decodeFromAssets("svga/gift_long_click_anim.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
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

    /**
     * Sends count × unit price, where the unit price is the discount price when it is nonzero and
     * the full cost otherwise. For example, a balance of 500 with 10 gifts at 100 fails the check.
     * When there is no user snapshot, the balance check is skipped.
     */
    private void sendGift(GiftModel mGiftModel, ItemPageAdapter mItemPageAdapter, int position) {
        int _tem = mGiftModel.gift.giftDiscountCost == 0 ? mGiftModel.gift.giftCost : mGiftModel.gift.giftDiscountCost;

        if (mLocalUser != null && mLocalUser.asset != null && mLocalUser.asset.riceCoins < selectedGiftCount * _tem) {
            ToastUtils.showToast(BaseApplication.getApplication(), "米币不足，请充值");
            if (mOnFragmentCallBackListener != null) {
                // Callback code 1 tells the parent that the balance is too low.
                mOnFragmentCallBackListener.onFragmentCallBack(this, 1, null);
            }
            return;
        }
        //连击时，先显示出数字
        if (mGiftModel.gift.giftCombosTime > 0 && mGiftModel.isItemSelected()) {
            mItemPageAdapter.setItemContinueSend(true, position);
        }
        mBaseSendGiftManager.sendGift(mGiftModel, selectedGiftCount);

        //神策埋点
        LiveRoomInfo liveRoomInfo = LiveRoomManager.getInstance().mRoomInfo;
        if (liveRoomInfo != null) {
            SensorsClickConfig.sensorsSendGiftClick(String.valueOf(liveRoomInfo.getId()), String.valueOf(liveRoomInfo.getAnchorId()), liveRoomInfo.getNickname(),
                    liveRoomInfo.getTypeName(), getGiftTypeStr(mGiftModel), mGiftModel.gift.giftName);
        }

        // Every send hides the draw tip; the combo timer's end may show it again.
        RxMsgBus.getInstance().postEvent("pull_hide_draw_tip_view_event", "");

    }

    /**
     * Maps the gift to an analytics label. Only type 100 distinguishes giftType values 6, 3, 5 and
     * 9, type 102 is always the noble label, and everything else is the plain label.
     */
    private String getGiftTypeStr(GiftModel mGiftModel) {
        String mGiftType = "";
        if (type == 100) {
            if (mGiftModel.gift.giftType == 6) {
                mGiftType = "返现礼物";
            } else if (mGiftModel.gift.giftType == 3) {
                mGiftType = "幸运礼物";
            } else if (mGiftModel.gift.giftType == 5) {
                mGiftType = "人气礼物";
            } else if (mGiftModel.gift.giftType == 9) {
                mGiftType = "转盘礼物";
            } else {
                mGiftType = "普通礼物";
            }
        } else if (type == 102) {
            mGiftType = "贵族礼物";
        } else {
            mGiftType = "普通礼物";
        }
        return mGiftType;
    }

    /**
     * Adapter for one page's tiles. It keeps its own count for the selected tile's price label,
     * which shadows the fragment's field, and tracks which tile is in combo-sending mode through
     * GiftModel.isSending.
     */
    class ItemPageAdapter extends SelectableBaseAdapter<GiftModel> {
        public int mPageIndex;
        private OnGiftItemClickListener mOnGiftItemSelectListener;
        /**
         * Set only through setSelectedGiftCount, so a new adapter created by a page rebuild starts
         * again at 1.
         */
        private int selectedGiftCount = 1;

        public ItemPageAdapter(int pageIndex, int selectMode) {
            super(selectMode);
            this.mPageIndex = pageIndex;
        }


        /**
         * Sending flags are cleared along with the count change, so a new count ends any visible
         * combo on this page.
         */
        public void setSelectedGiftCount(int selectedGiftCount) {
            this.selectedGiftCount = selectedGiftCount;
            clearSelectedContinueSendItems();
            notifyDataSetChanged();
        }

        @Override
        public int bindView(int viewtype) {
            return R.layout.adapter_item_gift_layout;
        }

        @Override
        public void onBindHolder(BaseViewHolder holder, GiftModel data, int position) {
            // Every tile is 92dp wide with the fragment's computed margin, matching the page-count
            // calculation in initView.
            RecyclerView.LayoutParams mLayoutParams = new RecyclerView.LayoutParams(ScreenSizeUtil.dp2Px(getContext(), 92f), RecyclerView.LayoutParams.WRAP_CONTENT);
            mLayoutParams.leftMargin = mItemMargin;
            mLayoutParams.rightMargin = mItemMargin;
            holder.itemView.setLayoutParams(mLayoutParams);
            FrameLayout mGiftInfoLayoutl = holder.obtainView(R.id.gift_info_layout);
            SVGAImageView mGiftImg = holder.obtainView(R.id.gift_thumb_iv);
            SVGAImageView mLongClickIv = holder.obtainView(R.id.long_click_view);
            TextView mGiftName = holder.obtainView(R.id.gift_name_tv);
            TextView mGiftNewPice = holder.obtainView(R.id.gift_new_pice_tv);
            TextView mGiftOldPice = holder.obtainView(R.id.gift_old_pice_tv);
            ImageView mGiftTypeIcon = holder.obtainView(R.id.gift_type_iv);
            TextView mSendGiftTv = holder.obtainView(R.id.send_tv);
            ImageView mDrawIcon = holder.obtainView(R.id.gift_draw_iv);
            ContinueSendGiftView mContinueSendGiftView = holder.obtainView(R.id.continue_send_view);

            LinearLayout mPriceLayout = holder.obtainView(R.id.price_layout);

            if (data.gift != null) {
                GlideUtils.loadPic(mGiftImg, data.gift.giftImageUrl);
            }
            // In the regular list (type 100), type icons are hidden on the selected tile and the
            // draw badge follows canDraw. In other lists, the VIP grade badge is shown, or a
            // placeholder tile when there is no grade.
            if (type == 100) {
                if (data.gift.giftType == 6) {
                    mGiftTypeIcon.setVisibility(data.isItemSelected() ? View.GONE : View.VISIBLE);
                    mGiftTypeIcon.setImageResource(R.drawable.return_gift_type_icon);
                } else if (data.gift.giftType == 3) {
                    mGiftTypeIcon.setVisibility(data.isItemSelected() ? View.GONE : View.VISIBLE);
                    mGiftTypeIcon.setImageResource(R.drawable.lucky_gift_type_icon);
                } else if (data.gift.giftType == 5) {
                    mGiftTypeIcon.setVisibility(data.isItemSelected() ? View.GONE : View.VISIBLE);
                    mGiftTypeIcon.setImageResource(R.drawable.hot_gift_type_icon);
                } else if (data.gift.giftType == 9) {
                    mGiftTypeIcon.setVisibility(data.isItemSelected() ? View.GONE : View.VISIBLE);
                    mGiftTypeIcon.setImageResource(R.drawable.dial_gift_type_icon);
                } else {
                    mGiftTypeIcon.setVisibility(View.GONE);
                }
                mDrawIcon.setVisibility(data.gift.canDraw == 1 ? View.VISIBLE : View.GONE);

            } else {
                if (data.gift != null && data.gift.vipGrade > 0) {
                    mGiftTypeIcon.setVisibility(View.VISIBLE);
                    mGiftTypeIcon.setImageResource(getVipGiftTipIcon(data.gift.vipGrade));
                } else {
                    mGiftTypeIcon.setVisibility(View.GONE);
                    mGiftImg.setImageResource(R.drawable.vip_gift_not_open_icon);
                    mPriceLayout.setVisibility(View.GONE);
                    mGiftName.setText("敬请期待");
                    mGiftName.setTextColor(getContextColor(R.color.color_646464));
                }

            }


            // Tiles without a gift get no selection styling, combo view or click handlers, so the
            // placeholder tile cannot be tapped.
            if (data.gift != null) {
                //被选中礼物的处理
                if (data.isItemSelected()) {
                    holder.itemView.setBackgroundResource(R.drawable.shape_radius_6_black_40);
                    mPriceLayout.setVisibility(View.GONE);
                    mSendGiftTv.setVisibility(View.VISIBLE);
                    // The selected label shows the price (the discount price when non-zero) times
                    // this adapter's count. For example, 100 * 10 gives "1000米币".
                    mGiftName.setText(String.format("%s米币", String.valueOf((data.gift.giftDiscountCost == 0 ? data.gift.giftCost : data.gift.giftDiscountCost) * selectedGiftCount)));
                    mGiftImg.setScaleX(1.2f);
                    mGiftImg.setScaleY(1.2f);
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.gift_selected_anim);
                    mGiftImg.startAnimation(animation);
                } else {
                    mPriceLayout.setVisibility(View.VISIBLE);
                    mSendGiftTv.setVisibility(View.GONE);
                    holder.itemView.setBackgroundResource(0);
                    mGiftName.setText(data.gift.giftName);
                    if (data.gift.giftDiscountCost <= 0) {
                        mGiftOldPice.setVisibility(View.GONE);
                        mGiftNewPice.setText(String.valueOf(data.gift.giftCost));
                    } else {
                        mGiftOldPice.setVisibility(View.VISIBLE);
                        mGiftOldPice.setText(String.valueOf(data.gift.giftCost));
                        mGiftNewPice.setText(String.valueOf(data.gift.giftDiscountCost));
                        mGiftOldPice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线
                    }

                    mGiftImg.setScaleX(1.0f);
                    mGiftImg.setScaleY(1.0f);
                }
                //可连击礼物
                mContinueSendGiftView.setVisibility(data.isItemSelected() && data.isSending ? View.VISIBLE : View.GONE);

                if (mContinueSendGiftView.getVisibility() == View.VISIBLE) {
                    mGiftInfoLayoutl.setVisibility(View.INVISIBLE);
                    // Every rebind of a sending tile calls startCountDown again, so the many
                    // notifyDataSetChanged calls in this adapter affect the countdown.
                    mContinueSendGiftView.startCountDown(data.gift.giftCombosTime);
                } else {
                    mGiftInfoLayoutl.setVisibility(View.VISIBLE);
                    mContinueSendGiftView.stopCountDown();
                }
                // When the countdown ends, the tile returns to normal, any accumulated combo count
                // is sent, and the draw tip is shown or hidden according to the selected gift's
                // canDraw.
                mContinueSendGiftView.setOnTimerFinishListener(new ContinueSendGiftView.OnTimerFinishListener() {
                    @Override
                    public void onTimerFinish() {
                        mContinueSendGiftView.setVisibility(View.GONE);
                        mGiftInfoLayoutl.setVisibility(View.VISIBLE);
                        if (mBaseSendGiftManager.getCurrentGiftNum() > 0) {
                            mBaseSendGiftManager.sendContinueGiftMsg(mBaseSendGiftManager.getCurrentGiftNum(), true);
                        }
                        GiftModel data = getSelectedItem();
                        if (data != null) {
                            RxMsgBus.getInstance().postEvent(data.gift.canDraw == 1 ? "pull_show_draw_tip_view_event" : "pull_hide_draw_tip_view_event", "");
                        }
                    }
                });

                // The whole tile handles selection; the send button and the combo view report
                // through the adapter's child click and long-click callbacks.
                holder.itemView.setOnClickListener(new OnGiftClickListener(mContinueSendGiftView, data, position));
                holder.bindChildClick(mSendGiftTv);
                holder.bindChildClick(mContinueSendGiftView);
                holder.bindChildLongClick(mContinueSendGiftView);
            }
        }

        /**
         * VIP grades 2 to 6 have their own badge; every other grade, including 1, uses the level 1
         * badge.
         */
        private int getVipGiftTipIcon(int vipGrade) {
            int result;
            switch (vipGrade) {
                case 2:
                    result = R.drawable.vip_gift_level_2_icon;
                    break;
                case 3:
                    result = R.drawable.vip_gift_level_3_icon;
                    break;
                case 4:
                    result = R.drawable.vip_gift_level_4_icon;
                    break;
                case 5:
                    result = R.drawable.vip_gift_level_5_icon;
                    break;
                case 6:
                    result = R.drawable.vip_gift_level_6_icon;
                    break;
                default:
                    result = R.drawable.vip_gift_level_1_icon;
                    break;
            }
            return result;
        }

        /**
         * Clears every sending flag on the page, then sets the flag for one tile, and only if that
         * tile is selected and the flag actually changes.
         */
        public void setItemContinueSend(boolean isSending, int position) {
            clearSelectedContinueSendItems();
            GiftModel data = getItem(position);
            if (null != data) {
                if (data.isSending != isSending && data.isItemSelected()) {
                    data.isSending = isSending;
                    notifyDataSetChanged();
                }
            }
        }

        /**
         * Resets isSending on every model of this page and rebinds all tiles, which hides any
         * combo view and stops its countdown.
         */
        public void clearSelectedContinueSendItems() {
            for (int i = 0; i < getItemCount(); i++) {
                GiftModel giftListModel = getItem(i);
                if (null != giftListModel) {
                    giftListModel.isSending = false;
                }
            }
            notifyDataSetChanged();
        }

        public void setOnItemSelectListener(OnGiftItemClickListener mOnGiftItemSelectListener) {
            this.mOnGiftItemSelectListener = mOnGiftItemSelectListener;
        }

        /**
         * Carries the tile's combo view, model and position, so the fragment can bind the send
         * manager to the right view when the tile is tapped.
         */
        class OnGiftClickListener implements View.OnClickListener {
            GiftModel mCurrentGiftModel;
            int position;
            ContinueSendGiftView mContinueSendGiftView;

            public OnGiftClickListener(ContinueSendGiftView mContinueSendGiftView, GiftModel mCurrentGiftModel, int position) {
                this.mCurrentGiftModel = mCurrentGiftModel;
                this.position = position;
                this.mContinueSendGiftView = mContinueSendGiftView;
            }

            @Override
            public void onClick(View view) {
                if (mOnGiftItemSelectListener != null) {
                    mOnGiftItemSelectListener.onItemClick(mContinueSendGiftView, mCurrentGiftModel, mPageIndex, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }

    /**
     * Serves the prebuilt page views from mPageViewList. Instantiating a page adds the stored
     * view, and destroying it removes that view.
     */
    class GiftListPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPageViewList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View _item = mPageViewList.get(position);
            container.addView(_item);
            return _item;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged drop and re-instantiate every page, which a
         * rebuild needs because mPageViewList holds new views at the same indices.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

}
