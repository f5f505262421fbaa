/*
 * Serializable top-level category record holding icon and cover urls, ids, status fields and sort
 * order, with its children held as LiveChildCategoryModel entries. It has no logic and only
 * carries data.
 */
package com.dorredor.liveroom.push.model;

import java.io.Serializable;
import java.util.List;

public class LiveAllCategoryModel implements Serializable{

    public String mediumIconUrl;
    public String smallIconUrl;
    public String bigIconUrl;
    public String coverUrl;
    public String recommendIconUrl;
    public int id;
    public String code;
    public String name;
    public int advertStatus;
    public int appStatus;
    public int createBy;
    public long createTime;
    public int parentId;
    public String parentName;
    public int sortNum;
    public int status;
    public List<LiveChildCategoryModel> children;
}
