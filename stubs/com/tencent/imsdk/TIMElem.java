// Stand-in for Tencent IM's com.tencent.imsdk.TIMElem (old TIM API): one element of a message.
package com.tencent.imsdk;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
