// Stand-in for the ByteDance effect SDK's com.bytedance.labcv.effectsdk.BytedEffectConstants: the
// picture rotations and texture formats the app's effect pipeline passes around.
package com.bytedance.labcv.effectsdk;

public class BytedEffectConstants {
    public enum Rotation {
        CLOCKWISE_ROTATE_0,
        CLOCKWISE_ROTATE_90,
        CLOCKWISE_ROTATE_180,
        CLOCKWISE_ROTATE_270
    }

    public enum TextureFormat {
        Texure2D,
        Texture_Oes
    }
}
