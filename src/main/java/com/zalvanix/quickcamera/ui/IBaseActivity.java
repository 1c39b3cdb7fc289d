/*
 * Contract for objects handed an Activity and asked to refresh.
 */
package com.zalvanix.quickcamera.ui;

import android.app.Activity;

public interface IBaseActivity {
	public void setActivity(Activity act);
	public void refresh();
}
