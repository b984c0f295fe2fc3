/*
 * Static helpers for subclasses: a string-resource lookup and setters for the log tag and debug
 * flag. Because these fields are static, every subclass shares one value of each.
 */
package com.galtatix.framework.common;

import android.content.Context;

/**
 * Utility base class for the app's Util and the framework's FWUtil
 */
public class BaseUtil {

	/** ログ出力用のアプリタグ */
	protected static String appTag;

	/** デバッグモード */
	protected static boolean debuggingMode;

	/**
	 * 文字列リソースを取得する
	 */
	public static String __(Context context, int resId) {
		return context.getString(resId);
	}

	protected static void initAppTag(String tag) {
		appTag = tag;
	}

	protected static void initDebuggingMode(boolean debugging) {
		debuggingMode = debugging;
	}
}
