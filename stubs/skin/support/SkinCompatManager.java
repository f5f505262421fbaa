// Stand-in for skin-support's skin.support.SkinCompatManager (library not served here): keeps the
// name of the skin in use. Loading a skin from assets checks that the skin file is there and then
// makes it the current skin; restoring the default theme clears it. Views are not recoloured.
package skin.support;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_ASSETS = 0;

    private static final SkinCompatManager INSTANCE = new SkinCompatManager();

    private Context context;
    private String curSkinName = "";

    private SkinCompatManager() {
    }

    public static SkinCompatManager init(Context context) {
        INSTANCE.context = context.getApplicationContext();
        return INSTANCE;
    }

    public static SkinCompatManager getInstance() {
        return INSTANCE;
    }

    /**
     * The skin in use; empty for the default theme.
     */
    public String getCurSkinName() {
        return curSkinName;
    }

    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) {
            listener.onStart();
        }
        String error = null;
        if (strategy != SKIN_LOADER_STRATEGY_ASSETS) {
            error = "Unknown skin loader strategy " + strategy;
        } else if (context == null) {
            error = "SkinCompatManager.init was not called";
        } else {
            try (InputStream skin = context.getAssets().open(skinName)) {
                curSkinName = skinName;
            } catch (IOException e) {
                error = "Skin " + skinName + " not found in assets";
            }
        }
        if (listener != null) {
            if (error == null) {
                listener.onSuccess();
            } else {
                listener.onFailed(error);
            }
        }
    }

    public void restoreDefaultTheme() {
        curSkinName = "";
    }

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }
}
