/*
 * Tests the results screen. It counts wins, losses and draws from the stored rows and scores,
 * lists them per player and saves them as PLAYER_RESULT. Write creates a timestamped text file
 * under doublesCombi in external storage and reports its name. When that folder cannot be created,
 * an error is shown and the file is left in the app's files dir.
 */
package com.galtatix.DoublesCombi.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.widget.ListView;

import com.galtatix.DoublesCombi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class T30ResultTest {

	/** A,B 勝ち / B,E 勝ち / 引き分け / 未入力 */
	private static T30Result result() throws Exception {
		// Row 0 is A,B vs C,D at 3-1, row 1 is B,E vs A,C at 5-2, row 2 is A,B vs D,E drawn 2-2,
		// and row 3 has no score.
		Flow.save("NUMBER_PLAYER", "5", "PLAYER_NAME", "A%B%C%D%E",
				"COMBINATION", "0:1-2:3,1:4-0:2,0:1-3:4,0:2-3:4",
				"COMBINATION_RESULT", ",1=3-1,2=5-2,3=2-2");
		return (T30Result) Flow.click(Flow.menu(), R.id.ButtonResult);
	}

	/** 勝・敗・分を数えて一覧に出し、全員分を保存する */
	@Test
	public void tallyIsCountedShownAndSavedForEveryPlayer() throws Exception {
		T30Result result = result();
		ListView lv = (ListView) result.findViewById(R.id.T30ListView);
		assertEquals(5, lv.getAdapter().getCount());
		// A wins row 0, loses row 1 and draws row 2, giving 1-1-1. B wins rows 0 and 1 and draws
		// row 2. Unscored row 3 counts for nobody.
		String[] shown = {"1勝1敗1分", "2勝0敗1分", "0勝2敗0分", "0勝1敗1分", "1勝0敗1分"};
		for (int i = 0; i < shown.length; i++) {
			assertEquals(shown[i], T20CombiTest.text(lv.getAdapter().getView(i, null, lv), R.id.T30ListViewResult));
		}
		assertEquals("A", T20CombiTest.text(lv.getAdapter().getView(0, null, lv), R.id.T30ListViewName));
		// Saved as name=wins-losses-draws, one entry for each player.
		assertEquals("A=1-1-1,B=2-0-1,C=0-2-0,D=0-1-1,E=1-0-1", Flow.prefs().getString("PLAYER_RESULT", null));
	}

	/** 書出しは doublesCombi フォルダにファイルを作り、その名前をダイアログで知らせる。戻るはメニューへ */
	@Test
	public void writeSavesFileAndNamesItReturnGoesToMenu() throws Exception {
		T30Result result = result();
		result.findViewById(R.id.T30ButtonWrite).performClick();
		File[] files = new File(Environment.getExternalStorageDirectory(), "doublesCombi").listFiles();
		assertEquals(1, files.length);
		String name = files[0].getName();
		// The file name is eight digits, an underscore, six digits, then .txt.
		assertTrue(name.matches("\\d{8}_\\d{6}\\.txt"));
		String text = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
		// The unscored row is written with a space after =.
		assertTrue(text.startsWith(result.getString(R.string.text_file_section1) + "\nA:B-C:D=3-1\nB:E-A:C=5-2\nA:B-D:E=2-2\nA:C-D:E= \n"));
		assertTrue(text.endsWith("A : 1-1-1\nB : 2-0-1\nC : 0-2-0\nD : 0-1-1\nE : 1-0-1\n"));
		assertTrue(text.contains(result.getString(R.string.text_file_section2)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(result.getString(R.string.msg_write_complete, name), shadowOf(dialog).getMessage());

		result.findViewById(R.id.T30ButtonReturn).performClick();
		assertTrue(Flow.next(result) instanceof T00Menu);
	}

	/** 保存先に書けないときは、書き出したとは言わずエラーを出し、一時ファイルを残す */
	@Test
	public void writeFailureShowsErrorAndKeepsTheFile() throws Exception {
		T30Result result = result();
		// doublesCombi という名前のファイルがあると、フォルダを作れない
		assertTrue(new File(Environment.getExternalStorageDirectory(), "doublesCombi").createNewFile());
		result.findViewById(R.id.T30ButtonWrite).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(result.getString(R.string.err_write), shadowOf(dialog).getMessage());
		// The file written first to the app's files dir stays there when the move fails.
		assertEquals(1, result.getFilesDir().listFiles().length);
	}
}
