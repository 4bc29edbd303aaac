/*
 * Callback interface with one method that receives a long time value and one that signals an
 * authentication error.
 */
package com.calronix.vision;

public interface CheckListener {
    void loadedTime(long abstime);

    void gotAuthError();
}
