// Stand-in for Tencent IM's com.tencent.imsdk.TIMMessageListener (old TIM API): new messages
// pushed by the IM server. Returning true stops the batch from reaching later listeners.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
