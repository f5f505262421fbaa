/*
 * Holds static endpoint settings and picks the active URLs from the stored environment.
 * setServerHostUrl reads the environment from SharePreferenceSetting into mCurrentEnvironment. It
 * then fills SERVER_HOST_URL, UPLOG_HOST_URL, the share, circle and lottery URLs, the sport URLs
 * and BASE_CONFIG_URL from the base fields, and finally lets a system property replace the config
 * URL. The derived fields are plain mutable statics, so any code that reads them before that
 * method runs sees their initial values.
 */
package com.dorredor.config;

public class ApiConfig {
    /**
     * 环境模式标识
     */
    public static final int DEV_VALUE = 95;
    public static final int TEST_VALUE = 96;
    public static final int PRODUCT_VALUE = 97;
    /**
     * 请求接口地址
     */
    public static String API_URL_DEV = "https://api.example";
    public static String API_URL_TEST = "https://api.example";
    public static String API_URL_RELEASE = "";

    public static String API_M_URL = "";
    public static String API_WWW_URL = "";
    public static String API_IMAGE_URL = "";//图片域名
    public static String API_FILE_URL = "";//文件域名
    public static String API_SPORT_URL = "";//赛事中心域名（https）
    public static String API_SOCKET_URL = "";//赛事中心websocket域名（wss）

    /**
     * Relative paths that setServerHostUrl appends to API_M_URL or API_WWW_URL; the invite path
     * ends with '=' so text appended to the joined result becomes the inviteCode query value.
     */
    public static final String RELEASE_SHARE_INVITE_URL = "/share?inviteCode=";
    public static final String RELEASE_BASE_DISL_URL = "/circle";
    public static final String RELEASE_BASE_LOTTERY_URL = "/eurocupMobile";

    /**
     * Written only by setServerHostUrl in this class, so they hold their initial values until it
     * runs.
     */
    public static String SHARE_INVITE_URL = "";
    public static String BASE_DISL_URL = "";
    public static String BASE_LOTTERY_URL = "";
    /**
     * 红包提现服务条款协议地址
     */
    public static String RED_WAGE_TERMS_OF_SERVICE_URL = "/page-ms/withdraw";
    /**
     * 注册登录服务条款协议地址
     */
    public static String LOGIN_REGISTER_SERVICE_URL = "/page-ms/register";
    /**
     * 实名认证服务条款协议地址
     */
    public static String AUTONYM_SERVICE_URL = "/page-ms/realName";
    /**
     * 红包充值服务条款协议地址
     */
    public static String RED_CHARGE_SERVICE_URL = "/page-ms/recharge";
    /**
     * 隐私服务条款协议地址
     */
    public static String PRIVACY_SERVICE_URL = "/page-ms/privacy";
    /**
     * 配置变量地址
     */
    public static final String BASE_URL_DEV = "https://config.example/app/dev-config.json";
    public static final String BASE_URL_TEST = "https://config.example/app/test-config.json";
    public static final String BASE_URL_RELEASE = "https://config.example/app/prod-config.json";
    /**
     * Starts equal to BASE_URL_RELEASE, so the release config location applies before
     * setServerHostUrl runs; afterwards it holds the per-environment value or the app.config.url
     * override.
     */
    public static String BASE_CONFIG_URL = "https://config.example/app/prod-config.json";
    /**
     * 切换环境口令
     */
    public static final String ENVIRONMENT_PASSWORD = "debug";
    /**
     * Stays PRODUCT until setServerHostUrl copies the stored choice in; EnvironmentConfigActivity
     * reads this field to preselect its spinner.
     */
    public static Environment mCurrentEnvironment = Environment.PRODUCT;
    /*
     * 当前测试用的服务器地址
     */
    public static String SERVER_HOST_URL = "";
    public static final String ANCHOR_MANAGER_SYSTEM_URL = "/page-ms/management";
    public static final String EDIT_LIVE_COVER_RULE_URL = "/cover-rules";
    public static final String ANCHOR_SETTLED_URL = "/page-ms/settled";
    public static final String ANCHOR_PRIVACY_URL = "/page-ms/zmprivacy";
    public static String UPLOG_HOST_URL = "";
    public static String UPLOG_URL_DEV = "http://log.example";
    public static String UPLOG_URL_TEST = "http://log.example";
    public static String UPLOG_URL_RELEASE = "";
    public static String SPORT_BASE_URL = "";//赛事中心地址（https）
    public static String SPORT_SOCKET_BASE_URL = "";//赛事中心地址（websocket: wss）
    public static void setServerHostUrl() {
        mCurrentEnvironment = SharePreferenceSetting.getCurrentEnvironment();
        // The three branches assign the same values except BASE_CONFIG_URL, which becomes the dev,
        // test or release config JSON; default shares the PRODUCT branch.
        switch (mCurrentEnvironment) {
            case DEV:
                SERVER_HOST_URL = API_URL_RELEASE;
                UPLOG_HOST_URL = UPLOG_URL_RELEASE;
                SHARE_INVITE_URL = API_M_URL + RELEASE_SHARE_INVITE_URL;
                BASE_DISL_URL = API_M_URL + RELEASE_BASE_DISL_URL;
                BASE_LOTTERY_URL = API_WWW_URL + RELEASE_BASE_LOTTERY_URL;
                BASE_CONFIG_URL = BASE_URL_DEV;
                SPORT_BASE_URL = API_SPORT_URL;
                SPORT_SOCKET_BASE_URL=API_SOCKET_URL;
                break;
            case TEST:
                SERVER_HOST_URL = API_URL_RELEASE;
                UPLOG_HOST_URL = UPLOG_URL_RELEASE;
                SHARE_INVITE_URL = API_M_URL + RELEASE_SHARE_INVITE_URL;
                BASE_DISL_URL = API_M_URL + RELEASE_BASE_DISL_URL;
                BASE_LOTTERY_URL = API_WWW_URL + RELEASE_BASE_LOTTERY_URL;
                BASE_CONFIG_URL = BASE_URL_TEST;
                SPORT_BASE_URL = API_SPORT_URL;
                SPORT_SOCKET_BASE_URL=API_SOCKET_URL;
                break;
            case PRODUCT:
            default:
                SERVER_HOST_URL = API_URL_RELEASE;
                UPLOG_HOST_URL = UPLOG_URL_RELEASE;
                SHARE_INVITE_URL = API_M_URL + RELEASE_SHARE_INVITE_URL;
                BASE_DISL_URL = API_M_URL + RELEASE_BASE_DISL_URL;
                BASE_LOTTERY_URL = API_WWW_URL + RELEASE_BASE_LOTTERY_URL;
                BASE_CONFIG_URL = BASE_URL_RELEASE;
                SPORT_BASE_URL = API_SPORT_URL;
                SPORT_SOCKET_BASE_URL=API_SOCKET_URL;
                break;

        }
        // Deployment setting: -Dapp.config.url=<URL> fetches the config JSON from another host
        // (such as a local backend) whatever the environment.
        BASE_CONFIG_URL = System.getProperty("app.config.url", BASE_CONFIG_URL);

    }

    /**
     * Each constant pairs a display name, shown in the environment spinner, with one of the codes
     * above; the declaration order DEV, TEST, PRODUCT is the order values() returns and therefore
     * the spinner order.
     */
    public enum Environment {
        DEV("DEV", DEV_VALUE),
        TEST("TEST", TEST_VALUE),
        PRODUCT("PRODUCT", PRODUCT_VALUE);
        private String mName;
        private int mValue;

        Environment(String name, int value) {
            mName = name;
            mValue = value;
        }

        public String getName() {
            return mName;
        }

        public int getValue() {
            return mValue;
        }
    }
}
