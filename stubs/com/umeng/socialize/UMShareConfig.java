// Stand-in for Umeng share's com.umeng.socialize.UMShareConfig: whether getting a user's profile
// authorizes again first.
package com.umeng.socialize;

public class UMShareConfig {
    boolean needAuthOnGetUserInfo;

    public void isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
    }
}
