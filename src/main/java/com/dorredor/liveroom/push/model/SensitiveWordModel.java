/*
 * Serializable blocked word entry with its id and room id.
 */
package com.dorredor.liveroom.push.model;

import java.io.Serializable;

/**
 * 屏蔽词
 * */
public class SensitiveWordModel implements Serializable {

    public String blockWord;
    public int id;
    public int roomId;
}
