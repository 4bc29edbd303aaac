/*
 * Robolectric tests of SplashActivity's storage-permission step. With both storage permissions
 * granted it opens the login screen for a result, and with both denied through Dexter's own
 * permission activity it finishes. Each activity is built on its own, so the login result is
 * handed back to the splash by hand with receiveResult.
 */
package com.calronix.vision;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.calronix.vision.mobile.AuthMobileActivity;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Both permissions are granted or denied together; the denial answer gives one result per
     * entry, in this order.
     */
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void storageGrantedOpensLoginForResult() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The login start is only seen after idling the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult login = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(AuthMobileActivity.class.getName(), login.intent.getComponent().getClassName());
        // The result is delivered below with login.intent, whose request code is 10.
        assertEquals(10, login.requestCode);

        // Back on the login screen answers RESULT_CANCELED, and the app closes.
        AuthMobileActivity auth = Robolectric.buildActivity(AuthMobileActivity.class, login.intent).setup().get();
        auth.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(auth).getResultCode());
        shadowOf(splash).receiveResult(login.intent, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storageDeniedFinishes() {
        // Nothing is granted here, so Dexter starts its activity to ask.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Dexter asks through its own activity; the user denies there.
        Intent ask = shadowOf(splash).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        // Both entries of STORAGE are denied; idling then lets the denial reach the splash.
        dexter.onRequestPermissionsResult(42, STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
    }
}
