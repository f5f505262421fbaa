/*
 * Holds a bank card record: id, uid and card number, all as strings. It adds desc and an
 * operationStatus value for code that tracks where a card request stands.
 */
package com.dorredor.mine.model;

import java.io.Serializable;

public class BankCardInfoModel implements Serializable {

    /**
     * {"id":1448509,"uid":8368537,"bankCardNo":"*************6722"}
     */

    public String id;
    public String uid;
    public String bankCardNo;


    public String desc;
    /**
     * This field is not in the sample response, so it stays null until code sets it.
     */
    public OperationStatus operationStatus;


    /**
     * Java serialization writes enum constants by name, so renaming a constant breaks reading
     * older serialized objects. Reordering the constants changes what ordinal() returns.
     */
    public enum OperationStatus {
        /**
         * 请求
         */
        Request,
        /**
         * 请求超时
         */
        RequestOutTime,
        /**
         * 失败
         */
        AuthFailed,
        /**
         * 成功
         */
        AuthSuccess,
        /**
         * 查询成功
         */
        FindSuccess,
        /**
         * 查询失败
         */
        FindFailed,
        /**
         * 删除成功
         */
        DeleteSuccess,
        /**
         * 删除失败
         */
        DeleteFailed,
    }
}
