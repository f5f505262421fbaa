/*
 * Holds one home banner entry as Gson parses it. Three of its fields each accept either a primary
 * JSON key or one alternate key, so two response shapes fill the same object.
 */
package com.dorredor.home.mode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeBannerModel implements Serializable {

    /**
     * If a JSON object carries both "name" and "bannerName", Gson keeps the value of whichever key
     * appears last in that object.
     */
    @SerializedName(value = "name",alternate = {"bannerName"})
    public String bannerName;
    @SerializedName(value = "imgUrl", alternate = {"imageUrl"})
    public String imageUrl;
    
    public String platform;
    @SerializedName(value = "jumpUrl",alternate = {"redirectUrl"})
    public String redirectUrl;
    
    public String shareDesc;
    
    public String shareTitle;
    public String thumbnail;
    public String type;
    public String weight;
}
