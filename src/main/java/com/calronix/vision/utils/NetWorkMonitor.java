/*
 * Keeps one shared instance holding the ConnectivityManager obtained from the first caller's
 * context.
 */
package com.calronix.vision.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

public class NetWorkMonitor {

	private static NetWorkMonitor monitor = null;

	private Context context = null;
	private final ConnectivityManager cm;

	private Network activeNetwork;
	
	private NetWorkMonitor(Context context){
		
		this.context = context;
		cm = (ConnectivityManager) context
		        .getSystemService(Context.CONNECTIVITY_SERVICE);
	}
	
	
	/**
	 * Later calls return that same instance and ignore their context argument, so the manager
	 * always comes from the first context given.
	 */
	public static NetWorkMonitor getMonitor(Context context){
		if (monitor == null){
			monitor = new NetWorkMonitor(context);
		}
		return monitor;
	}
	
	private boolean isConnected(){
		
		return false;
	}
	
	private void getType(Context context){
		
	}
	

}
