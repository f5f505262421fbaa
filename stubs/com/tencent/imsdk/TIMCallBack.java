// Stand-in for Tencent IM's com.tencent.imsdk.TIMCallBack (old TIM API): the result of a call.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
