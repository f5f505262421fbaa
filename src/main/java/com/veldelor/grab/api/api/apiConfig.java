/*
 * Shared OkHttp timeouts, which SimpleClient reads as milliseconds (15 s).
 */
package com.veldelor.grab.api.api;

public interface apiConfig {

    int SOCKET_TIME_OUT = 15000;
    int SOCKET_WRITE_TIME_OUT = 15000;
    int SOCKET_RESPONSE_TIME_OUT = 15000;
}
