/*
 * Builds and sends analytics click events for the app's start, login, search, live room and anchor
 * setup screens through the Sensors Analytics SDK singleton. Each public method creates a
 * JSONObject, tags it with a fixed page_name, adds its arguments under fixed keys, and calls track
 * with one of the event-name constants below. The live room methods first get a base object from
 * getLivingRoomBaseObject, which is filled from the current room held by LiveRoomManager, and they
 * send nothing when no room is set. Errors are printed and swallowed, except in
 * livingRoomMoreClick. No state is kept between calls.
 */
package com.dorredor.config;

import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsPageClickConfig {

    /**
     * Each value is the event name passed to track. Renaming a constant changes nothing outside
     * this class, but changing its string changes the event name that gets recorded.
     */
    public static final String START_PAGE_CLICK               = "startPageClick";
    public static final String LOGIN_PAGE_CLICK               = "loginPageClick";
    public static final String CODE_LOGIN_PAGE_CLICK          = "vCodeLoginClick";
    public static final String SEARCH_PAGE_CLICK              = "searchPageClick";
    public static final String SEARCH_WORD_RE_CLICK           = "searchWordReClick";
    public static final String SEARCH_WORD_CLICK              = "searchWordClick";
    public static final String SEARCH_RESULT_CLICK            = "searchResultClick";
    public static final String LIVING_ROOM_CLICK              = "livingRoomClick";
    public static final String LIVING_ROOM_RANK_CLICK         = "livingRoomRankClick";
    public static final String LIVING_ROOM_COMMENT_SLIDE      = "livingRoomCommentSlide";
    public static final String LIVING_ROOM_BOX_CLICK          = "livingRoomBoxClick";
    public static final String LIVING_ROOM_GIFT_CLICK         = "livingRoomGfitClick";
    public static final String LIVING_ROOM_GIFT_BUTTON_CLICK  = "livingRoomGfitButtonClick";
    public static final String LIVING_ROOM_RECHARGE_CLICK     = "livingRoomRechargeClick";
    public static final String LIVING_ROOM_MORE_CLICK         = "livingRoomMoreClick";
    /**
     * The anchor constants are used by the methods from anchorApplyPop onward; each constant is
     * used by exactly one method here.
     */
    public static final String ANCHOR_APPLY_POP               = "anchorApplyPop";
    public static final String ANCHOR_APPLY_CLICK             = "anchorApplyClick";
    public static final String ANCHOR_SHOW_SET_CLICK          = "anchorShowSetClick";
    public static final String ANCHOR_SHOW_SET_PRETTY_CLICK   = "anchorShowSetPrettyClick";
    public static final String ANCHOR_SHOW_SET_STICKERS_CLICK = "anchorShowSetStickersClick";
    public static final String ANCHOR_SHOW_SET_MORE_CLICK     = "anchorShowSetMoreClick";
    public static final String ANCHOR_SHOW_SET_COVER_CLICK    = "anchorSetCoverClick";

    /**
     * isFirst is stored as a JSON boolean, while every other property in this class is passed in
     * as a String. The catch covers both JSON errors and any exception thrown by the SDK call.
     */
    public static void startPageClick(boolean isFirst, String pop_type, String button_name) {
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", "初始化页面");
            object.put("is_first", isFirst);
            object.put("pop_type", pop_type);
            object.put("button_name", button_name);
            SensorsDataAPI.sharedInstance().track(START_PAGE_CLICK, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The page_name label is the only fixed property; button_name identifies which control was
     * pressed.
     */
    public static void loginPageClick(String button_name) {
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", "注册登录页面");
            object.put("button_name", button_name);
            SensorsDataAPI.sharedInstance().track(LOGIN_PAGE_CLICK, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method is shaped like loginPageClick but sends a different page label and event name,
     * so the two screens stay separate in reports.
     */
    public static void vCodeLoginClick(String button_name) {
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", "验证码登录页面");
            object.put("button_name", button_name);
            SensorsDataAPI.sharedInstance().track(CODE_LOGIN_PAGE_CLICK, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The search methods that follow all send the same search page label and differ only in event
     * name and extra keys.
     */
    public static void searchPageClick(String button_name) {
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", "搜索页面");
            object.put("button_name", button_name);
            SensorsDataAPI.sharedInstance().track(SEARCH_PAGE_CLICK, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * tabName and searchWord are stored as given. A null argument leaves the key out, because the
     * org.json put removes the key when the value is null.
     */
    public static void searchWordReClick(String tabName, String searchWord) {
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", "搜索页面");
            object.put("tab_name", tabName);
            object.put("search_word", searchWord);
            SensorsDataAPI.sharedInstance().track(SEARCH_WORD_RE_CLICK, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This sends only search_word, with no tab_name, unlike searchWordReClick.
     */
    public static void searchWordClick(String searchWord) {
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", "搜索页面");
            object.put("search_word", searchWord);
            SensorsDataAPI.sharedInstance().track(SEARCH_WORD_CLICK, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * abscissa and ordinate arrive as Strings and are recorded unchanged, so the caller decides
     * their format, for example "2" and "5" for a grid position.
     */
    public static void searchResultClick(String tabName, String clickType, String abscissa, String ordinate, String buttonName) {
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", "搜索页面");
            object.put("tab_name", tabName);
            object.put("click_type", clickType);
            object.put("abscissa", abscissa);
            object.put("ordinate", ordinate);
            object.put("button_name", buttonName);
            SensorsDataAPI.sharedInstance().track(SEARCH_RESULT_CLICK, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new object on each call, so every caller can add its own keys without affecting
     * other events. It returns null when no room is set or when building the object throws.
     */
    private static JSONObject getLivingRoomBaseObject() {
        // Reads the manager's field directly, so the event reflects whichever room is current when
        // the click is reported.
        LiveRoomInfo roomInfo = LiveRoomManager.getInstance().mRoomInfo;
        if (roomInfo == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", "直播间页面");
            object.put("room_ID", roomInfo.getId());
            object.put("room_name", roomInfo.getName());
            object.put("anchor_ID", roomInfo.getAnchorId());
            object.put("anchor_nick_name", roomInfo.getNickname());
            object.put("anchor_type", roomInfo.getSecondCategoryName());
            // Chooses the label from the hour rank. For example, a rank of 1 gives the first fixed
            // label, a rank of 7 gives the second, and 0 or a negative rank falls back to the
            // room's second category name, the same value as anchor_type.
            object.put("anchor_label", roomInfo.getTopTenHourRankNo() > 0 ? roomInfo.getTopTenHourRankNo() == 1 ? "小时榜冠军" : "小时榜前十" : roomInfo.getSecondCategoryName());
            return object;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is reached only after an exception was caught, so callers treat it the same as "no
        // room".
        return null;
    }

    /**
     * This is the common pattern for the live room methods: get the base object, return silently
     * on null, add the event-specific keys, then track.
     */
    public static void livingRoomClick(String button_name) {
        JSONObject obj = getLivingRoomBaseObject();
        // When there is no current room the click is dropped, not sent without room fields.
        if (obj == null) {
            return;
        }
        try {
            obj.put("button_name", button_name);
            SensorsDataAPI.sharedInstance().track(LIVING_ROOM_CLICK, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This has the same properties as livingRoomClick; only the event name differs.
     */
    public static void livingRoomRankClick(String button_name) {
        JSONObject obj = getLivingRoomBaseObject();
        if (obj == null) {
            return;
        }
        try {
            obj.put("button_name", button_name);
            SensorsDataAPI.sharedInstance().track(LIVING_ROOM_RANK_CLICK, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This records slide_direction instead of button_name. The direction string is passed through
     * unchanged.
     */
    public static void livingRoomCommentSlide(String slide_direction) {
        JSONObject obj = getLivingRoomBaseObject();
        if (obj == null) {
            return;
        }
        try {
            obj.put("slide_direction", slide_direction);
            SensorsDataAPI.sharedInstance().track(LIVING_ROOM_COMMENT_SLIDE, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This sends the base room properties plus button_name under the box click event.
     */
    public static void livingRoomBoxClick(String button_name) {
        JSONObject obj = getLivingRoomBaseObject();
        if (obj == null) {
            return;
        }
        try {
            obj.put("button_name", button_name);
            SensorsDataAPI.sharedInstance().track(LIVING_ROOM_BOX_CLICK, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All gift details are Strings, including the count and price, so they are recorded as text
     * rather than as numbers.
     */
    public static void livingRoomGiftClick(String gift_type, String gift_location, String gift_name, String gift_num, String gift_price) {
        JSONObject obj = getLivingRoomBaseObject();
        if (obj == null) {
            return;
        }
        try {
            obj.put("gift_type", gift_type);
            obj.put("gift_location", gift_location);
            obj.put("gift_name", gift_name);
            obj.put("gift_num", gift_num);
            obj.put("gift_price", gift_price);
            SensorsDataAPI.sharedInstance().track(LIVING_ROOM_GIFT_CLICK, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This overload sends only button_name. The longer overload below uses the same event name, so
     * both kinds of record appear under one event.
     */
    public static void livingRoomGiftButtonClick(String button_name) {
        JSONObject obj = getLivingRoomBaseObject();
        if (obj == null) {
            return;
        }
        try {
            obj.put("button_name", button_name);
            SensorsDataAPI.sharedInstance().track(LIVING_ROOM_GIFT_BUTTON_CLICK, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This adds the same five gift keys as livingRoomGiftClick on top of button_name, under the
     * gift button event.
     */
    public static void livingRoomGiftButtonClick(String button_name, String gift_type, String gift_location, String gift_name, String gift_num, String gift_price) {
        JSONObject obj = getLivingRoomBaseObject();
        if (obj == null) {
            return;
        }
        try {
            obj.put("button_name", button_name);
            obj.put("gift_type", gift_type);
            obj.put("gift_location", gift_location);
            obj.put("gift_name", gift_name);
            obj.put("gift_num", gift_num);
            obj.put("gift_price", gift_price);
            SensorsDataAPI.sharedInstance().track(LIVING_ROOM_GIFT_BUTTON_CLICK, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This sends the base room properties plus button_name under the recharge event.
     */
    public static void livingRoomRechargeClick(String button_name) {
        JSONObject obj = getLivingRoomBaseObject();
        if (obj == null) {
            return;
        }
        try {
            obj.put("button_name", button_name);
            SensorsDataAPI.sharedInstance().track(LIVING_ROOM_RECHARGE_CLICK, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is shaped like the other live room methods, but its catch clause is narrower.
     */
    public static void livingRoomMoreClick(String button_name) {
        JSONObject obj = getLivingRoomBaseObject();
        if (obj == null) {
            return;
        }
        try {
            obj.put("button_name", button_name);
            SensorsDataAPI.sharedInstance().track(LIVING_ROOM_MORE_CLICK, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * This does not use the live room base object. It is sent with a fixed page label whether or
     * not a room is current.
     */
    public static void anchorApplyPop(String button_name) {
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", "首页");
            object.put("button_name", button_name);
            SensorsDataAPI.sharedInstance().track(ANCHOR_APPLY_POP, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * apply_step and anchor_type are free Strings supplied by the caller; nothing here checks them
     * against a set of values.
     */
    public static void anchorApplyClick(String button_name, String apply_step, String anchor_type) {
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", "主播申请页面");
            object.put("button_name", button_name);
            object.put("apply_step", apply_step);
            object.put("anchor_type", anchor_type);
            SensorsDataAPI.sharedInstance().track(ANCHOR_APPLY_CLICK, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The anchor ID and nickname come from the caller rather than from LiveRoomManager, so this
     * works before any room exists.
     */
    public static void anchorShowSetClick(String button_name, String anchor_ID, String anchor_nick_name, String show_type) {
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", "主播开播设置页面");
            object.put("button_name", button_name);
            object.put("anchor_ID", anchor_ID);
            object.put("anchor_nick_name", anchor_nick_name);
            object.put("show_type", show_type);
            SensorsDataAPI.sharedInstance().track(ANCHOR_SHOW_SET_CLICK, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This has the same keys as anchorShowSetStickersClick and anchorSetCoverClick; only the event
     * name tells them apart.
     */
    public static void anchorShowSetPrettyClick(String button_name, String anchor_ID, String anchor_nick_name) {
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", "主播开播设置页面");
            object.put("button_name", button_name);
            object.put("anchor_ID", anchor_ID);
            object.put("anchor_nick_name", anchor_nick_name);
            SensorsDataAPI.sharedInstance().track(ANCHOR_SHOW_SET_PRETTY_CLICK, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This records the stickers control under the setup page label, with caller-supplied anchor
     * fields.
     */
    public static void anchorShowSetStickersClick(String button_name, String anchor_ID, String anchor_nick_name) {
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", "主播开播设置页面");
            object.put("button_name", button_name);
            object.put("anchor_ID", anchor_ID);
            object.put("anchor_nick_name", anchor_nick_name);
            SensorsDataAPI.sharedInstance().track(ANCHOR_SHOW_SET_STICKERS_CLICK, object);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * button_name2 carries a second-level choice next to button_name. screen_word is recorded as
     * given and may be null, which leaves the key out.
     */
    public static void anchorShowSetMoreClick(String button_name,
                                              String button_name2,
                                              String anchor_ID,
                                              String anchor_nick_name,
                                              String screen_word) {
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", "主播开播设置页面");
            object.put("button_name", button_name);
            object.put("button_name2", button_name2);
            object.put("anchor_ID", anchor_ID);
            object.put("anchor_nick_name", anchor_nick_name);
            object.put("screen_word", screen_word);
            SensorsDataAPI.sharedInstance().track(ANCHOR_SHOW_SET_MORE_CLICK, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is paired with ANCHOR_SHOW_SET_COVER_CLICK, whose value is the event name actually
     * sent.
     */
    public static void anchorSetCoverClick(String button_name, String anchor_ID, String anchor_nick_name) {
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", "主播开播设置页面");
            object.put("button_name", button_name);
            object.put("anchor_ID", anchor_ID);
            object.put("anchor_nick_name", anchor_nick_name);
            SensorsDataAPI.sharedInstance().track(ANCHOR_SHOW_SET_COVER_CLICK, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
