package com.calronix.vision.net;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.calronix.vision.VisionApplication;

/**
 * The India service's channels for args[0] (a registered phone number); the result code is the
 * HTTP status (200 = the list).
 */
public class LiveChannelsChbKorea extends AsyncTask<String, Void, HttpManager.Response> {

    private AsyncResponse delegate;
    private Context context;

    public LiveChannelsChbKorea(AsyncResponse delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    protected HttpManager.Response doInBackground(String... args) {
        // Uri.encode escapes characters such as "+" (to %2B) so the number arrives unchanged.
        String url = VisionApplication.ChboxKorea.LIVE_CHANNELS_URL + "?phone_number=" + Uri.encode(args[0]);
        // With a null body no Content-Type is set and nothing is written. The code is the HTTP
        // status, not a body "result".
        return HttpManager.send("GET", url, null, null);
    }

    @Override
    protected void onPostExecute(HttpManager.Response response) {
        delegate.processFinish(response.code, response.message, response.body);
    }
}
