/*
 * Stores app settings and small pieces of UI state in one SpUtils store built on the application
 * context, with a static setter and getter for each key. Plain values go through putData and the
 * typed get*Data readers, and each reader supplies its own default for a key that was never
 * written. Model objects go through putObjectData and getObjectData. The beauty and filter
 * composer nodes are turned into JSON strings here with Gson. getImageURL reads the stored host
 * configuration to prefix image paths, and all stored values live in the one shared static store,
 * so whatever one caller writes is what any later getter returns.
 */
package com.dorredor.config;

import android.text.TextUtils;

import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseURLModel;
import com.dorredor.effect.ComposerNode;
import com.dorredor.entity.VersionControllerModel;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.liveroom.push.model.BeautyParamsModel;
import com.dorredor.liveroom.push.model.LivePrepareMode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldelor.grab.utils.SpUtils;

import java.util.ArrayList;

/**
 * A static-only holder: no instance carries state, and every accessor reaches the same shared
 * store.
 */
public class SharePreferenceSetting {

    /**
     * The private constructor blocks instantiation, so callers can only use the static accessors.
     */
    private SharePreferenceSetting() {

    }

    /**
     * Each constant's string value is the name the data is stored under. Changing a value leaves
     * the data written under the old name unreachable, so existing settings would read back as
     * their defaults.
     */
    private final static String SET_LANGUAGE = "set_language";
    /*是否强制开启debug日志*/
    private final static String FORCE_DEBUG = "force_debug";
    /*环境设置*/
    private final static String API_ENVIRONMENT = "api_environment";
    /*开发工具*/
    private final static String IS_DEV_DEVICE = "is_dev_device";

    /**
     * Unlike most string settings here, this one is read back with a null default, so callers must
     * handle null rather than an empty string.
     */
    private final static String HOME_BALANCE_SELECT = "home_balance_select";

    private final static String KEY_HISTORY_ACCOUNT = "key_history_account";

    private final static String KEY_HISTORY_USER_ACCOUNT = "key_history_user_account";
    private final static String KEY_BEAUTY_PARAMS = "key_beauty_params";
    private final static String KEY_PUSH_BLOW_PARAMS = "key_push_blow_params";
    private final static String KEY_FLASH_LIGHT_PARAMS = "key_flash_light_params";
    private final static String KEY_PREPARE_OPEN_LIVE = "key_prepare_open_live";
    private final static String KEY_API_HOST_URL_CONFIG = "key_api_host_url_config";
    private final static String KEY_VERSION_CONTROLLER_MODEL_CONFIG = "key_version_controller_model_config";
    private final static String APPLICATION_HAS_OPENED = "application_has_opened";
    private final static String LOAD_HAS_ZIJIE_FILES = "load_has_zijie_files";
    private final static String KEY_MESSAGE_NOTICE = "key_message_notice";
    private final static String KEY_DANMU_OPEN = "key_danmu_open";
    private static final String KEY_NOTICE_DIALOG_OPEN = "key_notice_dialog_open";
    private final static String KEY_FIRST_OPEN_CAMERA_EDIT_COVER = "key_first_open_camera_edit_cover";
    private final static String KEY_FIRST_OPEN_DEFAULT_EDIT_COVER = "key_first_open_default_edit_cover";
    private final static String KEY_SHIELDGILF_ANIMATION = "key_shieldgilf_animation";
    private final static String KEY_SHIELDENTER_ANIMATION = "key_shieldenter_animation";
    private final static String KEY_GIFT_SELECTED_INDEX = "key_gift_selected_index";
    private final static String KEY_GIFT_SELECTED_PAGE_INDEX = "key_gift_selected_page_index";
    private final static String KEY_PACKET_GIFT_SELECTED_INDEX = "key_packet_gift_selected_index";
    private final static String KEY_PACKET_GIFT_SELECTED_PAGE_INDEX = "key_packet_gift_selected_page_index";

    /**
     * These two keys hold whole GiftModel objects through the object store, separate from the
     * integer position keys above them.
     */
    private final static String KEY_SELECTED_GIFT_MODEL = "key_selected_gift_model";
    private final static String KEY_SELECTED_PACKET_GIFT_MODEL = "key_selected_packet_gift_model";

    private final static String KEY_CUSTOM_GIFT_NUM = "key_custom_gift_num";
    private final static String KEY_LIVEROOM_INPUT_CONTENT = "key_liveroom_input_content";
    private final static String KEY_SHARE_INVITE_IMAGE_FILE_PATH = "key_share_invite_image_file_path";
    private final static String KEY_USER_FIGURE_BLUE_FILE_PATH = "key_user_figure_blue_file_path";
    private final static String KEY_LIVE_PAUSE_V_BLUE_FILE_PATH = "key_live_pause_v_blue_file_path";
    private final static String KEY_LIVE_PAUSE_H_BLUE_FILE_PATH = "key_live_pause_h_blue_file_path";

    private final static String KEY_FIRST_START_ENT_LIVE = "key_first_start_ent_live";
    private final static String KEY_FIRST_START_GAME_LIVE = "key_first_start_game_live";
    private final static String KEY_FIRST_START_SPORTS_LIVE = "key_first_start_sports_live";
    private final static String KEY_FIRST_START_SPORTS_DATA = "key_first_start_sports_data";

    /**
     * Unlike the other object keys, these are saved as JSON strings that this class builds with
     * Gson, not through putObjectData.
     */
    private final static String KEY_BEAUTY_VALUES = "key_beauty_values";
    private final static String KEY_FILTER_VALUES = "key_filter_values";

    private final static String KEY_SPLASH_AD_TIME = "key_splash_ad_time";
    private final static String KEY_HOME_AD_TIME = "key_home_ad_time";

    /*启动广告，首页广告次数和时间*/
    private final static String KEY_SPLASH_AD_COUNT = "key_splash_ad_count";
    private final static String KEY_HOME_AD_COUNT = "key_home_ad_count";

    /**
     * Created once, when the class is first used, from whatever BaseApplication.getApplication()
     * returns at that moment. All getters and setters below read and write through this single
     * instance.
     */
    private static SpUtils mSpUtils = new SpUtils(BaseApplication.getApplication());

    /**
     * Maps the stored integer back to an enum constant by comparing getValue() with each constant
     * in turn. A missing key reads as PRODUCT's own value and so resolves to PRODUCT.
     */
    public static ApiConfig.Environment getCurrentEnvironment() {
        final int environment = mSpUtils.getIntData(API_ENVIRONMENT, ApiConfig.Environment.PRODUCT.getValue());
        for (ApiConfig.Environment item : ApiConfig.Environment.values()) {
            if (item.getValue() == environment)
                return item;
        }
        // Reached when the stored integer matches no current constant, for example a value whose
        // constant no longer exists, so the caller always gets a non-null environment.
        return ApiConfig.Environment.PRODUCT;
    }

    public static void setCurrentEnvironment(ApiConfig.Environment environment) {
        // The enum is stored by its getValue() integer, not by its name, which is why
        // getCurrentEnvironment reads it back with getIntData.
        mSpUtils.putData(API_ENVIRONMENT, environment.getValue());
    }

    public static boolean isForceDebug() {
        return false;
    }

    public static void setIsForceDebug(boolean isDebug) {
        mSpUtils.putData(FORCE_DEBUG, isDebug);
    }

    /**
     * 设置当前选择的语言
     */
    public static void setSelectLanguage(int language) {
        // The language is stored as an int code. Any reader must use the same int type for this
        // key.
        mSpUtils.putData(SET_LANGUAGE, language);
    }

    public static void setIsDevDevice(boolean devDevice) {
        mSpUtils.putData(IS_DEV_DEVICE, devDevice);
    }

    public static boolean getIsDevDevice() {
        // Defaults to false until setIsDevDevice has stored a value.
        return mSpUtils.getBooleanData(IS_DEV_DEVICE, false);
    }

    public static void setHomeBalanceSelect(String homeBalanceSelect) {
        mSpUtils.putData(HOME_BALANCE_SELECT, homeBalanceSelect);
    }

    public static String getHomeBalanceSelect() {
        // Returns null, not an empty string, when nothing has been stored.
        return mSpUtils.getStringData(HOME_BALANCE_SELECT, null);
    }

    public static void setHistoryAccount(String account) {
        mSpUtils.putData(KEY_HISTORY_ACCOUNT, account);
    }

    public static String getHistoryAccount() {
        // Returns an empty string when no account has been stored.
        return mSpUtils.getStringData(KEY_HISTORY_ACCOUNT, "");
    }

    public static void setHistoryUserAccount(String account) {
        mSpUtils.putData(KEY_HISTORY_USER_ACCOUNT, account);
    }

    public static String getHistoryUserAccount() {
        return mSpUtils.getStringData(KEY_HISTORY_USER_ACCOUNT, "");
    }

    public static void setBeautyParams(BeautyParamsModel params) {
        // The object is handed to SpUtils as is; its serialized form is decided by SpUtils, not by
        // this class.
        mSpUtils.putObjectData(KEY_BEAUTY_PARAMS, params);
    }

    public static BeautyParamsModel getBeautyParams() {
        // getBeautyParams reads back the object saved under the same key by setBeautyParams, as a
        // BeautyParamsModel.
        return mSpUtils.getObjectData(KEY_BEAUTY_PARAMS, BeautyParamsModel.class);
    }

    public static boolean getPushBlowParams() {
        // Both camera switches, this one and the flash light setting below, read as false until
        // they are first set.
        return mSpUtils.getBooleanData(KEY_PUSH_BLOW_PARAMS, false);
    }

    public static void setPushBlowParams(boolean isOpen) {
        mSpUtils.putData(KEY_PUSH_BLOW_PARAMS, isOpen);
    }

    public static boolean getFlashLightParams() {
        return mSpUtils.getBooleanData(KEY_FLASH_LIGHT_PARAMS, false);
    }

    public static void setFlashLightParams(boolean isOpen) {
        mSpUtils.putData(KEY_FLASH_LIGHT_PARAMS, isOpen);
    }

    public static void setPrepareOpenLiveParams(LivePrepareMode params) {
        mSpUtils.putObjectData(KEY_PREPARE_OPEN_LIVE, params);
    }

    public static LivePrepareMode getPrepareOpenLiveParams() {
        return mSpUtils.getObjectData(KEY_PREPARE_OPEN_LIVE, LivePrepareMode.class);
    }

    public static void setApiHostURLConfig(BaseURLModel baseURLModel) {
        mSpUtils.putObjectData(KEY_API_HOST_URL_CONFIG, baseURLModel);
    }

    /**
     * 获取相关域名配置
     *
     * @return response
     */
    public static BaseURLModel getApiHostURLConfig() {
        // Returns the object last saved by setApiHostURLConfig under this key. getImageURL depends
        // on it to build full image addresses.
        return mSpUtils.getObjectData(KEY_API_HOST_URL_CONFIG, BaseURLModel.class);
    }

    public static VersionControllerModel getVersionControllerConfig() {
        return mSpUtils.getObjectData(KEY_VERSION_CONTROLLER_MODEL_CONFIG, VersionControllerModel.class);
    }

    public static void setVersionControllerModelConfig(VersionControllerModel model) {
        mSpUtils.putObjectData(KEY_VERSION_CONTROLLER_MODEL_CONFIG, model);
    }

    /**
     * Builds an image address by plain string concatenation of the stored cover prefix and the
     * path, with no separator added. For example, a cover of "img/" and a path of "a.png" give
     * "img/a.png", so the path must match how cover ends.
     */
    public static String getImageURL(String path) {
        final BaseURLModel urlModel = getApiHostURLConfig();
        if (urlModel != null) {
            return urlModel.cover + path;
        }
        // With no host configuration stored, the path is returned unchanged.
        return path;
    }

    public static boolean isAppHasOpened() {
        // Reads false until setAppHasOpened(true) has been stored, which lets callers tell a first
        // launch apart from later ones.
        return mSpUtils.getBooleanData(APPLICATION_HAS_OPENED, false);
    }

    public static void setAppHasOpened(boolean has) {
        mSpUtils.putData(APPLICATION_HAS_OPENED, has);
    }

    public static int getLoadZiJieResourceVersion() {
        // Returns -1 when no version has ever been stored.
        return mSpUtils.getIntData(LOAD_HAS_ZIJIE_FILES, -1);
    }

    public static void setLoadZiJieResourceVersion(int version) {
        mSpUtils.putData(LOAD_HAS_ZIJIE_FILES, version);
    }

    public static boolean isOpenMessageNotice() {
        // Both the message notice and the danmu switch default to true, so they count as on until
        // the user turns them off.
        return mSpUtils.getBooleanData(KEY_MESSAGE_NOTICE, true);
    }

    public static void setOpenMessageNotice(boolean dialogOpen) {
        mSpUtils.putData(KEY_MESSAGE_NOTICE, dialogOpen);
    }

    public static void setOpenDanmu(boolean dialogOpen) {
        mSpUtils.putData(KEY_DANMU_OPEN, dialogOpen);
    }

    public static boolean isOpenDanmu() {
        return mSpUtils.getBooleanData(KEY_DANMU_OPEN, true);
    }

    /**
     * The time is stored as a long in milliseconds and read back by getOpenNoticeTime, which gives
     * 0 if it was never set.
     */
    public static void setOpenNoticeTime(long timeinMillie) {
        mSpUtils.putData(KEY_NOTICE_DIALOG_OPEN, timeinMillie);
    }

    public static long getOpenNoticeTime() {
        return mSpUtils.getLongData(KEY_NOTICE_DIALOG_OPEN, 0L);
    }

    public static void setKeyFirstOpenCameraEditCover(boolean open) {
        mSpUtils.putData(KEY_FIRST_OPEN_CAMERA_EDIT_COVER, open);
    }

    public static boolean isFirstOpenCameraEditCover() {
        // The two first-open cover flags read true until they are set to false, so "first" means
        // never recorded otherwise.
        return mSpUtils.getBooleanData(KEY_FIRST_OPEN_CAMERA_EDIT_COVER, true);
    }

    public static void setKeyFirstOpenDefaultEditCover(boolean open) {
        mSpUtils.putData(KEY_FIRST_OPEN_DEFAULT_EDIT_COVER, open);
    }

    public static boolean isFirstOpenDefaultEditCover() {
        return mSpUtils.getBooleanData(KEY_FIRST_OPEN_DEFAULT_EDIT_COVER, true);
    }

    public static void setShieldGilfAnimation(boolean isShield) {
        mSpUtils.putData(KEY_SHIELDGILF_ANIMATION, isShield);
    }

    public static boolean isShieldGilfAnimation() {
        // Both animation shields read as false, meaning not shielded, until they are set.
        return mSpUtils.getBooleanData(KEY_SHIELDGILF_ANIMATION, false);
    }

    public static void setShieldEnterAnimation(boolean isShield) {
        mSpUtils.putData(KEY_SHIELDENTER_ANIMATION, isShield);
    }

    public static boolean isShieldEnterAnimation() {
        return mSpUtils.getBooleanData(KEY_SHIELDENTER_ANIMATION, false);
    }

    public static void setShareInviteImageFilePath(String path) {
        mSpUtils.putData(KEY_SHARE_INVITE_IMAGE_FILE_PATH, path);
    }

    public static String getShareInviteImageFilePath() {
        return mSpUtils.getStringData(KEY_SHARE_INVITE_IMAGE_FILE_PATH, "");
    }

    public static void setGiftSelectedIndex(int selectedIndex) {
        mSpUtils.putData(KEY_GIFT_SELECTED_INDEX, selectedIndex);
    }

    public static int getGiftSelectedIndex() {
        // The gift list and the packet gift list each keep a separate item index and page index.
        // The item index defaults to -1 and the page index defaults to 0.
        return mSpUtils.getIntData(KEY_GIFT_SELECTED_INDEX, -1);
    }

    public static void setGiftSelectedPageIndex(int pageIndex) {
        mSpUtils.putData(KEY_GIFT_SELECTED_PAGE_INDEX, pageIndex);
    }

    public static int getGiftSelectedPageIndex() {
        return mSpUtils.getIntData(KEY_GIFT_SELECTED_PAGE_INDEX, 0);
    }

    public static void setPacketGiftSelectedIndex(int selectedIndex) {
        mSpUtils.putData(KEY_PACKET_GIFT_SELECTED_INDEX, selectedIndex);
    }

    public static int getPacketGiftSelectedIndex() {
        return mSpUtils.getIntData(KEY_PACKET_GIFT_SELECTED_INDEX, -1);
    }

    public static void setPacketGiftSelectedPageIndex(int pageIndex) {
        mSpUtils.putData(KEY_PACKET_GIFT_SELECTED_PAGE_INDEX, pageIndex);
    }

    public static int getPacketGiftSelectedPageIndex() {
        return mSpUtils.getIntData(KEY_PACKET_GIFT_SELECTED_PAGE_INDEX, 0);
    }

    public static void setSelectedGiftModel(GiftModel selectedGiftModel) {
        mSpUtils.putObjectData(KEY_SELECTED_GIFT_MODEL, selectedGiftModel);
    }

    public static GiftModel getSelectedGiftModel() {
        // Reads back the GiftModel stored by setSelectedGiftModel. The packet gift model has its
        // own key, so the two selections never overwrite each other.
        return mSpUtils.getObjectData(KEY_SELECTED_GIFT_MODEL, GiftModel.class);
    }

    public static void setSelectedPacketGiftModel(GiftModel selectedPacketGiftModel) {
        mSpUtils.putObjectData(KEY_SELECTED_PACKET_GIFT_MODEL, selectedPacketGiftModel);
    }

    public static GiftModel getSelectedPacketGiftModel() {
        return mSpUtils.getObjectData(KEY_SELECTED_PACKET_GIFT_MODEL, GiftModel.class);
    }

    public static void setCustomGiftNum(int customGiftNum) {
        mSpUtils.putData(KEY_CUSTOM_GIFT_NUM, customGiftNum);
    }

    public static int getCustomGiftNum() {
        // Defaults to a quantity of 1 when no custom number has been stored.
        return mSpUtils.getIntData(KEY_CUSTOM_GIFT_NUM, 1);
    }

    public static void setLiveroomInputContent(String content) {
        mSpUtils.putData(KEY_LIVEROOM_INPUT_CONTENT, content);
    }

    public static String getLiveroomInputContent() {
        // The draft chat input is kept across sessions and defaults to an empty string.
        return mSpUtils.getStringData(KEY_LIVEROOM_INPUT_CONTENT, "");
    }

    public static void setUserFigureBlueFilePath(String path) {
        mSpUtils.putData(KEY_USER_FIGURE_BLUE_FILE_PATH, path);
    }

    public static String getUserFigureBlueFilePath() {
        // This file-path getter and the pause-image path getters below all return an empty string
        // when no path has been stored.
        return mSpUtils.getStringData(KEY_USER_FIGURE_BLUE_FILE_PATH, "");
    }


    public static void setLivePauseVBlueFilePath(String path) {
        mSpUtils.putData(KEY_LIVE_PAUSE_V_BLUE_FILE_PATH, path);
    }

    public static String getLivePauseVBlueFilePath() {
        return mSpUtils.getStringData(KEY_LIVE_PAUSE_V_BLUE_FILE_PATH, "");
    }


    public static void setLivePauseHBlueFilePath(String path) {
        mSpUtils.putData(KEY_LIVE_PAUSE_H_BLUE_FILE_PATH, path);
    }

    public static String getLivePauseHBlueFilePath() {
        return mSpUtils.getStringData(KEY_LIVE_PAUSE_H_BLUE_FILE_PATH, "");
    }

    public static void setKeyFirstStartEntLive(boolean isFirstEnd) {
        mSpUtils.putData(KEY_FIRST_START_ENT_LIVE, isFirstEnd);
    }

    public static boolean getFirstStartEntLive() {
        // Each live category (entertainment, game, sports and sports data) has its own first-start
        // flag, and each one defaults to true.
        return mSpUtils.getBooleanData(KEY_FIRST_START_ENT_LIVE, true);
    }

    public static void setKeyFirstStartGameLive(boolean isFirstEnd) {
        mSpUtils.putData(KEY_FIRST_START_GAME_LIVE, isFirstEnd);
    }

    public static boolean getFirstStartGameLive() {
        return mSpUtils.getBooleanData(KEY_FIRST_START_GAME_LIVE, true);
    }

    public static void setKeyFirstStartSportsLive(boolean isFirstEnd) {
        mSpUtils.putData(KEY_FIRST_START_SPORTS_LIVE, isFirstEnd);
    }

    public static boolean getFirstStartSportsLive() {
        return mSpUtils.getBooleanData(KEY_FIRST_START_SPORTS_LIVE, true);
    }

    public static void setKeyFirstStartSportsData(boolean isFirstEnd) {
        mSpUtils.putData(KEY_FIRST_START_SPORTS_DATA, isFirstEnd);
    }

    public static boolean getFirstStartSportsData() {
        return mSpUtils.getBooleanData(KEY_FIRST_START_SPORTS_DATA, true);
    }

    public static void setBeautyValues(ArrayList<ComposerNode> values) {
        // Serializes the whole list to one JSON string. Gson writes a null list as the text
        // "null", which fromJson turns back into null.
        mSpUtils.putData(KEY_BEAUTY_VALUES, new Gson().toJson(values));
    }

    public static ArrayList<ComposerNode> getBeautyValues() {
        // Missing data comes back as the empty default, which the isEmpty check below turns into a
        // null result.
        String valueStr = mSpUtils.getStringData(KEY_BEAUTY_VALUES, "");
        if (TextUtils.isEmpty(valueStr)) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic type ArrayList<ComposerNode>, which
        // erasure would otherwise lose, so Gson builds ComposerNode elements. Malformed stored
        // JSON makes Gson throw, not return null.
        return new Gson().fromJson(valueStr, new TypeToken<ArrayList<ComposerNode>>() {
        }.getType());
    }

    public static void setFilterValue(ComposerNode value) {
        mSpUtils.putData(KEY_FILTER_VALUES, new Gson().toJson(value));
    }

    /**
     * Reads back a single ComposerNode written as JSON by setFilterValue. It returns null when
     * nothing is stored.
     */
    public static ComposerNode getFilterValue() {
        String valueStr = mSpUtils.getStringData(KEY_FILTER_VALUES, "");
        if (TextUtils.isEmpty(valueStr)) {
            return null;
        }
        return new Gson().fromJson(valueStr, ComposerNode.class);
    }

    public static void setSplashAdTime(long time) {
        mSpUtils.putData(KEY_SPLASH_AD_TIME, time);
    }

    /**
     * Both ad time getters default to 0 when no time has been saved, so a caller comparing against
     * the current time sees the earliest possible value.
     */
    public static long getSplashAdTime() {
        return mSpUtils.getLongData(KEY_SPLASH_AD_TIME,0L);
    }

    public static void setHomeAdTime(long time) {
        mSpUtils.putData(KEY_HOME_AD_TIME, time);
    }

    public static long getHomeAdTime() {
        return mSpUtils.getLongData(KEY_HOME_AD_TIME,0L);
    }

    public static void setSplashAdCount(int count) {
        mSpUtils.putData(KEY_SPLASH_AD_COUNT, count);
    }

    public static int getSplashAdCount() {
        // The splash and home ad counters are separate int keys, each starting at 0 until it is
        // written.
        return mSpUtils.getIntData(KEY_SPLASH_AD_COUNT,0);
    }

    public static void setHomeAdCount(int count) {
        mSpUtils.putData(KEY_HOME_AD_COUNT, count);
    }

    public static int getHomeAdCount() {
        return mSpUtils.getIntData(KEY_HOME_AD_COUNT,0);
    }
}
