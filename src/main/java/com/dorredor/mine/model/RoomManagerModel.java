/*
 * Serializable room manager entry holding an id, a nickname and a figure URL.
 */
package com.dorredor.mine.model;

import java.io.Serializable;

public class RoomManagerModel implements Serializable {
    public String figureUrl;
    public String nickname;
    public int id;

}
