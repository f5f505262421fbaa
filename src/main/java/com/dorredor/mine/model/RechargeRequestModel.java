package com.dorredor.mine.model;

import java.io.Serializable;

/**
 * Every field is a string, numbers included. amount is in fen, so 1000.00 yuan is sent as
 * "100000".
 */
public class RechargeRequestModel implements Serializable {
    /**
     * 充值渠道 android，ios
     * 必选
     */
    public String channel;
    /**
     * 充值标题
     * 必选
     * 长度限制32个字符
     */
    public String subject;
    /**
     * 充值描述
     * 可选
     * 长度限制128个字符
     */
    public String body;
    /**
     * 充值金额，单位：分 (human:"1000.00"央行：String)
     * 必选
     * 正整数，大于0，单位为分
     *
     */
    public String amount;
    /**
     * 充值方式
     * 必选
     * 枚举取值：Wxpay;Alipay;
     */
    public String payType;
    /**
     * openId
     * 可选
     * 长度限制：128个字符
     * channel为wx_pub、wx_lite、wx_pub_qr、qr_flm时为必传
     */
    public String openId;
    /**
     * clientIp
     * 必选
     * ip
     */
    public String clientIp;
    /**
     * sign
     * 必选
     * 签名
     */
    public String sign;
    /**
     * timestamp
     * 必选
     * 时间戳
     */
    public String timestamp;
    /**
     * 标识来源：1-直播间，2-个人中心,3-游戏房
     * 必选
     */
    public String from;
    /**
     * 房间id , from是1必传
     * 可选
     */
    public String roomId;

    /**
     * 宝箱配置id
     * 必选
     */
    public String boxConfigId;

    /**
     * 个人中心`我`话费充值id
     * 可选
     */
    public String rechargeConfigId;

    /**
     * 入口渠道
     * 可选
     */
    public String extrapolateChannel;

    /**
     * Optional and undocumented. By default, Gson leaves null fields out when serializing.
     */
    public String sourcePage;

    /**
     * 游戏id，游戏长充必传
     * 可选
     */
    public String productId;
}
