/*
 * Streams a url's response body into a file on a new thread, reporting percent progress and then
 * success or failure through OnDownloadListener. Progress is reported only when the whole percent
 * changes, and a final 100 is sent after the stream ends.
 */
package com.minofen.tyrj.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a url into dir/fileName on a worker thread; the listener is called on that thread.
 */
public class Http {

    public static void download(final String url, final String dir, final String fileName, final OnDownloadListener listener) {
        new Thread() {
            @Override
            public void run() {
                File file = new File(dir, fileName);
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // This is -1 when the server gives no length; progress then stays at last
                    // (-1), so nothing is reported until the final 100.
                    long total = conn.getContentLengthLong();
                    try (InputStream is = conn.getInputStream(); FileOutputStream fos = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        long sum = 0;
                        int last = -1;
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // For example, sum 4096 of total 10000 gives 40; the long
                            // multiplication keeps large files from overflowing.
                            int progress = total > 0 ? (int) (sum * 100 / total) : last;
                            if (progress != last) {
                                last = progress;
                                listener.onDownloading(progress);
                            }
                        }
                        // Covers unknown lengths and a declared length larger than the data
                        // received.
                        if (last != 100) {
                            listener.onDownloading(100);
                        }
                    } finally {
                        // Runs even when reading fails, before the catch reports the error.
                        conn.disconnect();
                    }
                    // Reached only when the stream was read and both streams closed without an
                    // exception.
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // Any exception lands here, including a failed connection or one thrown by the
                    // listener; a partly written file stays on disk.
                    listener.onDownloadFailed(e);
                }
            }
        }.start();
    }
}
