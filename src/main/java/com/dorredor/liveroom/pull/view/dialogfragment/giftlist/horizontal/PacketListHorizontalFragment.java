/*
 * Shows backpack gifts as horizontal pages of a ViewPager, one RecyclerView per page, and sends
 * the selected gift through a BaseSendGiftManager. A list given through setPackGiftList is cut
 * into pages sized from the screen's long side; initViewPage rebuilds those pages whenever the
 * list arrives after initView has created mPageViewList. Item taps come back from each page's
 * PackItemAdapter to onItemClick, which records the selected page and index. The selected page and
 * index are also saved to preferences. Count events from RxMsgBus, the send button and the combo
 * view all go through sendGift or the manager's click methods.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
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
 * 横屏背包礼物列表
 */
@Deprecated
public class PacketListHorizontalFragment extends BaseFragment implements OnGiftItemClickListener, OnItemChildClickListener, OnItemChildLongClickListener {

    /**
     * Request code passed to the parent callback when the empty state's go_dial_tv is clicked.
     */
    public static final int LAND_CHECK_DAIL_TYPE = 0x02;

    @BindView(R.id.gift_list_page)
    ViewPager gift_list_page;

    @BindView(R.id.pageIndicatorView)
    UIndicator pageIndicatorView;

    @BindView(cn.talrolor.justmi.R.id.content_layout)
    LinearLayout mContentLayout;

    @BindView(cn.talrolor.justmi.R.id.empty_layout)
    LinearLayout mEmptyLayout;

    /**
     * Created lazily on the first initViewPage; later rebuilds only notify it, and onDestroyView
     * drops it so a new view gets a new adapter.
     */
    private GiftListPageAdapter mGiftListPageAdapter;

    //礼物列表数据，后期接口拿到数据之后再赋值获取。
    private List<GiftModel> mPackGiftList;

    /**
     * Holds one RecyclerView per page, indexed by page number; it is null before initView and
     * after onDestroyView, which is how setPackGiftList knows whether it can build pages yet.
     */
    private List<RecyclerView> mPageViewList;

    private Unbinder mUnbinder;

    /**
     * The model last passed to onItemClick, whether that tap selected or deselected it.
     */
    private GiftModel mCurrentSelectGiftMode;

    /**
     * Stays -1 until the first item tap; both bus handlers return early while it is -1, because
     * they index mPageViewList with it.
     */
    private int mCurrentSelectPageIndex = -1;
    private int mCurrentSelectIndex = 0;

    private BaseSendGiftManager mBaseSendGiftManager;

    /**
     * Gets the chosen model after each tap.
     */
    private OnItemSelectListener mOnItemSelectListener;

    /**
     * Set in onAttach from the parent fragment or the host context, whichever implements the
     * callback.
     */
    private OnFragmentCallBackListener mOnFragmentCallBackListener;

    /**
     * Number of items per page, computed in initView; it is also the page size that initViewPage
     * slices the gift list by.
     */
    private int mPageCount;

    /**
     * Quantity to send per send action; it resets to 1 whenever a newly selected item is handed to
     * the manager and is changed by the two bus events.
     */
    private int selectedGiftCount = 1;
    //礼物间距
    private int mItemMargin;

    /**
     * Both subscriptions are made in initView and released in onDestroyView under the same event
     * keys.
     */
    private Disposable mGiftCountDisposable;
    private Disposable mGiftOtherCountDisposable;

    /**
     * Set by a long press on the combo view and cleared by the next click on it or by onPause, so
     * that click can tell a long-press release from a plain combo tap.
     */
    private boolean isLongClick = false;
    private SVGAParser mSVGAParser;

    public static PacketListHorizontalFragment newInstance() {
        return new PacketListHorizontalFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Prefers the parent fragment as the callback target; only when it doesn't implement the
        // interface is the host context tried, and a failed cast is only printed, leaving the
        // listener null.
        if (getParentFragment() instanceof OnFragmentCallBackListener)
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        else {
            try {
                mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_list_horizontal, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Shared by every long-press animation decode in onItemChildLongClick.
        mSVGAParser = new SVGAParser(getContext());
        mPageViewList = new ArrayList<>();
        mBaseSendGiftManager = new BaseSendGiftManager();
        // The manager is configured here, before any item can be tapped, because every send path
        // below uses it.
        mBaseSendGiftManager.setmCurrentType(101);
        // Seeds the manager with the account's riceCoins balance only when both the user and its
        // asset are present.
        User user = AccountManager.getInstance().getUser();
        if (user != null && user.asset != null)
            mBaseSendGiftManager.setUserMibi(user.asset.riceCoins);
        // Every callback is left empty, so the manager's refresh and cancel notices have no effect
        // on this list.
        mBaseSendGiftManager.setmOnRefreshDataListener(new BaseSendGiftManager.OnRefreshDataListener() {

            @Override
            public void onRefreshListDataUI() {

            }

            @Override
            public void onRefreshMibiDataUI(long mibi) {

            }

            @Override
            public void onCancelable() {

            }

            @Override
            public void sendNoDoubleHitGiftSuccess() {

            }
        });

        // Takes the larger of width and height as the row length, so the result is the same
        // whichever way the device reports its orientation.
        int screenWidthPixels = ScreenSizeUtil.getScreenWidth(getContext()) > ScreenSizeUtil.getScreenHeight(getContext()) ? ScreenSizeUtil.getScreenWidth(getContext()) : ScreenSizeUtil.getScreenHeight(getContext());

        // Each slot is budgeted 104dp; for example a 2340px long side at density 3 gives 2340 /
        // 312 = 7 items per page.
        mPageCount = screenWidthPixels / ScreenSizeUtil.dp2Px(getContext(), 104);
        int itemTotal = ScreenSizeUtil.dp2Px(getContext(), 92) * mPageCount;
        // Spreads the leftover width as equal left and right margins: with 7 items of 92dp (276px
        // each, 1932px total), (2340 − 1932) / 14 = 29px per side, which onBindHolder applies to
        // every item.
        mItemMargin = (screenWidthPixels - itemTotal) / (mPageCount * 2);
        // A list set before the view existed is built now; with none yet, the empty layout shows
        // until setPackGiftList supplies one.
        if (mPackGiftList != null) {
            initViewPage();
        } else {
            mContentLayout.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
        }
        // Registered after the pages are set up, because the handlers read mPageViewList.
        registerEventBus();
    }

    /**
     * Rebuilds all page RecyclerViews from mPackGiftList and toggles between content and empty
     * layouts by whether the list has any item.
     */
    private void initViewPage() {
        // Bound views are gone after onDestroyView, so nothing is built then.
        if (null == mContentLayout) {
            return;
        }
        int dataCount = mPackGiftList.size();
        mContentLayout.setVisibility(dataCount > 0 ? View.VISIBLE : View.GONE);
        mEmptyLayout.setVisibility(dataCount > 0 ? View.GONE : View.VISIBLE);
        // Rounds up so a partial last page is kept: 16 gifts at 7 per page give ceil(16/7) = 3
        // pages.
        int pageSize = (int) Math.ceil(dataCount / (double) mPageCount);
        // Old pages are dropped because every call builds fresh RecyclerViews.
        if (mPageViewList.size() > 0)
            mPageViewList.clear();
        for (int i = 0; i < pageSize; i++) {
            int s = i * mPageCount;
            // The last page ends at the list size, so with 16 gifts the ranges are [0,7), [7,14)
            // and [14,16); each page views a subList of the shared list, so model changes are seen
            // by both.
            int e = i == (pageSize - 1) ? dataCount : i * mPageCount + mPageCount;
            RecyclerView recyclerView = createItemView(i, mPackGiftList.subList(s, e));
            mPageViewList.add(recyclerView);
        }

        // On rebuilds the existing adapter is only notified; its getItemPosition answer makes the
        // ViewPager drop and re-create every page.
        if (mGiftListPageAdapter == null)
            gift_list_page.setAdapter(mGiftListPageAdapter = new GiftListPageAdapter());
        else
            mGiftListPageAdapter.notifyDataSetChanged();

        // Re-attached after each rebuild so the indicator follows the current page count.
        pageIndicatorView.attachToViewPager(gift_list_page);
    }

    /**
     * Builds one page as a horizontal RecyclerView whose single-select adapter reports taps, child
     * clicks and long clicks back to this fragment.
     */
    private RecyclerView createItemView(int pageIndex, List<GiftModel> list) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The page index is kept in the adapter so item taps report which page they came from.
        PackItemAdapter packAdapter = new PackItemAdapter(pageIndex, SelectableBaseAdapter.SINGLE_SELECT);
        packAdapter.bindData(true, list);
        packAdapter.setOnItemSelectListener(this);
        packAdapter.setOnItemChildClickListener(this);
        packAdapter.setOnItemChildLongClickListener(this);
        recyclerView.setAdapter(packAdapter);
        return recyclerView;
    }

    /**
     * Points the manager at the tapped item's combo view and gift, and restarts the send quantity
     * at 1 for the new selection.
     */
    private void setBaseSendGiftManagerData(ContinueSendGiftView mContinueSendGiftView, GiftModel mCurrentSelectGiftMode) {
        mBaseSendGiftManager.setmContinueSendGiftView(mContinueSendGiftView);
        mBaseSendGiftManager.setContinueParmas(mCurrentSelectGiftMode);
        selectedGiftCount = 1;
    }

    /**
     * Re-applies the saved selection to a list before display: the item at the saved index is
     * marked selected only when the saved page index equals giftRemember and the index is inside
     * the list.
     */
    public void selectDefaultPacket(int giftRemember, List<GiftModel> packGiftList) {
        int packGiftSelectPageIndex = SharePreferenceSetting.getPacketGiftSelectedPageIndex();
        int packGiftSelectIndex = SharePreferenceSetting.getPacketGiftSelectedIndex();
        // For example with saved page 0, saved index 3, giftRemember 0 and a list of 5, item 3 is
        // selected; with saved index 5 nothing changes.
        if (packGiftSelectPageIndex == giftRemember && packGiftList != null && packGiftSelectIndex >= 0 && packGiftSelectIndex < packGiftList.size()) {
            packGiftList.get(packGiftSelectIndex).setItemSelect(true);
        }
    }

    /**
     * 用于加载礼物列表数据
     */
    public void setPackGiftList(List<GiftModel> packGiftList) {
        // A null list is ignored, so the current pages stay as they are.
        if (packGiftList == null) {
            return;
        }
        this.mPackGiftList = packGiftList;
        // Pages are built only once initView has made mPageViewList; otherwise the list is kept
        // for initView to use.
        if (mPageViewList != null) {
            initViewPage();
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null)
            mUnbinder.unbind();
        // Stops the combo countdown and, if a combo count is still pending, sends it now before
        // the view goes away.
        if (mBaseSendGiftManager != null) {
            mBaseSendGiftManager.stopCountDown();
            if (mBaseSendGiftManager.getCurrentGiftNum() > 0) {
                mBaseSendGiftManager.sendContinueGiftMsg(mBaseSendGiftManager.getCurrentGiftNum(), true);
            }
        }
        unRegisterEventBus();
        // Clearing both lets a later setPackGiftList store its list without touching views that no
        // longer exist.
        mGiftListPageAdapter = null;
        mPageViewList = null;
    }

    @OnClick({cn.talrolor.justmi.R.id.empty_layout, R.id.go_dial_tv})
    @Override
    public void onClick(View v) {
        // Only the go_dial_tv case acts; clicks on the empty layout do nothing, and other ids fall
        // through to the base class.
        switch (v.getId()) {
            case cn.talrolor.justmi.R.id.empty_layout://点击空布局
                break;
            case R.id.go_dial_tv://去拨号
                // Asks the parent or host to open dialing, with LAND_CHECK_DAIL_TYPE as the
                // request type and no payload.
                if (mOnFragmentCallBackListener != null)
                    mOnFragmentCallBackListener.onFragmentCallBack(this, LAND_CHECK_DAIL_TYPE, null);
                break;
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Subscribes to two count events: one only changes the quantity, the other changes it and
     * sends immediately.
     */
    private void registerEventBus() {
        mGiftCountDisposable = RxMsgBus.getInstance().registerEvent("pull_selected_gift_count_event", new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Throwable {
                // Ignored until an item has been tapped, since no page is known.
                if (mCurrentSelectPageIndex == -1)
                    return;
                // This event carries the quantity as a boxed int; the value goes to the manager as
                // the group count and to the selected page's adapter.
                selectedGiftCount = (int) o;
                if (mBaseSendGiftManager != null)
                    mBaseSendGiftManager.setGroupGiftNum(selectedGiftCount);
                PackItemAdapter adapter = (PackItemAdapter) mPageViewList.get(mCurrentSelectPageIndex).getAdapter();
                if (adapter != null) {
                    adapter.setSelectedGiftCount(selectedGiftCount);
                }
            }
        });
        // The custom-number event carries a Bundle whose giftNum is both stored and used to send
        // at once.
        mGiftOtherCountDisposable = RxMsgBus.getInstance().registerEvent("pull_custom_num_send_gift_event", new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Throwable {
                if (mCurrentSelectPageIndex == -1)
                    return;
                // Payloads other than a Bundle are ignored.
                if (o instanceof Bundle) {
                    selectedGiftCount = ((Bundle) o).getInt("giftNum");
                    if (mBaseSendGiftManager != null)
                        mBaseSendGiftManager.setGroupGiftNum(selectedGiftCount);
                    PackItemAdapter adapter = (PackItemAdapter) mPageViewList.get(mCurrentSelectPageIndex).getAdapter();
                    GiftModel selectedItem = null;
                    int index = 0;
                    if (adapter != null) {
                        adapter.setSelectedGiftCount(selectedGiftCount);
                        selectedItem = adapter.getSelectedItem();
                        index = adapter.getIndex(selectedItem);
                    }
                    // Sends the adapter's currently selected item at the new quantity, using its
                    // index within that page.
                    sendGift(selectedItem, adapter, index);
                }
            }
        });
    }

    private void unRegisterEventBus() {
        RxMsgBus.getInstance().unRegisterEvent("pull_selected_gift_count_event", mGiftCountDisposable);
        RxMsgBus.getInstance().unRegisterEvent("pull_custom_num_send_gift_event", mGiftOtherCountDisposable);
    }

    /**
     * Binds one page of gift cells and tracks which selected cell is in combo-send mode through
     * each model's isSending flag.
     */
    class PackItemAdapter extends SelectableBaseAdapter<GiftModel> {

        private OnGiftItemClickListener mOnGiftItemSelectListener;

        /**
         * Page number given at creation; it goes back to onItemClick with every tap.
         */
        int mPageIndex;

        /**
         * Separate from the fragment's field of the same name; only setSelectedGiftCount writes
         * it.
         */
        private int selectedGiftCount = 1;

        public PackItemAdapter(int pageIndex, int selectMode) {
            super(selectMode);
            this.mPageIndex = pageIndex;
        }

        /**
         * A quantity change ends any running combo display on this page before redrawing.
         */
        public void setSelectedGiftCount(int selectedGiftCount) {
            this.selectedGiftCount = selectedGiftCount;
            //取消连续点击动画展示
            clearSelectedContinueSendItems();
            notifyDataSetChanged();
        }

        @Override
        public void onBindHolder(BaseViewHolder holder, GiftModel data, int position) {
            // Fixed 92dp width with wrap-content height, plus the margin from initView so the
            // cells fill the page evenly.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ScreenSizeUtil.dp2Px(getContext(), 92), -2);
            layoutParams.leftMargin = mItemMargin;
            layoutParams.rightMargin = mItemMargin;
            holder.itemView.setLayoutParams(layoutParams);

            FrameLayout gift_info_layout = (FrameLayout) holder.obtainView(R.id.gift_info_layout);
            SVGAImageView giftThumbIv = (SVGAImageView) holder.obtainView(R.id.gift_thumb_iv);
            SVGAImageView longClickView = (SVGAImageView) holder.obtainView(R.id.long_click_view);
            LinearLayout priceLayout = (LinearLayout) holder.obtainView(R.id.price_layout);
            TextView giftNameTv = (TextView) holder.obtainView(R.id.gift_name_tv);
            TextView giftNewPriceTv = (TextView) holder.obtainView(R.id.gift_new_pice_tv);
            TextView giftOldPriceTv = (TextView) holder.obtainView(R.id.gift_old_pice_tv);
            ImageView mGiftTypeIv = (ImageView) holder.obtainView(R.id.gift_type_iv);
            ImageView mMibiIcon = (ImageView) holder.obtainView(R.id.mibi_icon);

            TextView mMiniTxtTv = (TextView) holder.obtainView(R.id.mini_txt_tv);
            mMiniTxtTv.setVisibility(View.GONE);

            ContinueSendGiftView mContinueSendGiftView = (ContinueSendGiftView) holder.obtainView(R.id.continue_send_view);
            TextView sendTv = ((TextView) holder.obtainView(R.id.send_tv));

            GlideUtils.loadPic(giftThumbIv, data.gift.giftImageUrl);
            giftOldPriceTv.setVisibility(View.GONE);

            // The expiry icon is hidden when expiresTimeTag is set; otherwise it shows only for
            // expiring gifts that are not selected.
            if (data.gift.expiresTimeTag) {
                mGiftTypeIv.setVisibility(View.GONE);
            } else {
                mGiftTypeIv.setVisibility(data.gift.expiresFlag && !data.isItemSelected() ? View.VISIBLE : View.GONE);
            }
            mGiftTypeIv.setImageResource(R.drawable.live_room_package_gift_expires_time_icon);

            // A selected cell shows the remaining count in the name line, swaps the price for the
            // send button, and enlarges and animates the thumbnail; an unselected one shows the
            // name and puts the count in the price line.
            if (data.isItemSelected()) {
                holder.itemView.setBackgroundResource(R.drawable.shape_radius_6_black_40);
                priceLayout.setVisibility(View.GONE);
                sendTv.setVisibility(View.VISIBLE);
                giftNameTv.setText(String.format("%s个", data.gift.count));
                giftThumbIv.setScaleX(1.2f);
                giftThumbIv.setScaleY(1.2f);
                giftThumbIv.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.gift_selected_anim));
            } else {
                priceLayout.setVisibility(View.VISIBLE);
                sendTv.setVisibility(View.GONE);
                holder.itemView.setBackgroundResource(0);
                giftNameTv.setText(data.gift.giftName);
                giftNewPriceTv.setText(String.format("%s个", data.gift.count));
                giftThumbIv.setScaleX(1f);
                giftThumbIv.setScaleY(1f);
            }
            // The combo view shows only when the item is both selected and sending; it then hides
            // the info layout and runs a countdown of giftCombosTime, otherwise any countdown is
            // stopped.
            mContinueSendGiftView.setVisibility(data.isItemSelected() && data.isSending ? View.VISIBLE : View.GONE);
            if (mContinueSendGiftView.getVisibility() == View.VISIBLE) {
                gift_info_layout.setVisibility(View.INVISIBLE);
                mContinueSendGiftView.startCountDown(data.gift.giftCombosTime);
            } else {
                gift_info_layout.setVisibility(View.VISIBLE);
                mContinueSendGiftView.stopCountDown();
            }

            // When the countdown ends the cell returns to its normal look, and any combo count the
            // manager still holds is sent.
            mContinueSendGiftView.setOnTimerFinishListener(new ContinueSendGiftView.OnTimerFinishListener() {
                @Override
                public void onTimerFinish() {
                    mContinueSendGiftView.setVisibility(View.GONE);
                    gift_info_layout.setVisibility(View.VISIBLE);
                    if (mBaseSendGiftManager.getCurrentGiftNum() > 0) {
                        mBaseSendGiftManager.sendContinueGiftMsg(mBaseSendGiftManager.getCurrentGiftNum(), true);
                    }
                }
            });

            // A new listener is made on each bind so it carries this position's model and combo
            // view.
            holder.itemView.setOnClickListener(new OnGiftClickListener(mContinueSendGiftView, data, position));
            // The send button and combo view are registered as child views, so their clicks and
            // long clicks reach onItemChildClick and onItemChildLongClick in the fragment.
            holder.bindChildClick(sendTv);
            holder.bindChildClick(mContinueSendGiftView);
            holder.bindChildLongClick(mContinueSendGiftView);
        }

        /**
         * Forwards a cell tap with its model, combo view, page index and position to the listener
         * set by setOnItemSelectListener.
         */
        class OnGiftClickListener implements View.OnClickListener {

            GiftModel mCurrentGiftModel;
            int position;
            ContinueSendGiftView continueSendGiftView;

            public OnGiftClickListener(ContinueSendGiftView continueSendGiftView, GiftModel mCurrentGiftModel, int position) {
                this.mCurrentGiftModel = mCurrentGiftModel;
                this.position = position;
                this.continueSendGiftView = continueSendGiftView;
            }

            @Override
            public void onClick(View v) {
                if (mOnGiftItemSelectListener != null) {
                    mOnGiftItemSelectListener.onItemClick(continueSendGiftView, mCurrentGiftModel, mPageIndex, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }

        /**
         * Clears every cell's flag first, so at most one cell per page is sending; the call then
         * stops for a missing item, an unchanged flag or an unselected item.
         */
        public void setItemContinueSend(boolean isSending, int position) {
            clearSelectedContinueSendItems();//切换连续礼物动画
            GiftModel item = getItem(position);
            // Because the clear already reset the flags, a call with false always stops here,
            // while a call with true goes on for a selected item.
            if (item == null || item.isSending == isSending || !item.isItemSelected()) {
                return;
            }
            item.isSending = isSending;
            notifyDataSetChanged();
        }

        /**
         * Resets isSending on every model of this page and redraws, which hides all combo views.
         */
        public void clearSelectedContinueSendItems() {
            for (int i = 0; i < getItemCount(); i++) {
                GiftModel item = getItem(i);
                if (item != null) {
                    item.isSending = false;
                }
            }
            notifyDataSetChanged();
        }

        public void setOnItemSelectListener(OnGiftItemClickListener listener) {
            mOnGiftItemSelectListener = listener;
        }

        @Override
        public int bindView(int viewtype) {
            return R.layout.adapter_item_gift_layout;
        }
    }

    /**
     * 选中当前项监听
     *
     * @param giftModel
     */
    @Override
    public void onItemClick(ContinueSendGiftView continueSendGiftView, GiftModel giftModel, int pageIndex, int index) {
        if (giftModel == null || giftModel.gift == null) {
            return;
        }
        // Uses the page index to reach the adapter that holds the tapped cell.
        PackItemAdapter adapter = (PackItemAdapter) mPageViewList.get(pageIndex).getAdapter();
        // The tap flips the model's own flag first, and the adapter then gets that new state for
        // this index.
        giftModel.toggleItemSelect();
        adapter.setItemSelect(giftModel.isItemSelected(), index);

        this.mCurrentSelectPageIndex = pageIndex;
        this.mCurrentSelectGiftMode = giftModel;
        this.mCurrentSelectIndex = index;

        // The manager is only pointed at the item when the model's isSelected flag is set after
        // the toggle.
        if (mCurrentSelectGiftMode.isSelected) {
            setBaseSendGiftManagerData(continueSendGiftView, mCurrentSelectGiftMode);
        }
        // Page, index and model are saved so selectDefaultPacket can restore the choice later.
        SharePreferenceSetting.setPacketGiftSelectedIndex(index);
        SharePreferenceSetting.setPacketGiftSelectedPageIndex(pageIndex);
        SharePreferenceSetting.setSelectedPacketGiftModel(mCurrentSelectGiftMode);
        if (mOnItemSelectListener != null)
            mOnItemSelectListener.onPackItemSelect(mCurrentSelectGiftMode);
    }

    /**
     * Pages are the prebuilt RecyclerViews in mPageViewList, added to and removed from the
     * container as the ViewPager asks.
     */
    class GiftListPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPageViewList.size();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View itemView = mPageViewList.get(position);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * Marks every page as changed, so notifyDataSetChanged re-instantiates pages from the
         * rebuilt list instead of keeping old views.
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

    /**
     * Handles the combo view and the send button inside a cell.
     */
    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        GiftModel giftModel = (GiftModel) adapter.getItem(position);
        ContinueSendGiftView mContinueSendGiftView = (ContinueSendGiftView) holder.obtainView(R.id.continue_send_view);
        SVGAImageView mLongClickIv = (SVGAImageView) holder.obtainView(R.id.long_click_view);
        switch (view.getId()) {
            case R.id.continue_send_view://连续点击送出
                // After a long press the next click ends continuous sending: the long-click stream
                // is disposed, the combo countdown restarts and the long-press animation is
                // stopped and hidden.
                if (isLongClick) {
                    mBaseSendGiftManager.disposeLongClickDisposable();
                    mContinueSendGiftView.setVisibility(View.VISIBLE);
                    mContinueSendGiftView.startCountDown(giftModel.gift.giftCombosTime);
                    mLongClickIv.stopAnimation(true);
                    mLongClickIv.setVisibility(View.GONE);
                } else {
                    // A plain tap on a selected combo-capable gift restarts its countdown, and
                    // each tap is passed to the manager's continueClick.
                    if (giftModel.gift.giftCombosTime > 0 && giftModel.isItemSelected()){
                        mContinueSendGiftView.setVisibility(View.VISIBLE);
                        mContinueSendGiftView.startCountDown(giftModel.gift.giftCombosTime);
                    }
                    mBaseSendGiftManager.continueClick(giftModel);
                }
                // Reset on every combo-view click so only the first click after a long press takes
                // the long-press branch.
                isLongClick = false;
                break;
            // The send button goes through sendGift with the page adapter and the cell position.
            case R.id.send_tv: {
                sendGift(giftModel, (PackItemAdapter) adapter, position);
                break;
            }
            default:
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // If the fragment pauses mid long press, continuous sending is stopped and the page's
        // combo displays are cleared.
        if (isLongClick) {
            mBaseSendGiftManager.disposeLongClickDisposable();
            isLongClick = false;
            PackItemAdapter packItemAdapter = (PackItemAdapter) mPageViewList.get(mCurrentSelectPageIndex).getAdapter();
            if (packItemAdapter != null) {
                packItemAdapter.clearSelectedContinueSendItems();
            }
        }
    }

    /**
     * A long press on the combo view starts continuous sending; returning false lets the view's
     * normal click still follow, which onItemChildClick uses to end it.
     */
    @Override
    public boolean onItemChildLongClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        GiftModel giftModel = (GiftModel) adapter.getItem(position);
        ContinueSendGiftView mContinueSendGiftView = (ContinueSendGiftView) holder.obtainView(R.id.continue_send_view);
        SVGAImageView mLongClickIv = (SVGAImageView) holder.obtainView(R.id.long_click_view);
        switch (view.getId()) {
            case R.id.continue_send_view://连续点击送出
                // The combo countdown is stopped and hidden while the long-press animation view
                // takes its place.
                isLongClick = true;
                mContinueSendGiftView.setVisibility(View.GONE);
                mContinueSendGiftView.stopCountDown();
                mLongClickIv.setVisibility(View.VISIBLE);
                // Sending starts before the animation is decoded, so it does not wait for the
                // asset to load.
                longClickSendGift();
                // The animation plays only if decoding returns an entity; a decode error leaves
                // the view shown but empty.
                mSVGAParser.decodeFromAssets("svga/gift_long_click_anim.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        if (videoItem != null) {
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            mLongClickIv.setImageDrawable(drawable);
                            mLongClickIv.startAnimation();
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
                break;
            default:
        }
        return false;
    }

    /**
     * Starts the manager's continuous-send stream, which disposeLongClickDisposable later stops.
     */
    private void longClickSendGift() {
        if (mBaseSendGiftManager != null) {
            mBaseSendGiftManager.longClickSendObservable();
        }
    }

    /**
     * Sends selectedGiftCount of the gift, first marking its cell as combo-sending if it supports
     * combos, then records the click for analytics and asks other views to hide their draw tip.
     */
    private void sendGift(GiftModel giftModel, PackItemAdapter adapter, int position) {
        // Refuses when the backpack holds fewer than the quantity: with count 3 and a quantity of
        // 5 only a toast is shown.
        if (giftModel.gift.count < selectedGiftCount){
            ToastUtils.showToast(getContext(), "剩余礼物不足");
            return;
        }
        // Only a selected gift with giftCombosTime > 0 switches into combo display.
        if (giftModel.gift.giftCombosTime > 0 && giftModel.isItemSelected()) {
            adapter.setItemContinueSend(true, position);
        }
        mBaseSendGiftManager.sendGift(giftModel, selectedGiftCount);
        // The analytics event is recorded only while room info exists.
        LiveRoomInfo livingRoomDetail = LiveRoomManager.getInstance().mRoomInfo;
        if (livingRoomDetail != null) {
            SensorsClickConfig.sensorsSendGiftClick(String.valueOf(livingRoomDetail.getId()), String.valueOf(livingRoomDetail.getAnchorId()),
                    livingRoomDetail.getNickname(), livingRoomDetail.getTypeName(),
                    "背包礼物", giftModel.gift.giftName);
        }
        // Posted after every send that passes the count check.
        RxMsgBus.getInstance().postEvent("pull_hide_draw_tip_view_event", "");
    }

    /**
     * Redraws every page without rebuilding them, for when models in the shared list change in
     * place.
     */
    public void refrashList() {
        if (mPageViewList != null && mPageViewList.size() > 0) {
            for (RecyclerView recyclerView : mPageViewList) {
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Returns the model of the last tap, whether that tap selected or deselected it, or null
     * before any tap.
     */
    public GiftModel getCurrentSelectGiftModel() {
        return mCurrentSelectGiftMode;
    }
}
