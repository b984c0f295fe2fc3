/*
 * Holds app-wide settings for the framework. The constructor calls initForFW, so subclasses fill
 * the protected fields there. DB_NAME defaults to app.db unless initForFW replaces it.
 */
package com.galtatix.framework.common;

import android.content.Context;

/**
 * App's settings handed to the framework; the app fills the fields in initForFW.
 */
public abstract class AbstractAppSettings {

	protected String APP_TAG_FOR_LOG;
	protected String DB_FULLPATH;
	protected String DB_NAME = "app.db";
	protected boolean DEBUGGING_FLAG;
	protected boolean FORGET_PREFS_ON_DEBUG;
	protected boolean FORGET_RDB_ON_DEBUG;

	public AbstractAppSettings(Context context) {
		// This runs before any subclass field initializers, so a value that initForFW writes to a
		// subclass's own initialized field would be overwritten afterwards.
		initForFW(context);
	}

	protected abstract void initForFW(Context context);

	public String getAppTagForLog() {
		return APP_TAG_FOR_LOG;
	}

	public boolean isDebuggingFlag() {
		return DEBUGGING_FLAG;
	}
}
