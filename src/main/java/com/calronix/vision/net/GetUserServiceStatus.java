/*
 * Posts only the session token to the service-status endpoint and relays the outcome. args are
 * ignored, so the task can be run with no arguments.
 */
package com.calronix.vision.net;

import android.content.Context;
import android.os.AsyncTask;

import com.calronix.vision.VisionApplication;

/**
 * The user's service period (expiry check); the body's infos object holds its dates and contacts.
 */
public class GetUserServiceStatus extends AsyncTask<String, Void, HttpManager.Response> {

    private AsyncResponse delegate;
    private Context context;

    public GetUserServiceStatus(AsyncResponse delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    protected HttpManager.Response doInBackground(String... args) {
        // If the body is not JSON or has no integer "result", post returns the HTTP status as the
        // code, so a caller may get 200 rather than the service's own code.
        return HttpManager.post(VisionApplication.ServerUrl.GET_USER_SERVICE_STATUS,
                HttpManager.params("token", VisionApplication.TOKEN));
    }

    @Override
    protected void onPostExecute(HttpManager.Response response) {
        delegate.processFinish(response.code, response.message, response.body);
    }
}
