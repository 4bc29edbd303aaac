/*
 * Callbacks a download reports through: start, each range part, failures, completion with timings,
 * and fetched playlist text; the manager implements it to forward events.
 */
package com.google.android.exoplayer2.multidownload;

import java.net.URL;

public interface OnDownloadResult {
    void downloadStarted();

    void downloaded(long starttime, int seq, byte[] byteResult, URL url, int totalFileLength, int eachFileLength);

    void downloadFail(boolean retry, int reason, String url);

    void downloadFinished(long start, long end);

    void downloadFinishFail(boolean retry, int reason, String url);

    void downloadedM3u8(String playList, URL playListUrl);

}
