/*
 * Gives the QuickCamera folder under the shared external Pictures directory, which the image grid
 * scans for photos.
 */
package com.zalvanix.quickcamera.utils;

import android.annotation.SuppressLint;
import android.os.Environment;

public class Util {
	
	@SuppressLint("NewApi")
	public static String getAppStoreDir() {
		return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/QuickCamera";
	}
}
