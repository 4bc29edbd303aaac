/*
 * Background task that fetches one URL into one file through HttpManager.download and hands the
 * outcome to the delegate on the main thread.
 */
package com.calronix.vision.net;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;

/**
 * Saves args[0] (a URL) to the file args[1]; 1 when saved.
 */
public class DownloadBinary extends AsyncTask<String, Void, HttpManager.Response> {

    private AsyncResponse delegate;
    private Context context;

    public DownloadBinary(AsyncResponse delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    protected HttpManager.Response doInBackground(String... args) {
        // Needs two args; an existing file is overwritten. On failure the code is the HTTP status
        // or NO_CONNECTION and the body is null.
        return HttpManager.download(args[0], new File(args[1]));
    }

    @Override
    protected void onPostExecute(HttpManager.Response response) {
        delegate.processFinish(response.code, response.message, response.body);
    }
}
