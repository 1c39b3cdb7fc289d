// Stand-in for the update-check service, which is not served here: it finds no update.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
	public static void update(Context context) {
	}
}
