package com.calronix.vision.net;

/**
 * Answer of every request task, delivered on the main thread.
 * resultCode: 1 = success for the service API (read from the body), the HTTP status for the
 * India channel service, 999 = no connection. msg: the body's message. output: the whole body.
 */
public interface AsyncResponse {
    /**
     * output is null when resultCode is 999. msg may be null then too.
     */
    void processFinish(int resultCode, String msg, String output);
}
