package com.dorredor.mine.model;

import java.io.Serializable;

/**
 * A noble price list; UserNoblePriceContract.View receives its DataBean rows.
 */
public class UserNoblePriceModel implements Serializable {

    public static class DataBean implements Serializable {
    }
}
