/*
 * Keywords for the search box: one default key plus other keys, each with a display name, an
 * enabled flag, a default-display flag and styling values for color, font, size and background
 * image.
 */
package com.dorredor.search.model;

import java.io.Serializable;
import java.util.List;

public class SearhKeywordModel implements Serializable {

    public SearchKeyModel defaultSearchKey;

    public List<SearchKeyModel> otherSearchKeys;

    /**
     * One keyword with its display and styling fields.
     */
    public static class SearchKeyModel implements Serializable{
        // 关键字id
        public int id;
        // 展示字段
        public String name;
        // 状态 默认0--0处于未启用状态 1处于启用状态
        public int status;
        // 默认展示0--0处于搜索框并不是默认展示内容 1处于搜索框默认展示内容
        public int defaultShow;
        // 主题字体颜色
        public String color;
        // 主题字体
        public String fontName;
        // 主题字号
        public String fontSize;
        //主题底图
        public String imgUrl;
    }
}
