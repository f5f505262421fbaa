/*
 * Body for ROOM_HIGHT_POPULA_MSG, pairing an id with its hits count.
 */
package com.dorredor.im.message;

import java.io.Serializable;

/**
 * 10009 热度更新
 */
public class LiveHitsMsg implements Serializable,IMMessageInf {
    public int id;
    public int hits;
}
