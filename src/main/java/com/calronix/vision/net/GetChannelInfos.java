/*
 * Posts the session token and the application's user language to the channel-info endpoint off the
 * main thread and relays the result to the delegate.
 */
package com.calronix.vision.net;

import android.content.Context;
import android.os.AsyncTask;

import com.calronix.vision.VisionApplication;

/**
 * Channels, icon URLs and guide URLs for the user language.
 */
public class GetChannelInfos extends AsyncTask<String, Void, HttpManager.Response> {

    private AsyncResponse delegate;
    private Context context;

    public GetChannelInfos(AsyncResponse delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    protected HttpManager.Response doInBackground(String... args) {
        // The language and the static token are both read when the task runs, so a task started
        // before sign-in ends sends whatever token is held at that moment.
        String lang = ((VisionApplication) context.getApplicationContext()).getUserLanguage();
        return HttpManager.post(VisionApplication.ServerUrl.GET_CHANNEL_INFO,
                HttpManager.params("token", VisionApplication.TOKEN, "lang", lang));
    }

    @Override
    protected void onPostExecute(HttpManager.Response response) {
        delegate.processFinish(response.code, response.message, response.body);
    }
}
