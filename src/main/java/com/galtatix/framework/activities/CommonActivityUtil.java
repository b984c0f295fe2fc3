/*
 * Runs the shared start-up order for an activity: it hands the app settings to the framework, then
 * calls defineContentView and afterViewDefined in that order. It keeps the activity so that extras
 * can read its intent, which means onActivityCreated must run before extras.
 */
package com.galtatix.framework.activities;

import android.app.Activity;
import android.os.Bundle;

import com.galtatix.DoublesCombi.common.AppSettings;
import com.galtatix.framework.common.FWUtil;

/**
 * Activity共通処理
 */
public class CommonActivityUtil<T extends Activity & IBaseActivity> {

	private T activity;

	/**
	 * アプリ情報をFrameworkに渡し、画面を定義する
	 */
	public void onActivityCreated(T activity) {
		this.activity = activity;
		FWUtil.receiveAppInfoAsFW(new AppSettings(activity));
		activity.defineContentView();
		activity.afterViewDefined();
	}

	/**
	 * Intentのextras（無ければnull）
	 */
	public Bundle extras() {
		return activity.getIntent().getExtras();
	}
}
