package com.dorredor.im.message;

public class TrackMessage implements IMMessageInf {

    /**
     * id : 1  id
     * type : 1
     * trackHead : 中单 轨道头
     * trackMid : 没打过钢琴 轨道中
     * trackTail : 2222 轨道尾
     * isLoopScroll :  1轮播滚动 3事件滚动
     * scrollTime : 1483939051
     * loopScrollTime : 112 轮播显示时间
     * ext : 轨道内容,已json返回此内容
     */

    public int id;
    public int type;
    public String trackHead;
    public String trackMid;
    public String trackTail;
    /**
     * This is an int mode, not a boolean: 1 means loop scrolling, 3 means event scrolling.
     */
    public int isLoopScroll;
    public long scrollTime;
    public long loopScrollTime;
    public String ext;

    /**
     * 当播放到点亮顺风车技能是打开
     */
    public String gameUrl;
    public int anchorId;
    public String trackText;
}
