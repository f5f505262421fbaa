/*
 * Supplies the shared Program base with a fragment shader that samples an ordinary 2D texture
 * through sTexture at vTextureCoord, and names GL_TEXTURE_2D as the target to bind.
 */
package com.dorredor.effect.opengl;

import android.opengl.GLES20;

/**
 * Draws a GL_TEXTURE_2D texture.
 */
public class ProgramTexture2d extends Program {
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform sampler2D sTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n";

    public ProgramTexture2d() {
        super(FRAGMENT_SHADER);
    }

    @Override
    protected int getTextureTarget() {
        // This target has to agree with the sampler2D declared in FRAGMENT_SHADER.
        return GLES20.GL_TEXTURE_2D;
    }
}
