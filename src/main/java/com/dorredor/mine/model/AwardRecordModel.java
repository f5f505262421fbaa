package com.dorredor.mine.model;

import java.io.Serializable;

/**
 * 奖励记录
 *
 */
public class AwardRecordModel implements Serializable {
}
