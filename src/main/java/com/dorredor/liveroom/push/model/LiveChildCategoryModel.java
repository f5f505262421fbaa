/*
 * Serializable, selectable sub-category record with icon urls, ids and status fields. Its children
 * field holds further entries of the same type, so categories can nest to any depth. isSelected
 * starts false and is read, set and flipped by the three SelectableEntity methods.
 */
package com.dorredor.liveroom.push.model;

import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;
import java.util.List;

public class LiveChildCategoryModel implements Serializable, SelectableEntity {

    public String mediumIconUrl;
    public String smallIconUrl;
    public String bigIconUrl;
    public String recommendIconUrl;
    public int id;
    public String code;
    public String name;
    public int advertStatus;
    public String sportId;
    public String tournamentId;
    public String coverUrl;
    public int appStatus;
    public int createBy;
    public long createTime;
    public int parentId;
    public String parentName;
    public int sortNum;
    public int status;
    public List<LiveChildCategoryModel> children;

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
        isSelected = ! isSelected;
    }
}
