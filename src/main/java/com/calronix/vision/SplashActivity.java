/*
 * Runs the app's startup sequence. It checks storage permissions, removes leftover packages that
 * Installer reports, and collects credentials from AuthMobileActivity. It then authenticates,
 * checks for an app update, optionally checks the user's service period, loads the channel list
 * and finally opens PlayerActivity. Each step is an asynchronous request, and its AsyncResponse
 * callback starts the next step, so control moves forward only from inside processFinish. Results
 * go into static fields of VisionApplication (endpoint URLs, token, per-region play URLs, channel
 * list, user status), and later code reads them there. Connection failures pick a base URL again
 * through setRandomServiceUrl and repeat the request.
 */
package com.calronix.vision;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.exoplayer2.SaveFileLog;
import com.calronix.vision.customview.HdToast;
import com.calronix.vision.json.JsonManager;
import com.calronix.vision.mobile.AuthMobileActivity;
import com.calronix.vision.net.AsyncResponse;
import com.calronix.vision.net.DownloadBinary;
import com.calronix.vision.net.DownloadBinaryToInternal;
import com.calronix.vision.net.GetAuthInfo;
import com.calronix.vision.net.GetChannelInfos;
import com.calronix.vision.net.GetCheckVersion;
import com.calronix.vision.net.GetUserServiceStatus;
import com.calronix.vision.net.HttpManager;
import com.calronix.vision.net.LiveChannelsChbKorea;
import com.calronix.vision.net.RegisterChbKorea;
import com.calronix.vision.net.SetErrorLoging;
import com.calronix.vision.utils.DisplayUtils;
import com.calronix.vision.utils.Installer;
import com.calronix.vision.vos.ChannelInfo;
import com.calronix.vision.vos.UserStatus;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash screen that drives the whole chain from the permission check to PlayerActivity. It
 * finishes itself when permissions are denied, login is cancelled, getAuth runs out of retries, a
 * resource download fails, or the player is reached.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * The download step writes the update APK to this path and the install intent reads it back
     * from it, so both sides must use this one value.
     */
    private String UPDATE_FILE_PATH; // in the app's own files, set in onCreate
    /**
     * Request code that ties the AuthMobileActivity result to onActivityResult. Every path back to
     * the login screen uses it, so the returned id and pass always reach getAuth.
     */
    private final int REQUEST_MOBILE_AUTH = 10;
    /**
     * Created in init, so it is null until init runs. getAuth and registerChKorea cancel any toast
     * still showing before they send a new request.
     */
    private HdToast hdToast = null;
    /**
     * Assigned only in the permission callback once all permissions are granted. checkPackages
     * dereferences it, so checkPackages must run only after that callback has set it.
     */
    private Installer manager;
    /**
     * Kept so the callbacks can call setUserLanguage, getUserLanguage and getPhoneNumber on the
     * same application object; the language decides which channel loading path is taken.
     */
    private VisionApplication app;

    /**
     * Counts NO_CONNECTION results. getAuth gives up when the count reaches 5, and registerChKorea
     * sets it back to 0 when it is entered.
     */
    private int retryCnt = 0;
    /**
     * Set from the auth response. After the version check, true leads to the service status
     * request and false goes straight to loading channels.
     */
    private boolean isAppliedUserServiceStatus = false;

    /**
     * Sets up display info and the package-removal receiver before init starts the permission
     * check, so the receiver is in place before any package deletion is requested.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // No layout is set anywhere in this activity, so the decor view background is its only
        // visible content; it is applied before super.onCreate.
        getWindow().getDecorView().setBackgroundResource(R.drawable.bg);
        super.onCreate(savedInstanceState);
        DisplayUtils.getDpiInfo(this);
        DisplayUtils.getDisplayInfo(this);

        // Listens for package removals so checkPackages can continue after each uninstall that
        // Installer.deletePackage asks for.
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: URI as their data, so without this scheme the filter
        // would match none of them.
        packageFilter.addDataScheme("package");
        registerReceiver(receiver, packageFilter);

        // Stored once so every later callback uses the same application object for language and
        // phone number lookups.
        app = (VisionApplication) getApplication();
        UPDATE_FILE_PATH = getFilesDir().getPath() + File.separator + "update.apk";
        // init runs here and again from checkPackages whenever no leftover package remains. Each
        // run recreates the toast, picks a base URL and checks permissions again, so it must stay
        // safe to repeat.
        this.init();
    }

    /**
     * Entry point of the startup chain. It can run several times, once per pass through the
     * package cleanup loop, before the login screen opens.
     */
    private void init() {
        hdToast = new HdToast(this);

        // 서버 주소 임의로 지정
        setRandomServiceUrl();

        // 권한 체크
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            // Decides the next step once Dexter reports. A missing permission ends the activity;
            // otherwise the package cleanup loop runs, or the login screen opens if nothing needs
            // cleaning.
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {

                if (report.areAllPermissionsGranted()) {
                    manager = Installer.getManager(SplashActivity.this);
                    // hasGarbagePackages returns a package name to remove, or null. Example with
                    // one leftover package: checkPackages deletes it, the removal broadcast calls
                    // checkPackages again, that call finds null and calls init, and this callback
                    // then opens the login screen.
                    String packageName = manager.hasGarbagePackages();
                    if (packageName != null) {
                        checkPackages();
                    } else {
                        // Login happens in AuthMobileActivity, and its result comes back through
                        // onActivityResult under REQUEST_MOBILE_AUTH.
                        startActivityForResult(new Intent(SplashActivity.this,AuthMobileActivity.class), REQUEST_MOBILE_AUTH);
                    }
                } else {
                    // Any denied permission closes the splash screen before any network request is
                    // made.
                    finish();
                }
            }

            // Shows no explanation and lets Dexter go straight on to the system permission prompt.
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }


    /**
     * Unregisters the receiver registered in onCreate; each runs once per activity instance, so
     * registration and removal stay paired.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * Only REQUEST_MOBILE_AUTH results are handled. RESULT_OK with the id and pass extras starts
     * authentication, and any other result code closes the activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MOBILE_AUTH) {
            if (resultCode == RESULT_OK) {
                // With RESULT_OK but no Intent, nothing is started and the splash screen stays as
                // it is.
                if(null != data){
                    String id   = data.getStringExtra("id");
                    String pass = data.getStringExtra("pass");
                    getAuth(id,pass);
                }
            } else{
                finish();
            }
        }
    }

    /**
     * Receives every package removal the filter matches, not only the ones this activity
     * requested, and each one triggers another checkPackages pass.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println(intent.toString());
            // Continues the cleanup loop: each removal leads to another lookup until no leftover
            // package is reported.
            checkPackages();
                //the package is removed!
        }
    };

    /**
     * One step of the cleanup loop. It deletes the next leftover package and waits for the removal
     * broadcast, or it restarts init when none is left.
     */
    protected void checkPackages(){
        String packageName = this.manager.hasGarbagePackages();
        if (packageName != null) {
            this.manager.deletePackage(packageName);
        } else {
            System.out.println("checkPackages()");
            // With nothing left to remove, init repeats the permission check, which now finds no
            // leftover package and opens the login screen.
            init();
        }
    }

    private void shortcutIcon() {
        Intent intentShorcut = new Intent(getApplicationContext(), SplashActivity.class);
        intentShorcut.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentShorcut.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Intent InstallShortcut = new Intent();
        InstallShortcut.putExtra(android.content.Intent.EXTRA_SHORTCUT_INTENT, intentShorcut);
        InstallShortcut.putExtra("duplicate", false);
        InstallShortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, "VISION");
        Intent.ShortcutIconResource intentResource = Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.mipmap.icin_6);
        InstallShortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, intentResource);
        InstallShortcut.setAction("com.android.launcher.action.INSTALL_SHORTCUT");

        getApplicationContext().sendBroadcast(InstallShortcut);
    }

    /**
     * Sends the credentials to the auth endpoint. On resultCode 1 it copies the response into
     * VisionApplication statics and calls checkVersion. Parse errors and server errors return to
     * the login screen, and NO_CONNECTION retries against a newly chosen base URL.
     */
    private void getAuth(String ID, String pass) {
        // Clears a toast left from an earlier attempt so the next message replaces it.
        if (hdToast != null) hdToast.cancel();
        new GetAuthInfo(new AsyncResponse() {
            @Override
            public void processFinish(int resultCode, String msg, String output) {
                if (resultCode == 1) {
                    try {
                        JSONObject output_mobile = new JSONObject(output);
                        // Each top-level key is optional, and a missing key leaves the earlier
                        // static value as it was. terminalID is lowercased before it is stored in
                        // MAC.
                        if (output_mobile.has("terminalID"))
                            VisionApplication.MAC = new String(output_mobile.getString("terminalID")).toLowerCase();
                        if (output_mobile.has("token"))
                            VisionApplication.TOKEN = output_mobile.getString("token");

                        if (output_mobile.has("domain_url"))
                            VisionApplication.PLAY_URL = output_mobile.getString("domain_url");

                        if (output_mobile.has("auto_finish"))
                            VisionApplication.AUTO_FINISH = output_mobile.getBoolean("auto_finish");

                        if (output_mobile.has("device_seq"))
                            VisionApplication.DEVICE_SEQ = output_mobile.getInt("device_seq");

                        // able_service lists the regions the account may use. A missing or null
                        // value skips all region setup, so no hasService flag or user language is
                        // set here.
                        if (output_mobile.has("able_service") && !output_mobile.isNull("able_service")) {
                            // getString returns an object value as its JSON text, so parsing it
                            // again works whether the server sends an object or a string holding
                            // JSON.
                            JSONObject object = new JSONObject(output_mobile.getString("able_service"));
                            boolean hasCnService = false;
                            boolean hasPhService = false;
                            boolean hasJpService = false;
                            boolean hasKrService = false;

                            // 인도 서비스 검증
                            if (object.has("in") && !object.isNull("in")) {
                                // For "in" only a non-null value matters. No play URLs are read,
                                // and the IN language later makes getChannelInfos take the
                                // registration path.
                                VisionApplication.PlayUrlInfos.hasService_in = true;
                                app.setUserLanguage("IN");
                            }

                            // 중국 서비스 검증
                            if (object.has("cn")) {
                                // Only the keys fhd, hd, sd and zm mark the region as available.
                                // Example: {"cn":{"vod":"u"}} stores playUrl_cn_vod but leaves
                                // hasService_cn false and the language unchanged.
                                JSONObject cnObj = new JSONObject(object.getString("cn"));
                                if (cnObj.has("fhd") && !cnObj.isNull("fhd")) {
                                    hasCnService = true;
                                    VisionApplication.PlayUrlInfos.playUrl_cn_fhd = cnObj.getString("fhd");
                                }
                                if (cnObj.has("hd") && !cnObj.isNull("hd")) {
                                    hasCnService = true;
                                    VisionApplication.PlayUrlInfos.playUrl_cn_hd = cnObj.getString("hd");
                                }
                                if (cnObj.has("sd") && !cnObj.isNull("sd")) {
                                    hasCnService = true;
                                    VisionApplication.PlayUrlInfos.playUrl_cn_sd = cnObj.getString("sd");
                                }
                                if (cnObj.has("zm") && !cnObj.isNull("zm")) {
                                    hasCnService = true;
                                    VisionApplication.PlayUrlInfos.playUrl_cn_zm = cnObj.getString("zm");
                                }
                                // The vod keys only store URLs and never set hasCnService.
                                if (cnObj.has("vod") && !cnObj.isNull("vod")) {
                                    VisionApplication.PlayUrlInfos.playUrl_cn_vod = cnObj.getString("vod");
                                }
                                if (cnObj.has("vod_fhd") && !cnObj.isNull("vod_fhd")) {
                                    VisionApplication.PlayUrlInfos.playUrl_cn_vod_fhd = cnObj.getString("vod_fhd");
                                }
                                if (cnObj.has("vod_hd") && !cnObj.isNull("vod_hd")) {
                                    VisionApplication.PlayUrlInfos.playUrl_cn_vod_hd = cnObj.getString("vod_hd");
                                }
                                if (cnObj.has("vod_zm") && !cnObj.isNull("vod_zm")) {
                                    VisionApplication.PlayUrlInfos.playUrl_cn_vod_zm = cnObj.getString("vod_zm");
                                }

                                // The flag and the CN language are set once, after all keys are
                                // read, and only when at least one of fhd, hd, sd or zm was
                                // present.
                                if (hasCnService) {
                                    VisionApplication.PlayUrlInfos.hasService_cn = true;
                                    app.setUserLanguage("CN");
                                }
                            }

                            // 필리핀 서비스 검증
                            if (object.has("ph")) {
                                // Follows the cn pattern: any of fhd, hd, sd or zm sets
                                // hasPhService, which then sets the region flag and the PH
                                // language.
                                JSONObject phObj = new JSONObject(object.getString("ph"));
                                if (phObj.has("fhd") && !phObj.isNull("fhd")) {
                                    hasPhService = true;
                                    VisionApplication.PlayUrlInfos.playUrl_ph_fhd = phObj.getString("fhd");
                                }
                                if (phObj.has("hd") && !phObj.isNull("hd")) {
                                    hasPhService = true;
                                    VisionApplication.PlayUrlInfos.playUrl_ph_hd = phObj.getString("hd");
                                }
                                if (phObj.has("sd") && !phObj.isNull("sd")) {
                                    hasPhService = true;
                                    VisionApplication.PlayUrlInfos.playUrl_ph_sd = "https://stream01.example";
                                } else {
                                    VisionApplication.PlayUrlInfos.playUrl_ph_sd = "https://stream01.example";
                                }
                                if (phObj.has("zm") && !phObj.isNull("zm")) {
                                    hasPhService = true;
                                    VisionApplication.PlayUrlInfos.playUrl_ph_zm = "https://stream01.example";
                                }
                                if (phObj.has("vod") && !phObj.isNull("vod")) {
                                    VisionApplication.PlayUrlInfos.playUrl_ph_vod = "https://stream01.example";
                                } else {
                                    VisionApplication.PlayUrlInfos.playUrl_ph_vod = "https://stream01.example";
                                }
                                if (phObj.has("vod_fhd") && !phObj.isNull("vod_fhd")) {
                                    VisionApplication.PlayUrlInfos.playUrl_ph_vod_fhd = phObj.getString("vod_fhd");
                                }
                                if (phObj.has("vod_hd") && !phObj.isNull("vod_hd")) {
                                    VisionApplication.PlayUrlInfos.playUrl_ph_vod_hd = phObj.getString("vod_hd");
                                }
                                if (phObj.has("vod_zm") && !phObj.isNull("vod_zm")) {
                                    VisionApplication.PlayUrlInfos.playUrl_ph_vod_zm = "https://stream01.example";
                                }

                                if (hasPhService) {
                                    VisionApplication.PlayUrlInfos.hasService_ph = true;
                                    app.setUserLanguage("PH");
                                }
                            }

                            // 일본 서비스 검증
                            if (object.has("jp")) {
                                // Same rule as cn: fhd, hd, sd or zm decide hasJpService, and the
                                // vod keys only store URLs.
                                JSONObject jpObj = new JSONObject(object.getString("jp"));

                                if (jpObj.has("fhd") && !jpObj.isNull("fhd")) {
                                    hasJpService = true;
                                    VisionApplication.PlayUrlInfos.playUrl_jp_fhd = jpObj.getString("fhd");
                                }
                                if (jpObj.has("hd") && !jpObj.isNull("hd")) {
                                    hasJpService = true;
                                    VisionApplication.PlayUrlInfos.playUrl_jp_hd = jpObj.getString("hd");
                                }
                                if (jpObj.has("sd") && !jpObj.isNull("sd")) {
                                    hasJpService = true;
                                    VisionApplication.PlayUrlInfos.playUrl_jp_sd = jpObj.getString("sd");
                                }
                                if (jpObj.has("zm") && !jpObj.isNull("zm")) {
                                    hasJpService = true;
                                    VisionApplication.PlayUrlInfos.playUrl_jp_zm = jpObj.getString("zm");
                                }
                                if (jpObj.has("vod") && !jpObj.isNull("vod")) {
                                    VisionApplication.PlayUrlInfos.playUrl_jp_vod = jpObj.getString("vod");
                                }
                                if (jpObj.has("vod_fhd") && !jpObj.isNull("vod_fhd")) {
                                    VisionApplication.PlayUrlInfos.playUrl_jp_vod_fhd = jpObj.getString("vod_fhd");
                                }
                                if (jpObj.has("vod_hd") && !jpObj.isNull("vod_hd")) {
                                    VisionApplication.PlayUrlInfos.playUrl_jp_vod_hd = jpObj.getString("vod_hd");
                                }
                                if (jpObj.has("vod_zm") && !jpObj.isNull("vod_zm")) {
                                    VisionApplication.PlayUrlInfos.playUrl_jp_vod_zm = jpObj.getString("vod_zm");
                                }

                                if (hasJpService) {
                                    VisionApplication.PlayUrlInfos.hasService_Jp = true;
                                    app.setUserLanguage("JP");
                                }
                            }

                            // 한국 서비스 검증
                            if (object.has("kr")) {
                                // Same rule again for kr. The regions are checked in the order in,
                                // cn, ph, jp, kr, so setUserLanguage is called in that order for
                                // each region found.
                                JSONObject krObj = new JSONObject(object.getString("kr"));

                                if (krObj.has("fhd") && !krObj.isNull("fhd")) {
                                    hasKrService = true;
                                    VisionApplication.PlayUrlInfos.playUrl_kr_fhd = krObj.getString("fhd");
                                }
                                if (krObj.has("hd") && !krObj.isNull("hd")) {
                                    hasKrService = true;
                                    VisionApplication.PlayUrlInfos.playUrl_kr_hd = krObj.getString("hd");
                                }
                                if (krObj.has("sd") && !krObj.isNull("sd")) {
                                    hasKrService = true;
                                    VisionApplication.PlayUrlInfos.playUrl_kr_sd = krObj.getString("sd");
                                }
                                if (krObj.has("zm") && !krObj.isNull("zm")) {
                                    hasKrService = true;
                                    VisionApplication.PlayUrlInfos.playUrl_kr_zm = krObj.getString("zm");
                                }
                                if (krObj.has("vod") && !krObj.isNull("vod")) {
                                    VisionApplication.PlayUrlInfos.playUrl_kr_vod = krObj.getString("vod");
                                }
                                if (krObj.has("vod_fhd") && !krObj.isNull("vod_fhd")) {
                                    VisionApplication.PlayUrlInfos.playUrl_kr_vod_fhd = krObj.getString("vod_fhd");
                                }
                                if (krObj.has("vod_hd") && !krObj.isNull("vod_hd")) {
                                    VisionApplication.PlayUrlInfos.playUrl_kr_vod_hd = krObj.getString("vod_hd");
                                }
                                if (krObj.has("vod_zm") && !krObj.isNull("vod_zm")) {
                                    VisionApplication.PlayUrlInfos.playUrl_kr_vod_zm = krObj.getString("vod_zm");
                                }

                                // When several regions are present this is the last
                                // setUserLanguage call made. For example, with cn and kr both
                                // valid, CN is set first and then KR.
                                if (hasKrService) {
                                    VisionApplication.PlayUrlInfos.hasService_Kr = true;
                                    app.setUserLanguage("KR");
                                }
                            }
                        }


                        // The comparison ignores case, so "apply" and "APPLY" both set the flag;
                        // any other value clears it, and a missing key keeps the previous value.
                        if (output_mobile.has("apply_user_service_period")) {
                            isAppliedUserServiceStatus = output_mobile.getString("apply_user_service_period").equalsIgnoreCase("APPLY");
                        }

                        // Reached only when every lookup above succeeded. A JSONException from any
                        // getString, getBoolean or getInt skips the version check.
                        checkVersion();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A malformed response returns to the login screen, whose result calls
                        // getAuth again through onActivityResult.
                        startActivityForResult(new Intent(SplashActivity.this,AuthMobileActivity.class), REQUEST_MOBILE_AUTH);
                        hdToast.setToast(e.getMessage(), 15);
                    }
                } else {
                    // Trace from a count of 0: failures one to four each show a retry toast, pick
                    // a base URL and call getAuth again with the same credentials. The fifth
                    // failure shows the final toast and closes the activity.
                    if(resultCode == HttpManager.NO_CONNECTION){
                        retryCnt++;
                        if(retryCnt==5){
                            hdToast.setToast("Cannot connect any server.");
                            finish();
                        }else{
                            hdToast.setToast("Retry connect to server");
                            // Rebuilds every endpoint URL before the retry so the new request goes
                            // to the freshly chosen base.
                            setRandomServiceUrl();
                            getAuth(ID, pass);
                        }

                    }else{
                        // Any other failure returns to login and shows the server's message
                        // through HdToast.
                        startActivityForResult(new Intent(SplashActivity.this,AuthMobileActivity.class), REQUEST_MOBILE_AUTH);
                        hdToast.setToast(msg, 15);
                    }
                }
            }
        }, this).execute(ID, pass);
    }

    /**
     * Asks the server about a newer build. resultCode 100 starts the APK download and the chain
     * goes no further. Every other code continues to the service status check or the channel list.
     */
    private void checkVersion() {
        new GetCheckVersion(new AsyncResponse() {
            @Override
            public void processFinish(int resultCode, String msg, String output) {

                // The response names the file to fetch in apkFileName, and DownloadBinary receives
                // that value as the URL.
                if (resultCode == 100) {
                    try {
                        JSONObject object = new JSONObject(output);
                        download(object.getString("apkFileName"), UPDATE_FILE_PATH);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        hdToast.setToast(e.getMessage(), 15);
                    }
                } else {
                    // Result 1 continues silently; any other code shows its message but still
                    // continues.
                    if (resultCode != 1) hdToast.setToast(msg);

                    // 사용자 서비스 만료일 체크
                    if(isAppliedUserServiceStatus) {
                        // isAppliedUserServiceStatus was set in getAuth from
                        // apply_user_service_period.
                        getUserServiceStatus();
                    }else{
                        getChannelInfos();
                    }
                }
            }
        }, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Downloads url into updatefile and, on resultCode 1, opens the system installer on that file.
     * A failed download only shows the message.
     */
    private void download(String url, String updatefile) {
        new DownloadBinary(new AsyncResponse() {
            @Override
            public void processFinish(int resultCode, String msg, String output) {
                if (resultCode == 1) {

                    Intent i;
                    // ACTION_INSTALL_PACKAGE exists from API 14, and EXTRA_ALLOW_REPLACE lets the
                    // installer update an app that is already installed.
                    if ( Build.VERSION.SDK_INT >= 14 ) {
                        i = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                        i.putExtra(Intent.EXTRA_ALLOW_REPLACE, true);
                    } else {
                        i = new Intent(Intent.ACTION_VIEW);
                    }

                    if( Build.VERSION.SDK_INT >= 24) {
                        // The authority must match the FileProvider declared for the app, and the
                        // file must lie in a directory that provider exposes; otherwise
                        // getUriForFile throws IllegalArgumentException.
                        Uri filepath = FileProvider.getUriForFile(SplashActivity.this, "com.calronix.visionmobile.provider", new File(updatefile));
                        i.setDataAndType(filepath, "application/vnd.android.package-archive");
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        new File(updatefile).setReadable(true, false); // the installer reads it by path
                        Uri filepath = Uri.fromFile(new File(updatefile));
                        i.setDataAndType(filepath, "application/vnd.android.package-archive");
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    if (i != null) {
                        startActivity(i);
                    }
                } else {
                    // Shows the download failure; the chain stops here with the splash screen
                    // still open.
                    hdToast.setToast(msg, 15);
                }
            }
        }, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, updatefile);
    }

    private void setErrorLog() {
        new SetErrorLoging(new AsyncResponse() {
            @Override
            public void processFinish(int resultCode, String msg, String output) {
                if (resultCode == 1) {
                    SaveFileLog.reset();
                }

                checkVersion();
            }
        }, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // 인도 서비스 등록 후 채널 정보 조회
    private void registerChKorea(final String id, final String inGuide) {
        retryCnt = 0;
        if (hdToast != null) hdToast.cancel();
        // Registers the given id with the service. On success it loads the live channel list for
        // the IN path and passes inGuide along for parsing.
        new RegisterChbKorea(new AsyncResponse() {
            @Override
            public void processFinish(int resultCode, String msg, String output) {
                // Both 200 and 201 count as success. The body must still parse as a JSON object;
                // otherwise the JSONException is only printed and no channel request follows.
                if (resultCode == 200 || resultCode == 201) {
                    try {
                        JSONObject obj = new JSONObject(output);
                        getBanglaChannelInfos(id ,inGuide);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    // On NO_CONNECTION it shows a retry toast, chooses a base URL again and calls
                    // itself with the same id and inGuide.
                    if(resultCode == HttpManager.NO_CONNECTION){
                        retryCnt++;
                        if(retryCnt==5){
                            hdToast.setToast(getString(R.string.can_not_connect_to_server));
                            finish();
                        }else{
                            hdToast.setToast(getString(R.string.retry_connect_to_server));
                            setRandomServiceUrl();
                            registerChKorea(id, inGuide);
                        }

                    }else{
                        // Other failures only show the message. No login screen or retry follows,
                        // so the chain stops here.
                        hdToast.setToast(msg, 15);
                    }
                }
            }
        }, this).execute(id);
    }


    // 인도 채널 목록 조회 후 리소스 다운로드
    private void getBanglaChannelInfos(final String id ,final  String inGuide){
        // Fetches the live channel list for the registered id. On 200 it parses the list with
        // inGuide, stores it and downloads resources before opening PlayerActivity.
        new LiveChannelsChbKorea(new AsyncResponse() {
            @Override
            public void processFinish(int resultCode, String msg, String output) {
                if (resultCode == 200){
                    try {
                        // inGuide came from the guide.in field of the channel response, or is ""
                        // when that field was absent or null.
                        ArrayList<ChannelInfo> channelInfos = JsonManager.getManager().parseBanglaChannelInfos(output, inGuide);
                        // An empty list leaves VisionApplication.channelInfos unchanged and starts
                        // no further step.
                        if(channelInfos.size()>0){
                            VisionApplication.channelInfos = channelInfos;
                            // The download starts only after the list is stored, so PlayerActivity
                            // opens only once both are ready; a failed download closes the
                            // activity.
                            new DownloadBinaryToInternal(new AsyncResponse() {
                                @Override
                                public void processFinish(int resultCode, String msg, String output) {

                                    if (resultCode == 1) {
                                        Intent i = new Intent(getApplicationContext(), PlayerActivity.class);
                                        // CLEAR_TOP removes activities above an existing
                                        // PlayerActivity in the task, and the splash screen then
                                        // finishes itself.
                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(i);
                                        finish();
                                    } else {
                                        hdToast.setToast(getString(R.string.fail_to_resource_download));
                                        finish();
                                    }
                                }
                            }, SplashActivity.this).execute();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        hdToast.setToast(e.getMessage(), 15);
                        finish();
                    }
                }
            }
        }, this).execute(id);
    }

    /**
     * Loads channel data on resultCode 1 and branches on the user language. IN goes through
     * registration and the separate live channel request; every other language parses the response
     * here and downloads icons.
     */
    private void getChannelInfos() {
        new GetChannelInfos(new AsyncResponse() {
            @Override
            public void processFinish(int resultCode, String msg, String output) {
                if(resultCode == 1){
                    try {
                        // The language was set in getAuth from the able_service regions, and the
                        // comparison ignores case.
                        if(app.getUserLanguage().equalsIgnoreCase("IN")){
                            JSONObject jsonObject = new JSONObject(output);

                            // Defaults to "" so registerChKorea receives a string even when the
                            // response has no guide data.
                            String inGuide = "";

                            if (jsonObject.has("guide")) {
                                JSONObject guideObj = new JSONObject(jsonObject.getString("guide"));
                                if (guideObj.has("in") && !guideObj.isNull("in")) {
                                    inGuide = guideObj.getString("in");
                                }
                            }
                            // The phone number held by the application object serves as the
                            // registration id.
                            registerChKorea(app.getPhoneNumber(), inGuide);
                        }else {
                            // parseChannelInfos receives the user language and this activity. Only
                            // a non-empty result is stored and followed by the icon download.
                            ArrayList<ChannelInfo> channelInfos = JsonManager.getManager().parseChannelInfos(output, app.getUserLanguage(), SplashActivity.this);
                            if(channelInfos.size()>0){
                                VisionApplication.channelInfos = channelInfos;
                                downloadIconImage();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        hdToast.setToast(e.getMessage(), 15);
                        finish();
                    }
                }
            }
        }, this).execute();
    }

    /**
     * Downloads resources to internal storage. On resultCode 1 it opens PlayerActivity and closes
     * the splash screen; a failure shows a toast and also closes it.
     */
    private void downloadIconImage() {

        new DownloadBinaryToInternal(new AsyncResponse() {
            @Override
            public void processFinish(int resultCode, String msg, String output) {

                if (resultCode == 1) {
                    Intent i = new Intent(getApplicationContext(), PlayerActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finish();
                } else {
                    hdToast.setToast("Fail to resource download.");
                    finish();
                }
            }
        }, this).execute();
    }

    /**
     * 서비스 주소 두개중 무작위로 선택
      */
    private void setRandomServiceUrl(){
        // The branch follows the parity of the current time in milliseconds: a value ending in 120
        // is even and takes the first branch, one ending in 121 takes the second.
        if(System.currentTimeMillis() % 2 == 0){
            VisionApplication.SERVICE_URL = "https://admin.example:8443/API";
        }else{
            VisionApplication.SERVICE_URL = "https://admin.example:8443/API";
        }

        // Every endpoint is rebuilt from SERVICE_URL, so the base chosen here applies to all later
        // requests. A new endpoint must be built here as well to follow the base change made on a
        // retry.
        VisionApplication.ServerUrl.GET_AUTH_INFO               = VisionApplication.SERVICE_URL + "/getAuthInfo";
        VisionApplication.ServerUrl.SET_MAINTAIN_AUTH           = VisionApplication.SERVICE_URL + "/setMaintainAuth";
        VisionApplication.ServerUrl.SET_EXTINCTION_AUTH         = VisionApplication.SERVICE_URL + "/setExtinctionAuth";

        VisionApplication.ServerUrl.GET_AUTH_INFO               = VisionApplication.SERVICE_URL + "/getAuthInfo";

        VisionApplication.ServerUrl.GET_CHANNEL_INFO            = VisionApplication.SERVICE_URL + "/getChannelInfos";
        VisionApplication.ServerUrl.GET_DATE_INFO               = VisionApplication.SERVICE_URL + "/getDateInfos";
        VisionApplication.ServerUrl.GET_EPG_INFO                = VisionApplication.SERVICE_URL + "/getEpgInfos";
        VisionApplication.ServerUrl.GET_EPG_LIST                = VisionApplication.SERVICE_URL + "/getEpgListV2";
        VisionApplication.ServerUrl.GET_LIVE_CHANNEL_INFO       = VisionApplication.SERVICE_URL + "/getLiveChannelInfos";
        VisionApplication.ServerUrl.GET_CHECK_VERSION           = VisionApplication.SERVICE_URL + "/getCheckVersion";
        VisionApplication.ServerUrl.SET_ERROR_LOGGING           = VisionApplication.SERVICE_URL + "/setErrorLoging";
        VisionApplication.ServerUrl.GET_LIVE_META_INFO          = VisionApplication.SERVICE_URL + "/getLiveMetaInfo";

        VisionApplication.ServerUrl.GET_USER_SERVICE_STATUS     = VisionApplication.SERVICE_URL + "/getUserServiceStatus";
    }

    /**
     * Fetches the user's service period. resultCode 1 shows a reminder dialog only for certain
     * remaining-day counts and otherwise loads channels. Codes 54, 201, 56, 55 and 57 always show
     * a dialog whose confirm button closes the activity. Any other code only shows the message.
     */
    private void getUserServiceStatus() {
        new GetUserServiceStatus(new AsyncResponse() {
            @Override
            public void processFinish(int resultCode, String msg, String output) {
                if (resultCode == 1) {

                    try {
                        JSONObject outputObj = new JSONObject(output);
                        // infos is read as text and parsed again, like able_service. A missing
                        // infos key throws, and the callback ends with only the stack trace
                        // printed.
                        JSONObject infoObj = new JSONObject(outputObj.getString("infos"));
                        // Integer.MAX_VALUE stands for a missing remain_days; it falls outside
                        // every range below, so no dialog is shown.
                        int remain_days   = Integer.MAX_VALUE;
                        String validity_start   = "";
                        String validity_end     = "";
                        String franchisee       = "";
                        String call_center      = "";
                        String business_hour    = "";
                        String remainDay        = "";
                        String state_date       = "";

                        boolean isShow = false;

                        // 잔여 서비스 일 수
                        if (infoObj.has("remain_days")) remain_days = infoObj.getInt("remain_days");
                        // 서비스 유효시작 기간
                        if (infoObj.has("validity_start")) validity_start = infoObj.getString("validity_start");
                        // 서비스 유효 종료 기간
                        if (infoObj.has("validity_end")) validity_end = infoObj.getString("validity_end");
                        // 프랜차이즈
                        if (infoObj.has("franchisee")) franchisee = infoObj.getString("franchisee");
                        // 콜센터
                        if (infoObj.has("call_center")) call_center = infoObj.getString("call_center");
                        // 영업시간
                        if (infoObj.has("business_hour")) business_hour = infoObj.getString("business_hour");
                        // 상태변경일
                        if (infoObj.has("state_date")) state_date = infoObj.getString("state_date");

                        // The days shown are remain_days + 1: 0 to 6 give "1" to "7", 9 gives "10"
                        // and 29 gives "30". For example, remain_days 15 shows nothing and goes
                        // straight to getChannelInfos.
                        if (0 <= remain_days && remain_days <= 6) {
                            isShow = true;
                            remainDay = Integer.toString(remain_days + 1);
                        } else if (remain_days == 29) {
                            isShow = true;
                            remainDay = Integer.toString(remain_days + 1);
                        } else if (remain_days == 9) {
                            isShow = true;
                            remainDay = Integer.toString(remain_days + 1);
                        } else if (remain_days < 0) {
                            // 사용자 만료
                            isShow = true;
                            // Negative counts use the keyword expired, so the dialog's confirm
                            // button closes the activity instead of continuing.
                            remainDay = "expired";
                        }

                        // Example: start A and end B give "A ~ B"; with both fields missing the
                        // text is " ~ ".
                        String validateDate = validity_start + " ~ " + validity_end;

                        // Stored for every parsed resultCode 1 response, even when no dialog
                        // follows; the remaining day uses remain_days + 1, as the dialog text
                        // does.
                        UserStatus userStatus = new UserStatus();
                        userStatus.setRemainDay(Integer.toString(remain_days + 1));
                        userStatus.setValidateDate(validateDate);
                        userStatus.setCallCenter(call_center);
                        VisionApplication.USER_STATUS = userStatus;

                        // A reminder dialog continues to getChannelInfos from its confirm button;
                        // with no dialog the channel list loads right away.
                        if (isShow) {
                            showUserStatusDialog(remainDay, validateDate, franchisee, call_center, business_hour, state_date);
                        } else {
                            getChannelInfos();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (resultCode == 54) {
                    try {
                        JSONObject outputObj = new JSONObject(output);
                        JSONObject infoObj = new JSONObject(outputObj.getString("infos"));

                        String remainDay        = "expired";
                        String validity_start   = "";
                        String validity_end     = "";
                        String franchisee       = "";
                        String call_center      = "";
                        String business_hour    = "";
                        String state_date       = "";

                        if (infoObj.has("validity_start")) validity_start = infoObj.getString("validity_start");
                        if (infoObj.has("validity_end")) validity_end = infoObj.getString("validity_end");
                        if (infoObj.has("franchisee")) franchisee = infoObj.getString("franchisee");
                        if (infoObj.has("call_center")) call_center = infoObj.getString("call_center");
                        if (infoObj.has("business_hour")) business_hour = infoObj.getString("business_hour");
                        if (infoObj.has("state_date")) state_date = infoObj.getString("state_date");

                        String validateDate = validity_start + " ~ " + validity_end;

                        showUserStatusDialog(remainDay, validateDate, franchisee, call_center, business_hour, state_date);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (resultCode == 201){
                    try {
                        JSONObject outputObj = new JSONObject(output);
                        JSONObject infoObj = new JSONObject(outputObj.getString("infos"));

                        String remainDay        = "expired";
                        String validity_start   = "";
                        String validity_end     = "";
                        String franchisee       = "";
                        String call_center      = "";
                        String business_hour    = "";
                        String state_date       = "";

                        // 서비스 유효시작 기간
                        if (infoObj.has("validity_start")) validity_start = infoObj.getString("validity_start");
                        // 서비스 유효 종료 기간
                        if (infoObj.has("validity_end")) validity_end = infoObj.getString("validity_end");
                        // 프랜차이즈
                        if (infoObj.has("franchisee")) franchisee = infoObj.getString("franchisee");
                        // 콜센터
                        if (infoObj.has("call_center")) call_center = infoObj.getString("call_center");
                        // 영업시간
                        if (infoObj.has("business_hour")) business_hour = infoObj.getString("business_hour");
                        // 상태변경일
                        if (infoObj.has("state_date")) state_date = infoObj.getString("state_date");

                        String validateDate = validity_start + " ~ " + validity_end;

                        showUserStatusDialog(remainDay, validateDate, franchisee, call_center, business_hour, state_date);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (resultCode == 56){
                    try {
                        JSONObject outputObj = new JSONObject(output);
                        JSONObject infoObj = new JSONObject(outputObj.getString("infos"));

                        String remainDay        = "suspend";
                        String validity_start   = "";
                        String validity_end     = "";
                        String franchisee       = "";
                        String call_center      = "";
                        String business_hour    = "";
                        String state_date       = "";

                        // 서비스 유효시작 기간
                        if (infoObj.has("validity_start")) validity_start = infoObj.getString("validity_start");
                        // 서비스 유효 종료 기간
                        if (infoObj.has("validity_end")) validity_end = infoObj.getString("validity_end");
                        // 프랜차이즈
                        if (infoObj.has("franchisee")) franchisee = infoObj.getString("franchisee");
                        // 콜센터
                        if (infoObj.has("call_center")) call_center = infoObj.getString("call_center");
                        // 영업시간
                        if (infoObj.has("business_hour")) business_hour = infoObj.getString("business_hour");
                        // 상태변경일
                        if (infoObj.has("state_date")) state_date = infoObj.getString("state_date");

                        String validateDate = validity_start + " ~ " + validity_end;

                        showUserStatusDialog(remainDay, validateDate, franchisee, call_center, business_hour, state_date);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (resultCode == 55){
                    try {
                        JSONObject outputObj = new JSONObject(output);
                        JSONObject infoObj = new JSONObject(outputObj.getString("infos"));

                        String remainDay        = "cancel";

                        String validity_start   = "";
                        String validity_end     = "";
                        String franchisee       = "";
                        String call_center      = "";
                        String business_hour    = "";
                        String state_date       = "";

                        // 서비스 유효시작 기간
                        if (infoObj.has("validity_start")) validity_start = infoObj.getString("validity_start");
                        // 서비스 유효 종료 기간
                        if (infoObj.has("validity_end")) validity_end = infoObj.getString("validity_end");
                        // 프랜차이즈
                        if (infoObj.has("franchisee")) franchisee = infoObj.getString("franchisee");
                        // 콜센터
                        if (infoObj.has("call_center")) call_center = infoObj.getString("call_center");
                        // 영업시간
                        if (infoObj.has("business_hour")) business_hour = infoObj.getString("business_hour");
                        // 상태변경일
                        if (infoObj.has("state_date")) state_date = infoObj.getString("state_date");

                        String validateDate = validity_start + " ~ " + validity_end;

                        showUserStatusDialog(remainDay, validateDate, franchisee, call_center, business_hour, state_date);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (resultCode == 57){
                    try {
                        JSONObject outputObj = new JSONObject(output);
                        JSONObject infoObj = new JSONObject(outputObj.getString("infos"));

                        String remainDay        = "change";

                        String validity_start   = "";
                        String validity_end     = "";
                        String franchisee       = "";
                        String call_center      = "";
                        String business_hour    = "";
                        String state_date       = "";

                        // 서비스 유효시작 기간
                        if (infoObj.has("validity_start")) validity_start = infoObj.getString("validity_start");
                        // 서비스 유효 종료 기간
                        if (infoObj.has("validity_end")) validity_end = infoObj.getString("validity_end");
                        // 프랜차이즈
                        if (infoObj.has("franchisee")) franchisee = infoObj.getString("franchisee");
                        // 콜센터
                        if (infoObj.has("call_center")) call_center = infoObj.getString("call_center");
                        // 영업시간
                        if (infoObj.has("business_hour")) business_hour = infoObj.getString("business_hour");
                        // 상태변경일
                        if (infoObj.has("state_date")) state_date = infoObj.getString("state_date");

                        String validateDate = validity_start + " ~ " + validity_end;

                        showUserStatusDialog(remainDay, validateDate, franchisee, call_center, business_hour, state_date);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    // Any other code ends the chain with only the message shown.
                    hdToast.setToast(msg);
                }
            }
        }, this).execute();
    }

    /**
     * 사용자 서비스 만료알림
     */
    protected void showUserStatusDialog(final String remainDay, String validateDate, String franchisee, String call_center, String businessHour, String stateDate) {
        // Full-screen translucent dialog built from service_status_alert. Every view looked up
        // below must exist in that layout, or the setText calls fail with a null view.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.service_status_alert);

        Button yesBtn                       = (Button) dialog.findViewById(R.id.yes_text);
        TextView titleLabel                 = (TextView) dialog.findViewById(R.id.title);
        TextView descriptionText            = (TextView) dialog.findViewById(R.id.description_text);
        TextView validateLabel              = (TextView) dialog.findViewById(R.id.validate_date_label);
        TextView validateText               = (TextView) dialog.findViewById(R.id.validate_date);
        TextView franchiseeLabel            = (TextView) dialog.findViewById(R.id.franchisee_label);
        TextView franchiseeText             = (TextView) dialog.findViewById(R.id.franchisee);
        TextView callcenterLabel            = (TextView) dialog.findViewById(R.id.callcenter_label);
        TextView callcenterText             = (TextView) dialog.findViewById(R.id.callcenter);
        TextView businesshourLabel          = (TextView) dialog.findViewById(R.id.businesshour_label);
        TextView businesshourText           = (TextView) dialog.findViewById(R.id.businesshour);

        // The device locale picks the text set: "ko", "ja" and "cn" have their own branches and
        // anything else gets English. The user language from getAuth plays no part here.
        String selectLang = Locale.getDefault().getLanguage();

        if (Locale.getDefault().getLanguage().equalsIgnoreCase("ko")) {
            // remainDay is either one of the keywords expired, cancel, suspend or change, or a day
            // count; a count falls through to the final else branch.
            if (remainDay.equalsIgnoreCase("expired")) {

                String makeColorRed = "<font color='#EE0000'>만료</font>";
                descriptionText.setText(Html.fromHtml(
                        "서비스 기간이 " + makeColorRed + " 되었습니다.<br /><br />" +
                                "방송시청을 원하실 경우, 해당 관리지점으로 문의 하셔서 서비스 신청을 해주시기 바랍니다."));
                titleLabel.setText("서비스 만료 알림");
            } else if(remainDay.equalsIgnoreCase("cancel")) {

                descriptionText.setText("고객님의 서비스 취소 요청으로 현재 방송을 수신하실 수 없습니다.\n\n" +
                        "방송 시청을 원하실 경우, 해당 관리지점으로 문의 하셔서\n \n" +
                        "서비스 취소 신청을 해지해주시기 바랍니다. \n\n" +
                        "* 서비스 취소 요청일 : " + stateDate);
                titleLabel.setText("서비스 취소 알림");
            } else if(remainDay.equalsIgnoreCase("suspend")) {

                descriptionText.setText("현재 기술적인 문제로 방송이 중지 상태입니다. \n\n" +
                        "원활한 방송 시청을 하실 수 있도록 최대한 노력하겠습니다. \n\n" +
                        "자세한 내용은 해당 관리지점을 통해 문의 하실 수 있습니다.\n\n" +
                        "* 서비스 중지 적용일 : " + stateDate);
                titleLabel.setText("서비스 중지 알림");
            } else if(remainDay.equalsIgnoreCase("change")) {

                descriptionText.setText("고객님의 단말기 교체 요청으로 현재 방송을 수신하실 수 없습니다." +
                        "\n\n단말기 교체에 대한 자세한 안내는 \n\n" +
                        "해당 관리지점을 통해 문의 하실 수 있습니다.\n \n" +
                        "* 단말기 교체 요청일 : " + stateDate);
                titleLabel.setText("단말기 교체 알림");

            } else {
                // A day count is inserted into HTML and highlighted with a font tag. For example,
                // "7" tells the user 7 days are left.
                String makeColorRed = "<font color='#EE0000'>" + remainDay + "</font>";
                descriptionText.setText(Html.fromHtml(
                        "현재 서비스 유효기간이 " + makeColorRed + "일 남았습니다.<br />" +
                                "해당 관리지점으로 문의하시면 연장 신청 가능합니다.<br />"
                                + "만기 전에 연장해 주시기 바랍니다."));
                titleLabel.setText("서비스 만료 예정 알림");
            }

            validateText.setText(validateDate);
            franchiseeText.setText(franchisee);
            callcenterText.setText(call_center);
            businesshourText.setText(businessHour);
            yesBtn.setText("확인");
            validateLabel.setText("서비스 유효기간");
            franchiseeLabel.setText("해당지점");
            callcenterLabel.setText("고객센터");
            businesshourLabel.setText("이용시간");
        } else if(selectLang.equalsIgnoreCase("ja")){
            if (remainDay.equalsIgnoreCase("expired")) {

                String makeColorRed = "<font color='#EE0000'>満了</font>";
                descriptionText.setText(Html.fromHtml(
                        "サービス期間が" + makeColorRed + "となりました。<br /><br />" +
                                "ご利用をご希望の場合は、下記担当窓口までお問合せ下さい。"));
                titleLabel.setText("サービス満了のお知らせ");
            } else if(remainDay.equalsIgnoreCase("cancel")) {

                descriptionText.setText(
                        "お客様のサービスキャンセル要請により、現在ご視聴いただけません。\n\n" +
                        "ご視聴をご希望の場合、下記の担当窓口までお問合せ下さい。\n\n" +
                        "* サービスキャンセル要請日 : " + stateDate);
                titleLabel.setText("サービスキャンセルのお知らせ");
            } else if(remainDay.equalsIgnoreCase("suspend")) {

                descriptionText.setText(
                    "只今、システムの問題により、放送が停止状態でございます。\n\n" +
                        "サービス復旧に向け、只今原因を調査中でございます。\n" +
                        "皆様には、ご不便・ご迷惑をお掛けし大変申し訳ございません。\n\n" +
                        "詳細については下記担当窓口までお問合せ下さい。\n\n" +
                        "* サービス停止の適用日 : " + stateDate);
                titleLabel.setText("サービス停止のお知らせ");

            } else if(remainDay.equalsIgnoreCase("change")) {

                descriptionText.setText(
                        "端末交換の要請により、現在ご視聴いただけません。" +
                                "\n\n端末交換の詳細内容は下記担当窓口までお問合せ下さい。\n\n" +
                                "* 端末交換の要請日 : " + stateDate);
                titleLabel.setText("端末交換のお知らせ");

            } else {
                String makeColorRed = "<font color='#EE0000'>" + remainDay + "</font>";

                descriptionText.setText(Html.fromHtml(
                            "サービス期間終了日まで残り "+ makeColorRed +"日となりました。<br />" +
                            "延長のお申し出はご契約いただいた下記担当窓口へ<br />" +
                            "サービス期間満了日前までにご連絡をお願い致します。"));
                titleLabel.setText("サービス満了予定のお知らせ");
            }

            validateText.setText(validateDate);
            franchiseeText.setText(franchisee);
            callcenterText.setText(call_center);
            businesshourText.setText(businessHour);
            yesBtn.setText("確認");
            validateLabel.setText("サービス有効期間");
            franchiseeLabel.setText("管理支店");
            callcenterLabel.setText("お問合せ先");
            businesshourLabel.setText("業務時間");

        } else if(selectLang.equalsIgnoreCase("cn")){
            if (remainDay.equalsIgnoreCase("expired")) {

                String makeColorRed = "<font color='#EE0000'>到期</font>";
                descriptionText.setText(Html.fromHtml(
                        "您的帐号以" + makeColorRed + " 续费<br /><br />" +
                                "请 联系 相关 管理分店 咨询 谢谢"));
                titleLabel.setText("服务到期提示");
            } else if(remainDay.equalsIgnoreCase("cancel")) {

                descriptionText.setText(
                        "因 顾客方面 取消服务 目前 没有办法 正常 享用服务\n\n" +
                        "需要 重新开通服务 请 联系 相关 管理分店 咨询\n\n" +
                        "* 取消服务日期 : " + stateDate);
                titleLabel.setText("取消服务提示");
            } else if(remainDay.equalsIgnoreCase("suspend")) {

                descriptionText.setText(
                        "目前 因 技术故障 没有办法 正常享用服务\n\n" +
                        "我们会在 最快的 时间内 进行恢复 \n\n" +
                        "详细内容 请联系 相关 管理分店 进行咨询\n\n" +
                        "* 服务终止日期 : " + stateDate);
                titleLabel.setText("服务终止提示");

            } else if(remainDay.equalsIgnoreCase("change")) {

                descriptionText.setText(
                        "因 顾客方面 申请 更换设备 目前 没有办法 正常享用服务\n\n" +
                                "关于 更换设备 的 详细内容 请 联系 相关 管理分店 进行咨询\n \n" +
                                "* 更换设备日期 : " + stateDate);
                titleLabel.setText("設備更換通知");

            } else {
                String makeColorRed = "<font color='#EE0000'>" + remainDay + "</font>";
                descriptionText.setText(Html.fromHtml(
                        "目前 服务有效期 只剩 "+ makeColorRed +"天<br />" +
                                "请 联系 相关 管理分店 咨询 续费服务<br />" +
                                "务必在 服务 到期之前 进行续费"));
                titleLabel.setText("预计 服务 到期提示");
            }

            validateText.setText(validateDate);
            franchiseeText.setText(franchisee);
            callcenterText.setText(call_center);
            businesshourText.setText(businessHour);
            yesBtn.setText("确认");
            validateLabel.setText("服务 有效期");
            franchiseeLabel.setText("相关 管理分店");
            callcenterLabel.setText("客服中心");
            businesshourLabel.setText("使用时间");
        } else {
            // The English branch uses the same keyword checks and label layout as the localized
            // branches above.
            if (remainDay.equalsIgnoreCase("expired")) {

                String makeColorRed = "<font color='#EE0000'>expired</font>";
                descriptionText.setText(Html.fromHtml(
                        "Service Period has " + makeColorRed + "<br /><br />" +
                                "If you want to continue watching, please contact the management office.<br /><br />" +
                                "Please Apply for the Service."));
                titleLabel.setText("Service Expiration Notice");
            } else if(remainDay.equalsIgnoreCase("cancel")) {

                descriptionText.setText("You cannot watch the service due to your cancellation request .\n\n" +
                        "If you want to continue the service, Please call the management office\n \n" +
                        "Please Cancel the service cancellation request. \n\n" +
                        "* Service cancelation date : " + stateDate);
                titleLabel.setText("Service Cancellation Notice");
            } else if(remainDay.equalsIgnoreCase("suspend")) {

                descriptionText.setText("The service is currently stopped due to technical problems. \n\n" +
                        "We will do our Best for the better service. \n\n" +
                        "For more information , please contact our management office.\n\n" +
                        "* Service Suspension Date : " + stateDate);
                titleLabel.setText("Service Suspension Notice");

            } else if(remainDay.equalsIgnoreCase("change")) {

                descriptionText.setText("Due to replacement request current service does not allow to view the broadcast.\n\n" +
                        "For more information on how to replace your device \n\n" +
                        "Please contact the our management office.\n \n" +
                        "* Date of Replacement Request : " + stateDate);
                titleLabel.setText("Device Replacement Notice");

            } else {
                String makeColorRed = "<font color='#EE0000'>" + remainDay + "</font>";

                descriptionText.setText(Html.fromHtml(
                        "You have " + makeColorRed + " days remaining for your current service.<br /><br />" +
                                "Contact the management office for the extension of the service.<br /><br />" +
                                "Please extend before the expiration"));
                titleLabel.setText("Service Expiration Schedule Notice");

            }

            validateText.setText(validateDate);
            franchiseeText.setText(franchisee);
            callcenterText.setText(call_center);
            businesshourText.setText(businessHour);
            yesBtn.setText("Confirm");
            validateLabel.setText("Service validity");
            franchiseeLabel.setText("Management");
            callcenterLabel.setText("Service center");
            businesshourLabel.setText("Opening hours");
        }


        // A keyword means the service cannot be used now, so confirming closes the activity; a day
        // count only dismisses the dialog and goes on to load channels.
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Matching ignores case, just as the text branches above compare remainDay.
                if(
                        remainDay.equalsIgnoreCase("expired") ||
                        remainDay.equalsIgnoreCase("cancel")||
                        remainDay.equalsIgnoreCase("suspend") ||
                        remainDay.equalsIgnoreCase("change")
                ){
                    finish();
                }else {
                    // The dialog is dismissed first so it does not stay over the activity while
                    // the channel request runs.
                    dialog.dismiss();
                    getChannelInfos();
                }
            }
        });

        // After the dialog is shown, the chain continues only from the confirm button handler.
        dialog.show();
    }
}
