/*
 * Stores one-time onboarding flags as booleans in a SpUtils store named guide_cache, with one key
 * per flag and a setter and getter for each.
 */
package com.dorredor.config;

import com.dorredor.base.BaseApplication;
import com.veldelor.grab.utils.SpUtils;

/**
 * 新手引导
 */
public class GuideSharePreference {

    private static final String FIRST_OPEN_EDITOR_COVER="first_open_editor_cover";
    private static final String FIRST_CLICK_CHECK_COVER="first_click_check_cover";
    private static final String FIRST_ADD_STICK_COVER="first_add_stick_cover";
    private static final String FIRST_MODE_TXY_TEMPLATE="first_mode_txy_template";

    /**
     * Created when the class is first loaded, so BaseApplication.getApplication() must already
     * return the application by the time any method here is called.
     */
    private static SpUtils mSpUtils = new SpUtils(
            BaseApplication.getApplication(), "guide_cache");

    private GuideSharePreference() {
    }

    /**
     * 第一次进入编辑封面
     */
    public static void setFirstOpenEditorCover(boolean isFirst){
        mSpUtils.putData(FIRST_OPEN_EDITOR_COVER,isFirst);
    }

    public static boolean getFirstOpenEditorCover(){
        // Defaults to true, so each flag reads true until its setter stores false; the other three
        // getters follow the same rule.
        return  mSpUtils.getBooleanData(FIRST_OPEN_EDITOR_COVER,true);
    }

    /**
     * 第一次操作点选去检测引导
     */
    public static void setFirstClickCheckCover(boolean isFirst){
        mSpUtils.putData(FIRST_CLICK_CHECK_COVER,isFirst);
    }

    public static boolean getFirstClickCheckCover(){
        return  mSpUtils.getBooleanData(FIRST_CLICK_CHECK_COVER,true);
    }


    /**
     * 第一次操作新增贴纸引导
     */
    public static void setFirstAddStickCover(boolean isFirst){
        mSpUtils.putData(FIRST_ADD_STICK_COVER,isFirst);
    }

    public static boolean getFirstAddStickCover(){
        return  mSpUtils.getBooleanData(FIRST_ADD_STICK_COVER,true);
    }

    /**
     * 第一次进入模版详情
     */
    public static void setFirstModeTxyTemplate(boolean isFirst){
        mSpUtils.putData(FIRST_MODE_TXY_TEMPLATE,isFirst);
    }

    public static boolean getFirstModeTxyTemplate(){
        return  mSpUtils.getBooleanData(FIRST_MODE_TXY_TEMPLATE,true);
    }
}
