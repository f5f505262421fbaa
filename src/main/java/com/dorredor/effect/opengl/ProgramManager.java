/*
 * Hands out one shader program per texture format, built lazily on the first request and reused
 * afterwards, so repeated getProgram calls for a format return the same object until release()
 * tears both down.
 */
package com.dorredor.effect.opengl;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;

public class ProgramManager {
    private ProgramTexture2d mProgramTexture2D;
    private ProgramTextureOES mProgramTextureOES;

    public ProgramManager() {

    }

    /**
     * Only the 2D and OES formats are handled; any other format falls to default and yields null.
     */
    public Program getProgram(BytedEffectConstants.TextureFormat textureFormat) {
        Program program = null;
        switch (textureFormat) {
            case Texure2D:
                if (mProgramTexture2D == null) {
                    mProgramTexture2D = new ProgramTexture2d();
                }
                program = mProgramTexture2D;
                break;
            case Texture_Oes:
                if (mProgramTextureOES == null) {
                    mProgramTextureOES = new ProgramTextureOES();
                }
                program = mProgramTextureOES;
                break;
            default:
                break;
        }
        return program;
    }

    public void release() {
        if(mProgramTexture2D !=null){
            mProgramTexture2D.release();
            // Clearing the field after release makes the next getProgram call build a fresh
            // instance.
            mProgramTexture2D = null;
        }
        if(mProgramTextureOES !=null){
            mProgramTextureOES.release();
            mProgramTextureOES = null;
        }
    }
}
