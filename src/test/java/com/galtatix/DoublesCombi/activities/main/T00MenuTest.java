/*
 * Tests the menu screen through Robolectric. It checks that launching the app opens the menu, that
 * each button opens its screen with a DoublesCombiParam extra and closes the menu, and that exit
 * asks for confirmation first. The last test walks through entry, generation and scoring. It then
 * reopens from a fresh menu to show that the data is rebuilt only from preferences.
 */
package com.galtatix.DoublesCombi.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.galtatix.DoublesCombi.R;
import com.galtatix.DoublesCombi.bean.DoublesCombiParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class T00MenuTest {

	/** マニフェストのランチャーから起動し、選手登録へパラメータを渡す */
	@Test
	public void launcherStartsMenuAndPlayerButtonHandsParamToEntry() throws Exception {
		// PLAYER_NAME holds the names joined by %, and NUMBER_PLAYER holds the count as text. The
		// menu must parse both into the param it passes on.
		Flow.save("PLAYER_NAME", "A%B%C%D%E", "NUMBER_PLAYER", "5");
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// Resolves the launcher activity from the manifest, so the test proves T00Menu is the
		// app's entry point and not just a screen that can be started.
		ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
		Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);

		Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();
		assertEquals(T00Menu.class, menu.getClass());
		for (int id : new int[] {R.id.ButtonPlayer, R.id.ButtonCombi, R.id.ButtonResult, R.id.ButtonExit}) {
			assertNotNull(menu.findViewById(id));
		}

		menu.findViewById(R.id.ButtonPlayer).performClick();
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(T10Entry.class.getName(), next.getComponent().getClassName());
		// DOUBLESCOMBIPARAM is the extra key that carries the serialized DoublesCombiParam between
		// screens.
		DoublesCombiParam p = (DoublesCombiParam) next.getSerializableExtra("DOUBLESCOMBIPARAM");
		assertEquals(Arrays.asList("A", "B", "C", "D", "E"), p.getPlayerName());
		assertEquals(5, p.getPlayerCount());
	}

	/** 組合せ・成績ボタンはパラメータ付きでその画面を開き、メニューを閉じる */
	@Test
	public void combiAndResultButtonsRouteWithParamAndCloseMenu() throws Exception {
		// The two arrays are parallel: buttons[i] must open screens[i].
		int[] buttons = {R.id.ButtonCombi, R.id.ButtonResult};
		Class<?>[] screens = {T20Combi.class, T30Result.class};
		for (int i = 0; i < buttons.length; i++) {
			// Each iteration uses a new menu, because the click finishes the previous one.
			T00Menu menu = Flow.menu();
			menu.findViewById(buttons[i]).performClick();
			Intent next = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			assertNotNull(next.getSerializableExtra("DOUBLESCOMBIPARAM"));
			assertTrue(menu.isFinishing());
		}
	}

	/** 終了は確認ダイアログで、CANCEL は留まり OK で閉じる */
	@Test
	public void exitAsksFirstCancelStaysOkCloses() {
		T00Menu menu = Flow.menu();
		menu.findViewById(R.id.ButtonExit).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(menu.getString(R.string.msg_exit_confirm), shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Dialog button handling is posted to the main looper, so it has to be idled before
		// checking isFinishing.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(menu.isFinishing());

		menu.findViewById(R.id.ButtonExit).performClick();
		// This POSITIVE click goes to the dialog captured after the first exit click.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(menu.isFinishing());
	}

	/** 登録・組合せ・スコアはアプリを再起動しても残る */
	@Test
	public void playersCombinationsAndScoresSurviveRestart() throws Exception {
		// Follows the real path: menu, then entry, then combination screen.
		T10Entry entry = (T10Entry) Flow.click(Flow.menu(), R.id.ButtonPlayer);
		T10EntryTest.type(entry, "A", "B", "C", "D", "E");
		T20Combi combi = (T20Combi) Flow.click(entry, R.id.T10ButtonEntry);
		combi.findViewById(R.id.T20ButtonGenerate).performClick();
		// Generation runs in the background, so the rows exist only after finishAsync.
		Flow.finishAsync();
		combi.setReult(2, "3-1");
		combi.setReult(4, "0-0");

		// A new menu and a new T20Combi can get their data only from preferences, so equal names,
		// combinations and scores prove that all three were saved.
		T20Combi again = (T20Combi) Flow.click(Flow.menu(), R.id.ButtonCombi);
		assertEquals(Arrays.asList("A", "B", "C", "D", "E"), again.mParam.getPlayerName());
		assertEquals(5, again.mParam.getPlayerCount());
		assertEquals(combi.mParam.getCombi(), again.mParam.getCombi());
		HashMap<Integer, String> scores = new HashMap<Integer, String>();
		scores.put(2, "3-1");
		scores.put(4, "0-0");
		assertEquals(scores, again.mParam.getmCombiResult());
	}
}
