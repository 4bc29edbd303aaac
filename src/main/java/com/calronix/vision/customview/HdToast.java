package com.calronix.vision.customview;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Shows one toast at a time. A new message cancels the previous one; the message is shown again
 * every second until the given number of seconds has passed.
 */
public class HdToast {

    private Context context;
    private Toast toast;
    private CountDownTimer timer;

    public HdToast(Context context) {
        this.context = context;
    }

    public void setToast(String msg) {
        setToast(msg, 2.0F);
    }

    public void setToast(String msg, float seconds) {
        // The old timer is stopped first; otherwise it would keep re-showing its own toast
        // alongside the new one.
        cancel();
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // Seconds become whole milliseconds: 2.5 gives 2500. Showing again each second keeps a
        // short toast visible for the whole span, and onFinish then hides it.
        timer = new CountDownTimer((long) (seconds * 1000), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                toast.show();
            }

            @Override
            public void onFinish() {
                toast.cancel();
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) timer.cancel();
        if (toast != null) toast.cancel();
    }
}
