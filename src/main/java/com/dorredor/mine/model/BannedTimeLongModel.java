/*
 * Holds a time as a long and a text content. The sample's 13-digit value 1629109098000 is far
 * above 2147483647, so it needs the long.
 */
package com.dorredor.mine.model;

import java.io.Serializable;

public class BannedTimeLongModel implements Serializable {
    /**
     * status : 500
     * code : 500
     * extra : 操作过快，请休息45s后再请求
     * data:{"timeLong":1629109098000}
     */

    public long time;
    public String content;
}
