// Stand-in for the ByteDance effect SDK's com.bytedance.labcv.effectsdk.RenderManager, the native
// engine that checks the effect licence and then applies composer nodes, filters and stickers to
// a GL texture. The engine cannot be had here, and no licence can be verified: init always
// refuses (no licence file, or a licence this stand-in cannot accept), so the engine never runs,
// every setter reports that it is not initialised and processTexture leaves the frame alone.
package com.bytedance.labcv.effectsdk;

import android.content.Context;

import com.bytedance.labcv.effectsdk.BytedEffectConstants.Rotation;

import java.io.File;

public class RenderManager {
    public static final int BEF_RESULT_SUC = 0;
    public static final int BEF_RESULT_FAIL = -1;
    public static final int BEF_RESULT_FILE_NOT_FIND = -2;
    public static final int BEF_RESULT_INVALID_LICENSE = -114;
    public static final int BEF_RESULT_NOT_INIT = -3;

    private boolean inited;

    public int init(Context context, String modelDir, String licensePath) {
        if (licensePath == null || !new File(licensePath).isFile()) {
            return BEF_RESULT_FILE_NOT_FIND;
        }
        return BEF_RESULT_INVALID_LICENSE;
    }

    public boolean processTexture(int srcTextureId, int dstTextureId, int width, int height, Rotation rotation, long timestamp) {
        return inited;
    }

    public int setComposerNodes(String[] nodePaths) {
        return inited ? BEF_RESULT_SUC : BEF_RESULT_NOT_INIT;
    }

    public int updateComposerNodes(String nodePath, String key, float value) {
        return inited ? BEF_RESULT_SUC : BEF_RESULT_NOT_INIT;
    }

    public int setFilter(String filterPath) {
        return inited ? BEF_RESULT_SUC : BEF_RESULT_NOT_INIT;
    }

    public int updateIntensity(float intensity) {
        return inited ? BEF_RESULT_SUC : BEF_RESULT_NOT_INIT;
    }

    public int setSticker(String stickerPath) {
        return inited ? BEF_RESULT_SUC : BEF_RESULT_NOT_INIT;
    }

    public void release() {
        inited = false;
    }
}
