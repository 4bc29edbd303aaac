/*
 * Starts package install and uninstall requests and scans installed apps for a fixed list of
 * names. One shared instance keeps the first caller's context, which must be an Activity because
 * both requests use startActivityForResult; results return with REQUEST_INSTALL_CODE or
 * REQUEST_UNINSTALL_CODE. hasGarbagePackages finds a listed name among installed apps, and that
 * name can be handed to deletePackage.
 */
package com.calronix.vision.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Installer {
	public static final int REQUEST_INSTALL_CODE = 200;
	public static final int REQUEST_UNINSTALL_CODE = 400;

	private static Installer manager = null;
	private Context mContext;
	private boolean DEBUG = true;

	private String[] garbagePackes = new String[] { "com.ticonsys.jvision", "com.sampledev.jvod",
			"com.ticonsys.chboxtv", "com.sampledev.jvision", "com.sampledev.chboxtv" };

	private Installer(Context context) {
		mContext = context;
	}

	public static Installer getManager(Context context) {
		if (manager == null) {
			manager = new Installer(context);
		}
		return manager;

	}

	public void deletePackage(String name) {
		Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
		intent.setData(Uri.parse("package:" + name));
		intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
		((Activity) mContext).startActivityForResult(intent, REQUEST_UNINSTALL_CODE);
	}

	/**
	 * name is the path of the package archive (.apk) to install, such as a file in the app's files.
	 */
	public void installPackage(String name) {
		Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
		// From API 24 a file URI placed in an intent fails, so the file is shared through
		// FileProvider with a read grant; the authority must match the provider declared in the
		// manifest.
		if (Build.VERSION.SDK_INT >= 24) {
			intent.setDataAndType(FileProvider.getUriForFile(mContext, "com.calronix.visionmobile.provider", new File(name)), "application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		} else {
			intent.setDataAndType(Uri.fromFile(new File(name)), "application/vnd.android.package-archive");
		}
		intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
		((Activity) mContext).startActivityForResult(intent, REQUEST_INSTALL_CODE);
	}

	public ArrayList<String> getPackages() {
		ArrayList<String> rev = new ArrayList<String>();
		// Flags 0 requests all installed apps; each branch adds the name, so the list holds every
		// app, system or not.
		List<ApplicationInfo> apps = mContext.getPackageManager().getInstalledApplications(0);
		for (ApplicationInfo app : apps) {
			if ((app.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
				// updated system app
				rev.add(app.packageName);
			} else if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
				// it is a system app
				rev.add(app.packageName);
			} else {
				// user-installed app
				rev.add(app.packageName);
			}
			if (DEBUG)
				System.out.println("installed app : " + app.packageName);
		}
		return rev;
	}

	/**
	 * Returns the first listed name found, scanning in installed-app order, or null when none is
	 * installed; e.g. if two listed apps are installed, the one earlier in getPackages wins,
	 * compared ignoring case.
	 */
	public String hasGarbagePackages() {
		ArrayList<String> packages = getPackages();
		for (int i = 0; i < packages.size(); i++) {
			for (int j = 0; j < garbagePackes.length; j++) {
				if (packages.get(i).equalsIgnoreCase(garbagePackes[j])) {
					if (DEBUG)
						System.out.println("garbage app : " + garbagePackes[j]);
					return garbagePackes[j];
				}
			}
		}
		if (DEBUG)
			System.out.println("no more garbage app");
		return null;
	}

}
