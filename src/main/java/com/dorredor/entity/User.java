/*
 * Serializable account record: plain public profile fields plus nested beans for badges, VIP
 * status, wallet assets, level progress and the user's room. The two @SerializedName fields let
 * Gson read openqqid and openweiboid under either the short key or the longer open-id key, and
 * Gson writes the short key back out. Every nested bean class also implements Serializable, which
 * Java serialization of this object graph needs.
 */
package com.dorredor.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息
 */
public class User implements Serializable {

    /**
     * uid
     */
    public String id;
    /**
     * 用户名
     */
    public String username;

    /**
     * 用户昵称
     */
    public String nickname;

    public String imSignature;
    /**
     * 头像地址
     */
    public String figureUrl;
    /**
     * 电话号码
     */
    public String phone;
    public String inviteCode;
    /**
     * 邮箱
     */
    public String email;
    /**
     * 微信openid
     */
    public String openwxid;
    /**
     * qq openid
     */
    @SerializedName(value = "qq",alternate = "openqqid")
    public String openqqid;
    /**
     * 微博openid
     */
    @SerializedName(value = "weibo",alternate = "openweiboid")
    public String openweiboid;
    /**
     * qq昵称
     */
    public String nicknameQq;

    /**
     * 微博昵称
     */
    public String nicknameWeibo;

    /**
     * 微信昵称
     */
    public String nicknameWeChat;
    /**
     * birthday is kept as raw text; nothing here parses or checks a date format.
     */
    public String birthday;
    /**
     * 0：未填写  1:男  2:女
     */
    public int gender;
    /**
     * 用户主播榜单排序,用于匹配前端生日气泡
     */
    public List<BadgeBean> badge;
    /**
     * 是否被邀请
     */
    public boolean invited;
    /**
     * 是否是主播
     */
    public int anchor;
    /**
     * 荣耀值
     */
    public int niceNum;

    /**
     * 想对我说
     */
    public String anchorSignName;
    /**
     * 是否是荣耀值明星 0：不是，1：是
     */
    public int isNiceNum;
    /**
     * 出评率比
     */
    public String commissionProportionDesc;
    public int anchorSignCode;
    /**
     * 所属推广员
     */
    public String from;

    /**
     * 等级
     */
    public LevelBean level;
    /**
     * 财富
     */
    public AssetBean asset;
    /**
     * vip信息
     */
    public VipBean vip;

    /**
     * roomAdmin and superAdmin are ints, not booleans, so any integer the data holds is kept as
     * is.
     */
    public int roomAdmin;

    public int superAdmin;

    public long createTime;
    /**
     * 是否实名认证（0：未认证 1：已认证）
     */
    public int realNameAuth;
    /**
     * 修改用户名次数
     */
    public int modifyNameCount;

    /**
     * 用户主播房间信息
     */
    public RoomInfoBean roomInfo;

    /**
     * 用户锁按钮状态标识
     */
    public int lock;

    /**
     * 用户是否登录
     */
    public boolean isLogin;

    /**
     * Badge entry; the sample shows code day with a display name, and pic holds the image
     * reference.
     */
    public static class BadgeBean implements Serializable {

        /**
         * id : 1
         * code : day
         * name : 主播之星
         */

        public int id;
        public String code;
        public String name;
        public String pic;
    }

    /**
     * VIP data. Its uid is an int, while the top-level id and AssetBean.uid are strings, so
     * comparing ids across these beans needs a conversion first.
     */
    public static class VipBean implements Serializable {
        /**
         * id : 1
         * uid : 112212
         * level : 1
         * levelName : 用户一级
         * expireTime: 1d4h
         * canResume : 0
         */

        public int id;
        public int uid;
        public int level;
        public String levelName;
        public String pic;
        /**
         * 到期时间
         */
        public long expireTime;
        /**
         * 动画
         */
        public String mobileMovieUrl;
        /**
         * canResume is an int code, 0 in the sample, not a boolean.
         */
        public int canResume;
        /**
         * vip 头像宽高 150*150
         */
        public String framePic;

        /**
         * Elements use the top-level PrivilegeBean, the same shape as the user-level and
         * anchor-level privilege lists.
         */
        public List<PrivilegeBean> privilege;
    }

    /**
     * Shared privilege shape for the VIP, user-level and anchor-level lists. FansLevelBean
     * declares its own nested PrivilegeBean, which hides this one inside that class.
     */
    public static class PrivilegeBean implements Serializable{


        /**
         * level : 1
         * code : whisper
         * name : ​私聊
         */

        public int level;
        public String code;
        public String name;
    }

    /**
     * The coin balances goldCoins, riceCoins and riceBeans are long counts. The amounts rmb,
     * totalRecharge, meritSalary, liveSalary, userIncome and anchorIncome are double, and
     * totalDiamondIncome alone is an int.
     */
    public static class AssetBean implements Serializable {
        /**
         * 钻石总余额
         */
        public long goldCoins;
        /**
         * 米粒
         */
        public long riceCoins;
        /**
         * 用户id
         */
        public String uid;
        /**
         *人民币
         */
        public double rmb;
        public long riceBeans;
        /**
         * 总充值
         */
        public double totalRecharge;
        /**
         * Primitive boolean, so it reads false rather than null when never set.
         */
        public boolean firstCharge;
        /**
         * 代收益工资
         */
        public double meritSalary;
        /**
         * 主播工资
         */
        public double liveSalary;

        /**
         * 用户打赏收益
         */
        public double userIncome;

        /**
         * 主播收益
         */
        public double anchorIncome;

        /**
         * 主播总钻石收益
         */
        public int totalDiamondIncome;
    }

    /**
     * Three level views in one object: a single user level, a single anchor level, and a list of
     * fan level entries.
     */
    public static class LevelBean implements Serializable {

        /**
         * userLevel : {"uid":1000000003,"level":15,"type":"user","exp":2616000345,"levelExp":2616000000,"nextLevelExp":2616000345,"privilege":[{"level":"6","code":"se","name":"静音"},{"level":"6","code":"room_out","name":"房间断开"},{"level":"6","code":"ban","name":"禁言"},{"level":"6","code":"kick_out","name":"踢出"},{"level":"6","code":"kick_out_pk","name":"PK踢出"}]}
         * anchorLevel : {"uid":1000000003,"level":3,"type":"anchor","exp":100879,"levelExp":30600,"nextLevelExp":88200,"anchorGroup":1,"charm":0,"privilege":[{"level":"1","code":"whisper","name":"​私聊"},{"level":"1","code":"anchor","name":"​主播"},{"level":"2","code":"mute","name":"开麦"},{"level":"3","code":"nail","name":"钉子"},{"level":"4","code":"nail_100","name":"高额钉子"}]}
         * fansLevel : [{"uid":1000000003,"cid":1000000003,"level":1,"exp":13984747,"expireTime":0,"privilege":{"levelPrivilege":[]}}]
         */

        public UserLevelBean userLevel;
        public AnchorLevelBean anchorLevel;
        public List<FansLevelBean> fansLevel;

        /**
         * exp and the thresholds are long because such values overflow int: the sample exp
         * 2616000345 is above Integer.MAX_VALUE 2147483647, while uid 1000000003 still fits in an
         * int.
         */
        public static class UserLevelBean implements Serializable{
            /**
             * uid : 1000000003
             * level : 15
             * type : user
             * exp : 2616000345
             * levelExp : 2616000000
             * nextLevelExp : 2616000345
             * privilege : [{"level":"6","code":"se","name":"静音"},{"level":"6","code":"room_out","name":"房间断开"},{"level":"6","code":"ban","name":"禁言"},{"level":"6","code":"kick_out","name":"踢出"},{"level":"6","code":"kick_out_pk","name":"PK踢出"}]
             */

            public int uid;
            public int level;
            public String pic;
            public String type;
            public long exp;
            public long levelExp;
            public long nextLevelExp;
            public List<PrivilegeBean> privilege;
        }

        /**
         * Adds anchorGroup and charm to the user-level shape. Nothing here ties exp to the
         * thresholds: in the sample, exp 100879 already exceeds nextLevelExp 88200.
         */
        public static class AnchorLevelBean implements Serializable{
            /**
             * uid : 1000000003
             * level : 3
             * type : anchor
             * exp : 100879
             * levelExp : 30600
             * nextLevelExp : 88200
             * anchorGroup : 1
             * charm : 0
             * privilege : [{"level":"1","code":"whisper","name":"​私聊"},{"level":"1","code":"anchor","name":"​主播"},{"level":"2","code":"mute","name":"开麦"},{"level":"3","code":"nail","name":"钉子"},{"level":"4","code":"nail_100","name":"高额钉子"}]
             */

            public int uid;
            public int level;
            public String pic;
            public String type;
            public long exp;
            public long levelExp;
            public long nextLevelExp;
            public int anchorGroup;
            public int charm;
            public List<PrivilegeBean> privilege;
        }

        /**
         * One fan level entry pairing uid with cid; expireTime is a long, 0 in the sample.
         */
        public static class FansLevelBean implements Serializable{
            /**
             * uid : 1000000003
             * cid : 1000000003
             * level : 1
             * exp : 13984747
             * expireTime : 0
             * privilege : {"levelPrivilege":[]}
             */

            public int uid;
            public int cid;
            public int level;
            public long exp;
            public long expireTime;
            /**
             * This PrivilegeBean is the nested FansLevelBean.PrivilegeBean below, not
             * User.PrivilegeBean, because the member class shadows the outer name.
             */
            public PrivilegeBean privilege;

            public static class PrivilegeBean implements Serializable{

                /**
                 * Here PrivilegeBean names this same class, so the list nests objects of its own
                 * shape; the sample holds an empty list.
                 */
                public List<PrivilegeBean> levelPrivilege;
            }
        }
    }


    /**
     * id : 12345
     * status : 0未开播，1直播中，2封禁
     * // 封禁原因
     * banReason : 30345
     * // 封禁时间
     * banTime : 1566281249000
     */
    public static class RoomInfoBean implements Serializable {

        public int id;
        public int status;
        /**
         * 封禁原因
         */
        public String banReason;
        /**
         * 封禁时间
         */
        public long banTime;
    }
}
