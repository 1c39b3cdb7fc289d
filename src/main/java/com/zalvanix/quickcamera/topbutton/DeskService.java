package com.zalvanix.quickcamera.topbutton;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.zalvanix.quickcamera.R;
import com.zalvanix.quickcamera.utils.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the top button, a small floating button over other apps; a tap on it takes a photo into
 * Util.getAppStoreDir().
 */
public class DeskService extends Service {
	/**
	 * Null whenever onCreate stopped early, so onDestroy must not remove it.
	 */
	Button topButton;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// With the setting off, the service stops before adding any view.
		if (!SettingActivity.isShowButton(this)) {
			stopSelf();
			return;
		}
		topButton = new Button(this);
		topButton.setText(R.string.take_photo);
		topButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				takePhoto();
			}
		});
		// TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission. FLAG_NOT_FOCUSABLE
		// leaves key input with the app underneath.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
		params.gravity = Gravity.TOP | Gravity.RIGHT;
		((WindowManager) getSystemService(WINDOW_SERVICE)).addView(topButton, params);
	}

	@Override
	public void onDestroy() {
		if (topButton != null)
			((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(topButton);
		super.onDestroy();
	}

	void takePhoto() {
		// The camera stays held until it is released in the callback or in the catch, and the next
		// tap opens it again.
		Camera camera = Camera.open();
		try {
			// A camera takes no picture before its preview runs, and the preview needs a surface.
			camera.setPreviewTexture(new SurfaceTexture(0));
			camera.startPreview();
			camera.takePicture(null, null, new Camera.PictureCallback() {
				@Override
				public void onPictureTaken(byte[] data, Camera camera) {
					// Released before saving, so the camera is free even if the write fails.
					camera.release();
					savePhoto(data);
				}
			});
		} catch (IOException e) {
			camera.release();
			Log.e("DeskService", "no preview", e);
		}
	}

	/**
	 * Named by the time it was taken, so that the grid's reverse name order shows it first.
	 */
	void savePhoto(byte[] jpeg) {
		File dir = new File(Util.getAppStoreDir());
		// The result is ignored; if the folder can't be made, the write below fails and is only
		// logged.
		dir.mkdirs();
		// Fourteen digits, year down to second, so name order is time order. A second shot within
		// the same second writes over the earlier file.
		String name = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + ".jpg";
		try {
			FileOutputStream out = new FileOutputStream(new File(dir, name));
			out.write(jpeg);
			out.close();
		} catch (IOException e) {
			Log.e("DeskService", "photo not saved", e);
		}
	}
}
