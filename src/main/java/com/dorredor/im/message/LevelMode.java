/*
 * One level record within LevelInfoTotal; exp and nextLevelExp are longs.
 */
package com.dorredor.im.message;

public class LevelMode {
    public int uid;
    public int level;
    public long exp;
    public long nextLevelExp;
    public String type;
    public String pic;
}
