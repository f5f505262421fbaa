/*
 * Starts file downloads through the FileDownloader library and relays their outcome to a
 * ResourceFileDownloadListener. A single download is saved under a caller-chosen directory and
 * file name, and it reports progress, completion with the saved path, and failure. A batch
 * download runs every ComposerNode's resource URL in parallel through one queue, whose shared
 * listener reports completion and failure per file. The class keeps no state besides its lazily
 * created singleton, so each call is independent and its results arrive only through the
 * callbacks.
 */
package com.dorredor.effect;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileDownloadManager {

    private static FileDownloadManager instance ;

    /**
     * Creates the shared instance on first use; the second null check inside the lock stops two
     * threads that both saw null from each building one.
     */
    public static FileDownloadManager getInstance() {
        if(instance==null) {
            synchronized (FileDownloadManager.class) {
                if (instance == null) {
                    instance = new FileDownloadManager();
                }
            }
        }
        return instance;
    }

    private FileDownloadManager() {

    }

    /**
     * 单个文件下载
     * @param filePath  文件下载路径
     * @param targetFileDirectory 文件存储路径
     * @param targetFileName 文件重命名 包含文件后缀
     */
    public void downloadSingleFile(String filePath, String targetFileDirectory, String targetFileName,
                                   final ResourceFileDownloadListener listener) {
        // The false argument to setPath tells the library that the path names the target file
        // itself, not a directory, so the file is written as directory, separator, name. Pending,
        // paused and warn events are dropped, and a null listener means nothing is reported.
        FileDownloader.getImpl().create(filePath)
                .setPath(targetFileDirectory + File.separator + targetFileName, false)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        if (listener != null) {
                            listener.progress(soFarBytes, totalBytes);
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        if (listener != null) {
                            listener.completed(task.getTargetFilePath());
                        }
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // Only the fact of failure reaches the caller; the Throwable is discarded.
                        if (listener != null) {
                            listener.error();
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();
    }

    /**
     * 多个文件批量下载 并处理下载完成回调
     * @param downloadInfoList 文件链接地址
     * @param listener 下载监听
     *
     */
    public void downloadMultipleFiles(List<ComposerNode> downloadInfoList,
                                      final ResourceFileDownloadListener listener) {
        List<BaseDownloadTask> tasks = new ArrayList<>();
        // This one listener serves every task in the batch and forwards completed, once for each
        // file that finishes, and error, once for each file that fails; progress reaches no caller.
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                if (listener != null) {
                    listener.completed(task.getTargetFilePath());
                }
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                if (listener != null) {
                    listener.error();
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        });
        // Tags run from 1 to n in list order, so the third node gets tag 3; no target path is set
        // on these tasks.
        for (int i = 0; i < downloadInfoList.size(); i++) {
            ComposerNode info = downloadInfoList.get(i);
            BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(info.resource);
            tasks.add(baseDownloadTask.setTag(i+1));
        }
        // Each failed task is retried once before error fires; downloadTogether runs the tasks in
        // parallel rather than one after another, and nothing is fetched until start is called.
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }

}
