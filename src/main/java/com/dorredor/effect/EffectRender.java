/*
 * Handles the GL work around the effect SDK. The two draw methods get a Program for the texture
 * format from ProgramManager and draw through a matrix built from rotation and mirroring.
 * prepareTexture keeps one reusable output texture sized to the frame. copyTexture copies one
 * texture into another through a framebuffer made on first use. The output texture and the copy
 * framebuffer live until release, which also hands program cleanup to ProgramManager.
 */
package com.dorredor.effect;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;
import com.dorredor.effect.opengl.Program;
import com.dorredor.effect.opengl.ProgramManager;

/**
 * GL helpers of the effect pipeline: turns the pusher's texture into a rotated/mirrored 2D texture,
 * keeps the output texture the effect SDK draws into, and copies or draws textures. GL thread only.
 */
public class EffectRender {
    private final ProgramManager mProgramManager = new ProgramManager();
    private int[] mOutputTexture;
    private int mOutputWidth;
    private int mOutputHeight;
    /**
     * Made on the first copyTexture and reused for every copy after that. The source texture is
     * attached again on each call.
     */
    private int[] mCopyFrameBuffer;

    public EffectRender() {
    }

    /**
     * Draws textureId rotated by rotation degrees and mirrored as asked into an offscreen texture of
     * width x height, and returns that texture.
     */
    public int drawFrameOffScreen(int textureId, BytedEffectConstants.TextureFormat format, int width, int height,
                                  int rotation, boolean flipHorizontal, boolean flipVertical) {
        Program program = mProgramManager.getProgram(format);
        // The returned id belongs to the program, and its next offscreen draw at the same size
        // overwrites it. Use the result before drawing again.
        return program.drawFrameOffScreen(textureId, width, height, matrix(rotation, flipHorizontal, flipVertical));
    }

    public void drawFrameOnScreen(int textureId, BytedEffectConstants.TextureFormat format, int width, int height,
                                  int rotation, boolean flipHorizontal, boolean flipVertical) {
        Program program = mProgramManager.getProgram(format);
        program.drawFrameOnScreen(textureId, width, height, matrix(rotation, flipHorizontal, flipVertical));
    }

    /**
     * Returns the output texture of the given size, made again when the size changes.
     */
    public int prepareTexture(int width, int height) {
        // Two calls at 720x1280 return the same id with no GL work. A later call at 1080x1920
        // deletes that texture and allocates a new one.
        if (mOutputTexture == null || mOutputWidth != width || mOutputHeight != height) {
            if (mOutputTexture != null) {
                GLES20.glDeleteTextures(1, mOutputTexture, 0);
            }
            mOutputTexture = new int[1];
            GLES20.glGenTextures(1, mOutputTexture, 0);
            Program.bindTexture2d(mOutputTexture[0], width, height);
            // bindTexture2d leaves the new texture bound, so unbinding here stops later GL calls
            // from changing it.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            mOutputWidth = width;
            mOutputHeight = height;
        }
        return mOutputTexture[0];
    }

    public void copyTexture(int srcTextureId, int dstTextureId, int width, int height) {
        if (mCopyFrameBuffer == null) {
            mCopyFrameBuffer = new int[1];
            GLES20.glGenFramebuffers(1, mCopyFrameBuffer, 0);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mCopyFrameBuffer[0]);
        // With the source as colour attachment, this framebuffer becomes the read source for the
        // copy below.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, srcTextureId, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, dstTextureId);
        // Copies the width x height region from the source's bottom-left corner into the
        // destination at offset 0,0. The destination must already have storage at least that
        // large, such as the texture from prepareTexture.
        GLES20.glCopyTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, 0, 0, width, height);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void release() {
        mProgramManager.release();
        if (mOutputTexture != null) {
            GLES20.glDeleteTextures(1, mOutputTexture, 0);
            // Nulling the arrays makes a later prepareTexture or copyTexture create fresh objects
            // instead of using deleted ids.
            mOutputTexture = null;
        }
        if (mCopyFrameBuffer != null) {
            GLES20.glDeleteFramebuffers(1, mCopyFrameBuffer, 0);
            mCopyFrameBuffer = null;
        }
    }

    private static float[] matrix(int rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        // rotateM and then scaleM multiply on the right, so each vertex is mirrored first and
        // rotated after. With rotation 90 and flipHorizontal, (1,0) becomes (-1,0) and then
        // (0,-1). The matrix acts on the quad's positions, so the picture turns with the quad.
        Matrix.rotateM(matrix, 0, rotation, 0f, 0f, 1f);
        Matrix.scaleM(matrix, 0, flipHorizontal ? -1f : 1f, flipVertical ? -1f : 1f, 1f);
        return matrix;
    }
}
