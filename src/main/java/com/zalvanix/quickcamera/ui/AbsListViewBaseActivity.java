/*
 * Gives list-based activities a shared AbsListView field for subclasses to fill.
 */
package com.zalvanix.quickcamera.ui;

import android.widget.AbsListView;

public abstract class AbsListViewBaseActivity extends BaseActivity {
	protected AbsListView listView;
}
