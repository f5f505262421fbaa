/*
 * Runs camera textures through the effect renderer. The input is turned into an upright 2D
 * texture, effects are applied when enabled, and the result is turned back to the source
 * orientation. The class relies on mEffectRender, created in the constructor, and on
 * mRenderManager and isEffectOn from the base class.
 */
package com.dorredor.effect;

import android.content.Context;
import android.opengl.GLES20;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;

public class PreviewEffectHelper extends BaseEffectHelper {

    public PreviewEffectHelper(Context context) {
        super(context);
        mEffectRender = new EffectRender();
    }

    //纹理输入，纹理输出接口
    public int processTexure(int tex, BytedEffectConstants.TextureFormat texFormat,
                             int srcWidth, int srcHeight,
                             int orientation, boolean flipHorizontal, BytedEffectConstants.Rotation rotation, long timestamp) {


        // A quarter turn swaps the sides: 1280x720 with orientation 90 or 270 becomes 720x1280,
        // while 0 or 180 keeps 1280x720.
        int targetWidth = orientation % 180 == 90 ? srcHeight : srcWidth;
        int targetHeight = orientation % 180 == 90 ? srcWidth : srcHeight;

        System.currentTimeMillis();

        //将输入纹理转为2D纹理，并进行旋转和镜像
        int texId = mEffectRender.drawFrameOffScreen(tex, texFormat, targetWidth, targetHeight, -orientation, flipHorizontal, true);

        mImageWidth = targetWidth;
        mImageHeight = targetHeight;

        int dstTexId = mEffectRender.prepareTexture(targetWidth, targetHeight);
        int effectTextureId;

        //其他功能处理
        if(isEffectOn && mRenderManager.processTexture(texId, dstTexId, targetWidth, targetHeight, rotation, timestamp)) {
            effectTextureId = dstTexId;
        } else {
            mEffectRender.copyTexture(texId, dstTexId, mImageWidth, mImageHeight);
            effectTextureId = dstTexId;
        }


        //纹理输出
        int outPutId = mEffectRender.drawFrameOffScreen(effectTextureId, BytedEffectConstants.TextureFormat.Texure2D,
                srcWidth, srcHeight,
                flipHorizontal ? -orientation : orientation, flipHorizontal, true);
        return outPutId;
    }

    public int processTexure(int srcTexId, int width, int height, BytedEffectConstants.Rotation rotation, long timestamp) {

        int outputTexId = mEffectRender.prepareTexture(width, height);
        boolean result = mRenderManager.processTexture(srcTexId, outputTexId,
                width, height, rotation, timestamp);
        // If processing fails, the source texture is returned untouched; the unbinds afterwards
        // keep later GL drawing out of the renderer's framebuffer.
        if(result) {
            srcTexId = outputTexId;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return srcTexId;
    }

    //纹理输入并绘制
    public void drawFrame(int tex, BytedEffectConstants.TextureFormat texFormat,
                          int srcWidth, int srcHeight, int orientation, boolean flipHorizontal, boolean flipVertical) {
        mEffectRender.drawFrameOnScreen(tex, texFormat, srcWidth, srcHeight, orientation, flipHorizontal, flipVertical);
    }
}
