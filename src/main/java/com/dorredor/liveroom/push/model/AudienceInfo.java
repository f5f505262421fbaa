/*
 * Audience member record used in room audience lists; AudienceListResult pairs a total with a list
 * of entries. Identity is id plus nickname: equals checks both, and hashCode uses the nickname
 * alone, which stays consistent because equal objects share a nickname. compareTo orders members
 * by rank and returns 0 only in the case where equals returns true.
 */
package com.dorredor.liveroom.push.model;

import android.text.TextUtils;

import com.dorredor.entity.UserLevelMode;

import java.util.List;

public class AudienceInfo implements Comparable<AudienceInfo>{
    public int id;
    public String username;
    public int superAdmin;
    public int roomAdmin; //房管
    public int anchor;
    public String nickname;
    public int gender;
    public String figureUrl;
    public UserLevelMode.LevelInfo vip;
    public UserLevelMode level;
    public String phone;
    public int realNameAuth;
    public String imSignature;


    public static class AudienceListResult {

        public int total;
        public List<AudienceInfo> list;

    }

    @Override
    public int hashCode() {
        return nickname != null ? nickname.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof AudienceInfo) return TextUtils.equals(nickname, ((AudienceInfo) obj).nickname) && this.id == ((AudienceInfo) obj).id;
        // Any argument that is not an AudienceInfo, including null, falls through to Object
        // identity and so compares unequal.
        return super.equals(obj);
    }

    // Higher super admin, room admin, vip level and user level sort first
    @Override
    public int compareTo(AudienceInfo o) {
        boolean isEqual = this.id == o.id;
        boolean isEqualNickName = TextUtils.equals(this.nickname, o.nickname);
        // Only a matching id together with a matching nickname compares as 0, as in equals.
        if(isEqual && isEqualNickName) return 0;

        // Example: superAdmin 1 against 0 returns -1, so the admin comes first whatever the later
        // fields hold.
        if(this.superAdmin > o.superAdmin) return -1;
        if(this.superAdmin < o.superAdmin) return 1;

        if(this.roomAdmin > o.roomAdmin) return -1;
        if(this.roomAdmin < o.roomAdmin) return 1;

        // A side with no vip sorts after a side with vip.
        if(this.vip != null && o.vip == null) return -1;
        if(this.vip == null && o.vip != null) return 1;

        if (this.vip != null) {
            // o.vip is non-null here, because the checks above only let through pairs where both
            // sides have a vip or neither does.
            if (this.vip.level > o.vip.level) return -1;
            if (this.vip.level < o.vip.level) return 1;
        }

        // Missing level data sorts after present level data.
        boolean hasLevel = this.level != null && this.level.userLevel != null;
        boolean otherHasLevel = o.level != null && o.level.userLevel != null;
        if(hasLevel && !otherHasLevel) return -1;
        if(!hasLevel && otherHasLevel) return 1;

        if (hasLevel) {
            if (this.level.userLevel.level > o.level.userLevel.level) return -1;
            if (this.level.userLevel.level < o.level.userLevel.level) return 1;
        }

        // When ranks are equal, the order falls back to ascending id and then to nickname with
        // null first, so two different members never compare as 0.
        if (this.id != o.id) return this.id < o.id ? -1 : 1;
        if (this.nickname == null) return o.nickname == null ? 0 : -1;
        if (o.nickname == null) return 1;
        return this.nickname.compareTo(o.nickname);
    }
}
