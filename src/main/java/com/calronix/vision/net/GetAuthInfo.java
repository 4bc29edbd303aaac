/*
 * Background sign-in request that posts the id, the password and the device MAC address to the
 * auth endpoint. The parsed result and the raw body go to the delegate on the main thread.
 */
package com.calronix.vision.net;

import android.content.Context;
import android.os.AsyncTask;

import com.calronix.vision.VisionApplication;

import java.io.IOException;

/**
 * Sign-in with args (id, pass); the body holds token, terminalID, domain_url, able_service.
 */
public class GetAuthInfo extends AsyncTask<String, Void, HttpManager.Response> {

    private AsyncResponse delegate;
    private Context context;

    public GetAuthInfo(AsyncResponse delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    protected HttpManager.Response doInBackground(String... args) {
        String mac;
        // getManager builds the shared HttpManager on first use and can throw while reading device
        // info; the login is then still sent, with an empty mac.
        try {
            mac = HttpManager.getManager(context).getMacAddress();
        } catch (IOException e) {
            mac = "";
        }
        // args[0] and args[1] must be present; post sends a null value as an empty string.
        return HttpManager.post(VisionApplication.ServerUrl.GET_AUTH_INFO,
                HttpManager.params("id", args[0], "password", args[1], "mac", mac));
    }

    @Override
    protected void onPostExecute(HttpManager.Response response) {
        delegate.processFinish(response.code, response.message, response.body);
    }
}
