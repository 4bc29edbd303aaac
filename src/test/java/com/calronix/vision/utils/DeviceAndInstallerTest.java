/*
 * Tests device information, the package installer and the crash report mailer under Robolectric.
 * DeviceInfo and Installer keep shared static instances, so each test clears the static field
 * first to build on its own context. The installer and reporter are checked through the intents
 * they start on a built Activity.
 */
package com.calronix.vision.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.calronix.vision.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceAndInstallerTest {

    @Test
    public void macAddressesAndDeviceKind() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Clearing the cached instance makes getInfo build a new DeviceInfo from this test's
        // context.
        DeviceInfo.info = null;
        DeviceInfo device = DeviceInfo.getInfo(app);

        File eth0 = new File("/sys/class/net/eth0/address");
        // Robolectric runs on the host JVM, so the wired MAC address is the host's eth0 address
        // file, trimmed, or "" where that file cannot be read.
        String expected = eth0.canRead() ? new String(Files.readAllBytes(eth0.toPath()), StandardCharsets.UTF_8).trim() : "";
        assertEquals(expected, device.getMacAddress());

        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // The same device object reports each MAC that is set afterwards, so the WiFi MAC is read
        // on every call.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        shadowOf(wifi).setMacAddress("aa:bb:cc:dd:ee:ff");
        assertEquals("aa:bb:cc:dd:ee:ff", device.getWifiMacAddress());
        // A null WiFi MAC is reported as "".
        shadowOf(wifi).setMacAddress(null);
        assertEquals("", device.getWifiMacAddress());

        String[][] models = {{"rk3288-box", "any"}, {"rk30sdk", "any"}, {"Pixel", "rockchip"}, {"Pixel", "Google"}};
        // Each row is {hasRemoteController, isSettopBox}. Model rk3288-box gives both, model
        // rk30sdk or manufacturer rockchip gives set-top box only, and Pixel by Google gives
        // neither.
        boolean[][] kinds = {{true, true}, {false, true}, {false, true}, {false, false}};
        for (int i = 0; i < models.length; i++) {
            ShadowBuild.setModel(models[i][0]);
            ShadowBuild.setManufacturer(models[i][1]);
            assertArrayEquals(models[i][0], kinds[i], new boolean[]{device.hasRemoteController(), device.isSettopBox()});
        }
    }

    @Test
    public void installerFindsListedPackagesAndAsksToInstallOrRemove() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo competitor = new PackageInfo();
        // The package name is mixed case, while the installer reports it lowercased.
        competitor.packageName = "COM.Sampledev.JVod";
        competitor.applicationInfo = new ApplicationInfo();
        competitor.applicationInfo.packageName = competitor.packageName;
        shadowOf(activity.getPackageManager()).installPackage(competitor);
        // the shared instance keeps the first context it was given: start from this activity
        Field shared = Installer.class.getDeclaredField("manager");
        shared.setAccessible(true);
        // Setting the private static field to null lets getManager create an instance bound to
        // this activity.
        shared.set(null, null);
        Installer installer = Installer.getManager(activity);

        assertTrue(installer.getPackages().contains("COM.Sampledev.JVod"));
        // hasGarbagePackages returns the matched package name lowercased.
        assertEquals("com.sampledev.jvod", installer.hasGarbagePackages());

        AppSession.forgetFileProviderFolders();
        installer.installPackage(new File(activity.getFilesDir(), "update.apk").getPath());
        ShadowActivity.IntentForResult install = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.intent.getAction());
        // The APK path in the files directory is turned into a content URI under the provider's
        // "files" path.
        assertEquals("content://com.calronix.visionmobile.provider/files/update.apk", install.intent.getDataString());
        assertEquals("application/vnd.android.package-archive", install.intent.getType());
        // The install intent is started for a result with REQUEST_INSTALL_CODE.
        assertEquals(Installer.REQUEST_INSTALL_CODE, install.requestCode);

        installer.deletePackage("com.sampledev.jvod");
        ShadowActivity.IntentForResult remove = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, remove.intent.getAction());
        assertEquals("package:com.sampledev.jvod", remove.intent.getDataString());
        // The uninstall intent asks for a result through EXTRA_RETURN_RESULT and uses
        // REQUEST_UNINSTALL_CODE.
        assertTrue(remove.intent.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false));
        assertEquals(Installer.REQUEST_UNINSTALL_CODE, remove.requestCode);
    }

    @Test
    public void savedStackTraceIsMailedThenDeleted() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The report reads a saved trace named stack.trace from the files directory.
        OutputStream out = activity.openFileOutput("stack.trace", Context.MODE_PRIVATE);
        out.write("java.lang.IllegalStateException: boom\n\tat Player.play".getBytes(StandardCharsets.UTF_8));
        out.close();

        new ExceptionReporter(activity).report();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        // The mail body holds the trace text, with a newline after its last line.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("boom\n\tat Player.play\n"));
        // The trace file is deleted once the mail chooser has been started.
        assertFalse(new File(activity.getFilesDir(), "stack.trace").exists());
    }
}
