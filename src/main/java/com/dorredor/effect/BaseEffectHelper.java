package com.dorredor.effect;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.labcv.effectsdk.RenderManager;
import com.veldelor.grab.utils.LogUtils;

/**
 * Owns the effect SDK's RenderManager for one GL texture lifetime: initEffectSDK authenticates it
 * with the downloaded licence and models, the setters map composer, filter and sticker names to
 * their downloaded files. Until init succeeds isEffectOn stays false and frames pass through.
 */
public abstract class BaseEffectHelper {
    protected Context mContext;
    protected ResourceHelper mResourceHelper;
    protected RenderManager mRenderManager;
    protected EffectRender mEffectRender;
    protected int mImageWidth;
    protected int mImageHeight;
    protected volatile boolean isEffectOn = false;

    public BaseEffectHelper(Context context) {
        mContext = context;
        mResourceHelper = new ResourceHelper(context);
        mRenderManager = new RenderManager();
    }

    /**
     * Runs on the GL thread. Returns false when the SDK refuses, e.g. without a licence file.
     */
    public boolean initEffectSDK() {
        int ret = mRenderManager.init(mContext, mResourceHelper.getModelPath(), mResourceHelper.getLicensePath());
        if (ret != RenderManager.BEF_RESULT_SUC) {
            LogUtils.e("effect sdk init failed: " + ret);
            return false;
        }
        isEffectOn = true;
        return true;
    }

    public void destroyEffectSDK() {
        isEffectOn = false;
        mRenderManager.release();
        if (mEffectRender != null) {
            mEffectRender.release();
        }
    }

    public void setComposeNodes(String[] nodes) {
        String[] paths = new String[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            paths[i] = mResourceHelper.getComposePath() + nodes[i];
        }
        mRenderManager.setComposerNodes(paths);
    }

    public void updateComposeNode(ComposerNode node, boolean update) {
        if (update) {
            mRenderManager.updateComposerNodes(mResourceHelper.getComposePath() + node.node, node.fileName, node.value);
        }
    }

    /**
     * An empty name removes the filter.
     */
    public void setFilter(String filter) {
        mRenderManager.setFilter(TextUtils.isEmpty(filter) ? "" : mResourceHelper.getFilterPath(filter));
    }

    public void updateFilterIntensity(float intensity) {
        mRenderManager.updateIntensity(intensity);
    }

    /**
     * An empty name removes the sticker.
     */
    public void setSticker(String sticker) {
        mRenderManager.setSticker(TextUtils.isEmpty(sticker) ? "" : mResourceHelper.getStickerPath(sticker));
    }
}
