/*
 * Serializable data holder for one live category. isSelect is a local flag that defaults to false.
 */
package com.dorredor.liveroom.applyanchor.mode;

import java.io.Serializable;

public class LiveCategoryModel implements Serializable
{
    public int id;
    public String name;
    public String coverUrl;
    public String smallIconUrl;

    //本地属性
    public boolean isSelect = false;
}
