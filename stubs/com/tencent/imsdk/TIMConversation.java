// Stand-in for Tencent IM's com.tencent.imsdk.TIMConversation (old TIM API): a C2C or group
// conversation. Sending needs a logged-in user, and for a group, membership of it.
package com.tencent.imsdk;

public class TIMConversation {
    static final int ERR_NOT_GROUP_MEMBER = 10007;

    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        TIMManager manager = TIMManager.getInstance();
        manager.post(() -> {
            String sender = manager.loginUserOrNull();
            if (sender == null) {
                callback.onError(TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            } else if (type == TIMConversationType.Group && !TIMGroupManager.getInstance().hasJoined(sender, peer)) {
                callback.onError(ERR_NOT_GROUP_MEMBER, "not a member of group " + peer);
            } else {
                msg.setSent(this, sender);
                callback.onSuccess(msg);
            }
        });
    }
}
