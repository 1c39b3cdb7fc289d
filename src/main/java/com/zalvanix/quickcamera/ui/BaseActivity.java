/*
 * Keeps the running activity in the application's shared allActivity list from creation until
 * destruction, skipping registration when a lookup by class name already finds one, and exposes
 * the shared ImageLoader.
 */
package com.zalvanix.quickcamera.ui;

import android.app.Activity;
import android.os.Bundle;

import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class BaseActivity extends Activity {
	public UILApplication app;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = ((UILApplication)getApplicationContext());
		String classname = getClass().getName();
		// A hit here leaves this instance out of the list.
		Activity act = app.getActivityByName(classname);
		if(act == null)
			app.allActivity.add(this);
	}
	protected ImageLoader imageLoader = ImageLoader.getInstance();


	@Override
	protected void onDestroy() {
		app.allActivity.remove(this);
		super.onDestroy();
	}
	
}
