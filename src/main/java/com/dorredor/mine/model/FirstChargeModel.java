/*
 * Holds a configuration record: an amount, counters, privilege, medal and experience details with
 * image URLs, and a list of GiftDtosBean gift entries.
 */
package com.dorredor.mine.model;

import java.io.Serializable;
import java.util.List;

public class FirstChargeModel implements Serializable {

    /**
     * id : 1
     * amount : 666
     * times : 1
     * medalDays : 7
     * privilegeImageUrl : https://oss.example/images/2021-06/d4b422385de74774bfb8bf8b2b4c3345.png
     * privilegeLevel : 1
     * desc : 首冲奖励
     */

    public int isOpen;
    public double amount;
    /**
     * A long even though the sample value is 1.
     */
    public long times;
    public int medalDays;
    public int giveExperience;
    public int privilegeId;
    public String privilegeName;
    public String privilegeImageUrl;
    public int privilegeLevel;
    public String desc;
    public String medalImageUrl;
    public String experienceImageUrl;
    public int firstChargeConfigId;
    public List<GiftDtosBean> giftDtos;

    /**
     * Each gift entry gives an id, a name, an image URL and an int number (100 in the sample).
     */
    public static class GiftDtosBean implements Serializable {
        /**
         * giftImageUrl : https://oss.example/2021/07/display/resource/image/img_liwu_shou_03_0aoao.png
         * number : 100
         * giftId : 325
         * giftName : 豪华
         */

        public String giftImageUrl;
        public int number;
        public int giftId;
        public String giftName;
    }
}
