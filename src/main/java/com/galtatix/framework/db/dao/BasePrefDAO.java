/*
 * Base class for stores backed by the app's default SharedPreferences. Subclasses implement init
 * and get either the preferences or a new editor from a Context. An editor's changes persist only
 * after commit or apply.
 */
package com.galtatix.framework.db.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * SharedPreferences を扱うDAOの基底クラス
 */
public abstract class BasePrefDAO {

	public abstract void init(Context ctx);

	protected SharedPreferences getSettings(Context ctx) {
		return PreferenceManager.getDefaultSharedPreferences(ctx);
	}

	protected SharedPreferences.Editor getEditor(Context ctx) {
		return getSettings(ctx).edit();
	}
}
