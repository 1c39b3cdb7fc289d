/*
 * Shared launch helpers for the tests, plus a runnable check that starts the app as a launcher
 * would and prints what its first screen shows. launch finds the launcher activity through the
 * package manager's launch intent and drives it to a visible screen. paths reads the grid's files
 * from the cells' tags. start optionally copies photos into the folder, then prints the started
 * activity, each image path and the visible buttons.
 */
package com.zalvanix.quickcamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import com.zalvanix.quickcamera.ui.ImageGridActivity;
import com.zalvanix.quickcamera.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric as a launcher does and prints its first screen:
 * mvn test -Dtest=StartApp [-Dphotos=DIR], DIR's files being copied into the app's folder first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	/** The manifest's launcher activity, started with the package manager's launch intent. */
	static ActivityController<? extends Activity> launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class is loaded from the intent's component and checked to be an Activity, so a
		// change of launcher in the manifest needs no change here.
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup runs create, start, postCreate, resume and visible, so the first screen is laid
		// out when this returns.
		return Robolectric.buildActivity(launcher, intent).setup();
	}

	/** The grid's files, in the grid's order. */
	static List<String> paths(GridView grid) {
		List<String> paths = new ArrayList<String>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++)
			paths.add(((ImageGridActivity.ViewHolder) ((View) grid.getAdapter().getItem(i)).getTag()).path);
		return paths;
	}

	static void printButtons(View view) {
		// Only buttons on screen are printed; the recursion walks the whole view tree below the
		// view passed in.
		if (view instanceof Button && view.isShown())
			System.out.println("button: " + ((Button) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printButtons(((ViewGroup) view).getChildAt(i));
	}

	@Test
	public void start() throws Exception {
		File dir = new File(Util.getAppStoreDir());
		String photos = System.getProperty("photos");
		if (photos != null) {
			dir.mkdirs();
			// Files.copy throws if a file of the same name is already in the folder.
			for (File f : new File(photos).listFiles())
				Files.copy(f.toPath(), new File(dir, f.getName()).toPath());
		}
		Activity activity = launch().get();
		// Idling lets work posted to the main thread run before anything is printed.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("started: " + activity.getClass().getName());
		for (String path : paths((GridView) activity.findViewById(R.id.gridview)))
			System.out.println("image: " + path);
		printButtons(activity.getWindow().getDecorView());
	}
}
