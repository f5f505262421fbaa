/*
 * Fetches SVGA animation files over HTTP into one local directory and plays them on SVGAImageView
 * widgets. Downloads run asynchronously through OkHttp, are written to a temporary file and
 * renamed into place, and a listener then records the url-to-file pair in a shared synchronized
 * map. Playback tries an in-memory cache of parsed animations first, then a recorded local file,
 * then a fresh download. A file is parsed with SVGAParser and cached before the view starts. Gift
 * and noble configuration lists feed the same prefetch path, so later playback can find files
 * already on disk.
 */
package com.dorredor.liveroom.svga;

import android.text.TextUtils;
import android.view.View;

import com.dorredor.base.BaseApplication;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.mine.NobleConfigManager;
import com.dorredor.mine.model.NobleConfigModel;
import com.veldelor.grab.api.api.SimpleClient;
import com.veldelor.grab.utils.FileUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Process-wide singleton; all state sits in the instance fields below and is reached through
 * getInstance.
 */
public class SVGADownloadManager {

    private static SVGADownloadManager mSVGADownloadManager;
    /**
     * Directory every download is saved into; the constructor creates it if it does not exist yet.
     */
    private File mSVGADir;
    /**
     * Built on the first download and reused for every later one.
     */
    private OkHttpClient mOkHttpClient;
    private List<GiftModel> mGiftModelList;
    /**
     * Maps a source url to its downloaded file; it is written from OkHttp callback threads, hence
     * the synchronized wrapper.
     */
    private Map<String, File> mSVGAFileMap;
    /**
     * Parsed animations keyed by url, so replaying a recent url skips both file reading and
     * parsing.
     */
    private SVGAVideoLRUCache mSVGAVideoLRUCache;
    private SVGAParser mSVGAParser;

    private SVGADownloadManager() {
        if (!FileUtils.isFileExists(FileUtils.SVGA_FILE_DOWNLOAD_DIR)) {
            mSVGADir = FileUtils.newFileDirWithPath(FileUtils.SVGA_FILE_DOWNLOAD_DIR);
        } else {
            mSVGADir = new File(FileUtils.SVGA_FILE_DOWNLOAD_DIR);
        }
        mGiftModelList = new ArrayList<>();
        mSVGAFileMap = Collections.synchronizedMap(new HashMap<String, File>());
        mSVGAVideoLRUCache = new SVGAVideoLRUCache();
        mSVGAParser = new SVGAParser(BaseApplication.getApplication());
    }

    public static SVGADownloadManager getInstance() {
        if (mSVGADownloadManager == null) {
            synchronized (SVGADownloadManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance.
                if (mSVGADownloadManager == null) {
                    mSVGADownloadManager = new SVGADownloadManager();
                }
            }
        }
        return mSVGADownloadManager;
    }

    public String getSVGAAbsolutePath() {
        return mSVGADir.getAbsolutePath();
    }

    /**
     * Replaces the gift list with a single fixed entry and starts prefetching its file; results
     * arrive later through the file map, not as a return value.
     */
    public void getLiveRoomGiftList() {
        if (mGiftModelList.size() > 0) {
            mGiftModelList.clear();
        }
        GiftModel giftModel = new GiftModel();
        giftModel.svgaUrl = "https://github.com/yyued/SVGA-Samples/blob/master/posche.svga?raw=true";
        mGiftModelList.add(giftModel);
        checkGiftFileIsExistsAndLoad();
    }

    /**
     * 下载贵族文件
     */
    public void downNobleSVGAFiles() {
        List<NobleConfigModel> configModels = NobleConfigManager.getInstance().getConfigModels();
        if (configModels == null || configModels.isEmpty()) {
            return;
        }
        // Each config can add up to two files, its resource and its entrance animation; blank
        // values are skipped.
        for (NobleConfigModel model : configModels) {
            if (!TextUtils.isEmpty(model.resource)) {
                downFileByUrl(model.resource);
            }
            if (!TextUtils.isEmpty(model.entranceAnimation)) {
                downFileByUrl(model.entranceAnimation);
            }
        }
    }

    /**
     * 检查礼物文件是否存在
     */
    public void checkGiftFileIsExistsAndLoad() {
        for (GiftModel giftModel : mGiftModelList) {
            if (giftModel.svgaUrl != null) {
                downFileByUrl(giftModel.svgaUrl);
            }
        }
    }


    /**
     * A file already on disk is recorded at once; otherwise a background download records it only
     * on success, so a failed url stays out of the map and is retried on the next call. The local
     * name comes from getNameFromUrl, so two urls giving the same name share one file.
     */
    private void downFileByUrl(String url) {
        String fileName = getNameFromUrl(url);
        String fileAbsolutePath = mSVGADir.getAbsolutePath();
        File svgaFile = new File(fileAbsolutePath, fileName);
        if (!svgaFile.exists()) {
            downloadFile(url, mSVGADir.getAbsolutePath(), null, new DownloadFileListener() {
                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadSuccess(String url, File file) {
                    synchronized (mSVGAFileMap) {
                        mSVGAFileMap.put(url, file);
                    }
                }

                @Override
                public void onDownloadFailed(Exception e) {

                }
            });
        } else {
            mSVGAFileMap.put(url, svgaFile);
        }
    }

    /**
     * Returns the recorded file or null; on a miss it starts a background download that fills the
     * map later, so the same call made after it finishes returns the file.
     */
    public File getSVGAFileByUrl(String url) {
        File file = mSVGAFileMap.get(url);
        if (file != null) {
            return file;
        }
        downloadFile(url, mSVGADir.getAbsolutePath(), null, new DownloadFileListener() {
            @Override
            public void onDownloadSuccess(String url, File file) {
                synchronized (mSVGAFileMap) {
                    mSVGAFileMap.put(url, file);
                }
            }

            @Override
            public void onDownloadFailed(Exception e) {

            }

            @Override
            public void onDownloading(int progress) {
            }
        });
        return null;
    }

    /**
     * 文件下载
     *
     * @param url      下载文件路径
     * @param fileDir  下载文件存放目录
     * @param fileName 下载文件存放文件名，不传入自动获取，传入需要带上后缀名
     * @param listener 下载监听
     */
    public void downloadFile(final String url, final String fileDir, final String fileName, final DownloadFileListener listener) {
        if (mOkHttpClient == null) {
            mOkHttpClient = SimpleClient.getDownloadOKHTTPBuilder().build();
        }
        Request request = new Request.Builder().url(url).build();
        //异步请求
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.onDownloadFailed(e);
                }
            }

            // Runs on an OkHttp worker thread, so every listener call made from here arrives off
            // the main thread.
            @Override
            public void onResponse(Call call, Response response) {

                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                File tmpFile = null;

                try {
                    is = response.body().byteStream();
                    // A non-successful status is thrown into the catch block below and reaches the
                    // listener as a failure.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response.code());
                    }
                    long total = response.body().contentLength();

                    String saveName = fileName;
                    if (saveName == null) {
                        saveName = getNameFromUrl(url);
                    }
                    File file = new File(fileDir, saveName);
                    // The body goes to a temp file in the target directory and is renamed to the
                    // final name only when complete, so a partial download never shows up under
                    // the name that downFileByUrl checks with exists().
                    tmpFile = File.createTempFile(saveName + "_dl", ".tmp", new File(fileDir));
                    fos = new FileOutputStream(tmpFile);
                    long sum = 0;

                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // With a known length of 4096 bytes, progress is 25 after 1024 bytes and
                        // reaches 100 on the last chunk.
                        int progress = (int) (sum * 1.0 / total * 100);
                        // 下载中，并回调
                        if (listener != null) {
                            listener.onDownloading(progress);
                        }
                    }
                    fos.flush();
                    fos.close();
                    // A failed rename is raised as an IOException, so the catch block deletes the
                    // temp file and reports failure.
                    if (!tmpFile.renameTo(file)) {
                        throw new IOException("Cannot rename " + tmpFile);
                    }
                    if (listener != null) {
                        listener.onDownloadSuccess(url, file);
                    }
                } catch (Exception e) {
                    // Only the temp file can exist at this point on a failure path, because the
                    // final name is produced by the rename alone.
                    if (tmpFile != null) {
                        tmpFile.delete();
                    }
                    if (listener != null) {
                        listener.onDownloadFailed(e);
                    }
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    // After a successful write fos is already closed; closing a FileOutputStream a
                    // second time has no effect.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * With a query, the name is the text between the last slash and the question mark:
     * "files/gift.svga?v=2" gives "gift.svga".
     */
    public String getNameFromUrl(String url) {
        int slashIndex = url.lastIndexOf("/");
        int dotIndex = url.indexOf("?", slashIndex);
        String filename;
        if (dotIndex > 0 && dotIndex > slashIndex) {
            filename = url.substring(slashIndex + 1, dotIndex);
        } else {
            // Without a query, the five characters before the last slash are kept as well and
            // slashes become underscores: "abcdefg/gift.svga" gives "cdefg_gift.svga". This needs
            // at least five characters before that slash, or substring throws.
            filename = url.substring(slashIndex - 5);
            if (filename.contains("/")) {
                filename = filename.replaceAll("/", "_");
            }
        }
        return filename;
    }

    /**
     * Callbacks of downloadFile, all called on the OkHttp callback thread.
     */
    public interface DownloadFileListener {
        /**
         * @param url  下载地址
         * @param file 文件
         */
        void onDownloadSuccess(String url, File file);

        /**
         * @param e 错误异常
         */
        void onDownloadFailed(Exception e);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

    }

    /**
     * An empty url hides the view and returns without calling the callback; any other url makes
     * the view visible before the animation is found.
     */
    public void loadSVGAAnim(SVGAImageView svgaImageView, final String svgaUrl, final int loop, final boolean isClearsAfterStop,
                             final SVGACallback callback) {
        if (TextUtils.isEmpty(svgaUrl)) {
            svgaImageView.setVisibility(View.GONE);
            return;
        } else {
            svgaImageView.setVisibility(View.VISIBLE);
        }
        // A cache hit plays at once, with no disk or network access.
        SVGAVideoEntity videoEntity = mSVGAVideoLRUCache == null ? null : mSVGAVideoLRUCache.get(svgaUrl);
        if (videoEntity != null) {
            playAnim(svgaImageView, videoEntity, loop, isClearsAfterStop, callback);
        } else {
            // A null result here means a download was just started by getSVGAFileByUrl; the branch
            // below starts its own download and plays the file it gets.
            File svgaFile = SVGADownloadManager.getInstance().getSVGAFileByUrl(svgaUrl);
            if (svgaFile != null) {
                playAnimByFile(svgaImageView, svgaFile, svgaUrl, loop, isClearsAfterStop, callback);
            } else {
                SVGADownloadManager.getInstance().downloadFile(svgaUrl, SVGADownloadManager.getInstance().getSVGAAbsolutePath(), null, new SVGADownloadManager.DownloadFileListener() {
                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadSuccess(String url, File file) {
                        playAnimByFile(svgaImageView, file, svgaUrl, loop, isClearsAfterStop, callback);
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        // Nothing plays; the caller hears the end on the main thread all the same.
                        if (callback != null) {
                            svgaImageView.post(() -> callback.onFinished());
                        }
                    }
                });
            }
        }
    }

    /**
     * Reads the file, parses it with a name taken from the url, caches the parsed animation and
     * plays it; every failure ends in callback.onFinished so the caller is not left waiting.
     */
    private void playAnimByFile(final SVGAImageView svgaImageView, File svgaFile, final String svgaUrl, final int loop,
                                final boolean isClearsAfterStop, final SVGACallback callback) {
        try {
            InputStream inputStream = new FileInputStream(svgaFile);
            String name = SVGADownloadManager.getInstance().getNameFromUrl(svgaUrl);
            mSVGAParser.decodeFromInputStream(inputStream, name, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (mSVGAVideoLRUCache == null) {
                        mSVGAVideoLRUCache = new SVGAVideoLRUCache();
                    }
                    // Caching before playing means the next load of this url goes straight to
                    // playAnim.
                    mSVGAVideoLRUCache.put(svgaUrl, videoItem);
                    playAnim(svgaImageView, videoItem, loop, isClearsAfterStop, callback);
                }

                @Override
                public void onError() {
                    if (callback != null) {
                        callback.onFinished();
                    }
                }
            }, true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFinished();
            }
        }
    }

    /**
     * Shows the parsed animation on the view with the given loop count and clear-after-stop
     * setting, starts it and attaches the callback.
     */
    private void playAnim(SVGAImageView svgaImageView, SVGAVideoEntity videoEntity, int loop,
                          boolean isClearsAfterStop, SVGACallback callback) {
        svgaImageView.setImageDrawable(new SVGADrawable(videoEntity));
        svgaImageView.setLoops(loop);
        svgaImageView.setClearsAfterStop(isClearsAfterStop);
        svgaImageView.startAnimation();
        svgaImageView.setCallback(callback);
    }

    /**
     * cacheKeyList orders keys from least to most recently used and cacheMap holds their entities;
     * every method keeps both holding the same set of keys.
     */
    static class SVGAVideoLRUCache {
        LinkedList<String> cacheKeyList;
        Map<String, SVGAVideoEntity> cacheMap;
        static final int MAX_CACHE_SIZE = 20;

        SVGAVideoLRUCache() {
            cacheKeyList = new LinkedList<>();
            cacheMap = new HashMap<>();
        }

        /**
         * A hit moves the key to the tail, marking it most recently used; a miss changes nothing.
         */
        SVGAVideoEntity get(String svgaPath) {
            if (cacheMap.containsKey(svgaPath)) {
                cacheKeyList.remove(svgaPath);
                cacheKeyList.addLast(svgaPath);
                return cacheMap.get(svgaPath);
            }
            return null;
        }

        /**
         * An existing key is only moved to the tail and keeps the entity it already stored.
         */
        void put(String svgaPath, SVGAVideoEntity videoEntity) {
            if (cacheMap.containsKey(svgaPath)) {
                cacheKeyList.remove(svgaPath);
                cacheKeyList.addLast(svgaPath);
            } else {
                // At 20 entries, adding a 21st key removes the head key, the least recently used,
                // from both structures, so the size stays at 20.
                if (cacheKeyList.size() >= MAX_CACHE_SIZE) {
                    String key = cacheKeyList.removeFirst();
                    cacheMap.remove(key);
                    cacheKeyList.addLast(svgaPath);
                } else {
                    cacheKeyList.addLast(svgaPath);
                }
                cacheMap.put(svgaPath, videoEntity);
            }
        }

        void clear() {
            cacheKeyList.clear();
            cacheMap.clear();
        }
    }

    /**
     * Forgets every url-to-file pair but leaves the files on disk, so a later downFileByUrl
     * records them again without downloading.
     */
    public void clearMap() {
        if (mSVGAFileMap != null) {
            mSVGAFileMap.clear();
        }
    }
}
