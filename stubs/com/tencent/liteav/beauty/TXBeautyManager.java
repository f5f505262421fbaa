// Stand-in for Tencent LiteAV's com.tencent.liteav.beauty.TXBeautyManager: the beauty levels
// (0-9) a pusher applies to its camera picture. No picture is filtered here; the levels are kept.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    private int beautyLevel;
    private int whitenessLevel;
    private int ruddyLevel;
    private int eyeScaleLevel;
    private int faceVLevel;
    private int faceSlimLevel;
    private int chinLevel;
    private int noseSlimLevel;

    public void setBeautyLevel(int level) {
        beautyLevel = level;
    }

    public void setWhitenessLevel(int level) {
        whitenessLevel = level;
    }

    public void setRuddyLevel(int level) {
        ruddyLevel = level;
    }

    public void setEyeScaleLevel(int level) {
        eyeScaleLevel = level;
    }

    public void setFaceVLevel(int level) {
        faceVLevel = level;
    }

    public void setFaceSlimLevel(int level) {
        faceSlimLevel = level;
    }

    public void setChinLevel(int level) {
        chinLevel = level;
    }

    public void setNoseSlimLevel(int level) {
        noseSlimLevel = level;
    }
}
