/*
 * Serializable balance with goldCoins and riceCoins as ints and rmb as a double.
 */
package com.dorredor.mine.model;

import java.io.Serializable;

public class UserBalanceModel implements Serializable {
    public int goldCoins;

    public double rmb;

    public int riceCoins;


}
