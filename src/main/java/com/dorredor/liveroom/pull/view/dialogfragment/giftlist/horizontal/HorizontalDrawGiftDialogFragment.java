/*
 * Shows a full-height side dialog where the user picks a drawable gift from a paged grid, sketches
 * with it on a DrawGiftView, and sends the drawing to the live room. initView reads the arguments
 * and the user's coin balance, then fetches the room's gift list. When that list arrives, it is
 * filtered to drawable gifts and split into pre-built RecyclerView pages held in mPageViewList.
 * Those same GiftModel objects carry the selection flags shared by the page adapters and
 * onItemClick. Each change to the drawing updates the cached item count and total price, and
 * sendGift checks both before it dispatches the gift request and an IM message.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal;

import android.annotation.SuppressLint;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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

public class HorizontalDrawGiftDialogFragment extends BaseDialogFragment implements OnGiftItemClickListener {

    @BindView(cn.talrolor.justmi.R.id.back_iv)
    ImageView mBackIv;
    @BindView(cn.talrolor.justmi.R.id.close_iv)
    ImageView mCloseIv;
    @BindView(R.id.mibi_count_tv)
    TextView mMibiCountTv;
    @BindView(R.id.recharge_tv)
    TextView mRechargeTv;
    @BindView(R.id.drawGiftView)
    DrawGiftView mDrawGiftView;
    @BindView(R.id.delete_iv)
    ImageView mDeleteIv;
    @BindView(R.id.all_mibi_tv)
    TextView mAllMibiTv;
    @BindView(R.id.send_tv)
    TextView mSendTv;
    @BindView(R.id.draw_tip_layout)
    LinearLayout mDrawTipLayout;

    /**
     * Created in initView; it keeps the user's coin count and performs the actual gift-sending
     * request.
     */
    private BaseSendGiftManager baseSendGiftManager;

    private static final String KEY_ROOMINFO = "roomInfo";
    private static final String KEY_GIFTID = "giftId";
    private static final String ISVERTICAL_KEY = "isVertical";
    private LiveRoomInfo mRoomInfo;
    private OnFragmentCallBackListener mOnFragmentCallBackListener;

    private List<GiftModel> mGiftListData;

    @BindView(R.id.gift_list_page)
    ViewPager mGiftListPage;
    private GiftListPageAdapter mGiftListPageAdapter;
    @BindView(R.id.pageIndicatorView)
    UIndicator mPageIndicatorView;

    /**
     * Number of gifts per pager page; initView replaces this starting value with 6 before any page
     * is built.
     */
    private int mPageCount = 4;
    /**
     * Horizontal margin, in pixels, applied to both sides of every gift cell; computed once in
     * initView.
     */
    private int mItemMargin;
    /**
     * One RecyclerView per pager page, in page order; GiftListPageAdapter serves these views
     * directly, and onItemClick looks pages up here by index.
     */
    private List<RecyclerView> mPageViewList;
    private User user;

    /**
     * Page index holding the currently selected gift; -1 means none has been selected yet, and
     * onItemClick then skips clearing an old page.
     */
    private int mCurrentSelectPageIndex = -1;
    private GiftModel mCurrentSelectGiftMode;

    /**
     * Gift id passed in by the caller; initViewPage preselects the drawable gift with this id and
     * makes it the default brush.
     */
    private int selectGIftId;
    private boolean isVertical;
    private List<GiftModel> mCanDrawGiftListData;
    /**
     * Item count from the last drawing change; the change listener compares against it to skip
     * redundant UI updates, and sendGift requires at least 10.
     */
    private int giftDrawCount = 0;
    /**
     * Total cost of the drawn items, recomputed on each count change and compared with the user's
     * coins in sendGift.
     */
    private int priceAll = 0;

    /**
     * Type code passed to the host's callback when recharge is tapped while logged in.
     */
    public static final int LAND_CHECK_RECHARGE_TYPE = 1;

    /**
     * Packs the room, preselected gift id and orientation into the arguments Bundle, so initView
     * can read them after the fragment is recreated.
     */
    public static HorizontalDrawGiftDialogFragment newInstance(LiveRoomInfo roomInfo, int giftId, boolean isVertical) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ROOMINFO, roomInfo);
        bundle.putInt(KEY_GIFTID, giftId);
        bundle.putBoolean(ISVERTICAL_KEY, isVertical);
        HorizontalDrawGiftDialogFragment fragment = new HorizontalDrawGiftDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Prefers a parent fragment as the callback target and falls back to the host context; if
     * neither implements the interface, the cast failure is caught and the listener stays null, so
     * recharge taps then do nothing for logged-in users.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //目标接口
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

    /**
     * Runs once the dialog exists: slides it in from the end edge, dims the content behind at 0.2,
     * hides the status bar and stretches the window to fill the screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                //设置动画
                window.setWindowAnimations(R.style.AppThemeSlideRightAnimation);
                window.setGravity(Gravity.END);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.dimAmount = 0.2f;
                window.setAttributes(layoutParams);
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_horizontal_send_draw_gift_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * A balance listener is installed only when a user with assets exists, so without one the coin
     * label is never set or refreshed.
     */
    @Override
    protected void initView() {
        baseSendGiftManager = new BaseSendGiftManager();
        if (getArguments() != null) {
            mRoomInfo = (LiveRoomInfo) getArguments().getSerializable(KEY_ROOMINFO);
            selectGIftId = getArguments().getInt(KEY_GIFTID);
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
        }
        user = AccountManager.getInstance().getUser();
        if (user != null && user.asset != null) {
            mMibiCountTv.setText(String.valueOf(user.asset.riceCoins));
            baseSendGiftManager.setUserMibi(user.asset.riceCoins);
            baseSendGiftManager.setmOnRefreshDataListener(new BaseSendGiftManager.OnRefreshDataListener() {
                @Override
                public void onRefreshListDataUI() {
                }

                @Override
                public void onRefreshMibiDataUI(long mibi) {
                    mMibiCountTv.setText(String.valueOf(mibi));
                }

                @Override
                public void onCancelable() {
                }

                @Override
                public void sendNoDoubleHitGiftSuccess() {

                }
            });
        }
        mPageViewList = new ArrayList<>();
        mCanDrawGiftListData = new ArrayList<>();

        // Orientation decides which screen dimension counts as the row width for the margin
        // calculation below.
        int screenW;
        if (isVertical) {
            screenW = ScreenSizeUtil.getScreenWidth(getContext());
        } else {
            screenW = ScreenSizeUtil.getScreenHeight(getContext());
        }
        mPageCount = 6;
        //计算ItemView 的 margin
        int gridItemWidth = ScreenSizeUtil.dp2Px(getContext(), 92);
        int totalItemWidth = gridItemWidth * mPageCount;
        int surplusWidth = screenW - totalItemWidth;
        int margin = surplusWidth / (mPageCount * 2);
        mItemMargin = margin;
        // Without room info no gift list is requested, so the pager stays empty.
        if (mRoomInfo != null) {
            Observable<ResEntity<List<GiftModel>>> observable = getGrabMealService().getLiveRoomGiftList(mRoomInfo.getId());
            requestRoomGiftList(sendObservableSimple(observable));
        }

        mDrawGiftView.setOnScrawlChangedListener(new DrawGiftView.OnScrawlChangedListener() {
            @Override
            public void onChanged(List<GiftModel.GiftCommonInfo> currDrawGiftList) {
                if (currDrawGiftList == null || currDrawGiftList.isEmpty()) {
                    giftDrawCount = 0;
                    mAllMibiTv.setText("至少画出10个才能送出");
                    mSendTv.setTextColor(getContextColor(R.color.color_222222_30));
                    mSendTv.setClickable(false);
                    mDeleteIv.setImageResource(R.drawable.draw_gift_unedit_delete_icon);
                    mBackIv.setImageResource(R.drawable.draw_gift_unedit_back_icon);
                    return;
                }
                // Comparing only counts means a change that keeps the same number of items leaves
                // the displayed total unchanged.
                if (giftDrawCount == currDrawGiftList.size()) {
                    //如果个数没变，就不改变ui
                    return;
                }
                mSendTv.setClickable(true);
                mSendTv.setTextColor(getContextColor(R.color.color_222222));
                mDeleteIv.setImageResource(R.drawable.draw_gift_edit_delete_icon);
                mBackIv.setImageResource(R.drawable.draw_gift_edit_back_icon);

                priceAll = 0;
                giftDrawCount = currDrawGiftList.size();
                mDrawTipLayout.setVisibility(View.GONE);

                // Each item uses its discount price when that is nonzero, otherwise its full cost;
                // for example, two items costing 10 and one costing 20 with discount 15 add up to
                // 35.
                for (GiftModel.GiftCommonInfo data : currDrawGiftList) {
                    int currPrice = data.giftDiscountCost == 0 ? data.giftCost : data.giftDiscountCost;
                    priceAll += currPrice;
                }

                SpannableStringUtils.Builder builder = SpannableStringUtils
                        .getBuilder(getContext(), "价值")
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

    /**
     * Routes taps by view id; every path except the not-logged-in recharge case reaches the single
     * tracking call at the end, and that early case records its own tap before returning.
     */
    @OnClick({cn.talrolor.justmi.R.id.back_iv, R.id.recharge_tv, cn.talrolor.justmi.R.id.close_iv, R.id.delete_iv, R.id.send_tv})
    @Override
    public void onClick(View view) {
        // A logged-out user is sent to login instead of recharging; a logged-in user's request
        // goes to the host through the callback.
        if (view.getId() == R.id.recharge_tv) {
            if (AccountManager.getInstance().getUser() == null) {
                LoginActivity.launch(getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (mOnFragmentCallBackListener != null) {
                mOnFragmentCallBackListener.onFragmentCallBack(this, LAND_CHECK_RECHARGE_TYPE, null);
            }
        } else if (view.getId() == cn.talrolor.justmi.R.id.close_iv) {
            dismissAllowingStateLoss();
        } else if (view.getId() == R.id.delete_iv) {
            // Clearing the drawing should also fire the change listener with an empty list, which
            // resets the count and the button state; the tip text is set here directly as well.
            mDrawGiftView.clear();
            mAllMibiTv.setText("至少画出10个才能送出");
        } else if (view.getId() == cn.talrolor.justmi.R.id.back_iv) {
            mDrawGiftView.delete();
        } else if (view.getId() == R.id.send_tv) {
            sendGift();
        } else {
            super.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //点击发送礼物
    private void sendGift() {
        if (giftDrawCount < 10) {
            ToastUtils.showCenterToast(getContext(), "至少画出10个才能送出");
            return;
        }
        user = AccountManager.getInstance().getUser();
        if (user != null && user.asset != null) {
            if (priceAll > user.asset.riceCoins) {
                ToastUtils.showCenterToast(BaseApplication.getApplication(), "米币不足，请充值");
                return;
            }
        }

        // Sends the full drawn gift list with 0 as the second argument; the result is handled
        // inside BaseSendGiftManager.
        baseSendGiftManager.sendRoomDrawGift(mDrawGiftView.getListGiftAll(), 0);

        // Room info here comes from LiveRoomManager rather than the fragment's own mRoomInfo; when
        // it is null, both the analytics event and the IM message are skipped.
        LiveRoomInfo liveRoomInfo = LiveRoomManager.getInstance().mRoomInfo;
        if (null != liveRoomInfo) {
            SensorsClickConfig.sensorsSendGiftClick(String.valueOf(liveRoomInfo.getId()),
                    String.valueOf(liveRoomInfo.getAnchorId()),
                    liveRoomInfo.getNickname(),
                    liveRoomInfo.getTypeName(),
                    "涂鸦礼物",
                    mDrawGiftView.getGiftAllNameStr());
        }

        //发送涂鸦消息
        BaseIMMessage mIMMessage = null == liveRoomInfo ? null : IMMessageFactory.getInstance()
                .createDrawGiftMsg(String.valueOf(liveRoomInfo.getId()),
                        mDrawGiftView.getListGiftAll(), mDrawGiftView.getScreenWidth(),
                        mDrawGiftView.getScreenHeight(), LiveRoomManager.getInstance().mLocalUser,
                        isVertical ? "vertical" : "horizontal");

        if (mIMMessage != null) {
            TCIMManager.getInstance().sendLiveRoomMessage(mIMMessage, String.valueOf(liveRoomInfo.getId()));
            mIMMessage.parseChildMessage();
        }
        //退出
        dismissAllowingStateLoss();
    }

    /**
     * Runs the request on the IO scheduler and delivers the result on the main thread, where views
     * can be touched; errors are swallowed, and a null or empty result leaves the pager unbuilt.
     */
    @SuppressLint("CheckResult")
    public void requestRoomGiftList(Observable<ResEntity<List<GiftModel>>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(giftModelList -> {
                            if (giftModelList.result != null && giftModelList.result.size() > 0) {
                                mGiftListData = giftModelList.result;
                                //加载礼物分页
                                initViewPage();
                            }
                        },
                        throwable -> {
                        });
    }

    //筛选可画礼物
    private void getCanDrawGifts() {
        if (mCanDrawGiftListData == null) {
            mCanDrawGiftListData = new ArrayList<>();
        }
        for (GiftModel giftModel : mGiftListData) {
            if (giftModel.gift != null && giftModel.gift.canDraw == 1) {
                mCanDrawGiftListData.add(giftModel);
            }
        }
    }

    /**
     * Builds all pages up front. Example: 14 drawable gifts at 6 per page give ceil(14 / 6.0) = 3
     * pages covering [0,6), [6,12) and [12,14); the last page always ends at size.
     */
    private void initViewPage() {
        getCanDrawGifts();
        int size = mCanDrawGiftListData.size();
        int pageCount = (int) Math.ceil(size / Double.valueOf(mPageCount));
        if (mPageViewList.size() > 0) {
            mPageViewList.clear();
        }
        //找出选中礼物的位置
        int currentItem = 0;
        // Only the first gift matching selectGIftId is marked selected and set as the brush; if
        // none matches, currentItem stays 0, the pager opens on page 0 and no page index is
        // recorded.
        for (int i = 0; i < mCanDrawGiftListData.size(); i++) {
            GiftModel data = mCanDrawGiftListData.get(i);
            if (data.gift.id == selectGIftId) {
                currentItem = i;//第几个 应该除以每页的个数
                data.isSelected = true;
                mCurrentSelectPageIndex = i / mPageCount;
                mCurrentSelectGiftMode = data;
                //默认画笔
                mDrawGiftView.setGiftBean(data.gift);
                break;
            }
        }

        for (int index = 0; index < pageCount; index++) {
            int startIndex = index * mPageCount;
            int endIndex = index == pageCount - 1 ? size : index * mPageCount + mPageCount;
            // subList returns views into mCanDrawGiftListData, so a page and the full list share
            // the same GiftModel objects and their selection flags.
            List<GiftModel> subGiftList = mCanDrawGiftListData.subList(startIndex, endIndex);
            RecyclerView pageView = createItemView(index, subGiftList);
            mPageViewList.add(pageView);
        }
        // The pager adapter is created once; later rebuilds only notify it, since it reads
        // mPageViewList directly.
        if (mGiftListPageAdapter == null) {
            mGiftListPageAdapter = new GiftListPageAdapter();
            mGiftListPage.setAdapter(mGiftListPageAdapter);
        } else {
            mGiftListPageAdapter.notifyDataSetChanged();
        }
        int page = currentItem / mPageCount;
        mGiftListPage.setCurrentItem(page);//滚动到有选中礼物的页
        mPageIndicatorView.attachToViewPager(mGiftListPage);
    }

    /**
     * 创建单页礼物布局
     */
    private RecyclerView createItemView(int pageIndex, List<GiftModel> subGiftList) {
        RecyclerView pageView = new RecyclerView(getContext());
        pageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        pageView.setLayoutManager(layoutManager);

        ItemPageAdapter pageAdapter = new ItemPageAdapter(pageIndex);
        pageAdapter.setSubGiftList(subGiftList);
        pageAdapter.setOnItemSelectListener(this);
        pageView.setAdapter(pageAdapter);

        return pageView;
    }

    /**
     * Called after a page adapter has already marked the new gift and cleared the others on its
     * own page; this clears the old selection only when it was on a different page, and then makes
     * the new gift the brush.
     */
    @Override
    public void onItemClick(ContinueSendGiftView continueSendGiftView, GiftModel giftModel, int pageIndex, int position) {

        if (pageIndex != mCurrentSelectPageIndex && mCurrentSelectPageIndex >= 0) {
            RecyclerView currentSelectPageView = mPageViewList.get(mCurrentSelectPageIndex);
            ItemPageAdapter currentSelectPageViewAdapter = (ItemPageAdapter) currentSelectPageView.getAdapter();
            mCurrentSelectGiftMode.isSelected = false;
            currentSelectPageViewAdapter.notifyDataSetChanged();
        }
        mCurrentSelectPageIndex = pageIndex;
        mCurrentSelectGiftMode = giftModel;
        mDrawGiftView.setGiftBean(giftModel.gift);
    }

    /**
     * Pages are pre-built views, so instantiateItem only attaches the stored view and destroyItem
     * only detaches it; the stored view itself is the key object, matched by identity.
     */
    class GiftListPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPageViewList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View pageView = mPageViewList.get(position);
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mPageViewList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Renders one page's slice of gifts; mPageIndex identifies the page when a click is reported
     * back to the fragment.
     */
    class ItemPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public int mPageIndex;
        public List<GiftModel> mSubList;
        private OnGiftItemClickListener mOnGiftItemSelectListener;

        public ItemPageAdapter(int pageIndex) {
            mPageIndex = pageIndex;
        }

        public void setSubGiftList(List<GiftModel> subGiftList) {
            mSubList = subGiftList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each cell has a fixed width of 92dp, matching the width used in the margin
            // calculation in initView, plus mItemMargin on both sides.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_h_gift_list_item_layout, parent, false);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ScreenSizeUtil.dp2Px(getContext(), 92), ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = mItemMargin;
            layoutParams.rightMargin = mItemMargin;
            itemView.setLayoutParams(layoutParams);

            return new GiftItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GiftModel mode = mSubList.get(position);
            GiftItemViewHolder itemHolder = (GiftItemViewHolder) holder;
            itemHolder.setGiftMode(mode);

            // A new click listener is bound on every bind, so it always refers to the model and
            // position currently shown in that cell.
            OnGiftClickListener listener = new OnGiftClickListener(mode, position);
            itemHolder.itemRootView.setOnClickListener(listener);
        }

        @Override
        public int getItemCount() {
            return mSubList == null ? 0 : mSubList.size();
        }

        public void setOnItemSelectListener(OnGiftItemClickListener onGiftItemSelectListener) {
            mOnGiftItemSelectListener = onGiftItemSelectListener;
        }

        /**
         * Tapping an already selected gift does nothing but record the tap; otherwise it selects
         * the gift, clears every other gift on this page by comparing gift ids, redraws the page,
         * and reports the choice with a null send view.
         */
        class OnGiftClickListener implements View.OnClickListener {
            GiftModel mCurrentGiftModel;
            int position;

            public OnGiftClickListener(GiftModel mode, int position) {
                mCurrentGiftModel = mode;
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                if (mCurrentGiftModel.isSelected) {//已选中则不处理
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                mCurrentGiftModel.isSelected = true;
                if (mSubList != null) {
                    for (GiftModel giftModel : mSubList) {
                        if (giftModel.gift.id != mCurrentGiftModel.gift.id) {
                            giftModel.isSelected = false;
                        }
                    }
                }
                notifyDataSetChanged();
                if (mOnGiftItemSelectListener != null) {
                    mOnGiftItemSelectListener.onItemClick(null, mCurrentGiftModel, mPageIndex, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }

    /**
     * Holds one grid cell; the root view must be a RelativeLayout because of the cast, and the
     * cell's send button is always hidden in this dialog.
     */
    class GiftItemViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout itemRootView;
        SVGAImageView gift_thumb_iv;
        TextView gift_name_tv;
        TextView gift_price_now_tv;
        TextView gift_price_original;
        ImageView gift_type_tag_iv;//标签
        TextView send_tv;
        GiftModel mGiftModel;

        public GiftItemViewHolder(View itemView) {
            super(itemView);
            itemRootView = (RelativeLayout) itemView;
            gift_thumb_iv = (SVGAImageView) itemView.findViewById(R.id.gift_thumb_iv);
            gift_name_tv = (TextView) itemView.findViewById(R.id.gift_name_tv);
            gift_price_now_tv = (TextView) itemView.findViewById(R.id.gift_price_now_tv);
            gift_price_original = (TextView) itemView.findViewById(R.id.gift_price_original);
            gift_type_tag_iv = (ImageView) itemView.findViewById(R.id.gift_type_tag_iv);
            send_tv = (TextView) itemView.findViewById(R.id.send_tv);
            send_tv.setVisibility(View.GONE);
        }

        /**
         * Refreshes every part of the cell from the model, so a recycled cell carries over no
         * content from the previous gift.
         */
        public void setGiftMode(GiftModel mode) {
            mGiftModel = mode;

            GlideUtils.loadPic(gift_thumb_iv, mode.gift.giftImageUrl);

            gift_name_tv.setText(mode.gift.giftName);
            //原价
            if (mode.gift.giftDiscountCost <= 0) {
                gift_price_original.setVisibility(View.GONE);
                gift_price_now_tv.setText(String.valueOf(mode.gift.giftCost));
            } else {//有优惠显示
                gift_price_original.setVisibility(View.VISIBLE);
                gift_price_original.setText(String.valueOf(mode.gift.giftCost));
                gift_price_now_tv.setText(String.valueOf(mode.gift.giftDiscountCost));
                gift_price_original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }

            //gift_type_tag_iv 标签
            // 首先判断是否是回礼，再判断是否是幸运礼物，
            // 再判断是否是热销通道，再判断是不是转盘礼物
            if (mode.gift.giftType == 6) {
                gift_type_tag_iv.setVisibility(View.VISIBLE);
                gift_type_tag_iv.setImageResource(R.drawable.return_gift_type_icon);
            } else if (mode.gift.giftType == 3) {
                gift_type_tag_iv.setVisibility(View.VISIBLE);
                gift_type_tag_iv.setImageResource(R.drawable.lucky_gift_type_icon);
            } else if (mode.gift.giftType == 5) {
                gift_type_tag_iv.setVisibility(View.VISIBLE);
                gift_type_tag_iv.setImageResource(R.drawable.hot_gift_type_icon);
            } else if (mode.gift.giftType == 9) {
                gift_type_tag_iv.setVisibility(View.VISIBLE);
                gift_type_tag_iv.setImageResource(R.drawable.dial_gift_type_icon);
            } else {
                gift_type_tag_iv.setVisibility(View.GONE);
            }

            //背景 选中 未选中 背景
            itemRootView.setBackgroundResource(mode.isItemSelected() ? R.drawable.shape_radius_6_black_40 : 0);

            // 礼物放大
            if (mode.isItemSelected()) {
                gift_thumb_iv.setScaleX(1.2f);
                gift_thumb_iv.setScaleY(1.2f);
                Animation animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.gift_selected_anim);
                gift_thumb_iv.startAnimation(animation1);
            } else {
                gift_thumb_iv.setScaleX(1.0f);
                gift_thumb_iv.setScaleY(1.0f);
            }
        }
    }

    /**
     * Releases the ButterKnife bindings made in onCreateView once the view is torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }
}
