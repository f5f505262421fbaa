// Stand-in for Shanyan's com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener: the one-key login
// result (code 1000 with a token) or why it failed.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
