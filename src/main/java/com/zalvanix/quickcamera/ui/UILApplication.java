/*
 * Sets up the global image loader once, when the process starts, and keeps a list of activities
 * that can be looked up by class name.
 */
package com.zalvanix.quickcamera.ui;

import android.app.Activity;
import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class UILApplication extends Application {
	/**
	 * The first instance of each activity class, added and removed by BaseActivity.
	 */
	public ArrayList<Activity> allActivity = new ArrayList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	/**
	 * Compares against the fully qualified class name and returns the first match, or null when
	 * none matches.
	 */
	public Activity getActivityByName(String name) {
		for (Activity act : allActivity) {
			if (act.getClass().getName().equals(name))
				return act;
		}
		return null;
	}
}
