/*
 * Supplies the shared Program base with a fragment shader that samples an external OES image, such
 * as a camera frame, and names GL_TEXTURE_EXTERNAL_OES as the target to bind.
 */
package com.dorredor.effect.opengl;

import android.opengl.GLES11Ext;

/**
 * Draws an external (camera) OES texture.
 */
public class ProgramTextureOES extends Program {
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n";

    public ProgramTextureOES() {
        super(FRAGMENT_SHADER);
    }

    @Override
    protected int getTextureTarget() {
        // This has to agree with the samplerExternalOES in FRAGMENT_SHADER.
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }
}
