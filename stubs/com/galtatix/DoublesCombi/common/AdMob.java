/*
 * Stand-in for the ad service: ads are not rebuilt here. The ad slot (adView) stays an empty view.
 */
package com.galtatix.DoublesCombi.common;

import android.app.Activity;

public class AdMob {

	public static void viewAdMob(Activity activity, int adViewId) {
	}
}
