/*
 * Body for ROOM_DRAW_GIFT_MSG: each drawn gift with its coordinates, the screen size and mode it
 * was drawn on, and the sender. createDrawGiftMsg sets giftImageUrl and giftName only when
 * isSingle is true.
 */
package com.dorredor.im.message;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.List;

public class DrawGiftMsg implements IMMessageInf{
    public String roomId;
    public String figureUrl;
    public String nickname;
    public String giftImageUrl;
    public String giftName;
    public String screenMode; //landscape - 横屏 portrait - 竖屏
    public int screenHeight;
    public int screenWidth;

    public int uid;
    public int level;
    public int vipLevel;
    public int roomAdmin;
    public int superAdmin;

    public List<GiftInfo> gifts;
    public boolean isSingle;
    public boolean firstCharge;

    public static class GiftInfo implements Serializable {
        public int id;
        public float currentX;
        public float currentY;
        // 内部纯客户端使用完成自定义牌，两个都为空时，使用内置的绘制
        public String imageUrl;
        public Bitmap bitmap;
    }

}
