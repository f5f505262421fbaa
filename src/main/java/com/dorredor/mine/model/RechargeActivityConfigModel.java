/*
 * Holds two lists of recharge options: plain amounts in riceRechargeConfigDTOs and boxes listing
 * gifts in boxConfigDTOs. Each item type has its own isSelected flag behind SelectableEntity, so
 * selecting an item in one list does not touch the other. Two fields of the plain option use
 * Gson's @SerializedName, so the same class reads either of two key names for each.
 */
package com.dorredor.mine.model;

import com.google.gson.annotations.SerializedName;
import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;
import java.util.List;

public class RechargeActivityConfigModel implements Serializable {

    /**
     * riceRechargeConfigDTOs : [{"id":1,"rmb":60,"giveGrains":120,"desc":""},{"id":27,"rmb":110,"giveGrains":220,"desc":""},{"id":3,"rmb":200,"giveGrains":400,"desc":""},{"id":4,"rmb":300,"giveGrains":600,"desc":""},{"id":19,"rmb":400,"giveGrains":800,"desc":"搞怪道具"}]
     * boxConfigDTOs : [{"id":801,"rmb":88,"golds":0,"boxConfigSubDtos":[{"id":1047,"boxConfigId":801,"giftId":234,"giftNum":180,"giftName":"鸿运当头","giftImageUrl":"https://oss.example/2021/06/display/resource/image/gift_mpqgl_k1s4r.svga"},{"id":1048,"boxConfigId":801,"giftId":236,"giftNum":399,"giftName":"奔驰","giftImageUrl":"https://oss.example/2021/06/display/resource/image/gift_jog1y_1o8az.svga"}]},{"id":802,"rmb":288,"golds":0,"boxConfigSubDtos":[{"id":1049,"boxConfigId":802,"giftId":238,"giftNum":1288,"giftName":"天马","giftImageUrl":"https://oss.example/2021/06/display/resource/image/gift_swd38_10g1y.svga"},{"id":1050,"boxConfigId":802,"giftId":240,"giftNum":2999,"giftName":"豪车","giftImageUrl":"https://oss.example/2021/06/display/resource/image/gift_1aee0_0h7sm.svga"}]},{"id":803,"rmb":666,"golds":0,"boxConfigSubDtos":[{"id":1051,"boxConfigId":803,"giftId":242,"giftNum":5999,"giftName":"金龙","giftImageUrl":"https://oss.example/2021/06/display/resource/image/gift_v6j63_1qio5.svga"},{"id":1052,"boxConfigId":803,"giftId":232,"giftNum":10999,"giftName":"金钻","giftImageUrl":"https://oss.example/2021/06/display/resource/image/gift_ofbre_1vkew.png"}]},{"id":804,"rmb":1888,"golds":0,"boxConfigSubDtos":[{"id":1053,"boxConfigId":804,"giftId":244,"giftNum":29999,"giftName":"战机","giftImageUrl":"https://oss.example/2021/06/display/resource/image/gift_skn01_2dm9g.svga"},{"id":1054,"boxConfigId":804,"giftId":246,"giftNum":38999,"giftName":"玩偶","giftImageUrl":"https://oss.example/2021/06/display/resource/image/gift_itcn0_07u9u.svga"}]},{"id":805,"rmb":3888,"golds":0,"boxConfigSubDtos":[{"id":1055,"boxConfigId":805,"giftId":248,"giftNum":59999,"giftName":"开飞机","giftImageUrl":"https://oss.example/2021/06/display/resource/image/gift_8fp3o_0wfdt.svga"},{"id":1056,"boxConfigId":805,"giftId":250,"giftNum":123999,"giftName":"皇家射手","giftImageUrl":"https://oss.example/2021/06/display/resource/image/gift_zpntu_0mu2j.svga"}]}]
     */

    public List<RiceRechargeConfigDTOsBean> riceRechargeConfigDTOs;
    /**
     * In the sample, five boxes each list two gifts, and each box's golds is 0.
     */
    public List<BoxConfigDTOsBean> boxConfigDTOs;

    /**
     * Each entry is an amount and a given count, with its own selection flag. The flag is separate
     * from the box list's flags.
     */
    public static class RiceRechargeConfigDTOsBean implements Serializable, SelectableEntity {
        /**
         * id : 1
         * rmb : 60
         * virtualCoin : 120
         * giveGrains : 120
         * desc :
         */

        public int id;

        // rmb->rechargeAmount
        // giveGrains->giveVirtualCoin

        @SerializedName(value = "rechargeAmount", alternate = {"rmb"})
        public double rmb;
        /**
         * No annotation, so only the key virtualCoin fills it. The sample comment gives 120, the
         * same as giveGrains.
         */
        public int virtualCoin;

        /**
         * Gson fills giveGrains from either giveVirtualCoin or giveGrains, and writes it back
         * under giveVirtualCoin. If a payload holds both keys, the one read last wins. For
         * example, {"giveGrains":120} and {"giveVirtualCoin":120} both give 120. rmb above works
         * the same way with rechargeAmount and rmb.
         */
        @SerializedName(value = "giveVirtualCoin", alternate = {"giveGrains"})
        public int giveGrains;
        /**
         * An empty string in most sample entries; only one entry carries text.
         */
        public String desc;

        /**
         * Not in the JSON, so it starts false. The field is not transient, so Gson would also
         * write isSelected out when serializing this bean.
         */
        public boolean isSelected;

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
    }

    public static class BoxConfigDTOsBean implements Serializable, SelectableEntity {

        /**
         * id : 801
         * rmb : 88.0
         * golds : 0
         * boxConfigSubDtos : [{"id":1047,"boxConfigId":801,"giftId":234,"giftNum":180,"giftName":"鸿运当头","giftImageUrl":"https://oss.example/2021/06/display/resource/image/gift_mpqgl_k1s4r.svga"},{"id":1048,"boxConfigId":801,"giftId":236,"giftNum":399,"giftName":"奔驰","giftImageUrl":"https://oss.example/2021/06/display/resource/image/gift_jog1y_1o8az.svga"}]
         */

        public int id;
        public double rmb;
        /**
         * 0 in every sample box.
         */
        public int golds;
        public List<BoxConfigSubDtosBean> boxConfigSubDtos;
        public boolean isSelected;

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
         * boxConfigId points back at the enclosing box's id: 801 inside box 801 in the sample.
         * Nothing here checks that the two agree.
         */
        public static class BoxConfigSubDtosBean implements Serializable {
            /**
             * id : 1047
             * boxConfigId : 801
             * giftId : 234
             * giftNum : 180
             * giftName : 鸿运当头
             * giftImageUrl : https://oss.example/2021/06/display/resource/image/gift_mpqgl_k1s4r.svga
             */

            public int id;
            public int boxConfigId;
            public int giftId;
            /**
             * Sample counts run up to 123999, well within the int range.
             */
            public int giftNum;
            public String giftName;
            public String giftImageUrl;
        }
    }
}
