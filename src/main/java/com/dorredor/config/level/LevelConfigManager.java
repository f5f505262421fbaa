/*
 * Turns user, anchor, anchor-group and VIP levels into picture addresses and bundled drawable ids
 * for level badges. The four address prefixes live on one lazily built shared instance. They stay
 * null until getelConfigs has applied an entry with the matching code, so the prefix methods give
 * usable addresses only after that fetch has delivered. Each prefix method joins its prefix, the
 * level and ".png". The small-icon methods need no fetch and map a level range straight to a
 * drawable.
 */
package com.dorredor.config.level;

import android.text.TextUtils;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.dorredor.R;
import com.dorredor.http.RetrofitServiceFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LevelConfigManager {
    private static final int MAX_USER_LEVEL = 150;

    private static final int MAX_ANCHOR_LEVEL = 65;

    private static final int MAX_ANCHOR_GROUP_LEVEL = 5;

    /**
     * Filled only by getelConfigs, from the entry whose code is "userLevel"; it is public, so
     * other code can also read or replace it directly.
     */
    public String userLevelPrefix;

    public String anchorLevelPrefix;

    /**
     * Receives the prefix of every entry whose code matches none of the three named codes.
     */
    private String vipLevelPrefix;

    private String anchorGroupLevelPrefix;

    private static LevelConfigManager instance;

    private LevelConfigManager() {
    }

    public static LevelConfigManager getInstance() {
        if (instance == null) {
            synchronized (LevelConfigManager.class) {
                // Checked again inside the class lock so that a thread which waited there reuses
                // the instance built by the thread ahead of it.
                if (instance == null)
                    instance = new LevelConfigManager();
            }
        }
        return instance;
    }

    // 获取用户等级PNG图片链接
    public String getUserLevelPrefix(int userLevel) {
        // The level is clamped to 1..150 before the address is built: 0 gives prefix + "1.png",
        // 200 gives prefix + "150.png", and 37 stays 37.
        if (userLevel < 1) {
            userLevel = 1;
        }
        if (userLevel > MAX_USER_LEVEL) {
            userLevel = MAX_USER_LEVEL;
        }
        return userLevelPrefix + userLevel + ".png";
    }

    // 获取主播等级PNG图片链接
    public String getAnchorLevelPrefix(int anchorLevel) {
        // Same clamping, with 65 as the upper bound: -3 becomes 1 and 70 becomes 65.
        if (anchorLevel < 1) {
            anchorLevel = 1;
        }
        if (anchorLevel > MAX_ANCHOR_LEVEL) {
            anchorLevel = MAX_ANCHOR_LEVEL;
        }
        return anchorLevelPrefix + anchorLevel + ".png";
    }

    // 获取主播团等级PNG图片链接
    public  String getAnchorGroupLevelPrefix(int anchorGroupLevel) {
        // Clamped to 1..5, so a group level of 9 yields the picture for 5.
        if (anchorGroupLevel < 1) {
            anchorGroupLevel = 1;
        }
        if (anchorGroupLevel > MAX_ANCHOR_GROUP_LEVEL) {
            anchorGroupLevel = MAX_ANCHOR_GROUP_LEVEL;
        }
        return anchorGroupLevelPrefix + anchorGroupLevel + ".png";
    }

    //获取用户VIP等级PNG图片链接
    public  String getVipLevelPrefix(int vipLevel) {
        // Unlike the other prefix methods, this one does not clamp the level, so 0 or 12 go into
        // the address as given.
        return vipLevelPrefix + vipLevel + ".png";
    }

    public void getelConfigs(AndroidLifecycleScopeProvider scopeProvider) {
        // Requests entries with the argument "picPrefix" on the io scheduler and handles them on
        // the main thread. AutoDispose disposes the subscription at the lifecycle end defined by
        // scopeProvider, and after that no prefix is updated.
        RetrofitServiceFactory.getGrabMealService().getLevelConfigs("picPrefix")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(result -> {
                    // A null or empty response leaves every prefix as it was, and so does a
                    // failure, whose handler below does nothing.
                    if (result == null || result.result == null || result.result.isEmpty()) {
                        return;
                    }
                    // Entries are applied in order, so if two entries share a code, the later
                    // prefix wins.
                    for (LevelConfigModel levelConfig : result.result) {
                        if (TextUtils.equals(levelConfig.code, "userLevel")) {
                            userLevelPrefix = levelConfig.prefix;
                        } else if (TextUtils.equals(levelConfig.code, "anchorLevel")) {
                            anchorLevelPrefix = levelConfig.prefix;
                        } else if (TextUtils.equals(levelConfig.code, "anchorGroup")) {
                            anchorGroupLevelPrefix = levelConfig.prefix;
                        } else {
                            vipLevelPrefix = levelConfig.prefix;
                        }
                    }
                }, throwable -> {

                });
    }

    // 主播等级小图标
    public int getAnchorLevelSmallIcon(int level) {
        //1-5级
        if (level >= 1 && level <= 5) {
            // Anchor levels fall into buckets of five. For levels 1 to 60 the icon number is
            // (level - 1) / 5 + 1; for example, 23 gives 22 / 5 + 1 = 5.
            return R.drawable.anchor_level_small_1_icon;
        }
        //6-10级
        else if (level >= 6 && level <= 10) {
            return R.drawable.anchor_level_small_2_icon;
        }
        //11-15级
        else if (level >= 11 && level <= 15) {
            return R.drawable.anchor_level_small_3_icon;
        }
        //16-20级
        else if (level >= 16 && level <= 20) {
            return R.drawable.anchor_level_small_4_icon;
        }
        //21-25级
        else if (level >= 21 && level <= 25) {
            return R.drawable.anchor_level_small_5_icon;
        }
        //26-30级
        else if (level >= 26 && level <= 30) {
            return R.drawable.anchor_level_small_6_icon;
        }
        //31-35级
        else if (level >= 31 && level <= 35) {
            return R.drawable.anchor_level_small_7_icon;
        }
        //36-40级
        else if (level >= 36 && level <= 40) {
            return R.drawable.anchor_level_small_8_icon;
        }
        //41-45级
        else if (level >= 41 && level <= 45) {
            return R.drawable.anchor_level_small_9_icon;
        }
        //46-50级
        else if (level >= 46 && level <= 50) {
            return R.drawable.anchor_level_small_10_icon;
        }
        //51-55级
        else if (level >= 51 && level <= 55) {
            return R.drawable.anchor_level_small_11_icon;
        }
        //56-60级
        else if (level >= 56 && level <= 60) {
            return R.drawable.anchor_level_small_12_icon;
        }
        //其余等级
        else {
            // Reached by levels above 60, and also by 0 and negatives, since those fail every
            // range above.
            return R.drawable.anchor_level_small_13_icon;
        }
    }

    // 用户等级小图标
    public int getUserLevelSmallIcon(int level) {
        // Buckets of thirty levels: 30 and below, including 0 and negatives, get icon one; 31-60
        // get two, 61-90 three, 91-120 four, and anything above 120 five. For example, 75 fails
        // the first two tests and returns icon three.
        if (level < 31) {
            return R.drawable.user_level_small_one_icon;
        } else if (level > 30 && level < 61) {
            return R.drawable.user_level_small_two_icon;
        } else if (level > 60 && level < 91) {
            return R.drawable.user_level_small_three_icon;
        } else if (level > 90 && level < 121) {
            return R.drawable.user_level_small_four_icon;
        } else {
            return R.drawable.user_level_small_five_icon;
        }
    }

    //vip等级小图标
    public int getVipLevelSmallIcon(int level) {
        // Levels 2 through 6 have their own icons; 1, 0, negatives and anything above 6 fall
        // through to the default, icon one.
        switch (level) {
            case 2:
                return R.drawable.vip_level_small_two_icon;
            case 3:
                return R.drawable.vip_level_small_three_icon;
            case 4:
                return R.drawable.vip_level_small_four_icon;
            case 5:
                return R.drawable.vip_level_small_five_icon;
            case 6:
                return R.drawable.vip_level_small_six_icon;
            default:
                return R.drawable.vip_level_small_one_icon;
        }
    }
}
