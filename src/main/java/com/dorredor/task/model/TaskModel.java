package com.dorredor.task.model;

import java.io.Serializable;

/**
 * TaskFragment changes taskStatus and finishTimes in place, both on claim and on IM status
 * messages.
 */
public class TaskModel implements Serializable {


    /**
     * 描述
     */
    public String desc;

    /**
     * 任务状态 1可领取 2已领取
     */
    public int taskStatus;
    /**
     * 任务周期内完成次数 (基准目标)
     */
    public int times;
    /**
     * 任务周期内完成次数 (当前进度)
     */
    public int finishTimes;
    /**
     * 任务icon
     */
    public String icon;
    /**
     * Matched against TaskStatusMsg.taskId when applying status updates.
     */
    public int id;
    /**
     * 任务名称
     */
    public String name;
    /**
     * 入口 point 任务积分 exp任务经验 contribute贡献值
     */
    public String entrance;

    /**
     * 任务编码
     */
    public String code;
    public long awardContribute;//任务奖励贡献值
    public long awardExp;//任务奖励积分
    /**
     * rookie(规则及任务相关) user_daily(用户每日任务) vote(周期内任务)
     * 任务分类
     */
    public String taskType;
}
