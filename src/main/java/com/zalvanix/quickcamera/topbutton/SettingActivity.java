/*
 * Keeps one stored flag that decides whether DeskService shows its floating button, and lets a
 * checkbox change it. isShowButton reads the flag, which DeskService checks when it is created.
 * Toggling the box writes the flag first and only then starts or stops the service, so a service
 * created afterwards reads the new value.
 */
package com.zalvanix.quickcamera.topbutton;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zalvanix.quickcamera.R;
import com.zalvanix.quickcamera.ui.BaseActivity;

/**
 * The settings of the top button: whether DeskService shows it.
 */
public class SettingActivity extends BaseActivity {
	static final String SHOW_BUTTON = "show_button";

	static boolean isShowButton(Context context) {
		// An unset flag reads as true, so the button shows until the box is first cleared.
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SHOW_BUTTON, true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		CheckBox showButton = (CheckBox) findViewById(R.id.show_button);
		showButton.setChecked(isShowButton(this));
		showButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				// commit returns only after the write, so the flag is stored before the service is
				// started or stopped.
				PreferenceManager.getDefaultSharedPreferences(SettingActivity.this).edit()
						.putBoolean(SHOW_BUTTON, isChecked).commit();
				Intent i = new Intent(SettingActivity.this, DeskService.class);
				if (isChecked)
					startService(i);
				else
					stopService(i);
			}
		});
	}
}
