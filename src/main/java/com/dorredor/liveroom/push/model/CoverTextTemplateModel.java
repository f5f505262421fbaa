/*
 * Cover text template with size, background and a list of edit boxes, plus local drawable and
 * colour ids and a selection flag for selectable lists.
 */
package com.dorredor.liveroom.push.model;

import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;
import java.util.List;

public class CoverTextTemplateModel implements Serializable, SelectableEntity {
    public int id;
    public long createTime;
    public String temType;
    public String temName;
    public int status;
    public int height;
    public int width;
    public int weight;
    public String template;
    public String background;
    public List<RoomEditBoxListBean> roomEditBoxList;
    public boolean isSelected;

    /**
     * These three hold local resource ids and stay at 0 until a caller sets them.
     */
    public int nativeDrawable = 0;
    public int nativeColor = 0;
    public int nativeTextColor = 0;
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
        isSelected = !isSelected;
    }


    /**
     * Implements Serializable so that roomEditBoxList can be serialized along with its parent
     * template. Every box attribute, including size and position, is kept as a string.
     */
    public static class RoomEditBoxListBean implements Serializable {
        public String font;
        public String size;
        public String color;
        public String content;
        public String position;
        public String space;
    }
}
