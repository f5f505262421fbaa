/*
 * Holds one gift count option, keeping both the count and its label as strings.
 */
package com.dorredor.liveroom.pull.model;

import java.io.Serializable;

public class GiftCountModel implements Serializable {

    public String id;
    public String countInfo;
    public String count;
}
