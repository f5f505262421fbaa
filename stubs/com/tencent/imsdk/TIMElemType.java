// Stand-in for Tencent IM's com.tencent.imsdk.TIMElemType (old TIM API): the kind of a message
// element. Only custom elements are made here.
package com.tencent.imsdk;

public enum TIMElemType {
    Custom
}
