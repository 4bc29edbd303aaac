/*
 * Posts the session token, a channel id and a resolution to the live-meta endpoint in the
 * background and returns the answer to the delegate.
 */
package com.calronix.vision.net;

import android.content.Context;
import android.os.AsyncTask;

import com.calronix.vision.VisionApplication;

/**
 * The programme on air; args (channelId, resolution).
 */
public class GetLiveMetaInfo extends AsyncTask<String, Void, HttpManager.Response> {

    private AsyncResponse delegate;
    private Context context;

    public GetLiveMetaInfo(AsyncResponse delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    protected HttpManager.Response doInBackground(String... args) {
        // resolution is sent exactly as given, while MakePlaybackUrl.getLive upper-cases it for
        // the play URL.
        return HttpManager.post(VisionApplication.ServerUrl.GET_LIVE_META_INFO,
                HttpManager.params("token", VisionApplication.TOKEN, "channel_id", args[0], "resolution", args[1]));
    }

    @Override
    protected void onPostExecute(HttpManager.Response response) {
        delegate.processFinish(response.code, response.message, response.body);
    }
}
