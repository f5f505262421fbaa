// Stand-in for Tencent IM's com.tencent.imsdk.TIMValueCallBack (old TIM API): the result of a
// call that gives a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
