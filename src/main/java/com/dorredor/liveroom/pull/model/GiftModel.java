/*
 * Bundles one gift for a selectable list: common info, optional treasure-box, lucky, coin and
 * track data, grade tiers and an animation URL. Selection lives in isSelected, which the three
 * SelectableEntity methods read, set and flip, while isSending is a separate flag. GiftCommonInfo
 * and GiftGrade are static nested classes and can be built alone. GiftTreasureBox, GiftLucky,
 * GiftCoin, GiftTrack and GiftThanks are inner classes, so each instance needs an enclosing
 * GiftModel, and serializing one also serializes that enclosing object.
 */
package com.dorredor.liveroom.pull.model;

import android.graphics.Bitmap;

import com.dorredor.domain.model.room.Gift;
import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;
import java.util.List;

public class GiftModel implements Gift, Serializable, SelectableEntity {

    public GiftCommonInfo gift;
    public GiftTreasureBox stageProperty;
    public GiftLucky lucky;
    public List<GiftGrade> grades;
    public List<GiftTrack> tracks;
    public GiftCoin coin;
    public String svgaUrl;
    public boolean isSelected = false;
    /**
     * Kept apart from isSelected, so marking a gift as sending does not change its selection.
     */
    public boolean isSending = false;

    @Override
    public com.dorredor.domain.model.room.GiftCommonInfo getGift() {
        return null;
    }

    @Override
    public void setGift(com.dorredor.domain.model.room.GiftCommonInfo giftCommonInfo) {

    }

    @Override
    public boolean isItemSelected() {
        return isSelected;
    }

    @Override
    public void setItemSelect(boolean isSelect) {
        this.isSelected = isSelect;
    }

    /**
     * Flips the selection in place, so a toggle after setItemSelect(true) leaves the gift
     * unselected.
     */
    @Override
    public void toggleItemSelect() {
        isSelected = !isSelected;
    }

    /**
     * Static nested, so it can be created without a GiftModel; holds prices, discount, level
     * gates, movie URLs, expiry fields and an on-screen position.
     */
    public static class GiftCommonInfo implements Serializable {
        public int id;
        public int count;
        public String giftName;
        public int giftCost;
        public int giftDiscountCost;
        public int vipGrade;
        public int userLevel;
        public int giftType;
        public String mobileMovieUrl;
        public String mobileLandscapeMovieUrl;
        public String pcMovieUrl;
        public String giftImageUrl;
        /**
         * currentX and currentY are floats that the seven-argument constructor fills.
         */
        public float currentX;
        public float currentY;
        public int canDraw;
        public int giftWeight;
        public String giftDesc;
        public String giftMovieDesc;
        public int giftMovieTypeFlag;
        public long expiresTime;
        public String expiresDate;
        public int expiresDay;
        public int expiresCount;
        public int giftDiscountNum;
        public int giftCombosTime;
        //剩余有效期
        public long expiresTimeDiff;
        public boolean expiresFlag;
        public int giftIntimacy;
        public int isUsed;
        public int giftUserExperience;
        public int giftAnchorExperience;
        public int giftHotCoefficient;
        public int giftGoldCost;
        /**
         * Transient, so Java serialization skips the bitmap and a deserialized copy has it null
         * until it is loaded again.
         */
        public transient Bitmap mBitmap;

        /**
         *     有效期倒计时标志位
         */

        public boolean expiresTimeTag = false;

        /**
         * Sets only id, image URL, both costs, position and name; every other field keeps its
         * default of 0, false or null until filled.
         */
        public GiftCommonInfo(int id, String giftImageUrl, int giftCost, int giftDiscountCost, float currentX, float currentY, String giftName) {
            this.giftCost = giftCost;
            this.giftDiscountCost = giftDiscountCost;
            this.giftImageUrl = giftImageUrl;
            this.id = id;
            this.giftName = giftName;
            this.currentX = currentX;
            this.currentY = currentY;
        }

        /**
         * Leaves every field at its default, for callers that fill fields one by one.
         */
        public GiftCommonInfo() {

        }
    }

    /**
     * Inner, non-static class, so an instance can only be made through an existing GiftModel;
     * boxOpenAnimationUrl is typed int and holds a number, not a URL string.
     */
    public class GiftTreasureBox implements Serializable {
        public int boxCountdownTime;
        public int id;
        public String boxAnimationUrl;
        public int boxOpenAnimationUrl;
        public int redpacketCountNum;
        public int redpacketCountAmount;
        public int giftId;
        public int redpacketInvalidTime;
    }

    /**
     * Inner class with lucky-gift values tied to the gift named by giftId.
     */
    public class GiftLucky implements Serializable {
        public int id;
        public int giftId;
        public int allValue;
        public int trackValue;
        public int giftMultiple;
        public int giftRate;
    }

    /**
     * Static, selectable grade tier; its isSelected is independent of the enclosing gift's, so
     * selecting a grade leaves the gift's own flag unchanged.
     */
    public static class GiftGrade implements Serializable, SelectableEntity {
        public int id;
        public int giftId;
        public String gradeName;
        public int giftSendNum;
        public int giftTrackId;
        public String giftBackground;
        public boolean isSelected;

        @Override
        public boolean isItemSelected() {
            return isSelected;
        }

        @Override
        public void setItemSelect(boolean isSelect) {
            this.isSelected = isSelect;
        }

        @Override
        public void toggleItemSelect() {
            isSelected = !isSelected;
        }
    }

    public class GiftCoin implements Serializable {
        public int id;
        public int giftRate;
        public int giftId;
    }

    /**
     * Inner class with track styles and scroll timing; isLoopScroll is an int flag, not a boolean.
     */
    public class GiftTrack implements Serializable {
        public int id;
        public String trackName;
        public String trackHeadStyle;
        public String trackTailStyle;
        public String trackMiddleStyle;
        public String trackPromptCopy;
        public int isLoopScroll;
        public int scrollTime;
        public int loopScrollTime;
        public int trackType;
    }

    /**
     * Inner class with a minimum and maximum rate; GiftModel declares no field of this type.
     */
    public class GiftThanks implements Serializable {
        public int id;
        public int giftId;
        public int minRate;
        public int maxRate;
    }
}
