package com.dorredor.mine.model;

import java.io.Serializable;

/**
 * Same fields as NobleConfigModel.PrivilegeBean, without desc.
 */
public class PrivilegeModel implements Serializable {
    /**
     * code : bulletScreenColor
     * name : 弹幕颜色
     * level : 1
     * pic : https://oss.example/images/2021-06/36f7dc9a049f467ea1e1de70a1cf8dc4.png
     */
    public String code;
    public String name;
    public int level;
    public String pic;
}
