/*
 * A serializable contribution record for a user and task: contribute, anchor, fan and user
 * experience values, with status, time and create and update times.
 */
package com.dorredor.task.model;

import java.io.Serializable;

public class ContributeInfoModel implements Serializable {
    public long anchorExp;
    public long contribute;
    public long createTime;
    public long fansExp;
    public int id;
    public String name;
    public int status;
    public int taskId;
    public int time;
    public int uid;
    public long updateTime;
    public long userExp;
}
