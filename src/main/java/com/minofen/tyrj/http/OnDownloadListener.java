package com.minofen.tyrj.http;

import java.io.File;

/**
 * Outcome of Http.download; called on the download's worker thread.
 */
public interface OnDownloadListener {

    void onDownloadSuccess(File file);

    void onDownloading(int progress);

    void onDownloadFailed(Exception e);
}
