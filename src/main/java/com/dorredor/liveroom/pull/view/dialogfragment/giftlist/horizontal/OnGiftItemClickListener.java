/*
 * Callback for a click on a gift item; it passes the ContinueSendGiftView, the GiftModel, and the
 * page and position indexes.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal;

import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.ContinueSendGiftView;

@Deprecated
public interface OnGiftItemClickListener {

    public void onItemClick(ContinueSendGiftView continueSendGiftView, GiftModel giftModel, int page, int pos);
}
