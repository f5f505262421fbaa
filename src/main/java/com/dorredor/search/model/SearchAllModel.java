/*
 * Combined search result: matching rooms as live entries plus matching users as anchor entries.
 */
package com.dorredor.search.model;

import com.dorredor.home.mode.HomeLiveEntity;

import java.io.Serializable;
import java.util.List;

public class SearchAllModel implements Serializable {

    public List<HomeLiveEntity.DataBean> rooms;

    public List<SearchAnchorModel.ListBean> users;
}
