// Stand-in for Tencent IM's com.tencent.imsdk.TIMOfflinePushSettings (old TIM API): whether and
// with which sounds the server pushes messages while the app is offline.
package com.tencent.imsdk;

import android.net.Uri;

public class TIMOfflinePushSettings {
    private boolean enabled;
    private Uri c2cMsgRemindSound;
    private Uri groupMsgRemindSound;
    private Uri videoSound;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setC2cMsgRemindSound(Uri sound) {
        this.c2cMsgRemindSound = sound;
    }

    public void setGroupMsgRemindSound(Uri sound) {
        this.groupMsgRemindSound = sound;
    }

    public void setVideoSound(Uri sound) {
        this.videoSound = sound;
    }
}
