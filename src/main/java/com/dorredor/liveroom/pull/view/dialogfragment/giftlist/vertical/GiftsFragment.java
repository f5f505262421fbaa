/*
 * Splits a gift list into pages of a ViewPager, eight gifts per page in vertical mode and six
 * otherwise, with each page a GiftsItemFragment, and tracks which gift is selected across the
 * pages. The list may arrive before or after the views exist. setGiftList stores it and builds the
 * pages only if mViewPager is bound, and initView builds them if a list is already stored. Pages
 * report selections back through onGiftItemSelect, which deselects the previous page's gift,
 * records the new one, reports the click through SensorsPageClickConfig and forwards the gift to a
 * callback listener.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.views.UIndicator;
import com.veldelor.grab.views.ViewPageFragmentAdapter;

import java.util.List;

public class GiftsFragment extends BaseFragment implements OnGiftItemSelectListener {

  private static final String ISVERTICAL_KEY = "isVertical";
  private ViewPageFragmentAdapter mViewPageFragmentAdapter;
  private List<GiftModel> mGiftModelList;
  @BindView(R.id.viewPager)
  ViewPager mViewPager;
  @BindView(R.id.pageIndicatorView)
  UIndicator mPageIndicatorView;
  private List<GiftsItemFragment> mGiftsItemFragmentList;
  private OnFragmentCallBackListener mOnFragmentCallBackListener;
  /**
   * The selected gift and the index of the page that holds it; clearLastItemStatus and refreshList
   * use the index to fetch that page from the adapter.
   */
  private GiftModel mCurrentGiftModel;
  private int mCurrentSelectPageIndex;

  /**
   * Gifts per page, reset in initView from the isVertical argument.
   */
  private int PAGE_COUNT = 8;
  /**
   * Passed to every page and to the callback; stays 100 only when no arguments were set.
   */
  private int type = 100;

  private boolean isVertical = true;

  Unbinder unbinder;

  public GiftsFragment() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   */
  public static GiftsFragment newInstance(int type, boolean isVertical) {
    GiftsFragment fragment = new GiftsFragment();
    Bundle args = new Bundle();
    args.putInt("type", type);
    args.putBoolean(ISVERTICAL_KEY, isVertical);
    fragment.setArguments(args);
    return fragment;
  }



  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    final View view = super.onCreateView(R.layout.fragment_give_gift_layout, inflater, container, savedInstanceState);

    unbinder = ButterKnife.bind(this, view);

    return view;
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A parent fragment that implements the listener wins over the hosting context. If neither
    // implements it, the cast failure is only printed and the listener stays null, so
    // onGiftItemSelect skips the callback.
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
  protected void initView() {


    if (getArguments() != null) {
      type = getArguments().getInt("type");
      isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
      if(isVertical){
        PAGE_COUNT = 8;
      }else {
        PAGE_COUNT = 6;
      }

    }

    // Builds the pages from a list that setGiftList stored before the views were bound.
    if (mGiftModelList != null) {
      initFragment();
    }
  }


  public void setGiftList(List<GiftModel> giftModelList) {
    if (giftModelList == null) return;
    mGiftModelList = giftModelList;
    // Without bound views the list is only stored, and initView builds the pages when it finds it.
    if (mViewPager != null) {
      initFragment();
    }

  }

  /**
   * list分页实现
   */
  private void initFragment() {
    GiftsItemFragment tempFragment;
    List<GiftModel> subGiftList;
    int size = mGiftModelList.size();
    // For example, 19 gifts at 8 per page give ceil(19/8) = 3 pages covering [0,8), [8,16) and
    // [16,19), and the last page takes end = size so it can be short. An empty list gives zero
    // pages and an empty adapter.
    int pages = (int) Math.ceil((double) size / PAGE_COUNT);
    // Each call makes a new adapter, replacing the pages from any earlier list.
    mViewPageFragmentAdapter = new ViewPageFragmentAdapter(getChildFragmentManager());
    for (int i = 0; i < pages; i++) {
      int start = i * PAGE_COUNT;
      int end = i == pages - 1 ? size : i * PAGE_COUNT + PAGE_COUNT;
      // Each page gets a subList view of mGiftModelList rather than a copy, so an isSelected flag
      // cleared here is seen by the page that shows the same GiftModel.
      subGiftList = mGiftModelList.subList(start, end);
      tempFragment = GiftsItemFragment.newInstance(type, isVertical);
      tempFragment.setSubGiftList(subGiftList, i, type);
      tempFragment.setOnGiftItemSelectLisener(this);
      mViewPageFragmentAdapter.addFragment(tempFragment, "");
    }

    mViewPager.setAdapter(mViewPageFragmentAdapter);
    mPageIndicatorView.attachToViewPager(mViewPager);
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the current selection while the adapter still holds the pages, before the views are
    // unbound.
    clearLastItemStatus();
    unbinder.unbind();
    mViewPager = null;
    mPageIndicatorView = null;
  }


  @Override
  public void onGiftItemSelect(GiftModel giftModel, boolean isdeleted, int position) {
    // A true flag is handled as a new selection. A false flag drops the stored selection and
    // resets the page index to 0.
    if (isdeleted) {

      // The old gift is deselected and its page redrawn only when the new selection is on a
      // different page.
      if (position != mCurrentSelectPageIndex) {
        clearLastItemStatus();
      }

      mCurrentSelectPageIndex = position;

      mCurrentGiftModel = giftModel;

      String giftTypeStr = giftModel.gift.canDraw == 1 ? "涂鸦礼物" : "普通礼物";
      // The click labels tell doodle gifts (canDraw == 1) from ordinary ones, and page 0 from
      // later pages.
      String pageTypeStr = position == 0 ? "首屏" : "次屏";

      SensorsPageClickConfig.livingRoomGiftClick(giftTypeStr, pageTypeStr, giftModel.gift.giftName, "1", String.valueOf(giftModel.gift.giftCost));

    } else {
      mCurrentSelectPageIndex = 0;
      mCurrentGiftModel = null;

    }

    // The callback fires for both selection and deselection, with the gift under the key "gift"
    // and this fragment's type.
    if (mOnFragmentCallBackListener != null) {
      Bundle data = new Bundle();
      data.putSerializable("gift", giftModel);
      mOnFragmentCallBackListener.onFragmentCallBack(this, type, data);
    }
  }


  private void clearLastItemStatus() {
    // Needs both a selection and built pages. getItem returns the page at the stored index, and
    // that page's list is redrawn after the flag is cleared.
    if (mCurrentGiftModel != null && mViewPageFragmentAdapter != null) {
      GiftsItemFragment itemFragment = (GiftsItemFragment) mViewPageFragmentAdapter.getItem(mCurrentSelectPageIndex);
      mCurrentGiftModel.isSelected = false;
      itemFragment.refreshList();
    }
  }


  public GiftModel getCurrentSelectGiftModel() {
    // Returns the stored selection; the in-memory one stays the list item that clearLastItemStatus
    // deselects.
    return SharePreferenceSetting.getSelectedGiftModel();
  }


  /**
   * Redraws only the page at the current selection index, which is 0 when nothing is selected.
   */
  public void refreshList() {
    if (mViewPageFragmentAdapter != null) {
      GiftsItemFragment itemFragment = (GiftsItemFragment) mViewPageFragmentAdapter.getItem(mCurrentSelectPageIndex);
      itemFragment.refreshList();
    }
  }


  @Override
  public void onMyPackageItemSelect(GiftModel giftModel, boolean isdeleted, int position) {

  }
}
