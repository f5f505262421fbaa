/*
 * String keys that name account events: login success, logout success, registration success and a
 * blocked account.
 */
package com.dorredor.rxmsg;

public interface RxMsgConstant {

    /**
     * 登录成功
     */
    String LOGIN_SUCCESS_EVENT = "login_success_event";

    /**
     * 注销成功
     */
    String LOGIN_OUT_SUCCESS_EVENT = "login_out_success_event";

    /**
     * 注册成功
     */
    String REGISTER_SUCCESS_EVENT = "register_success_event";

    /**
     * 账户被封
     */
    String ACCOUNT_BLOCK_EVENT = "account_block_event";
}
