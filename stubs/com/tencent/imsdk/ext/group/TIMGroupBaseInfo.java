// Stand-in for Tencent IM's com.tencent.imsdk.ext.group.TIMGroupBaseInfo (old TIM API): a joined
// group as listed by TIMGroupManagerExt.getGroupList.
package com.tencent.imsdk.ext.group;

public class TIMGroupBaseInfo {
    private final String groupId;

    TIMGroupBaseInfo(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}
