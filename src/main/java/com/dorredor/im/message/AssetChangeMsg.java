/*
 * Body decoded for USER_ASSET_UPGRADE_MSG; uid is a long here, and Gson sets each balance from the
 * key of the same name.
 */
package com.dorredor.im.message;

import java.io.Serializable;

/**
 * 资产变化消息
 */
public class AssetChangeMsg implements IMMessageInf, Serializable {
    public long uid;
    public double rmb;
    public int goldCoins;
    public int riceCoins;

    public int riceBeans;
    public double liveSalary;
    public double meritSalary;
}
