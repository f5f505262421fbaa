// Stand-in for Shanyan's com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener: whether the
// one-key login page opened (code 1000) or why not.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
