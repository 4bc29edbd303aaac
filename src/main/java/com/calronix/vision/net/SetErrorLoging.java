/*
 * Posts the saved error log, with the session token and the terminal id, to the error-logging URL
 * on a background thread. The response's code, message and body then go to the delegate on the
 * main thread. The call arguments are not used.
 */
package com.calronix.vision.net;

import android.content.Context;
import android.os.AsyncTask;

import com.calronix.vision.VisionApplication;
import com.google.android.exoplayer2.SaveFileLog;

/**
 * Sends the saved player log.
 */
public class SetErrorLoging extends AsyncTask<String, Void, HttpManager.Response> {

    private AsyncResponse delegate;
    private Context context;

    public SetErrorLoging(AsyncResponse delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    protected HttpManager.Response doInBackground(String... args) {
        // The log file is read here, inside doInBackground, so the file access happens off the
        // main thread, at the moment the task runs.
        return HttpManager.post(VisionApplication.ServerUrl.SET_ERROR_LOGGING,
                HttpManager.params("token", VisionApplication.TOKEN, "terminal_id", VisionApplication.MAC,
                        "log", SaveFileLog.read()));
    }

    @Override
    protected void onPostExecute(HttpManager.Response response) {
        delegate.processFinish(response.code, response.message, response.body);
    }
}
