/*
 * Describes one page of a user list: meta holds the paging counts and list holds one ListBean per
 * user. Each ListBean nests a vip record and a level record. The level record splits into a single
 * user level, a single anchor level and a list of fan levels, and each layer has its own privilege
 * type. All nested types are static and Serializable, so a whole page can go through Java
 * serialization. If a nested type dropped Serializable, that would fail with
 * NotSerializableException. Apart from createTime, each field lines up with a key in the sample
 * above.
 */
package com.dorredor.mine.model;

import java.io.Serializable;
import java.util.List;

public class MyFansModel implements Serializable {

    /**
     * meta : {"pageNum":1,"pageSize":5,"pages":1,"total":4}
     * list : [{"id":8367140,"nickname":"demo_user_1","figureUrl":"https://oss.example/2021/06/header/8367140/c9f75658ddbd43efb5cd6b6b20e9270c.jpg","screenMode":"half_screen","isAnchor":0,"fansNum":0,"followStatus":0,"vip":{"uid":8367140,"level":4,"levelName":"守护","privilege":[{"code":"role_vip","name":"播音主持","level":4}],"framePic":"https://oss.example/images/2021-08/b6773357a2604697a6f68c85e47acf15.svga","expireTime":1679744432000},"liveStatus":0,"popularity":60,"level":{"fansLevel":[{"uid":8367140,"cid":8367638,"level":2,"exp":25000,"expireTime":1672935994000,"privilege":{"levelPrivilege":[{"code":"enterHide","name":"隐行身形","level":1},{"code":"fansLamp-neonLight","name":"霓虹荧光灯","level":2},{"code":"inRoomScrollingBarrage","name":"进场漂浮特效","level":2},{"code":"onlineVisitor","name":"是否显示在线游客","level":2}]}}],"userLevel":{"uid":8367140,"type":"user","level":0,"exp":208,"nextLevelExp":500,"privilege":[{"code":"sendText","name":"改变字体颜色","level":2}]},"anchorLevel":{"uid":8367140,"type":"anchor","level":0,"exp":55102,"nextLevelExp":55500,"privilege":[]}}},{"id":8138833,"nickname":"demo_user_2","figureUrl":"https://oss.example/2021/06/header/8138833/37d4f013d281467185b477c599bca9fc.jpg","screenMode":"half_screen","isAnchor":1,"fansNum":0,"followStatus":0,"vip":{"uid":8138833,"level":4,"levelName":"","privilege":[{"code":"outSideFightAvatar","name":"场外互动动态头像","level":1},{"code":"exclusiveMonkey","name":"专属猴名","level":1},{"code":"duduNumberSynchronized","name":"嘟嘟号同步","level":2},{"code":"everyDayTravelToSomeWhere","name":"每日畅游到处","level":3},{"code":"CounterfeitVip","name":"伪装Vip","level":3},{"code":"AccurateEntrance","name":"精准入场","level":3},{"code":"vipLevelLabel-monkeyKing-SUN","name":"孙悟空","level":3},{"code":"role_vip","name":"频道顾问","level":4}],"framePic":"https://oss.example/images/2021-11/7f750c66ab3041c7a309a7fa58d89624.svga","expireTime":1710485593000},"liveStatus":1,"popularity":513933,"level":{"fansLevel":[],"userLevel":{"uid":8138833,"type":"user","level":0,"exp":1308,"nextLevelExp":2000,"privilege":[{"code":"sendText","name":"改变字体颜色","level":2}]},"anchorLevel":{"uid":8138833,"type":"anchor","level":0,"exp":1665605308,"nextLevelExp":1666605308,"privilege":[]}}},{"id":8139236,"nickname":"demo_user_3","figureUrl":"https://oss.example/2022/01/header/8139236/b356c1d4df4f4892accadf5a98ddf34c.jpg","screenMode":"half_screen","isAnchor":1,"fansNum":0,"followStatus":0,"vip":{"uid":8139236,"level":0,"levelName":"","privilege":[],"framePic":"","expireTime":0},"liveStatus":1,"popularity":504230,"level":{"fansLevel":[],"userLevel":{"uid":8139236,"type":"user","level":0,"exp":1000,"nextLevelExp":1000,"privilege":[{"code":"sendText","name":"改变字体颜色","level":1}]},"anchorLevel":{"uid":8139236,"type":"anchor","level":0,"exp":169860,"nextLevelExp":170000,"privilege":[]}}},{"id":8139737,"nickname":"demo_user_4","figureUrl":"https://oss.example/2021/10/header/8139737/9ac6eca4f44a41daa10933be1226ed12.jpg","screenMode":"half_screen","isAnchor":1,"fansNum":0,"followStatus":0,"vip":{"uid":8139737,"level":4,"levelName":"","privilege":[{"code":"CounterfeitVip","name":"伪装Vip","level":3},{"code":"outSideFightAvatar","name":"场外互动动态头像","level":1},{"code":"exclusiveMonkey","name":"专属猴名","level":1},{"code":"duduNumberSynchronized","name":"嘟嘟号同步","level":2},{"code":"everyDayTravelToSomeWhere","name":"每日畅游到处","level":3},{"code":"AccurateEntrance","name":"精准入场","level":3},{"code":"vipLevelLabel-monkeyKing-SUN","name":"孙悟空","level":3},{"code":"role_vip","name":"频道顾问","level":4}],"framePic":"https://oss.example/images/2021-11/7f750c66ab3041c7a309a7fa58d89624.svga","expireTime":1717120023000},"liveStatus":1,"popularity":137960,"level":{"fansLevel":[],"userLevel":{"uid":8139737,"type":"user","level":0,"exp":0,"nextLevelExp":50,"privilege":[{"code":"sendText","name":"改变字体颜色","level":1}]},"anchorLevel":{"uid":8139737,"type":"anchor","level":0,"exp":621478,"nextLevelExp":622000,"privilege":[]}}},{"id":8139798,"nickname":"demo_user_5","figureUrl":"https://oss.example/187baa0499514e96bdc07612e6c8754b.svg","screenMode":"half_screen","isAnchor":0,"fansNum":0,"followStatus":0,"vip":{"uid":8139798,"level":0,"levelName":"","privilege":[],"framePic":"","expireTime":0},"liveStatus":0,"popularity":0,"level":{"fansLevel":[{"uid":8139798,"cid":8140340,"level":22,"exp":2151547,"expireTime":1657199600000,"privilege":{"levelPrivilege":[{"code":"enterHide","name":"隐行身形","level":1},{"code":"fansLamp-neonLight","name":"霓虹荧光灯","level":2},{"code":"inRoomScrollingBarrage","name":"进场漂浮特效","level":2},{"code":"fansLamp-starLight","name":"星光荧光灯","level":3},{"code":"bigCustomerLabel-expertLabel","name":"大客户专家标签","level":3},{"code":"fansLamp-pinkHeart","name":"粉心荧光灯","level":4},{"code":"onlineVisitor","name":"是否显示在线游客","level":2}]}}],"userLevel":{"uid":8139798,"type":"user","level":0,"exp":54411,"nextLevelExp":55000,"privilege":[{"code":"sendText","name":"改变字体颜色","level":2}]},"anchorLevel":{"uid":8139798,"type":"anchor","level":0,"exp":0,"nextLevelExp":50,"privilege":[{"code":"sendText","name":"聊天区颜色","level":1}]}}}]
     */

    public MetaBean meta;
    /**
     * Holds only the entries of this page. meta tells where the page sits among all pages.
     */
    public List<ListBean> list;

    /**
     * Paging counts for the request behind this list. In the sample, pageNum and pages are both 1,
     * with pageSize 5.
     */
    public static class MetaBean implements Serializable {
        /**
         * pageNum : 1
         * pageSize : 5
         * pages : 1
         * total : 4
         */

        public int pageNum;
        public int pageSize;
        public int pages;
        public int total;
    }

    /**
     * One user entry. If a response omits vip or level, those fields keep Java's default null, so
     * check them before reading nested values.
     */
    public static class ListBean implements Serializable {
        /**
         * id : 8367140
         * nickname : demo_user_1
         * figureUrl : https://oss.example/2021/06/header/8367140/c9f75658ddbd43efb5cd6b6b20e9270c.jpg
         * screenMode : half_screen
         * isAnchor : 0
         * fansNum : 0
         * followStatus : 0
         * vip : {"uid":8367140,"level":4,"levelName":"守护","privilege":[{"code":"role_vip","name":"播音主持","level":4}],"framePic":"https://oss.example/images/2021-08/b6773357a2604697a6f68c85e47acf15.svga","expireTime":1679744432000}
         * liveStatus : 0
         * popularity : 60
         * level : {"fansLevel":[{"uid":8367140,"cid":8367638,"level":2,"exp":25000,"expireTime":1672935994000,"privilege":{"levelPrivilege":[{"code":"enterHide","name":"隐行身形","level":1},{"code":"fansLamp-neonLight","name":"霓虹荧光灯","level":2},{"code":"inRoomScrollingBarrage","name":"进场漂浮特效","level":2},{"code":"onlineVisitor","name":"是否显示在线游客","level":2}]}}],"userLevel":{"uid":8367140,"type":"user","level":0,"exp":208,"nextLevelExp":500,"privilege":[{"code":"sendText","name":"改变字体颜色","level":2}]},"anchorLevel":{"uid":8367140,"type":"anchor","level":0,"exp":55102,"nextLevelExp":55500,"privilege":[]}}
         */

        public int id;
        public String nickname;
        public String figureUrl;
        public String screenMode;
        /**
         * An int flag rather than a boolean. The sample uses 0 and 1, so a test has to compare
         * against a number.
         */
        public int isAnchor;
        public int fansNum;
        public int followStatus;
        public VipBean vip;
        /**
         * Also an int flag, 0 or 1 in the sample, and not a boolean.
         */
        public int liveStatus;
        public int popularity;
        public LevelBean level;
        /**
         * Not in the sample. It is a long, so it can hold 13-digit values like the sample's
         * expireTime without overflow.
         */
        public long createTime;

        /**
         * In the sample, users with vip level 0 still get a vip object, with an empty framePic,
         * expireTime 0 and an empty privilege list. So a blank vip is a filled object, not null.
         */
        public static class VipBean implements Serializable {
            /**
             * uid : 8367140
             * level : 4
             * levelName : 守护
             * privilege : [{"code":"role_vip","name":"播音主持","level":4}]
             * framePic : https://oss.example/images/2021-08/b6773357a2604697a6f68c85e47acf15.svga
             * expireTime : 1679744432000
             */

            public int uid;
            public int level;
            public String levelName;
            public String framePic;
            /**
             * Must be a long: the sample value 1679744432000 is about 782 times the int maximum of
             * 2147483647.
             */
            public long expireTime;
            public List<PrivilegeBean> privilege;

            /**
             * Has the same three keys as the level privileges below, but it is a separate type.
             * VipBean.PrivilegeBean, UserLevelBean.PrivilegeBean and AnchorLevelBean.PrivilegeBean
             * cannot be assigned to one another, so copying between them goes field by field.
             */
            public static class PrivilegeBean implements Serializable {
                /**
                 * code : role_vip
                 * name : 播音主持
                 * level : 4
                 */

                public String code;
                public String name;
                public int level;
            }
        }

        /**
         * fansLevel is a list of entries, each with its own cid, while the user and anchor levels
         * are single objects. In the sample, three of the five users have an empty fansLevel.
         */
        public static class LevelBean implements Serializable {
            /**
             * fansLevel : [{"uid":8367140,"cid":8367638,"level":2,"exp":25000,"expireTime":1672935994000,"privilege":{"levelPrivilege":[{"code":"enterHide","name":"隐行身形","level":1},{"code":"fansLamp-neonLight","name":"霓虹荧光灯","level":2},{"code":"inRoomScrollingBarrage","name":"进场漂浮特效","level":2},{"code":"onlineVisitor","name":"是否显示在线游客","level":2}]}}]
             * userLevel : {"uid":8367140,"type":"user","level":0,"exp":208,"nextLevelExp":500,"privilege":[{"code":"sendText","name":"改变字体颜色","level":2}]}
             * anchorLevel : {"uid":8367140,"type":"anchor","level":0,"exp":55102,"nextLevelExp":55500,"privilege":[]}
             */

            public UserLevelBean userLevel;
            public AnchorLevelBean anchorLevel;
            public List<FansLevelBean> fansLevel;

            /**
             * exp and nextLevelExp are both longs. Sample pairs such as 208 of 500, and 1000 of
             * 1000, show that exp can reach nextLevelExp.
             */
            public static class UserLevelBean implements Serializable {
                /**
                 * uid : 8367140
                 * type : user
                 * level : 0
                 * exp : 208
                 * nextLevelExp : 500
                 * privilege : [{"code":"sendText","name":"改变字体颜色","level":2}]
                 */

                public int uid;
                public String type;
                public int level;
                /**
                 * A long, so an exp past 2147483647 does not wrap to a negative number.
                 */
                public long exp;
                public long nextLevelExp;
                public List<PrivilegeBean> privilege;

                public static class PrivilegeBean implements Serializable {
                    /**
                     * code : sendText
                     * name : 改变字体颜色
                     * level : 2
                     */

                    public String code;
                    public String name;
                    public int level;
                }
            }

            /**
             * Has the same shape as UserLevelBean, with type "anchor". Its privilege list is empty
             * for every sample user except the last.
             */
            public static class AnchorLevelBean implements Serializable {
                /**
                 * uid : 8367140
                 * type : anchor
                 * level : 0
                 * exp : 55102
                 * nextLevelExp : 55500
                 * privilege : []
                 */

                public int uid;
                public String type;
                public int level;
                /**
                 * A long leaves room above the 1665605308 seen in the sample. That value is
                 * already within about 22% of the int maximum, where an int would overflow.
                 */
                public long exp;
                public long nextLevelExp;
                public List<PrivilegeBean> privilege;

                public static class PrivilegeBean implements Serializable {
                    /**
                     * code : sendText
                     * name : 聊天区颜色
                     * level : 1
                     */

                    public String code;
                    public String name;
                    public int level;
                }
            }

            /**
             * Unlike the user and anchor levels, a fan level has an expireTime and a cid, but no
             * type or nextLevelExp.
             */
            public static class FansLevelBean implements Serializable {
                /**
                 * uid : 8367140
                 * cid : 8367638
                 * level : 2
                 * exp : 25000
                 * expireTime : 1672935994000
                 * privilege : {"levelPrivilege":[{"code":"enterHide","name":"隐行身形","level":1},{"code":"fansLamp-neonLight","name":"霓虹荧光灯","level":2},{"code":"inRoomScrollingBarrage","name":"进场漂浮特效","level":2},{"code":"onlineVisitor","name":"是否显示在线游客","level":2}]}
                 */

                public int uid;
                public int cid;
                public int level;
                public long exp;
                /**
                 * Must be a long: the sample value 1672935994000 exceeds 2147483647.
                 */
                public long expireTime;
                /**
                 * An object, not a list: the JSON wraps the list in levelPrivilege, so this extra
                 * layer matches that nesting. Reaching a code takes
                 * privilege.levelPrivilege.get(i).code.
                 */
                public PrivilegeBean privilege;

                public static class PrivilegeBean implements Serializable {
                    /**
                     * In the sample, the first user's list has four entries and the fifth user's
                     * has seven.
                     */
                    public List<LevelPrivilegeBean> levelPrivilege;

                    /**
                     * Entries arrive unsorted by level: in the sample, onlineVisitor at level 2
                     * comes after level 3 and level 4 entries.
                     */
                    public static class LevelPrivilegeBean implements Serializable {
                        /**
                         * code : enterHide
                         * name : 隐行身形
                         * level : 1
                         */

                        public String code;
                        public String name;
                        public int level;
                    }
                }
            }
        }
    }
}
