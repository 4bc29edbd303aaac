package com.calronix.vision.net;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.calronix.vision.VisionApplication;

/**
 * Registers args[0] (a phone number) with the India channel service; the result code is the HTTP
 * status (201 first time, 200 after).
 */
public class RegisterChbKorea extends AsyncTask<String, Void, HttpManager.Response> {

    private AsyncResponse delegate;
    private Context context;

    public RegisterChbKorea(AsyncResponse delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    protected HttpManager.Response doInBackground(String... args) {
        // The body is built by hand, so the phone number is the only field. Going through send
        // keeps the HTTP status (201 or 200) as the code.
        return HttpManager.send("POST", VisionApplication.ChboxKorea.REGISTER_URL,
                "application/x-www-form-urlencoded", "phone_number=" + Uri.encode(args[0]));
    }

    @Override
    protected void onPostExecute(HttpManager.Response response) {
        delegate.processFinish(response.code, response.message, response.body);
    }
}
