/*
 * Fills the framework's settings for this app: the log tag from a string resource, the database
 * path under the package's data directory built from DB_NAME, and the three debug flags set to
 * true.
 */
package com.galtatix.DoublesCombi.common;

import android.content.Context;

import com.galtatix.DoublesCombi.R;
import com.galtatix.framework.common.AbstractAppSettings;

public class AppSettings extends AbstractAppSettings {

	public AppSettings(Context context) {
		super(context);
	}

	@Override
	protected void initForFW(Context context) {
		APP_TAG_FOR_LOG = Util.__(context, R.string.tag_for_logging);
		DB_FULLPATH = "/data/data/" + context.getPackageName() + "/databases/"
				+ DB_NAME;
		DEBUGGING_FLAG = true;
		FORGET_PREFS_ON_DEBUG = true;
		FORGET_RDB_ON_DEBUG = true;
	}

}
