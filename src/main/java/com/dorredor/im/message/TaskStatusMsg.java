package com.dorredor.im.message;

import java.io.Serializable;

public class TaskStatusMsg implements Serializable, IMMessageInf {

    /**
     * id : 1  id
     * status : 1 状态：1-进行中 2-已完成
     * contribute : 100 已贡献值
     * updateTime : 1483939051 跟新时间
     * taskId : 2 任务id
     * name : 任务名称
     * time : 任务时长
     * uid : 主播uid
     */

    public int id;
    public int status;
    public int contribute;
    public long updateTime;
    public int taskId;
    public String name;
    public int time;
    /**
     * The anchor id is an int here, while RedPacketMsg carries its anchorId as a String.
     */
    public int uid;

}
