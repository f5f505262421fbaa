/*
 * Serializable union data: a superiors string with superiorsId, rules text, and a list of anchor
 * messages. Each message is tied to a broker by brokerId and brokerName and has an int status.
 */
package com.dorredor.mine.model;

import java.io.Serializable;
import java.util.List;

public class UnionModel implements Serializable {
    public String superiors;
    public String rules;

    public int superiorsId;
    public List<AnchorMessageBean> anchorMessage;

    public static class AnchorMessageBean implements Serializable {
        public int id;
        public int brokerId;
        public String brokerName;

        /**
         * 消息内容
         */
        public String message;

        /**
         * 状态
         */
        public int status;
    }
}
