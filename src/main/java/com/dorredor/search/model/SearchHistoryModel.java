/*
 * Search history entry whose equals and hashCode look only at keyword, so entries with the same
 * keyword count as equal whatever their id, user, time or type.
 */
package com.dorredor.search.model;

import android.text.TextUtils;

import java.io.Serializable;

public class SearchHistoryModel implements Serializable{

    public int id;

    public String keyword;

    public int userId;
    // 搜索时间
    public long searchTime;
    // 1：搜索主播  2：搜索直播间  3：搜索全部
    public String type;


    @Override
    public boolean equals(Object obj) {
        // The cast assumes the other object is a SearchHistoryModel.
        SearchHistoryModel model = (SearchHistoryModel) obj;

        return TextUtils.equals(this.keyword, model.keyword);
    }

    @Override
    public int hashCode() {
        return keyword.hashCode();
    }
}
