/*
 * Gathers the icon and guide URLs of every channel in the shared list into one ordered map from
 * target file to URL. It then downloads them one at a time, stops at the first failure and returns
 * that response. On success the message holds the count and the body the files directory path.
 */
package com.calronix.vision.net;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.calronix.vision.VisionApplication;
import com.calronix.vision.vos.ChannelInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Saves every channel's icon as filesDir/"<number>|<last path segment>" and the guide images as
 * filesDir/"<last path segment>", the names PlayerActivity loads them by; 1 when all are saved.
 */
public class DownloadBinaryToInternal extends AsyncTask<String, Void, HttpManager.Response> {

    private AsyncResponse delegate;
    private Context context;

    public DownloadBinaryToInternal(AsyncResponse delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    protected HttpManager.Response doInBackground(String... args) {
        File dir = context.getFilesDir();
        // Keyed by file, so two URLs with the same last path segment share a key and only the
        // later one is fetched; for example, ".../a/epg.png" and ".../b/epg.png" both map to
        // filesDir/epg.png. LinkedHashMap keeps insertion order for the downloads.
        Map<File, String> targets = new LinkedHashMap<File, String>();
        for (ChannelInfo info : VisionApplication.channelInfos) {
            if (!TextUtils.isEmpty(info.getIconUrl())) {
                targets.put(new File(dir, info.getChannelNumber() + "|" + Uri.parse(info.getIconUrl()).getLastPathSegment()), info.getIconUrl());
            }
            // The single guide URL is added after the list; an empty or null one is dropped by the
            // check below.
            ArrayList<String> guides = new ArrayList<String>(info.getGuideUrls());
            guides.add(info.getGuideUrl());
            for (String url : guides) {
                if (!TextUtils.isEmpty(url)) {
                    targets.put(new File(dir, Uri.parse(url).getLastPathSegment()), url);
                }
            }
        }
        for (Map.Entry<File, String> target : targets.entrySet()) {
            HttpManager.Response response = HttpManager.download(target.getValue(), target.getKey());
            // Files saved before the failure stay on disk.
            if (response.code != 1) {
                return response;
            }
        }
        // The count is of distinct target files: 3 channels with an icon each plus one shared
        // guide name gives 4.
        return new HttpManager.Response(1, targets.size() + " files saved", dir.getPath());
    }

    @Override
    protected void onPostExecute(HttpManager.Response response) {
        delegate.processFinish(response.code, response.message, response.body);
    }
}
