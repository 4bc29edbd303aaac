/*
 * Posts the installed versionCode with the session token to the version-check endpoint and passes
 * the server's answer to the delegate.
 */
package com.calronix.vision.net;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.calronix.vision.VisionApplication;

/**
 * Sends the app's versionCode; result 100 with apkFileName when a newer version exists.
 */
public class GetCheckVersion extends AsyncTask<String, Void, HttpManager.Response> {

    private AsyncResponse delegate;
    private Context context;

    public GetCheckVersion(AsyncResponse delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    protected HttpManager.Response doInBackground(String... args) {
        int versionCode;
        try {
            // Looks up this app's own package; if NameNotFoundException is thrown, the version is
            // sent as 0.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = 0;
        }
        // Sent as a decimal string, so versionCode 12 becomes version_code=12 in the form body.
        return HttpManager.post(VisionApplication.ServerUrl.GET_CHECK_VERSION,
                HttpManager.params("token", VisionApplication.TOKEN, "version_code", Integer.toString(versionCode)));
    }

    @Override
    protected void onPostExecute(HttpManager.Response response) {
        delegate.processFinish(response.code, response.message, response.body);
    }
}
