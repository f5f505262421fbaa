/*
 * Turns any Throwable from a network call into a short user-facing message, after writing its
 * stack trace to the debug log. The instanceof checks run top to bottom and the first match wins,
 * so each subclass is tested before its parent type. ConnectException and NoRouteToHostException
 * come before SocketException, SSLHandshakeException comes before SSLException, and every
 * IOException subtype comes before IOException itself.
 */
package com.veldelor.grab.api;

import android.os.NetworkOnMainThreadException;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.veldelor.grab.api.api.ResponseException;
import com.veldelor.grab.utils.LogUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public class ThrowableConvertUtils {

    /**
     * A null throwable yields an empty string and logs nothing. Any type that matches no branch
     * falls through to a generic fixed message.
     */
    public static String convertThrowable2String(Throwable e){
        if(e!=null){
            LogUtils.d("http","----------->convertThrowable2String:"+Log.getStackTraceString(e));
            if(e instanceof ResponseException){
                // A ResponseException's own message is returned as is.
                return ((ResponseException) e).message;
            }
            else if (e instanceof HttpException){
                HttpException exception = (HttpException) e;
                // Builds "code:message" from the HTTP status; for example, a 500 with message
                // "Internal Server Error" gives "500:Internal Server Error". Statuses 401 and 403
                // replace this with fixed texts.
                String retMsg = String.format("%s:%s", exception.code(), exception.message());
                if(exception.code()==401){
                    retMsg = "token失效";
                }
                else if(exception.code()==403){
                    retMsg = "无操作权限";
                }
                return retMsg;
            }
            else if (e instanceof JsonParseException) {
                return "服务器Json格式错误";
            } else if (e instanceof UnknownHostException) {
                return "网络异常，请稍后重试";
            } else if (e instanceof NoRouteToHostException) {
                return "服务器路由地址错误";
            } else if (e instanceof ConnectException) {
                return "连接服务器异常";
            } else if (e instanceof SocketException) {
                return "网络不稳定或服务器繁忙";
            } else if (e instanceof SocketTimeoutException) {
                return "服务器响应超时";
            }else if (e instanceof FileNotFoundException) {
                return "文件权限被拒绝或文件找不到";
            }else if (e instanceof NetworkOnMainThreadException) {
                return "在主线程操作网络";
            } else if (e instanceof SSLHandshakeException) {
                return "网络不稳定,请稍后重试";
            } else if (e instanceof SSLException) {
                // An SSLException that is not a handshake failure maps to an empty string, the
                // same result as null input.
                return "";
            } else if (e instanceof  IOException) {
                return "服务器IO异常";
            } else if (e instanceof NullPointerException) {
                return "服务器返回数据为null";
            } else {
                return "出错了";
            }
        }
        else{
            return "";
        }
    }
}
