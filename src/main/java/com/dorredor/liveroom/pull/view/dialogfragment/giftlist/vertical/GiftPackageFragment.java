/*
 * Shows the user's backpack gifts as pages in a ViewPager with an indicator, or an empty layout
 * when no gifts remain. The list comes from getData's request or from setPackageGiftList. Both
 * remove entries with a count of zero or less and then rebuild the pages; initView builds them if
 * a list was set before the views were bound. Each page is a GiftsItemFragment holding one slice
 * of the list. Selections on a page come back to onMyPackageItemSelect, which clears an earlier
 * pick on a different page and forwards the item to the parent fragment or host activity.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.views.UIndicator;
import com.veldelor.grab.views.ViewPageFragmentAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

public class GiftPackageFragment extends BaseFragment implements OnGiftItemSelectListener{
    private static final String ISVERTICAL_KEY = "isVertical";

    /**
     * Gifts per page: 8 in vertical mode and 6 otherwise, set in initView from the arguments.
     */
    private int PAGE_COUNT = 8;
    private OnFragmentCallBackListener mOnFragmentCallBackListener;

    private List<GiftModel> mMyPackageModels;
    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;

    @BindView(com.dorredor.R.id.viewPager)
    ViewPager mViewPager;
    @BindView(com.dorredor.R.id.pageIndicatorView)
    UIndicator mPageIndicatorView;

    private ViewPageFragmentAdapter mViewPageFragmentAdapter;

    /**
     * Page index and item of the current pick. onMyPackageItemSelect sets them, and
     * clearLastItemStatus uses them to deselect that item.
     */
    private int mCurrentSelectPageIndex;
    private GiftModel mCurrentMyPackageModel;
    Unbinder unbinder;

    private boolean isVertical= true;

    public static GiftPackageFragment newInstance(boolean isVertical) {
        GiftPackageFragment fragment = new GiftPackageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ISVERTICAL_KEY, isVertical);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(com.dorredor.R.layout.fragment_gift_package_layout,inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the callback takes priority. Otherwise a failed cast
        // of the context leaves the field null, and selections are not forwarded.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
            return;
        }
        try {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        if(getArguments() != null){
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
            PAGE_COUNT = isVertical ? 8 : 6;
        }
        // Covers a list that arrived before the views were bound.
        if(mMyPackageModels != null){
            initFragment();
        }
    }

    public void setPackageGiftList(List<GiftModel> myPackageModels){
        if(myPackageModels == null){
            return;
        }
        mMyPackageModels = myPackageModels;
        // Zero-count entries are removed from the caller's list itself through its iterator, so
        // that list has to support removal.
        removeGiftZero();
        // mViewPager is null before binding and after onDestroyView; in that case the stored list
        // is built into pages by initView instead.
        if(mViewPager != null){
            initFragment();
        }
    }

    /**背包礼物数量为0不添加*/
    private void removeGiftZero() {
        Iterator<GiftModel> iterator = mMyPackageModels.iterator();
        while (iterator.hasNext()){
            GiftModel giftModel = iterator.next();
            // Null entries and entries without a gift are kept; only gifts with a count of zero or
            // below are dropped.
            if(giftModel != null && giftModel.gift != null && giftModel.gift.count <= 0){
                iterator.remove();
            }
        }
    }

    @OnClick({R.id.empty_layout,com.dorredor.R.id.go_dial_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.dorredor.R.id.go_dial_tv:
                // Posts the named event with no payload, then closes the enclosing dialog
                // fragment, allowing state loss so the close still works after state has been
                // saved.
                RxMsgBus.getInstance().postEvent("pull_show_dial_dialog_event",null);
                if(getParentFragment() instanceof DialogFragment){
                    ((DialogFragment)getParentFragment()).dismissAllowingStateLoss();
                }
                break;
            case R.id.empty_layout:
                break;
                default:super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Creates a fresh adapter on every call, so earlier pages are replaced rather than appended
     * to.
     */
    private void initFragment() {
        int dataCount = mMyPackageModels.size();
        mContentLayout.setVisibility(dataCount > 0 ? View.VISIBLE : View.GONE);
        mEmptyLayout.setVisibility(dataCount > 0 ? View.GONE : View.VISIBLE);
        // For example, 19 gifts at 8 per page gives ceil(19/8) = 3 pages covering indices 0–8,
        // 8–16 and 16–19. Only the last page ends at dataCount, so it can be short. With zero
        // gifts the loop builds no pages and only the empty layout shows.
        int tabCount = (int) Math.ceil((double) dataCount / PAGE_COUNT);
        List<GiftModel> pakageGiftModels;
        int fromIndex, toIndex,pageIndex;
        mViewPageFragmentAdapter = new ViewPageFragmentAdapter(getChildFragmentManager());
        for (int i = 0; i < tabCount; i++) {
            fromIndex = i * PAGE_COUNT;
            pageIndex=i;
            toIndex = (i != tabCount - 1) ? (i * PAGE_COUNT + PAGE_COUNT) : dataCount;
            // subList returns a view of mMyPackageModels, so every page shares the same GiftModel
            // objects whose isSelected flags this fragment clears.
            pakageGiftModels = mMyPackageModels.subList(fromIndex, toIndex);
            GiftsItemFragment giftsItemFragment = GiftsItemFragment.newInstance(101,isVertical);
            giftsItemFragment.setMyPackageGiftList(pakageGiftModels,pageIndex);
            giftsItemFragment.setOnGiftItemSelectLisener(this);
            mViewPageFragmentAdapter.addFragment(giftsItemFragment, "");
        }
        mViewPager.setAdapter(mViewPageFragmentAdapter);
        mPageIndicatorView.attachToViewPager(mViewPager);
    }

    @Override
    protected void getData(boolean isLoadMore) {
        super.getData(isLoadMore);
        sendObservable(getGrabMealService().getMyPackages())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<GiftModel>>() {
                    @Override
                    public void accept(List<GiftModel> myPackageModels) throws Exception {
                        mMyPackageModels = myPackageModels;
                        removeGiftZero();
                        initFragment();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                    }
                });
    }

    @Override
    public void onGiftItemSelect(GiftModel myPackageModel, boolean isSelect,
                                 int pageIndex) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Deselection runs while the adapter is still reachable. Nulling the pager afterwards
        // makes setPackageGiftList only store lists until a new view is bound.
        clearLastItemStatus();
        unbinder.unbind();
        mViewPager=null;
        mPageIndicatorView=null;

    }

    private void clearLastItemStatus(){
        // Does nothing when there is no pick, no pages yet, or a saved page index beyond the
        // current page count.
        if(mCurrentMyPackageModel != null && mViewPageFragmentAdapter != null
                && mCurrentSelectPageIndex < mViewPageFragmentAdapter.getCount()){
            // Only the item's flag and that page's display change here; the caller updates the
            // selection fields.
            GiftsItemFragment giftsItemFragment = (GiftsItemFragment) mViewPageFragmentAdapter.getItem(mCurrentSelectPageIndex);
            mCurrentMyPackageModel.isSelected=false;
            giftsItemFragment.refreshList();

        }
    }

    @Override
    public void onMyPackageItemSelect(GiftModel myPackageModel, boolean isSelect,
                                      int pageIndex) {
        // For example, if an item on page 0 is picked and then one on page 2, page 0's item is
        // deselected and redrawn, and the fields now hold page 2. A pick on the same page skips
        // clearLastItemStatus.
        if (isSelect) {
            if (pageIndex != mCurrentSelectPageIndex) {
                clearLastItemStatus();
            }
            mCurrentSelectPageIndex = pageIndex;
            mCurrentMyPackageModel = myPackageModel;
            SensorsPageClickConfig.livingRoomGiftClick("背包道具礼物", mCurrentSelectPageIndex == 0 ? "首屏" : "次屏", myPackageModel.gift.giftName, "1", String.valueOf(myPackageModel.gift.giftCost));
        } else {
            // A deselect resets the fields to page 0 with no item, so a later clearLastItemStatus
            // has nothing to clear.
            mCurrentSelectPageIndex = 0;
            mCurrentMyPackageModel = null;
        }
        if (mOnFragmentCallBackListener != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("gift", myPackageModel);
            mOnFragmentCallBackListener.onFragmentCallBack(this, 101, bundle);
        }
    }

    public GiftModel getCurrentSelectGiftModel() {
        // Returns the stored selection; the in-memory one stays the list item that a pick on
        // another page deselects.
        return SharePreferenceSetting.getSelectedPacketGiftModel();
    }

    public void refreshList(){
        if(mViewPageFragmentAdapter != null){
            GiftsItemFragment giftsItemFragment = (GiftsItemFragment)mViewPageFragmentAdapter.getItem(mCurrentSelectPageIndex);
            giftsItemFragment.refreshList();
        }
    }
}
