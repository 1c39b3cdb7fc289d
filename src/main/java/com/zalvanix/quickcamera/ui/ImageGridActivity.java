/*
 * Shows the .jpg files of the app's picture folder in a grid and lets the user select and delete
 * them. initData scans the folder and inflates one item view per file up front, tagging each with
 * a ViewHolder, and the adapter hands out these prebuilt views by position. A tap opens the pager
 * at that index; a long press enters delete mode, where taps toggle each item's isCheck flag and
 * the delete button removes checked files and rescans. Every resume rebuilds the grid and leaves
 * delete mode.
 */
package com.zalvanix.quickcamera.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zalvanix.quickcamera.R;
import com.zalvanix.quickcamera.topbutton.DeskService;
import com.zalvanix.quickcamera.topbutton.SettingActivity;
import com.zalvanix.quickcamera.utils.Util;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ImageGridActivity extends
		com.zalvanix.quickcamera.ui.AbsListViewBaseActivity implements
		View.OnClickListener {

	/**
	 * Absolute paths in display order; index i matches adaptView entry i and the pager position.
	 */
	ArrayList<String> imageUrls = new ArrayList<String>();
	ArrayList<View> adaptView = new ArrayList<View>();

	ImageAdapter adapter;
	DisplayImageOptions options;

	Button btn_delete;
	AdView adView;

	public class ViewHolder {
		public ImageView imageView;
		public ProgressBar progressBar;
		public ImageView checkBox;// 选中删除状态
		public ImageView checkBox2;// 非删除状态
		public String path;
		/**
		 * Selection flag that deleteImage reads; the visible check mark only mirrors it.
		 */
		public boolean isCheck = false;
	}

	public class ImageAdapter extends BaseAdapter {
		boolean isDeleteMode = false;

		@Override
		public int getCount() {
			return adaptView.size();
		}

		@Override
		public Object getItem(int position) {
			return adaptView.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Ignores convertView and returns the view built for this position, so each holder
			// keeps its own isCheck across scrolling.
			View view = adaptView.get(position);

			ViewHolder holder = (ViewHolder) view.getTag();
			// Outside delete mode both marks are hidden and the selection is cleared on the next
			// redraw.
			if (!isDeleteMode) {
				holder.checkBox.setVisibility(View.GONE);
				holder.checkBox2.setVisibility(View.GONE);
				holder.isCheck = false;
			} else {
				holder.checkBox2.setVisibility(View.VISIBLE);
				if (holder.isCheck)
					holder.checkBox.setVisibility(View.VISIBLE);
				else
					holder.checkBox.setVisibility(View.GONE);
			}

			imageLoader.displayImage("file://" + holder.path, holder.imageView, options, null);

			return view;
		}


		/**
		 * Turning the mode off clears every holder at once; turning it on keeps existing flags, so
		 * the long-pressed item stays checked.
		 */
		void setDeleteMode(boolean isDisplay) {
			this.isDeleteMode = isDisplay;
			if (!isDisplay) {
				for (int i = 0; i < adaptView.size(); i++) {
					ViewHolder tmp = (ViewHolder) adaptView.get(i).getTag();
					tmp.isCheck = false;
					tmp.checkBox.setVisibility(View.GONE);
				}
			}
		}

		boolean getDeleteMode() {
			return isDeleteMode;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		
		options = new DisplayImageOptions.Builder()
		.cacheInMemory(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();

		listView = (GridView) findViewById(R.id.gridview);
		btn_delete = (Button) findViewById(R.id.btn_delete);

		adapter = new ImageAdapter();
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (!adapter.getDeleteMode())
					startImagePagerActivity(position);
				else {
					// toggle selection for delete
					ViewHolder holder = (ViewHolder) view.getTag();
					// The shown state of the mark decides the toggle, so mark and isCheck flip
					// together.
					if (holder.checkBox.isShown()) {
						holder.checkBox.setVisibility(View.GONE);
						holder.isCheck = false;
					} else {
						// show checkbox
						holder.checkBox.setVisibility(View.VISIBLE);
						holder.isCheck = true;
					}
				}
			}
		});

		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
							View v, int position, long id) {
						// Only the first long press does anything: the pressed item is flagged
						// before the mode turns on, so the redraw shows it checked; returning true
						// consumes the press.
						if (!adapter.getDeleteMode()) {
							// show check box
							btn_delete.setVisibility(View.VISIBLE);
							ViewHolder holder = (ViewHolder) v.getTag();
							holder.isCheck = true;
							adapter.setDeleteMode(true);
							adapter.notifyDataSetChanged();
						}
						return true;
					}
				});
		
		ReStartService();
		MobclickAgent.onError(this);
		UmengUpdateAgent.update(this);
		initAd();
	}
	
	void initAd(){
		adView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// The banner is made visible only after an ad has loaded.
				adView.setVisibility(View.VISIBLE);
			}
		});
		adView.loadAd(adRequest);
	}
	
	@Override
	public void onResume(){
		super.onResume();
		adView.resume();
		// Rescanning here picks up files added while the activity was away and drops any
		// unfinished selection.
		refreshGridView();
		MobclickAgent.onResume(this);
	}
	@Override
	protected void onPause(){
		adView.pause();
		super.onPause();
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onDestroy(){
		  adView.destroy();
		  super.onDestroy();
	}

	/**
	 * Deletes the file of each checked item; the result of delete() is ignored, so count is the
	 * number checked, not the number removed. With two checked items count is 2 and the folder is
	 * rescanned; with none, only delete mode is left.
	 */
	synchronized void deleteImage() {
		int count = 0;
		
		for (int i = 0; i < adaptView.size(); i++) {
			ViewHolder holder = (ViewHolder) adaptView.get(i).getTag();
			if (holder.isCheck) {
				File del_file = new File(holder.path);
				del_file.delete();
				count++;
			}
		}
		
		if(count != 0)
		initData();
		adapter.setDeleteMode(false);
		// Invalidated rather than changed, since initData may have replaced every item view.
		adapter.notifyDataSetInvalidated();
		btn_delete.setVisibility(View.GONE);
	}

	void refreshGridView() {
		initData();
		btn_delete.setVisibility(View.GONE);
		adapter.setDeleteMode(false);
		adapter.notifyDataSetInvalidated();
	}

	void initData() {
		File dir = new File(Util.getAppStoreDir());
		// If the folder is missing and cannot be created, the method returns before clearing, so
		// the old lists stay shown.
		if(!dir.exists()) {
			if(!dir.mkdirs())
			return;
		}
		imageUrls.clear();
		adaptView.clear();
		// listFiles returns null when the folder cannot be read; the grid is then shown empty.
		File[] imgFile = dir.listFiles();
		if (imgFile == null)
			imgFile = new File[0];
		for (int i = 0; i < imgFile.length; i++) {
			// Only paths ending in lowercase .jpg are kept; photo.JPG is skipped.
			if (imgFile[i].getAbsolutePath().endsWith(".jpg"))
				imageUrls.add(imgFile[i].getAbsolutePath());
		}

		// newest first
		Collections.sort(imageUrls, new Comparator<String>() {
			@Override
			public int compare(String lhs, String rhs) {
				// The reversed comparison sorts paths descending, e.g. .../b.jpg before .../a.jpg.
				return rhs.compareTo(lhs);
			}
		});
		for (int i = 0; i < imageUrls.size(); i++) {
			View view = getLayoutInflater().inflate(R.layout.item_grid_image,
					null, false);
			ViewHolder holder = new ViewHolder();
			holder.imageView = (ImageView) view.findViewById(R.id.image);
			holder.checkBox = (ImageView) view.findViewById(R.id.del_image);
			holder.checkBox2 = (ImageView) view.findViewById(R.id.undel_image);
			holder.path = imageUrls.get(i);
			view.setTag(holder);
			adaptView.add(view);
		}
	}
	
	/**
	 * Stopping first makes startService create the service anew rather than reach the running one.
	 */
	protected void ReStartService() {
		Intent i = new Intent(this, DeskService.class);
		stopService(i);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startService(i);

	}

	private void startImagePagerActivity(int position) {
		Intent intent = new Intent(this, ImagePagerActivity.class);
		// The position indexes this list, since both come from initData in the same order.
		intent.putExtra("com.zalvanix.quickcamera.IMAGES", imageUrls);
		intent.putExtra("com.zalvanix.quickcamera.IMAGE_POSITION", position);
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		// Back first leaves delete mode and only finishes the activity when the mode is off.
		if (adapter.getDeleteMode()) {
			adapter.setDeleteMode(false);
			adapter.notifyDataSetChanged();
			btn_delete.setVisibility(View.GONE);
			return;
		}
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_delete:
			deleteImage();
			break;
		case R.id.setting:
			// The settings button also leaves delete mode first, opening settings only on a later
			// press.
			if (adapter.getDeleteMode()) {
				adapter.setDeleteMode(false);
				adapter.notifyDataSetChanged();
				btn_delete.setVisibility(View.GONE);
				break;
			}
			Intent intent = new Intent(this, SettingActivity.class);
			startActivity(intent);
			break;
		}
	}

}
