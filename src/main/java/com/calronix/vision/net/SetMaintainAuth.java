/*
 * Posts the current session token to the maintain-auth URL on a background thread. The response's
 * code, message and body then go to the delegate on the main thread, which decides what a refusal
 * means.
 */
package com.calronix.vision.net;

import android.content.Context;
import android.os.AsyncTask;

import com.calronix.vision.VisionApplication;

/**
 * Keeps the session token alive; refused when the token is unknown or replaced.
 */
public class SetMaintainAuth extends AsyncTask<String, Void, HttpManager.Response> {

    private AsyncResponse delegate;
    private Context context;

    public SetMaintainAuth(AsyncResponse delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    protected HttpManager.Response doInBackground(String... args) {
        // TOKEN is read when the task runs, not when it is built, so a token replaced in between
        // is the one sent.
        return HttpManager.post(VisionApplication.ServerUrl.SET_MAINTAIN_AUTH,
                HttpManager.params("token", VisionApplication.TOKEN));
    }

    @Override
    protected void onPostExecute(HttpManager.Response response) {
        delegate.processFinish(response.code, response.message, response.body);
    }
}
