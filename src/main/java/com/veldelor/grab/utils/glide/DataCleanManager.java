/*
 * Measures and empties the app's internal and external cache directories by walking each tree
 * recursively. getTotalCacheSize adds up file lengths, and clearAllCache deletes children depth
 * first and reports the result through OnClearDataCallBack.
 */
package com.veldelor.grab.utils.glide;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's caches: its internal and external cache folders, which also hold Glide's disk cache.
 */
public class DataCleanManager {

    public interface OnClearDataCallBack {
        void success();

        void fail();
    }

    /**
     * The caches' size in megabytes, e.g. "1.25M".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can return null, and folderSize counts null as zero.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        // Bytes are converted to megabytes with two decimals: 1310720 bytes gives 1.25M. The fixed
        // locale keeps the format from following the device's locale.
        return String.format(Locale.CHINA, "%.2fM", size / 1024f / 1024f);
    }

    /**
     * Deletes everything in the caches; fail() when some file could not be deleted.
     */
    public static void clearAllCache(Context context, OnClearDataCallBack callBack) {
        // The non-short-circuit & makes sure both directories get cleaned, even when the first one
        // reports a failure.
        boolean cleared = deleteContents(context.getCacheDir()) & deleteContents(context.getExternalCacheDir());
        if (callBack != null) {
            if (cleared) {
                callBack.success();
            } else {
                callBack.fail();
            }
        }
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static boolean deleteContents(File dir) {
        boolean deleted = true;
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // A directory's contents are deleted first, because delete() removes only
                    // empty directories.
                    deleted &= deleteContents(child);
                }
                // One failed delete anywhere makes the result false, but the walk still goes on
                // through the remaining files.
                deleted &= child.delete();
            }
        }
        return deleted;
    }
}
