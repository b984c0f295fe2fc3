/*
 * Moves to another screen by starting the target activity with the extras copied from data, then
 * finishing the calling activity so that it closes.
 */
package com.galtatix.framework.controller.routing;

import android.app.Activity;
import android.content.Intent;

/**
 * 画面遷移
 */
public class Router {

	/**
	 * dataのextrasを渡して次の画面を開き、元の画面を閉じる
	 */
	public static void goWithData(Activity from, Class<?> to, String label, Intent data) {
		Intent intent = new Intent(from, to);
		intent.putExtras(data);
		from.startActivity(intent);
		from.finish();
	}
}
