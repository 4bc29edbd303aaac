/*
 * Reads the eth0 hardware address once, when the single shared instance is built, and caches it;
 * getInfo creates that instance lazily and keeps the first caller's context, which
 * getWifiMacAddress later uses.
 */
package com.calronix.vision.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class DeviceInfo {
	public static DeviceInfo info = null;
	private String mac = null;
	private Context context = null;

	private DeviceInfo(Context context) {
		mac = loadMacAddress();
		this.context = context;
	}

	/**
	 * Later calls return the same object and ignore their context argument, so the address file is
	 * read only once while info holds the instance.
	 */
	public static DeviceInfo getInfo(Context context) throws IOException {
		if (info == null) {
			info = new DeviceInfo(context);
		}

		return info;
	}

	public String loadMacAddress() {
		String rev = "";
		try {
			rev = loadFileAsString("/sys/class/net/eth0/address");
			// trim drops surrounding whitespace such as a trailing newline; on an IOException the
			// trace is printed and an empty string is returned.
			rev = rev.trim();
			System.out.println("rev : " + rev);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return rev;
	}

	public String getMacAddress() {
		return mac;
	}

	public void setMacAddress(String mac) {
		this.mac = mac;
	}
	public String getWifiMacAddress() {
		WifiManager wimanager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		String macAddress = wimanager.getConnectionInfo().getMacAddress();
		if (macAddress == null) {
			macAddress = "";
		}
		return macAddress;
	}
	

	private String loadFileAsString(String filePath) throws java.io.IOException {
		int BUFLEN = 1024;

		StringBuffer fileData = new StringBuffer(1000);
		BufferedReader reader = new BufferedReader(new FileReader(filePath));
		char[] buf = new char[BUFLEN];
		int numRead = 0;
		// Each pass reads up to 1024 chars and appends only numRead of them, so a short last read
		// adds no stale chars.
		while ((numRead = reader.read(buf)) != -1) {
			String readData = String.valueOf(buf, 0, numRead);
			fileData.append(readData);
		}
		reader.close();
		return fileData.toString();
	}

	public boolean hasRemoteController() {
		String model = Build.MODEL;

		return model.contains("rk322") || model.contains("rk3288") || model.contains("s805")
				|| model.contains("willfon");
	}

	public boolean isSettopBox() {
		String model = Build.MODEL;
		String manufactur = Build.MANUFACTURER;
		// Matches every model hasRemoteController matches, plus one more model substring or a
		// manufacturer substring; all matching is case-sensitive.
		return model.contains("rk322") || model.contains("rk3288") || model.contains("s805")
				|| model.contains("rk30sdk") || model.contains("willfon") || manufactur.contains("rockchip");
	}
}
