// Stand-in for the ad service's banner view, which is not served here: loadAd "loads" a blank banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Reports, as the real banner does once its ad arrives, that the (blank) banner loaded. */
	public void loadAd(AdRequest request) {
		post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onAdLoaded();
			}
		});
	}

	/**
	 * Empty here; the real banner resumes its ad refresh.
	 */
	public void resume() {
	}

	public void pause() {
	}

	public void destroy() {
		listener = null;
	}
}
