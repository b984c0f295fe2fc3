/*
 * Test helpers that move through screens the way the app does. They seed the default
 * SharedPreferences and start the menu. After a button click, they launch whichever activity that
 * click started, using the exact Intent it was given. finishAsync must follow any click that
 * starts background work before a test reads the results.
 */
package com.galtatix.DoublesCombi.activities.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** テスト用: アプリと同じ経路で画面を進める */
final class Flow {

	private Flow() {
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** キーと値の組で保存する */
	static void save(String... keyValues) {
		SharedPreferences.Editor e = prefs().edit();
		// Arguments are key, value pairs. An odd count throws ArrayIndexOutOfBoundsException when
		// the loop reaches the last key.
		for (int i = 0; i < keyValues.length; i += 2) {
			e.putString(keyValues[i], keyValues[i + 1]);
		}
		e.commit();
	}

	static T00Menu menu() {
		return Robolectric.buildActivity(T00Menu.class).setup().get();
	}

	/** 押したボタンで開かれた画面を、その Intent のまま起動する */
	static Activity click(Activity from, int buttonId) throws Exception {
		from.findViewById(buttonId).performClick();
		return next(from);
	}

	static Activity next(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null) {
			return null;
		}
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** AsyncTask の処理を待ち、メインスレッドの後処理まで進める */
	static void finishAsync() throws Exception {
		FutureTask<Void> done = new FutureTask<Void>(() -> null);
		// The serial executor runs tasks in queue order, so once this no-op task completes, all
		// AsyncTask work queued earlier is done. Idling the main looper then runs their
		// main-thread follow-up.
		AsyncTask.SERIAL_EXECUTOR.execute(done);
		done.get(10, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
