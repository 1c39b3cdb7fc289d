/*
 * Robolectric tests that drive the app end to end. Each test starts the manifest's launcher
 * activity and writes real JPEG files into the app's folder. The tests cover the grid's order, the
 * pager, delete mode, the settings screen and the floating button's photos. Images load on other
 * threads, so tests poll with await while idling the main looper before they look at drawables.
 * Helpers reach grid cells through the adapter's items and read each cell's state from its
 * ViewHolder tag.
 */
package com.zalvanix.quickcamera;

import static com.zalvanix.quickcamera.StartApp.launch;
import static com.zalvanix.quickcamera.StartApp.paths;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;

import com.zalvanix.quickcamera.topbutton.DeskService;
import com.zalvanix.quickcamera.topbutton.SettingActivity;
import com.zalvanix.quickcamera.ui.ImageGridActivity;
import com.zalvanix.quickcamera.ui.ImagePagerActivity;
import com.zalvanix.quickcamera.ui.UILApplication;
import com.zalvanix.quickcamera.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
	final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The folder every test fills and inspects; one test expects it to be absent at its start.
	 */
	final File dir = new File(Util.getAppStoreDir());

	/** Writes a real one-colour JPEG into the app's folder. */
	String photo(String name, int color) throws Exception {
		dir.mkdirs();
		File file = new File(dir, name);
		// An 8 by 8 bitmap in a single colour, saved at quality 100, so the decoded centre pixel
		// stays close to that colour.
		Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		out.close();
		return file.getAbsolutePath();
	}

	/** Runs the main looper until the image loader's threads have done what is awaited. */
	static void await(Callable<Boolean> done) throws Exception {
		// At most 250 rounds of a 20 ms sleep, about five seconds, after which the final assert
		// fails the test if the condition still does not hold.
		for (int i = 0; i < 250 && !done.call(); i++) {
			Thread.sleep(20);
			// Idling runs callbacks the loader's threads have posted to the main thread, such as
			// setting a drawable.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.call());
	}

	/** The colour an image view shows, each channel rounded to 0 or 255. */
	static int shownColor(ImageView view) {
		Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
		int px = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
		// A channel below 128 becomes 0 and one from 128 up becomes 255, so JPEG noise such as
		// 250, 3, 1 still compares equal to Color.RED.
		return Color.rgb(Color.red(px) / 128 * 255, Color.green(px) / 128 * 255, Color.blue(px) / 128 * 255);
	}

	/** The page on the pager's screen once its image is shown. */
	static ImageView shownPage(ViewPager pager) throws Exception {
		ImageView[] page = new ImageView[1];
		await(() -> {
			for (int i = 0; i < pager.getChildCount(); i++) {
				page[0] = (ImageView) pager.getChildAt(i);
				// A pager lays its pages side by side, so the page on screen is the child whose
				// left edge equals the scroll offset; it must also have its drawable.
				if (page[0].getLeft() == pager.getScrollX() && page[0].getDrawable() != null)
					return true;
			}
			return false;
		});
		return page[0];
	}

	static View cell(GridView grid, int position) {
		// The adapter's items are the cell views themselves, not paths.
		return (View) grid.getAdapter().getItem(position);
	}

	static boolean checked(View cell) {
		// A cell counts as checked only when its holder flag is set and its delete mark is
		// visible, so state and display must agree.
		return ((ImageGridActivity.ViewHolder) cell.getTag()).isCheck
				&& cell.findViewById(R.id.del_image).isShown();
	}

	/** The buttons shown in windows of their own, over the activities' windows. */
	static List<View> topButtons() {
		List<View> views = new ArrayList<View>(((ShadowWindowManagerImpl) Shadow.extract(
				RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE))).getViews());
		// Keeping only Buttons drops the activities' decor views and leaves views added as windows
		// of their own, such as DeskService's button.
		views.removeIf(view -> !(view instanceof Button));
		return views;
	}

	@Test
	public void startShowsEveryJpgNewestFirstWithItsImageAndTheAd() throws Exception {
		String a = photo("20240101000000.jpg", Color.RED);
		String b = photo("20250101000000.jpg", Color.RED);
		String c = photo("20260101000000.jpg", Color.RED);
		// The png must not appear, because only .jpg files are listed.
		photo("20270101000000.png", Color.RED);
		Activity activity = launch().get();
		GridView grid = (GridView) activity.findViewById(R.id.gridview);

		assertTrue(activity instanceof ImageGridActivity);
		assertTrue(((UILApplication) app).allActivity.contains(activity));
		// Newest first is reverse name order: c, b, a.
		assertEquals(Arrays.asList(c, b, a), paths(grid));
		await(() -> {
			for (int i = 0; i < 3; i++)
				if (((ImageView) cell(grid, i).findViewById(R.id.image)).getDrawable() == null)
					return false;
			return true;
		});
		assertTrue(activity.findViewById(R.id.adView).isShown());
		assertTrue(activity.findViewById(R.id.setting).isShown());
		assertFalse(activity.findViewById(R.id.btn_delete).isShown());
	}

	@Test
	public void startMakesAMissingFolderAndAnUnlistableOneShowsEmpty() throws Exception {
		// Nothing has made the folder yet, so launching must create it.
		assertFalse(dir.exists());
		ActivityController<? extends Activity> controller = launch();
		GridView grid = (GridView) controller.get().findViewById(R.id.gridview);
		assertTrue(dir.isDirectory());
		assertEquals(0, grid.getCount());

		photo("1.jpg", Color.RED);
		// Pausing and resuming makes the grid read the folder again, so the new file shows up.
		controller.pause().resume();
		assertEquals(1, grid.getAdapter().getCount());
		// A file in the folder's place can't be listed, as a folder without read access can't.
		new File(dir, "1.jpg").delete();
		dir.delete();
		dir.createNewFile();
		controller.pause().resume();
		assertEquals(0, grid.getAdapter().getCount());
	}

	@Test
	public void tapOpensThePagerOnThatImageAndPagesOn() throws Exception {
		photo("1.jpg", Color.BLUE);
		photo("2.jpg", Color.GREEN);
		photo("3.jpg", Color.RED);
		Activity grid = launch().get();
		GridView gridView = (GridView) grid.findViewById(R.id.gridview);
		// Taps position 1. With the names in reverse order, that cell holds 2.jpg, which is green.
		gridView.performItemClick(cell(gridView, 1), 1, 1);

		Intent intent = shadowOf(grid).getNextStartedActivity();
		assertEquals(ImagePagerActivity.class.getName(), intent.getComponent().getClassName());
		ViewPager pager = (ViewPager) Robolectric.buildActivity(ImagePagerActivity.class, intent)
				.setup().get().findViewById(R.id.pager);
		assertEquals(1, pager.getCurrentItem());
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(Color.GREEN, shownColor(shownPage(pager)));
		// Position 2 holds 1.jpg, which is blue. The jump is made without animation, and the idle
		// lets the pager lay the page out.
		pager.setCurrentItem(2, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.BLUE, shownColor(shownPage(pager)));
	}

	@Test
	public void deleteModeChecksTogglesAndDeletesOnlyTheCheckedFiles() throws Exception {
		String a = photo("1.jpg", Color.RED);
		String b = photo("2.jpg", Color.RED);
		String c = photo("3.jpg", Color.RED);
		Activity activity = launch().get();
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		View delete = activity.findViewById(R.id.btn_delete);

		// A long press enters delete mode and checks the pressed cell, position 0, which holds
		// 3.jpg (c).
		grid.getOnItemLongClickListener().onItemLongClick(grid, cell(grid, 0), 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(delete.isShown());
		assertTrue(checked(cell(grid, 0)));
		assertTrue(cell(grid, 1).findViewById(R.id.undel_image).isShown());
		// The taps go to positions 1, 2 and 1. Cell 1 is toggled twice and ends unchecked; cell 2
		// is toggled once and ends checked.
		for (int tap = 0; tap < 3; tap++)
			grid.performItemClick(cell(grid, tap % 2 + 1), tap % 2 + 1, 0);
		assertTrue(checked(cell(grid, 2)) && !checked(cell(grid, 1)));
		// In delete mode a tap toggles the cell instead of opening the pager.
		assertNull(shadowOf(activity).getNextStartedActivity());

		delete.performClick();
		// Cells 0 and 2 were checked, that is 3.jpg and 1.jpg, so only 2.jpg remains.
		assertFalse(new File(c).exists() || new File(a).exists());
		assertTrue(new File(b).exists());
		assertEquals(Arrays.asList(b), paths(grid));
		assertFalse(delete.isShown());
	}

	@Test
	public void backAndTheSettingsButtonLeaveDeleteMode() throws Exception {
		photo("1.jpg", Color.RED);
		Activity activity = launch().get();
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		View delete = activity.findViewById(R.id.btn_delete);
		// Round 0 leaves delete mode with Back, round 1 with the settings button; neither may
		// finish the activity or start another.
		for (int exit = 0; exit < 2; exit++) {
			grid.getOnItemLongClickListener().onItemLongClick(grid, cell(grid, 0), 0, 0);
			if (exit == 0)
				activity.onBackPressed();
			else
				activity.findViewById(R.id.setting).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(delete.isShown() || checked(cell(grid, 0)) || activity.isFinishing());
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
	}

	@Test
	public void settingsButtonOpensTheTopButtonSettingWhichStopsAndStartsDeskService() throws Exception {
		Activity grid = launch().get();
		grid.findViewById(R.id.setting).performClick();
		Intent intent = shadowOf(grid).getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
		CheckBox show = (CheckBox) Robolectric.buildActivity(SettingActivity.class, intent).setup().get()
				.findViewById(R.id.show_button);
		assertTrue(show.isChecked());

		// Unchecking stops the service. A service created afterwards reads the stored false and
		// stops itself without adding a button.
		show.performClick();
		assertEquals(DeskService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		ServiceController<DeskService> service = Robolectric.buildService(DeskService.class).create();
		assertTrue(topButtons().isEmpty());
		assertTrue(shadowOf(service.get()).isStoppedBySelf());

		// The launch already started DeskService, so the record is cleared to make the next read
		// return the start triggered by rechecking.
		shadowOf(app).clearStartedServices();
		show.performClick();
		assertEquals(DeskService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void gridStartsDeskServiceWhoseButtonTakesTimeNamedPhotos() throws Exception {
		ActivityController<? extends Activity> grid = launch();
		assertEquals(DeskService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		// Robolectric only records the start, so the service is created here to get its button.
		Robolectric.buildService(DeskService.class).create();
		View topButton = topButtons().get(0);
		topButton.performClick();
		// Names have one-second resolution, so without this wait the second photo could get the
		// same name and overwrite the first.
		Thread.sleep(1100);
		topButton.performClick();

		String[] names = dir.list();
		Arrays.sort(names);
		assertEquals(2, names.length);
		// The pattern yyyyMMddHHmmss yields exactly 14 digits.
		assertTrue(names[0].matches("\\d{14}\\.jpg") && names[1].matches("\\d{14}\\.jpg"));
		grid.pause().resume();
		// Sorted ascending, names[1] is the newer photo and must come first.
		assertEquals(Arrays.asList(new File(dir, names[1]).getAbsolutePath(), new File(dir, names[0]).getAbsolutePath()),
				paths((GridView) grid.get().findViewById(R.id.gridview)));
	}
}
