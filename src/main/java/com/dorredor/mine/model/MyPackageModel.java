/*
 * Represents one entry of a gift package: the gift itself, the tracks and grades that belong to
 * it, and an isSelected flag that the three SelectableEntity methods read and write. gift, tracks
 * and grades mirror the sample JSON. isSelected is not in the sample and starts false. All nested
 * types are static and Serializable, so a selected entry can go through Java serialization as a
 * whole.
 */
package com.dorredor.mine.model;

import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;
import java.util.List;

public class MyPackageModel implements Serializable, SelectableEntity {


    /**
     * gift : {"id":269,"canDraw":0,"giftName":"666","giftImageUrl":"https://oss.example/2021/08/display/resource/image/gift_mdxig_0hxmn.png","giftMovieTypeFlag":2,"mobileMovieUrl":"https://oss.example/2021-08/8d0ac82fd1aa4b179c0294ed31c30a23.svga","pcMovieUrl":"https://oss.example/2021/08/display/resource/movie/gift_mtdhe_fmcbs.svga","giftMovieDesc":"666","giftDesc":"[特效礼物]满屏都是666，瞬间就能提升个人价值","giftType":0,"userLevel":37,"giftCost":277999,"giftUserExperience":277999,"giftAnchorExperience":277999,"giftIntimacy":277999,"giftDiscountedCost":2,"giftDiscountNum":2,"giftHotCoefficient":1,"isUsed":1,"count":1,"giftWeight":30,"giftCombosTime":2,"giftGoldCost":277999,"giftDiscountCost":277999}
     * tracks : [{"id":1,"trackName":"飙车 | 奖杯","trackType":1,"isLoopScroll":2,"trackHeadStyle":"https://oss.example/2021/10/resource/track/l0WtfIfRn0cE.png","trackMiddleStyle":"https://oss.example/2021/10/resource/track/LPCpfW2H10Fu.png","trackTailStyle":"https://oss.example/2021/10/resource/track/SxOXpQdJQrtb.png","loopScrollTime":3,"scrollTime":0,"trackPromptCopy":"在%s%s长啸，现已完成了本周的赛车征程"}]
     * grades : [{"id":64,"giftTrackId":1,"giftId":1,"gradeName":"普通","giftBackground":"https://oss.example/2021/10/resource/track/ZGEqyJLyDQHS.png","giftSendNum":369},{"id":65,"giftTrackId":1,"giftId":1,"gradeName":"黄金","giftBackground":"https://oss.example/2021/10/resource/track/uag44K1ce3XL.png","giftSendNum":4349},{"id":66,"giftTrackId":1,"giftId":1,"gradeName":"白金","giftBackground":"https://oss.example/2021/10/resource/track/8Z6HolEAuhH7.png","giftSendNum":5499},{"id":67,"giftTrackId":1,"giftId":1,"gradeName":"钻石","giftBackground":"https://oss.example/2021/10/resource/track/BDLBaBzE0Ony.png","giftSendNum":69999},{"id":68,"giftTrackId":1,"giftId":1,"gradeName":"荣耀","giftBackground":"https://oss.example/2021/10/resource/track/G5P6EHsWaN44.png","giftSendNum":99999}]
     */

    public GiftBean gift;
    /**
     * State kept on the client side only. setItemSelect sets it and toggleItemSelect flips it, so
     * two toggles starting from false end back at false.
     */
    public boolean isSelected;
    public List<TracksBean> tracks;
    public List<GradesBean> grades;

    @Override
    public boolean isItemSelected() {
        return isSelected;
    }

    @Override
    public void setItemSelect(boolean b) {
        isSelected = b;
    }

    @Override
    public void toggleItemSelect() {
        isSelected = !isSelected;
    }

    /**
     * Every numeric field is an int. One sample cost is 277999, so multiplying it by a count of
     * 7725 gives 2147542275, which passes 2147483647 and overflows in int arithmetic.
     */
    public static class GiftBean implements Serializable {
        /**
         * id : 269
         * canDraw : 0
         * giftName : 666
         * giftImageUrl : https://oss.example/2021/08/display/resource/image/gift_mdxig_0hxmn.png
         * giftMovieTypeFlag : 2
         * mobileMovieUrl : https://oss.example/2021-08/8d0ac82fd1aa4b179c0294ed31c30a23.svga
         * pcMovieUrl : https://oss.example/2021/08/display/resource/movie/gift_mtdhe_fmcbs.svga
         * giftMovieDesc : 666
         * giftDesc : [特效礼物]满屏都是666，瞬间就能提升个人价值
         * giftType : 0
         * userLevel : 37
         * giftCost : 277999
         * giftUserExperience : 277999
         * giftAnchorExperience : 277999
         * giftIntimacy : 277999
         * giftDiscountedCost : 2
         * giftDiscountNum : 2
         * giftHotCoefficient : 1
         * isUsed : 1
         * count : 1
         * giftWeight : 30
         * giftCombosTime : 2
         * giftGoldCost : 277999
         * giftDiscountCost : 277999
         */

        public int id;
        public int canDraw;
        public String giftName;
        public String giftImageUrl;
        public int giftMovieTypeFlag;
        /**
         * Two animation URLs are kept side by side. In the sample both end in .svga, and nothing
         * here picks between them.
         */
        public String mobileMovieUrl;
        public String pcMovieUrl;
        public String giftMovieDesc;
        public String giftDesc;
        public int giftType;
        public int userLevel;
        public int giftCost;
        public int giftUserExperience;
        public int giftAnchorExperience;
        public int giftIntimacy;
        public int giftDiscountedCost;
        public int giftDiscountNum;
        public int giftHotCoefficient;
        public int isUsed;
        public int count;
        public int giftWeight;
        public int giftCombosTime;
        public int giftGoldCost;
        public int giftDiscountCost;
    }

    /**
     * The sample has one track, with id 1, and the grades below refer to it through giftTrackId.
     */
    public static class TracksBean implements Serializable {
        /**
         * id : 1
         * trackName : 飙车 | 奖杯
         * trackType : 1
         * isLoopScroll : 2
         * trackHeadStyle : https://oss.example/2021/10/resource/track/l0WtfIfRn0cE.png
         * trackMiddleStyle : https://oss.example/2021/10/resource/track/LPCpfW2H10Fu.png
         * trackTailStyle : https://oss.example/2021/10/resource/track/SxOXpQdJQrtb.png
         * loopScrollTime : 3
         * scrollTime : 0
         * trackPromptCopy : 在%s%s长啸，现已完成了本周的赛车征程
         */

        public int id;
        public String trackName;
        public int trackType;
        public int isLoopScroll;
        public String trackHeadStyle;
        public String trackMiddleStyle;
        public String trackTailStyle;
        public int loopScrollTime;
        public int scrollTime;
        /**
         * The sample text has two %s slots, so String.format on it needs two arguments or it
         * throws MissingFormatArgumentException.
         */
        public String trackPromptCopy;
    }

    /**
     * In the sample, five grades share giftTrackId 1 and giftSendNum rises with each: 369, 4349,
     * 5499, 69999, 99999. Nothing here sorts them, so the list order is whatever order arrived.
     */
    public static class GradesBean implements Serializable {
        /**
         * id : 64
         * giftTrackId : 1
         * giftId : 1
         * gradeName : 普通
         * giftBackground : https://oss.example/2021/10/resource/track/ZGEqyJLyDQHS.png
         * giftSendNum : 369
         */

        public int id;
        public int giftTrackId;
        /**
         * In the sample this is 1 for every grade, while the package gift's id is 269, so the two
         * ids need not match.
         */
        public int giftId;
        public String gradeName;
        public String giftBackground;
        public int giftSendNum;
    }
}
