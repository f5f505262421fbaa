/*
 * Holds a charge returned after a recharge request: identifiers, amount and currency, status
 * flags, failure details, and a credential object with one sub-object per payment channel.
 * MetadataBean and RefundsBean declare no fields, so keys inside those objects have nowhere to go.
 */
package com.dorredor.mine.model;

import java.io.Serializable;

public class RechargeResultModel implements Serializable {

    /**
     * id : 51286
     * object : charge
     * app : APP_ID_PLACEHOLDER
     * body : 发发发可以
     * charge : null
     * clientIp : 127.0.0.1
     * credential : {"object":"credential","alipay":{"order_info":"alipay_sdk=alipay-sdk-java-dynamicVersionNo&app_id=ALIPAY_APP_ID_PLACEHOLDER&biz_content=%7B%22body%22%3A%22%E5%8F%91%E5%8F%91%E5%8F%91%E5%8F%AF%E4%BB%A5%22%2C%22out_trade_no%22%3A%22tradeNo0000000000000000000004%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22subject%22%3A%22%E5%8F%91%E5%8F%91%E5%8F%91%22%2C%22timeout_express%22%3A%221d%22%2C%22total_amount%22%3A%221.14%22%7D&charset=UTF-8&format=json&method=alipay.trade.app.pay&sign=SIGN_PLACEHOLDER&sign_type=RSA2&timestamp=2021-07-08+12%3A13%3A34&version=1.0"},"cp":null,"wx":null}
     * currency : cny
     * paid : false
     * refunded : false
     * reversed : false
     * orderNo : tradeNo0000000000000000000004
     * channel : alipay
     * amount : 114.0
     * amountSettle : 0
     * amountRefunded : 0
     * timePaid : 0
     * timeSettle : 0
     * failureCode :
     * failureMsg :
     * description :
     * transactionNo :
     * livemode : false
     * metadata : {}
     * subject : 发发发
     * extra : {"limit_pay":""}
     * refunds : {}
     * created : 1625717614
     * timeExpire : 1625804014
     */

    public String id;
    public String object;
    public String app;
    public String body;
    public String clientIp;
    /**
     * Read this field together with channel. In the sample, channel is alipay and only
     * credential.alipay is set.
     */
    public CredentialBean credential;
    public String currency;
    public boolean paid;
    public boolean refunded;
    public boolean reversed;
    public String orderNo;
    public String channel;
    /**
     * A double, 114.0 in the sample. No currency conversion happens here; currency is a separate
     * string.
     */
    public double amount;
    public int amountSettle;
    public int amountRefunded;
    public String timePaid;
    public String timeSettle;
    public String failureCode;
    public String failureMsg;
    public String description;
    public String transactionNo;
    public boolean livemode;
    public MetadataBean metadata;
    public String subject;
    public ExtraBean extra;
    public RefundsBean refunds;
    /**
     * An int holds 10-digit values such as 1625717614. In the sample, timeExpire minus created is
     * 1625804014 - 1625717614 = 86400, which is one day if the values are read as seconds.
     */
    public int created;
    public int timeExpire;

    /**
     * Only alipay and wx get fields; the sample's cp key has none. In the sample wx is null, so
     * callers must check which sub-object is set.
     */
    public static class CredentialBean implements Serializable {
        /**
         * object : credential
         * alipay : {"order_info":"alipay_sdk=alipay-sdk-java-dynamicVersionNo&app_id=ALIPAY_APP_ID_PLACEHOLDER&biz_content=%7B%22body%22%3A%22%E5%8F%91%E5%8F%91%E5%8F%91%E5%8F%AF%E4%BB%A5%22%2C%22out_trade_no%22%3A%22tradeNo0000000000000000000004%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22subject%22%3A%22%E5%8F%91%E5%8F%91%E5%8F%91%22%2C%22timeout_express%22%3A%221d%22%2C%22total_amount%22%3A%221.14%22%7D&charset=UTF-8&format=json&method=alipay.trade.app.pay&sign=SIGN_PLACEHOLDER&sign_type=RSA2&timestamp=2021-07-08+12%3A13%3A34&version=1.0"}
         * cp : null
         * wx : null
         */

        public String object;

        public AlipayBean alipay;
        public WxBean wx;

        public static class AlipayBean implements Serializable {
            /**
             * order_info : alipay_sdk=alipay-sdk-java-dynamicVersionNo&app_id=ALIPAY_APP_ID_PLACEHOLDER&biz_content=%7B%22body%22%3A%22%E5%8F%91%E5%8F%91%E5%8F%91%E5%8F%AF%E4%BB%A5%22%2C%22out_trade_no%22%3A%22tradeNo0000000000000000000004%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22subject%22%3A%22%E5%8F%91%E5%8F%91%E5%8F%91%22%2C%22timeout_express%22%3A%221d%22%2C%22total_amount%22%3A%221.14%22%7D&charset=UTF-8&format=json&method=alipay.trade.app.pay&sign=SIGN_PLACEHOLDER&sign_type=RSA2&timestamp=2021-07-08+12%3A13%3A34&version=1.0
             */

            public String orderInfo;
        }

        /**
         * All seven values are Strings, kept as received. Nothing here builds or checks sign.
         */
        public static class WxBean implements Serializable {
            /**
             * appId
             */
            public String appId;
            /**
             * partnerId
             */
            public String partnerId;
            /**
             * prepayId
             */
            public String prepayId;
            /**
             * packageValue
             */
            public String packageValue;
            /**
             * nonceStr
             */
            public String nonceStr;
            /**
             * timeStamp
             */
            public String timeStamp;

            /**
             * sign
             */
            public String sign;
        }
    }

    /**
     * Has no fields, so the metadata object carries no data once mapped.
     */
    public static class MetadataBean implements Serializable{
    }

    /**
     * limit_pay keeps the JSON's snake_case key name, so it maps without any rename. The sample
     * value is empty.
     */
    public static class ExtraBean implements Serializable {
        /**
         * limit_pay :
         */

        public String limit_pay;
    }

    public static class RefundsBean implements Serializable {
    }
}
