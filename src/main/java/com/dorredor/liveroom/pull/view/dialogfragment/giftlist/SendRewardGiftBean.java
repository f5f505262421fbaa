package com.dorredor.liveroom.pull.view.dialogfragment.giftlist;

/**
 * One row of the sent-gift strip: who sent which gift, how many in this batch (send size) and the
 * running total shown in the row (gift count). Rows are merged by gift id and user id.
 */
public class SendRewardGiftBean implements Cloneable {
    public int userId;
    public String userName;
    public String figureUrl;
    public int giftId;
    public String giftName;
    public String giftImg;
    public int giftResouse;
    public int groupGiftNum;
    public boolean isShow;
    private int theGiftCount;
    private int theSendGiftSize;

    public int getTheGiftId() {
        return giftId;
    }

    public int getTheUserId() {
        return userId;
    }

    public int getTheGiftCount() {
        return theGiftCount;
    }

    public void setTheGiftCount(int theGiftCount) {
        this.theGiftCount = theGiftCount;
    }

    public int getTheSendGiftSize() {
        return theSendGiftSize;
    }

    public void setTheSendGiftSize(int theSendGiftSize) {
        this.theSendGiftSize = theSendGiftSize;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
