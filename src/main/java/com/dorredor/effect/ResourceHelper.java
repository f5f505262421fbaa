/*
 * Builds absolute paths to the effect resources unpacked under the app's external files directory.
 * Nothing is checked on disk, so a path may name a file that is not there yet. BaseEffectHelper
 * passes the licence and model paths to the SDK at init and puts the composer, filter and sticker
 * paths in front of names.
 */
package com.dorredor.effect;

import android.content.Context;

import java.io.File;

/**
 * Paths of the downloaded effect resources (licence, model, beauty, filter and sticker bundles)
 * under getExternalFilesDir("assets")/resource, and the resource types asked of the server.
 */
public class ResourceHelper {
    /**
     * Resource type codes sent to the server. FilterFragment asks for TYPE_FILTER.
     */
    public static final int TYPE_LICENSE = 1;
    public static final int TYPE_BEAUTY = 2;
    public static final int TYPE_FILTER = 3;
    public static final int TYPE_STICKER = 4;
    public static final int TYPE_MODEL = 5;

    //鉴权文件名，下载解压后从 LicenseBag.bundle 中读取
    public static String LICENSE_NAME;

    private final Context mContext;

    public ResourceHelper(Context context) {
        // Keeps the application context when there is one, so a helper made from an activity does
        // not hold on to that activity.
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public String getResourcePath() {
        return mContext.getExternalFilesDir("assets").getAbsolutePath() + File.separator + "resource";
    }

    public String getLicensePath() {
        // LICENSE_NAME must be set before this is called. String concatenation turns a null name
        // into the text null at the end of the path.
        return getResourcePath() + File.separator + "LicenseBag.bundle" + File.separator + LICENSE_NAME;
    }

    public String getModelPath() {
        return getResourcePath() + File.separator + "ModelResource.bundle";
    }

    public String getComposePath() {
        // Ends with a separator, so callers append a node name directly, as BaseEffectHelper's
        // composer setters do.
        return getResourcePath() + File.separator + "ComposeMakeup.bundle" + File.separator + "ComposeMakeup" + File.separator;
    }

    public String getFilterPath(String filter) {
        return getResourcePath() + File.separator + "FilterResource.bundle" + File.separator + "Filter" + File.separator + filter;
    }

    public String getStickerPath() {
        return getResourcePath() + File.separator + "StickerResource.bundle" + File.separator + "stickers";
    }

    public String getStickerPath(String sticker) {
        return getStickerPath() + File.separator + sticker;
    }
}
