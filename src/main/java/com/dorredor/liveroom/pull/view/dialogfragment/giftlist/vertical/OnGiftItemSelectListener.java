/*
 * Callback for a gift list to report a selected ordinary gift or backpack item, with its list
 * position.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical;

import com.dorredor.liveroom.pull.model.GiftModel;

public interface OnGiftItemSelectListener {
  /**
   * 选择了礼物
   */
  void onGiftItemSelect(GiftModel giftItem,boolean isRotate, int position);

  /**
   * 选择了我的背包礼物
   */
  void onMyPackageItemSelect(GiftModel myPackageItem, boolean isDial, int position);
}
