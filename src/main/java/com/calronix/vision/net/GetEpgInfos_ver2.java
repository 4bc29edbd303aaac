/*
 * Posts the session token, the channel id and a date to the EPG-list endpoint in the background
 * and relays the programme list to the delegate.
 */
package com.calronix.vision.net;

import android.content.Context;
import android.os.AsyncTask;

import com.calronix.vision.VisionApplication;

/**
 * Programmes of a channel on a date; args (channelId, formattedDate).
 */
public class GetEpgInfos_ver2 extends AsyncTask<String, Void, HttpManager.Response> {

    private AsyncResponse delegate;
    private Context context;

    public GetEpgInfos_ver2(AsyncResponse delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    protected HttpManager.Response doInBackground(String... args) {
        // The date string is sent exactly as given, only URL-encoded by post, so its format is for
        // the caller to match.
        return HttpManager.post(VisionApplication.ServerUrl.GET_EPG_LIST,
                HttpManager.params("token", VisionApplication.TOKEN, "channel_id", args[0], "date", args[1]));
    }

    @Override
    protected void onPostExecute(HttpManager.Response response) {
        delegate.processFinish(response.code, response.message, response.body);
    }
}
