/*
 * Callback that reports a selected GiftModel, with one method for gift items and one for pack
 * items.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal;

import com.dorredor.liveroom.pull.model.GiftModel;

@Deprecated
public interface OnItemSelectListener {

    public void onGiftItemSelect(GiftModel giftModel);

    public void onPackItemSelect(GiftModel giftModel);
}
