/*
 * Card data shown by PushLiveCardListAdapter. Its public isSelected flag is the field that the
 * SelectableEntity methods read, set and flip.
 */
package com.dorredor.liveroom.push.model;

import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;

public class AnchorCardModel implements Serializable, SelectableEntity {
    public int id;
    public int cardType;
    public String cardName;
    public String imgUrl;
    public String thumbnailUrl;
    public long totalRemainTime;
    public long singleCardTime;
    public long totalUsingTime;
    public long singleCardRemainTime;
    public long usingExpireTime;
    public int cardNum;
    /**
     * PushLiveCardListAdapter prints this as a day count and shows it only when it is 3 or less.
     */
    public long expireDate;
    public boolean isSelected = false;

    @Override
    public boolean isItemSelected() {
        return isSelected;
    }

    @Override
    public void setItemSelect(boolean isSelect) {
        isSelected = isSelect;
    }

    @Override
    public void toggleItemSelect() {
        isSelected = !isSelected;
    }
}
