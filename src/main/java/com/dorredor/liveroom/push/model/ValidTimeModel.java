/*
 * Serializable pair of an int timestamp and content text.
 */
package com.dorredor.liveroom.push.model;

import java.io.Serializable;

public class ValidTimeModel implements Serializable {
    public int timeStamp;// 有效时间
    public String content;
}
