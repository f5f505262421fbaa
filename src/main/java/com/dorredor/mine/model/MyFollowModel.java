/*
 * Describes a page of followed users: meta holds the paging counts and list holds ListBean entries
 * with nested vip and level data. The level data splits into user, anchor and fan levels, and each
 * has its own privilege type. Except for MetaBean, every nested type here is a non-static inner
 * class. So each instance is tied to an instance of the class around it and can only be built as
 * outer.new ListBean() and the like. When one of them goes through Java serialization, its hidden
 * reference to the enclosing instance goes along. That works here because each enclosing class is
 * Serializable.
 */
package com.dorredor.mine.model;

import java.io.Serializable;
import java.util.List;

public class MyFollowModel implements Serializable {
    /**
     * meta
     */
    public MetaBean meta;
    /**
     * list
     */
    public List<ListBean> list;

    /**
     * Serializing one ListBean on its own also writes the whole enclosing MyFollowModel through
     * the hidden outer reference. That includes every other entry of list.
     */
    public class ListBean implements Serializable {
        /**
         * id
         */
        public int id;
        /**
         * nickname
         */
        public String nickname;
        /**
         * figureUrl
         */
        public String figureUrl;
        /**
         * screenMode
         */
        public String screenMode;
        /**
         * isAnchor
         */
        public int isAnchor;
        /**
         * fansNum
         */
        public int fansNum;
        /**
         * followStatus
         */
        public int followStatus;
        /**
         * isRemind 0不提醒 1提醒
         */
        public int isRemind;
        /**
         * liveStatus
         */
        public int liveStatus;
        /**
         * vip
         */
        public VipBean vip;
        /**
         * level
         */
        public LevelBean level;
        /**
         * The entry has its own framePic alongside VipBean.framePic. They are separate fields, and
         * nothing here keeps them in step.
         */
        public String framePic;
        public String liveCategoryName;
        public boolean vauth;

        /**
         * An instance needs an existing ListBean, as in entry.new LevelBean().
         */
        public class LevelBean implements Serializable {
            /**
             * userLevel
             */
            public UserLevelBean userLevel;
            /**
             * anchorLevel
             */
            public AnchorLevelBean anchorLevel;
            /**
             * fansLevel
             */
            public List<FansLevelBean> fansLevel;

            /**
             * privilege is an object that wraps a levelPrivilege list, one layer deeper than the
             * user and anchor privilege lists.
             */
            public class FansLevelBean implements Serializable {
                /**
                 * uid
                 */
                public int uid;
                /**
                 * cid
                 */
                public int cid;
                /**
                 * level
                 */
                public int level;
                /**
                 * exp
                 */
                public long exp;
                /**
                 * expireTime
                 */
                public int expireTime;
                /**
                 * privilege
                 */
                public PrivilegeBean privilege;

                public class PrivilegeBean implements Serializable {

                    public List<LevelPrivilegeBean> levelPrivilege;

                    public class LevelPrivilegeBean implements Serializable {
                        /**
                         * name
                         */
                        public String name;
                        /**
                         * code
                         */
                        public String code;
                        /**
                         * level
                         */
                        public int level;
                    }

                }
            }

            public class UserLevelBean implements Serializable {
                /**
                 * uid
                 */
                public int uid;
                /**
                 * type
                 */
                public String type;
                /**
                 * level
                 */
                public int level;
                /**
                 * exp
                 */
                public long exp;
                /**
                 * nextLevelExp
                 */
                public long nextLevelExp;
                /**
                 * privilege
                 */
                public List<PrivilegeBean> privilege;

                /**
                 * Three classes in this file are named PrivilegeBean, and they are distinct types.
                 * References must name the enclosing class, for example
                 * UserLevelBean.PrivilegeBean.
                 */
                public class PrivilegeBean implements Serializable {
                    /**
                     * code
                     */
                    public String code;
                    /**
                     * name
                     */
                    public String name;
                    /**
                     * level
                     */
                    public int level;
                }
            }

            /**
             * Has the same fields as UserLevelBean but is a separate type, so neither can stand in
             * for the other.
             */
            public class AnchorLevelBean implements Serializable {
                /**
                 * uid
                 */
                public int uid;
                /**
                 * type
                 */
                public String type;
                /**
                 * level
                 */
                public int level;
                /**
                 * exp
                 */
                public long exp;
                /**
                 * nextLevelExp
                 */
                public long nextLevelExp;
                /**
                 * privilege
                 */
                public List<PrivilegeBean> privilege;

                public class PrivilegeBean implements Serializable {
                    /**
                     * code
                     */
                    public String code;
                    /**
                     * name
                     */
                    public String name;
                    /**
                     * level
                     */
                    public int level;
                }
            }
        }

        /**
         * Adds id, pic, mobileMovieUrl and canResume beyond the level data. expireTime is a long,
         * so 13-digit times fit.
         */
        public class VipBean implements Serializable {
            /**
             * 是否可以续费
             */
            public int canResume;
            /**
             * uid
             */
            public int uid;
            /**
             * level
             */
            public int level;
            /**
             * levelName
             */
            public String levelName;
            /**
             * framePic
             */
            public String framePic;
            /**
             * expireTime
             */
            public long expireTime;
            /**
             * mobileMovieUrl
             */
            public String mobileMovieUrl;
            /**
             * pic
             */
            public String pic;
            /**
             * id
             */
            public int id;
        }
    }

    /**
     * The only static nested type here, so it can be created without a MyFollowModel instance.
     */
    public static class MetaBean implements Serializable {
        /**
         * pageNum
         */
        public int pageNum;
        /**
         * pageSize
         */
        public int pageSize;
        /**
         * pages
         */
        public int pages;
        /**
         * total
         */
        public int total;
    }

}
