/*
 * Callbacks for FileDownloadManager: the saved path, a failure without detail, and byte progress.
 */
package com.dorredor.effect;

public abstract class ResourceFileDownloadListener {
    protected abstract void completed(String path);

    protected abstract void error();

    protected abstract void progress(int soFarBytes, int totalBytes);
}
