/*
 * Compiles a shared vertex shader with the subclass's fragment shader and draws one texture across
 * a quad that covers the whole viewport, moved by the matrix the caller passes. drawFrameOnScreen
 * draws into whatever framebuffer is bound. drawFrameOffScreen draws into a framebuffer texture
 * the program owns, which is remade only when the size changes. getTextureTarget decides how the
 * input texture is bound, while the output texture is always 2D RGBA. Every call needs the GL
 * context current on the calling thread.
 */
package com.dorredor.effect.opengl;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * A GL program that draws one texture over a full-frame quad, either to the bound surface or into
 * its own framebuffer texture. Subclasses give the fragment shader and the texture target.
 */
public abstract class Program {
    /**
     * The fragment shader must declare a sampler named sTexture and read the varying
     * vTextureCoord, because those names are looked up and fed from here.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec2 aTextureCoord;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "    gl_Position = uMVPMatrix * aPosition;\n" +
            "    vTextureCoord = aTextureCoord;\n" +
            "}\n";
    /**
     * Four corners in triangle-strip order: (-1,-1), (1,-1), (-1,1), (1,1). Together they cover
     * clip space, and the two triangles share the diagonal from (1,-1) to (-1,1).
     */
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /**
     * Uses the same corner order as VERTICES, so texture coordinate 0,0 lands on the bottom-left
     * corner and 1,1 on the top-right.
     */
    private static final float[] TEXTURE_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private final int mProgramHandle;
    private final int maPositionLoc;
    private final int maTextureCoordLoc;
    private final int muMVPMatrixLoc;
    private final int muTextureLoc;
    private final FloatBuffer mVertexBuffer = floatBuffer(VERTICES);
    private final FloatBuffer mTextureCoordBuffer = floatBuffer(TEXTURE_COORDS);
    private int[] mFrameBuffers;
    private int[] mFrameBufferTextures;
    /**
     * -1 never equals a real size, so the first offscreen draw always creates the framebuffer.
     */
    private int mFrameWidth = -1;
    private int mFrameHeight = -1;

    /**
     * Makes GL calls, so the context must be current. A uniform the shader lacks gets location -1,
     * and GL silently skips setting it.
     */
    protected Program(String fragmentShader) {
        mProgramHandle = createProgram(VERTEX_SHADER, fragmentShader);
        maPositionLoc = GLES20.glGetAttribLocation(mProgramHandle, "aPosition");
        maTextureCoordLoc = GLES20.glGetAttribLocation(mProgramHandle, "aTextureCoord");
        muMVPMatrixLoc = GLES20.glGetUniformLocation(mProgramHandle, "uMVPMatrix");
        muTextureLoc = GLES20.glGetUniformLocation(mProgramHandle, "sTexture");
    }

    protected abstract int getTextureTarget();

    public void drawFrameOnScreen(int textureId, int width, int height, float[] mvpMatrix) {
        // Only the viewport is set here. The target is whatever framebuffer the caller has bound.
        GLES20.glViewport(0, 0, width, height);
        draw(textureId, mvpMatrix);
    }

    /**
     * Draws into this program's framebuffer texture (re-made when the size changes) and returns it.
     */
    public int drawFrameOffScreen(int textureId, int width, int height, float[] mvpMatrix) {
        // Draws at 720x1280 reuse one framebuffer. Switching to 1280x720 deletes it and makes a
        // new one, so any texture id returned earlier is no longer valid.
        if (mFrameBuffers == null || mFrameWidth != width || mFrameHeight != height) {
            destroyFrameBuffer();
            mFrameBuffers = new int[1];
            mFrameBufferTextures = new int[1];
            GLES20.glGenFramebuffers(1, mFrameBuffers, 0);
            GLES20.glGenTextures(1, mFrameBufferTextures, 0);
            bindTexture2d(mFrameBufferTextures[0], width, height);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[0]);
            // Attached as GL_TEXTURE_2D whatever getTextureTarget returns, because the output is
            // always a plain 2D texture.
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, mFrameBufferTextures[0], 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            mFrameWidth = width;
            mFrameHeight = height;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[0]);
        GLES20.glViewport(0, 0, width, height);
        draw(textureId, mvpMatrix);
        // Restores the default framebuffer so that later on-screen drawing does not land in this
        // texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return mFrameBufferTextures[0];
    }

    private void draw(int textureId, float[] mvpMatrix) {
        GLES20.glUseProgram(mProgramHandle);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(getTextureTarget(), textureId);
        // The sampler reads texture unit 0, which matches the glActiveTexture call above.
        GLES20.glUniform1i(muTextureLoc, 0);
        GLES20.glUniformMatrix4fv(muMVPMatrixLoc, 1, false, mvpMatrix, 0);
        GLES20.glEnableVertexAttribArray(maPositionLoc);
        // Two floats per vertex, 8 bytes apart, read straight from the client-side direct buffer.
        GLES20.glVertexAttribPointer(maPositionLoc, 2, GLES20.GL_FLOAT, false, 8, mVertexBuffer);
        GLES20.glEnableVertexAttribArray(maTextureCoordLoc);
        GLES20.glVertexAttribPointer(maTextureCoordLoc, 2, GLES20.GL_FLOAT, false, 8, mTextureCoordBuffer);
        // Four vertices in strip order make two triangles that fill the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(maPositionLoc);
        GLES20.glDisableVertexAttribArray(maTextureCoordLoc);
        // Unbinding the texture and the program here leaves neither bound for whatever GL code
        // runs next.
        GLES20.glBindTexture(getTextureTarget(), 0);
        GLES20.glUseProgram(0);
    }

    public void release() {
        destroyFrameBuffer();
        GLES20.glDeleteProgram(mProgramHandle);
    }

    private void destroyFrameBuffer() {
        if (mFrameBuffers != null) {
            GLES20.glDeleteFramebuffers(1, mFrameBuffers, 0);
            GLES20.glDeleteTextures(1, mFrameBufferTextures, 0);
            mFrameBuffers = null;
            mFrameBufferTextures = null;
        }
        // The sizes are reset even when nothing was allocated, so the next offscreen draw
        // rebuilds.
        mFrameWidth = -1;
        mFrameHeight = -1;
    }

    /**
     * Allocates an RGBA texture of the given size on textureId and leaves it bound.
     */
    public static void bindTexture2d(int textureId, int width, int height) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // A null pixel pointer allocates storage without filling it, so the content is undefined
        // until something is drawn into it.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        // Edge clamping lets textures of any size work under GLES 2.0, where repeat wrapping needs
        // power-of-two sizes.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    private static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        // Deleting after linking only marks the shaders for deletion. They are freed when release
        // deletes the program.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floatBuffer(float[] values) {
        // The buffer is direct and in native byte order, as glVertexAttribPointer needs for a
        // client-side buffer, with 4 bytes per float.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // put leaves the position at the end, so rewinding to 0 makes GL read from the first
        // value.
        buffer.put(values).position(0);
        return buffer;
    }
}
