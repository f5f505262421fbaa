/*
 * Shows a bottom dialog where the viewer picks a drawable gift from paged lists, draws copies of
 * it on a DrawGiftView, sees the total cost in coins and sends the drawing to the live room.
 * initView reads the arguments and current user, shows the coin balance, sizes the item margins,
 * requests the room's gift list and listens for drawing changes. The response feeds initViewPage,
 * which keeps the drawable gifts and splits them into pages of horizontal RecyclerViews shown in a
 * ViewPager. A click on an item goes from ItemPageAdapter to onItemClick, which clears the
 * selection left on another page and tells the drawing view which gift to paint. sendGift needs at
 * least ten drawn gifts and, when a balance is known, enough coins; it then passes the drawing to
 * BaseSendGiftManager, sends an IM message to the room and closes the dialog.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.im.TCIMManager;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.IMMessageFactory;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.BaseSendGiftManager;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.ContinueSendGiftView;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal.OnGiftItemClickListener;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.views.DrawGiftView;
import com.dorredor.views.UIndicator;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.SpannableStringUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * description：直播间-竖屏-画笔礼物列表
 */
public class DrawGiftDialogFragment extends BaseDialogFragment implements OnGiftItemClickListener {


    /**
     * Request code given to the callback listener when recharge is tapped by a logged-in user; the
     * host decides what happens next.
     */
    public static final int LAND_CHECK_RECHARGE_TYPE = 1;

    /**
     * Argument keys written by newInstance and read back in initView.
     */
    private static final String KEY_ROOMINFO = "roomInfo";
    private static final String KEY_GIFTID = "giftId";
    private static final String ISVERTICAL_KEY = "isVertical";
    private LiveRoomInfo mRoomInfo;
    Unbinder unbinder;
    @BindView(R.id.mibi_count_tv)
    TextView mMibiCountTv;

    @BindView(R.id.recharge_tv)
    TextView mRechargeTv;

    @BindView(R.id.gift_list_page)
    ViewPager mGiftListPage;
    @BindView(R.id.pageIndicatorView)
    UIndicator mPageIndicatorView;
    private GiftListPageAdapter mGiftListPageAdapter;

    //全部礼物数据
    private List<GiftModel> mGiftListData;
    /**
     * Gifts from mGiftListData whose gift has canDraw == 1, appended by getCanDrawGifts;
     * initViewPage cuts this list into pages.
     */
    private List<GiftModel> mCanDrawGiftListData;
    /**
     * One RecyclerView per page, indexed by page number; GiftListPageAdapter adds and removes
     * these same views instead of building new ones.
     */
    private List<RecyclerView> mPageViewList;

    //默认一页的列表数量
    private int mPageCount = 4;
    /**
     * Page index of the selected gift, or -1 while nothing is selected; onItemClick uses it to
     * find the page whose selection must be cleared.
     */
    private int mCurrentSelectPageIndex = -1;
    /**
     * Selected gift, paired with mCurrentSelectPageIndex so its isSelected flag can be reset when
     * the selection moves to another page.
     */
    private GiftModel mCurrentSelectGiftMode;

    private OnFragmentCallBackListener mOnFragmentCallBackListener;
    private User user;
    private BaseSendGiftManager baseSendGiftManager;
    /**
     * Left and right margin of every gift item, computed in initView so that mPageCount items of
     * 92dp spread across the page width.
     */
    private int mItemMargin;
    /**
     * Gift id from the arguments; initViewPage preselects the drawable gift with this id and gives
     * it to the drawing view.
     */
    private int selectGIftId;
    @BindView(cn.talrolor.justmi.R.id.close_iv)
    ImageView mCloseIv;
    /**
     * Picks screen width or height as the page width, 4 or 3 items per page, and the orientation
     * string put into the IM message.
     */
    private boolean isVertical;
    @BindView(R.id.drawGiftView)
    DrawGiftView mDrawGiftView;
    @BindView(R.id.send_tv)
    TextView mSendTv;
    @BindView(cn.talrolor.justmi.R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.delete_iv)
    ImageView mDeleteIv;
    @BindView(R.id.all_mibi_tv)
    TextView mAllMibiTv;
    /**
     * Number of drawn gifts last reported by the scrawl listener; sendGift refuses to send below
     * 10, and the listener skips recomputing when the size is unchanged.
     */
    private int giftDrawCount = 0;
    /**
     * Sum of effective prices of all drawn gifts, rebuilt by the scrawl listener and compared with
     * the coin balance in sendGift.
     */
    private int priceAll = 0;
    @BindView(R.id.draw_tip_layout)
    LinearLayout mDrawTipLayout;

    /**
     * Values go into the arguments Bundle so they are still there when the fragment is recreated;
     * initView reads them back with the same keys.
     */
    public static DrawGiftDialogFragment newInstance(LiveRoomInfo roomInfo, int giftid, boolean isVertical) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_ROOMINFO, roomInfo);
        args.putInt(KEY_GIFTID, giftid);
        args.putBoolean(ISVERTICAL_KEY, isVertical);
        DrawGiftDialogFragment fragment = new DrawGiftDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the listener wins; otherwise the host context is cast,
        // and if that fails the listener stays null and recharge taps by logged-in users do
        // nothing.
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
    public void onStart() {
        super.onStart();
        // Makes the dialog window full screen with bottom gravity, a light 0.2 dim behind it and
        // the slide animation style; without a dialog or window nothing is changed.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (null != window) {
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.dimAmount = 0.2f;
                window.setAttributes(wlp);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout; ButterKnife then binds every @BindView field to it,
        // and the Unbinder is released in onDestroyView.
        View view = super.onCreateView(R.layout.dialog_fragment_send_draw_gift_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // The manager is created before the user check, so sendGift can still call it when no
        // balance was given to it.
        baseSendGiftManager = new BaseSendGiftManager();
        if (getArguments() != null) {
            this.mRoomInfo = (LiveRoomInfo) getArguments().getSerializable(KEY_ROOMINFO);
            this.selectGIftId = getArguments().getInt(KEY_GIFTID);
            this.isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
        }
        user = AccountManager.getInstance().getUser();
        // The balance is shown and the refresh listener registered only for a user with an asset;
        // otherwise the text keeps its layout value and the manager gets no balance.
        if (user != null && user.asset != null) {
            mMibiCountTv.setText(String.valueOf(user.asset.riceCoins));
            baseSendGiftManager.setUserMibi(user.asset.riceCoins);

            baseSendGiftManager.setmOnRefreshDataListener(new BaseSendGiftManager.OnRefreshDataListener() {
                @Override
                public void onRefreshMibiDataUI(long cionsAmount) {
                    // Keeps the shown balance in step with the amount the manager reports.
                    mMibiCountTv.setText(String.valueOf(cionsAmount));
                }

                @Override
                public void onRefreshListDataUI() {

                }

                @Override
                public void sendNoDoubleHitGiftSuccess() {

                }

                @Override
                public void onCancelable() {


                }
            });

        }


        mPageViewList = new ArrayList<>();
        mCanDrawGiftListData = new ArrayList<>();
        int width;
        // Vertical mode spreads items over the screen width, otherwise over the screen height.
        if (isVertical) {
            width = ScreenSizeUtil.getScreenWidth(getContext());
        } else {
            width = ScreenSizeUtil.getScreenHeight(getContext());
        }
        mPageCount = isVertical ? 4 : 3;
        // Example: width 1080px, mPageCount 4 and dp2Px(92) returning 253 give 1080 - 1012 = 68
        // free pixels, and 68 / 8 = 8px of margin on each side of each item (integer division
        // drops the rest).
        int leftAllMargin = width - ScreenSizeUtil.dp2Px(getContext(), 92) * mPageCount;
        mItemMargin = leftAllMargin / (2 * mPageCount);

        // Without room info no request is made and the pager stays empty.
        if (mRoomInfo != null)
            requestRoomGiftList(sendObservableSimple(getGrabMealService().getLiveRoomGiftList(mRoomInfo.getId())));

        mDrawGiftView.setOnScrawlChangedListener(new DrawGiftView.OnScrawlChangedListener() {
            @Override
            public void onChanged(List<GiftModel.GiftCommonInfo> listGiftAll) {
                // An empty or null drawing greys out the send text, makes it unclickable and
                // switches the delete and back icons to their unedited state.
                if (listGiftAll == null || listGiftAll.isEmpty()) {
                    mAllMibiTv.setText("至少画出10个才能送出");
                    mSendTv.setTextColor(getContextColor(R.color.color_222222_30));
                    mSendTv.setClickable(false);
                    mDeleteIv.setImageResource(R.drawable.draw_gift_unedit_delete_icon);
                    mBackIv.setImageResource(R.drawable.draw_gift_unedit_back_icon);
                    return;
                }
                // Nothing is recomputed when the number of drawn gifts is the same as last time.
                if (giftDrawCount == listGiftAll.size())
                    return;


                mSendTv.setClickable(true);
                mSendTv.setTextColor(getContextColor(R.color.color_222222));

                mDeleteIv.setImageResource(R.drawable.draw_gift_edit_delete_icon);
                mBackIv.setImageResource(R.drawable.draw_gift_edit_back_icon);
                priceAll = 0;
                giftDrawCount = listGiftAll.size();

                mDrawTipLayout.setVisibility(View.GONE);
                int price;
                for (GiftModel.GiftCommonInfo commonInfo : listGiftAll) {
                    // A discount cost of 0 means no discount, so the full cost counts; for example
                    // three drawn gifts with giftCost 10 and giftDiscountCost 8 give priceAll 24,
                    // and with discount 0 they give 30.
                    price = commonInfo.giftDiscountCost == 0 ? commonInfo.giftCost : commonInfo.giftDiscountCost;
                    priceAll += price;
                }

                // The label and unit are white and the total is bold in the key color, all in one
                // spanned text.
                SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(getContext(), "价值")
                        .setForegroundColor(getContextColor(R.color.white))
                        .append(String.valueOf(priceAll))
                        .setForegroundColor(getContextColor(R.color.col_key_01))
                        .setBold()
                        .append("米币")
                        .setForegroundColor(getContextColor(R.color.white));

                mAllMibiTv.setText(builder.create());

            }
        });
    }

    @Override
    @OnClick({cn.talrolor.justmi.R.id.close_iv, R.id.recharge_tv, R.id.send_tv, R.id.delete_iv, cn.talrolor.justmi.R.id.back_iv})
    public void onClick(View view) {
        // Close uses dismissAllowingStateLoss so it works even after state has been saved.
        switch (view.getId()) {
            case cn.talrolor.justmi.R.id.close_iv:
                dismissAllowingStateLoss();
                break;
            case R.id.recharge_tv:
                // Without a logged-in user the login screen opens instead; the click is tracked
                // here because the early return skips the shared tracking call at the end.
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (mOnFragmentCallBackListener != null) {
                    mOnFragmentCallBackListener.onFragmentCallBack(this, LAND_CHECK_RECHARGE_TYPE, null);
                }
                break;
            case R.id.send_tv:
                sendGift();
                break;
            case R.id.delete_iv:
                // Clearing the drawing resets the total text at once; the icons and send state
                // change only if the scrawl listener is called.
                mDrawGiftView.clear();
                mAllMibiTv.setText("至少画出10个才能送出");
                break;
            case cn.talrolor.justmi.R.id.back_iv:
                mDrawGiftView.delete();
                break;
            default:
                super.onClick(view);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void sendGift() {
        // giftDrawCount comes from the scrawl listener, so this checks the last size it reported.
        if (giftDrawCount < 10) {
            ToastUtils.showCenterToast(getContext(), "至少画出10个才能送出");
            return;
        }

        // The user is read again so the check uses the current balance; with no user or asset the
        // coin check is skipped and sending goes ahead.
        user = AccountManager.getInstance().getUser();
        if (user != null && user.asset != null && priceAll > user.asset.riceCoins) {
            ToastUtils.showCenterToast(BaseApplication.getApplication(), "米币不足，请充值");
            return;
        }
        //发送画笔礼物
        baseSendGiftManager.sendRoomDrawGift(mDrawGiftView.getListGiftAll(), 0);


        // The list read here is the one passed to the IM message below.
        List<GiftModel.GiftCommonInfo> commonInfos = mDrawGiftView.getListGiftAll();

        // Analytics and the IM message use the room held by LiveRoomManager, not mRoomInfo from
        // the arguments; if it is null, neither happens, though the manager send above has already
        // been called and the dialog still closes.
        LiveRoomInfo roomInfo = LiveRoomManager.getInstance().mRoomInfo;

        if (roomInfo != null) {
            SensorsClickConfig.sensorsSendGiftClick(String.valueOf(roomInfo.getId()),
                    String.valueOf(roomInfo.getAnchorId()),
                    roomInfo.getNickname(),
                    roomInfo.getTypeName(),
                    "涂鸦礼物",
                    mDrawGiftView.getGiftAllNameStr());

            // The message carries the drawn gifts, the drawing view's width and height, the local
            // user and "vertical" or "horizontal" from isVertical.
            BaseIMMessage drawGiftmsg = IMMessageFactory.getInstance().createDrawGiftMsg(String.valueOf(roomInfo.getId()),
                    commonInfos, mDrawGiftView.getScreenWidth(), mDrawGiftView.getScreenHeight(),
                    LiveRoomManager.getInstance().mLocalUser,
                    isVertical ? "vertical" : "horizontal");

            if (drawGiftmsg != null) {
                TCIMManager.getInstance().sendLiveRoomMessage(drawGiftmsg, String.valueOf(roomInfo.getId()));
                //发送礼物后，本地解析
                drawGiftmsg.parseChildMessage();
            }
        }

        dismissAllowingStateLoss();
    }

    public void requestRoomGiftList(Observable<ResEntity<List<GiftModel>>> observable) {
        // The request runs on the io scheduler and results come back on the main thread because
        // initViewPage builds views; a null or empty result is ignored and errors are dropped,
        // which leaves the pager empty.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listResEntity -> {
                    if (listResEntity.result != null && listResEntity.result.size() > 0) {
                        mGiftListData = listResEntity.result;
                        initViewPage();
                    }
                }, throwable -> {

                });
    }

    private void getCanDrawGifts() {
        // Matching gifts are appended to whatever the list already holds; a gift with a null
        // model.gift is skipped.
        if (mCanDrawGiftListData == null) {
            mCanDrawGiftListData = new ArrayList<>();
        }
        for (GiftModel model : mGiftListData) {
            if (model.gift != null && model.gift.canDraw == 1) {
                mCanDrawGiftListData.add(model);
            }
        }
    }

    //加载分页数据
    private void initViewPage() {
        getCanDrawGifts();

        // Example: 9 drawable gifts at 4 per page give ceil(2.25) = 3 pages covering indexes
        // [0,4), [4,8) and [8,9); the last page takes giftCount as its end.
        int giftCount = mCanDrawGiftListData.size();
        int pageCount = (int) Math.ceil((double) giftCount / (double) mPageCount);
        if (mPageViewList.size() > 0) {
            mPageViewList.clear();
        }
        // selectPageIndex holds an item index, divided by mPageCount when the pager is moved; if
        // no gift matches selectGIftId it stays 0, nothing is selected and mCurrentSelectPageIndex
        // keeps its old value.
        int selectPageIndex = 0;
        for (int i = 0; i < mCanDrawGiftListData.size(); i++) {
            GiftModel giftModel = mCanDrawGiftListData.get(i);
            if (giftModel.gift.id == selectGIftId) {
                selectPageIndex = i;
                giftModel.isSelected = true;
                mDrawGiftView.setGiftBean(giftModel.gift);
                // Example: the matching gift at index 5 with 4 per page sits on page 5 / 4 = 1.
                mCurrentSelectPageIndex = i / mPageCount;
                mCurrentSelectGiftMode = giftModel;
                break;
            }
        }
        //创建分页视图
        for (int page = 0; page < pageCount; page++) {
            int fromIndex = page * mPageCount;
            int toIndex = page + 1 == pageCount ? giftCount : page * mPageCount + mPageCount;
            // subList returns a view of the same list, so each page holds the same GiftModel
            // objects as mCanDrawGiftListData and isSelected changes are shared.
            List<GiftModel> newGiftList = mCanDrawGiftListData.subList(fromIndex, toIndex);
            RecyclerView rvPageView = createItemView(page, newGiftList);
            mPageViewList.add(rvPageView);
        }

        // The first load sets the adapter; later loads only notify it, since mPageViewList was
        // rebuilt in place.
        if (mGiftListPageAdapter == null) {
            mGiftListPageAdapter = new GiftListPageAdapter();
            mGiftListPage.setAdapter(mGiftListPageAdapter);
        } else {
            mGiftListPageAdapter.notifyDataSetChanged();
        }
        mGiftListPage.setCurrentItem(selectPageIndex / mPageCount);
        // The indicator is attached after the adapter and current page are set.
        mPageIndicatorView.attachToViewPager(mGiftListPage);
    }


    /**
     * Each page is a horizontal RecyclerView with its own ItemPageAdapter that knows its page
     * index, so clicks report which page they came from.
     */
    private RecyclerView createItemView(int pageIndex, List<GiftModel> giftList) {
        RecyclerView rvPageView = new RecyclerView(getContext());
        rvPageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPageView.setLayoutManager(layoutManager);
        ItemPageAdapter itemPageAdapter = new ItemPageAdapter(pageIndex);
        itemPageAdapter.setSubGiftList(giftList);
        itemPageAdapter.setOnItemSelectListener(this);
        rvPageView.setAdapter(itemPageAdapter);
        return rvPageView;
    }


    /**
     * Stores the new selection and points the drawing view at the clicked gift; ItemPageAdapter
     * passes null for the view argument.
     */
    @Override
    public void onItemClick(ContinueSendGiftView v, GiftModel giftMode, int selectPageIndex, int selectIndex) {
        // Selection inside one page is cleared by ItemPageAdapter itself. Only a switch to another
        // page needs the old page's selected gift reset and redrawn here. -1 means no gift is
        // selected yet.
        if (selectPageIndex != mCurrentSelectPageIndex && mCurrentSelectPageIndex >= 0) {
            // Every page view gets an ItemPageAdapter in createItemView, so the cast matches;
            // notifying it redraws the old page without its highlight.
            RecyclerView lastPageView = mPageViewList.get(mCurrentSelectPageIndex);
            ItemPageAdapter lastPageAdapter = (ItemPageAdapter) lastPageView.getAdapter();
            mCurrentSelectGiftMode.isSelected = false;
            lastPageAdapter.notifyDataSetChanged();
        }
        mDrawGiftView.setGiftBean(giftMode.gift);
        mCurrentSelectPageIndex = selectPageIndex;
        mCurrentSelectGiftMode = giftMode;
    }

    /**
     * Releases the ButterKnife bindings made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    //PagerAdapter 为viewpager页面的 适配器
    class GiftListPageAdapter extends PagerAdapter {
        /**
         * The page count follows mPageViewList, which initViewPage fills before setting or
         * notifying this adapter.
         */
        @Override
        public int getCount() {
            return mPageViewList.size();
        }

        //创建显示
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The prebuilt page view is reused and must be removed in destroyItem, because a view
            // can have only one parent.
            View view = mPageViewList.get(position);
            container.addView(view);
            return view;
        }

        //销毁
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mPageViewList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The object returned by instantiateItem is the page view itself.
            return view == object;
        }
    }

    //每一页每一页的礼物列表适配器
    class ItemPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * This page's slice of mCanDrawGiftListData; its items are the shared GiftModel objects.
         */
        public List<GiftModel> mSubList;
        public int mPageIndex;
        private OnGiftItemClickListener mOnGiftItemSelectListener;

        public ItemPageAdapter(int pageIndex) {
            mPageIndex = pageIndex;
        }


        public void setSubGiftList(List<GiftModel> subGiftList) {
            this.mSubList = subGiftList;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.adapter_h_gift_list_item_layout, parent, false);
            // The fixed 92dp width matches the width used for the margin calculation in initView.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    ScreenSizeUtil.dp2Px(getContext(), 92), RecyclerView.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = mItemMargin;
            layoutParams.rightMargin = mItemMargin;
            view.setLayoutParams(layoutParams);
            return new GiftItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GiftModel giftModel = mSubList.get(position);
            GiftItemViewHolder itemViewHolder = (GiftItemViewHolder) holder;
            itemViewHolder.setGiftMode(giftModel);

            // A new listener per bind captures this item's model and position.
            OnGiftClickListener onGiftClickListener = new OnGiftClickListener(giftModel,
                    position);
            itemViewHolder.itemRootView.setOnClickListener(onGiftClickListener);
        }

        class OnGiftClickListener implements View.OnClickListener {
            GiftModel mCurrentGiftModel;
            int position;

            public OnGiftClickListener(GiftModel currentGiftModel, int position) {
                mCurrentGiftModel = currentGiftModel;
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // Tapping the gift that is already selected only tracks the click.
                if (mCurrentGiftModel.isSelected) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                mCurrentGiftModel.isSelected = true;
                if (mSubList != null) {
                    for (GiftModel giftMode : mSubList) {
                        // Only gifts on this page with a different id are cleared; a selection on
                        // another page is cleared by onItemClick through the callback.
                        if (giftMode.gift.id != mCurrentGiftModel.gift.id) {
                            giftMode.isSelected = false;
                        }
                    }
                }
                // Rebinds every item so backgrounds and thumbnail scale follow the new flags.
                notifyDataSetChanged();
                if (mOnGiftItemSelectListener != null) {
                    mOnGiftItemSelectListener.onItemClick(null, mCurrentGiftModel,
                            mPageIndex, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }


        @Override
        public int getItemCount() {
            return mSubList == null ? 0 : mSubList.size();
        }

        public void setOnItemSelectListener(OnGiftItemClickListener onGiftItemSelectListener) {
            mOnGiftItemSelectListener = onGiftItemSelectListener;
        }
    }

    //每一个礼物
    class GiftItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout itemRootView;
        GiftModel mGiftModel;
        SVGAImageView gift_thumb_iv;
        TextView gift_name_tv;
        TextView gift_price_now_tv;
        TextView gift_price_original;
        ImageView gift_type_tag_iv;
        TextView send_tv;

        public GiftItemViewHolder(View itemView) {
            super(itemView);
            // The item layout's root must be a RelativeLayout, or this cast throws.
            itemRootView = (RelativeLayout) itemView;
            gift_thumb_iv = itemView.findViewById(R.id.gift_thumb_iv);
            gift_name_tv = itemView.findViewById(R.id.gift_name_tv);
            gift_price_now_tv = itemView.findViewById(R.id.gift_price_now_tv);
            gift_price_original = itemView.findViewById(R.id.gift_price_original);
            gift_type_tag_iv = itemView.findViewById(R.id.gift_type_tag_iv);
            send_tv = itemView.findViewById(R.id.send_tv);
            // The per-item send button is hidden; this dialog sends through its own send_tv.
            send_tv.setVisibility(View.GONE);
        }

        public void setGiftMode(GiftModel giftMode) {
            mGiftModel = giftMode;
            GlideUtils.loadPic(gift_thumb_iv, giftMode.gift.giftImageUrl);
            gift_name_tv.setText(giftMode.gift.giftName);
            // A discount cost of 0 or less shows only the full cost; otherwise the full cost is
            // shown struck through and the discount cost as the current price.
            if (giftMode.gift.giftDiscountCost <= 0) {
                gift_price_original.setVisibility(View.GONE);
                gift_price_now_tv.setText(String.valueOf(giftMode.gift.giftCost));
            } else {
                gift_price_original.setVisibility(View.VISIBLE);
                gift_price_original.setText(String.valueOf(giftMode.gift.giftCost));
                gift_price_now_tv.setText(String.valueOf(giftMode.gift.giftDiscountCost));
                gift_price_original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // Each of these giftType values maps to its own tag icon; any other type hides the
            // tag.
            if (giftMode.gift.giftType == 6) {
                gift_type_tag_iv.setVisibility(View.VISIBLE);
                gift_type_tag_iv.setImageResource(R.drawable.return_gift_type_icon);
            } else if (giftMode.gift.giftType == 3) {
                gift_type_tag_iv.setVisibility(View.VISIBLE);
                gift_type_tag_iv.setImageResource(R.drawable.lucky_gift_type_icon);
            } else if (giftMode.gift.giftType == 5) {
                gift_type_tag_iv.setVisibility(View.VISIBLE);
                gift_type_tag_iv.setImageResource(R.drawable.hot_gift_type_icon);
            } else if (giftMode.gift.giftType == 9) {
                gift_type_tag_iv.setVisibility(View.VISIBLE);
                gift_type_tag_iv.setImageResource(R.drawable.dial_gift_type_icon);
            } else {
                gift_type_tag_iv.setVisibility(View.GONE);
            }
            // Holders are recycled, so both branches set background and scale: selected items get
            // the rounded dark background, 1.2 scale and the selection animation, others go back
            // to no background and scale 1.
            itemRootView.setBackgroundResource(giftMode.isItemSelected() ?
                    R.drawable.shape_radius_6_black_40 : 0);
            if (giftMode.isItemSelected()) {
                gift_thumb_iv.setScaleX(1.2f);
                gift_thumb_iv.setScaleY(1.2f);
                Animation loadAnimation = AnimationUtils.loadAnimation(getContext(),
                        R.anim.gift_selected_anim);
                gift_thumb_iv.startAnimation(loadAnimation);
            } else {
                gift_thumb_iv.setScaleX(1f);
                gift_thumb_iv.setScaleY(1f);
            }
        }
    }
}
