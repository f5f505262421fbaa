/*
 * Holds the noble configuration list in one lazily created, process-wide instance. getNoblesList()
 * fetches the list over the network on an IO thread and delivers the result on the main thread; on
 * a successful response it replaces the cached list and then starts the noble SVGA downloads. The
 * per-level getters scan the cached list and return a field of the first entry whose level
 * matches, or "" when there is none. Until a fetch succeeds, the list is empty and every getter
 * returns "".
 */
package com.dorredor.mine;

import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.liveroom.svga.SVGADownloadManager;
import com.dorredor.mine.model.NobleConfigModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NobleConfigManager {

    private static NobleConfigManager mNobleConfigManager;
    /**
     * Starts as an empty list and is replaced wholesale by the response's result, which may be
     * null. The getters check for null before scanning.
     */
    private List<NobleConfigModel> configModels = new ArrayList<>();

    private NobleConfigManager() {
    }

    /**
     * Uses double-checked creation under a lock on SVGADownloadManager.class, so at most one
     * instance is built when the first calls happen at the same time.
     */
    public static NobleConfigManager getInstance() {
        if (mNobleConfigManager == null) {
            synchronized (SVGADownloadManager.class) {
                if (mNobleConfigManager == null) {
                    mNobleConfigManager = new NobleConfigManager();
                }
            }
        }
        return mNobleConfigManager;
    }

    /**
     * Returns the cached list itself rather than a copy. After a later fetch replaces it, a caller
     * holding the old reference still sees the old list.
     */
    public List<NobleConfigModel> getConfigModels() {
        return configModels;
    }

    /**
     * Asynchronous, and the call returns before any result arrives. A failed or not-ok response
     * leaves configModels unchanged, because the error handler does nothing and downNobleSVGAFiles
     * runs only on success.
     */
    public void getNoblesList() {
        RetrofitServiceFactory.getGrabMealService().getNobleConfigs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    if (resEntity.isOk()) {
                        configModels = resEntity.result;
                        SVGADownloadManager.getInstance().downNobleSVGAFiles();
                    }
                }, e -> {
                });
    }

    /**
     * Linear scan where the first match wins, so with duplicate levels the earliest entry is used.
     * For example, with entries for levels 1 and 2, a call with level 3 finds no match and returns
     * "".
     */
    public String getNobleFrameUrl(int level) {
        String url = "";
        if (configModels != null && !configModels.isEmpty()) {
            for (NobleConfigModel nobleConfigModel : configModels) {
                if (nobleConfigModel.level == level) {
                    url = nobleConfigModel.framePic;
                    break;
                }
            }
        }
        return url;

    }

    /**
     * Same scan as getNobleFrameUrl, returning the background field of the first matching entry.
     */
    public String getNobleBackgroundUrl(int level) {
        String url = "";
        if (configModels != null && !configModels.isEmpty()) {
            for (NobleConfigModel nobleConfigModel : configModels) {
                if (nobleConfigModel.level == level) {
                    url = nobleConfigModel.background;
                    break;
                }
            }
        }
        return url;

    }

    /**
     * Returns the resource field for the level, or "" when the list is null or empty or no entry
     * has that level.
     */
    public String getNobleSVGAUrl(int level) {
        String url = "";
        if (configModels != null && !configModels.isEmpty()) {
            for (NobleConfigModel nobleConfigModel : configModels) {
                if (nobleConfigModel.level == level) {
                    url = nobleConfigModel.resource;
                    break;
                }
            }
        }
        return url;

    }

    /**
     * Returns entranceAnimation for the level by the same first-match scan, with "" as the
     * fallback.
     */
    public String getNobleEnterSVGAUrl(int level) {
        String url = "";
        if (configModels != null && !configModels.isEmpty()) {
            for (NobleConfigModel nobleConfigModel : configModels) {
                if (nobleConfigModel.level == level) {
                    url = nobleConfigModel.entranceAnimation;
                    break;
                }
            }
        }
        return url;

    }

    /**
     * Same lookup for the name, so the caller cannot tell a missing level apart from a configured
     * empty name.
     */
    public String getNobleName(int level) {
        String name = "";
        if (configModels != null && !configModels.isEmpty()) {
            for (NobleConfigModel nobleConfigModel : configModels) {
                if (nobleConfigModel.level == level) {
                    name = nobleConfigModel.name;
                    break;
                }
            }
        }
        return name;
    }
}
