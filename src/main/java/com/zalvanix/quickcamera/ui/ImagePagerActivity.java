/*
 * Shows a swipeable pager over the image paths passed in the intent, opening at the passed
 * position. Each page is inflated only when the pager asks for it and filled asynchronously by the
 * image loader. A page is removed from the container when the pager drops it.
 */
package com.zalvanix.quickcamera.ui;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvanix.quickcamera.R;

import java.util.ArrayList;

public class ImagePagerActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_image_pager);

		final ArrayList<String> imageUrls = getIntent().getStringArrayListExtra("com.zalvanix.quickcamera.IMAGES");
		// Without this extra the pager opens on position 0, the first page.
		int position = getIntent().getIntExtra("com.zalvanix.quickcamera.IMAGE_POSITION", 0);

		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return imageUrls.size();
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView imageView = (ImageView) getLayoutInflater().inflate(R.layout.item_pager_image,
						container, false);
				imageLoader.displayImage("file://" + imageUrls.get(position), imageView);
				container.addView(imageView);
				return imageView;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// The key returned by instantiateItem is the page view itself, so identity matches
				// a view to its key.
				return view == object;
			}
		});
		pager.setCurrentItem(position);
	}
}
