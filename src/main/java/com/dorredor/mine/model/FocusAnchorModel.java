package com.dorredor.mine.model;

import java.io.Serializable;

/**
 * Declares no fields, so a parsed instance keeps none of the sample's data.
 */
public class FocusAnchorModel implements Serializable {


    /**
     * id : 8177229
     * nickname : demo_user
     * figureUrl : /null
     * screenMode : null
     * isAnchor : 1
     * fansNum : 0
     * followStatus : 1
     * liveStatus : 0
     * level : {"userLevel":{"uid":8177229,"type":"user","level":0,"exp":0,"nextLevelExp":100,"priviledge":[{"code":"sendText","name":"聊天区颜色","level":2}]},"anchorLevel":{"uid":8177229,"type":"anchor","level":0,"exp":0,"nextLevelExp":50,"priviledge":[{"code":"sendText","name":"聊天区颜色","level":1}]}}
     */

}
