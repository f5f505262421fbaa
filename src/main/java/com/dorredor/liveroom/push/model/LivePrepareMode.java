/*
 * Serializable bundle of the settings gathered for a live session: category ids and names, camera
 * side, orientation, covers, label, notice, topics and match details. push starts false and
 * isFrontCamera starts true; every other field keeps its Java default until it is set.
 */
package com.dorredor.liveroom.push.model;

import com.dorredor.mine.model.CategroyModel;

import java.io.Serializable;
import java.util.List;

public class LivePrepareMode implements Serializable{
    public CategroyModel category;
    public int categoryId;
    public String categoryName;
    public int secondCategoryId;
    public String secondCategoryName;
    public boolean push = false;
    public boolean isFrontCamera = true;
    public int oritation;
    public String cover;
    public String label;// 直播标签
    public String publicNotice;
    public List<String> topicList;

    public LiveNewCategoryModel categoryModel;
    public String liveType;

    public String coverV; //直播封面（竖屏封面）
    public String coverH; //直播封面（横屏封面）

    public String homeTeamName;
    public String awayTeamName;
    public String matchId;
    public String forecastId;

}
