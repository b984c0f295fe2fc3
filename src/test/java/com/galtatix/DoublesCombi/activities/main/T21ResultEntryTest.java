/*
 * Tests the score dialog opened by tapping a combination row. A valid score closes the dialog, is
 * stored in the param and in COMBINATION_RESULT, and is shown in that row. A blank value shows an
 * error and leaves both the dialog and the stored data unchanged.
 */
package com.galtatix.DoublesCombi.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galtatix.DoublesCombi.R;
import com.galtatix.DoublesCombi.activities.dialog.T21ResultEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class T21ResultEntryTest {

	private static Dialog tapRow(T20Combi combi, int position) {
		ListView lv = (ListView) combi.findViewById(R.id.T20ListView);
		// The item id passed is the position, matching what the adapter row represents.
		lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof T21ResultEntry);
		return dialog;
	}

	private static void enter(Dialog dialog, String a, String b) {
		((EditText) dialog.findViewById(R.id.T21EditValue12)).setText(a);
		((EditText) dialog.findViewById(R.id.T21EditValue34)).setText(b);
		dialog.findViewById(R.id.T21ButtonEntry).performClick();
	}

	/** 行をタップしてスコアを登録すると、保存され一覧に表示される */
	@Test
	public void enteredScoreIsSavedAndShownInTheRow() throws Exception {
		Flow.save("COMBINATION", "0:1-2:3,4:0-1:2,3:4-0:2");
		T20Combi combi = T20CombiTest.combi("A%B%C%D%E");
		Dialog dialog = tapRow(combi, 1);
		// Row 1 is 4:0-1:2, so with names A to E the first pair shows E:A and the second B:C.
		assertEquals("E:A", ((TextView) dialog.findViewById(R.id.T21Player12)).getText().toString());
		assertEquals("B:C", ((TextView) dialog.findViewById(R.id.T21Player34)).getText().toString());
		enter(dialog, "3", "1");
		assertFalse(dialog.isShowing());
		// List position 1 is stored under key 2, so score keys count rows from 1. Each stored
		// entry is prefixed with a comma.
		assertEquals("3-1", combi.mParam.getmCombiResult().get(2));
		assertEquals(",2=3-1", Flow.prefs().getString("COMBINATION_RESULT", null));
		ListView lv = (ListView) combi.findViewById(R.id.T20ListView);
		// Once a row has a score, the vs column shows the score in parentheses.
		assertEquals("(3-1)", T20CombiTest.text(lv.getAdapter().getView(1, null, lv), R.id.T20ListViewVs));

		dialog = tapRow(combi, 1);
		// Reopening the row prefills the fields from the stored score.
		assertEquals("3", ((EditText) dialog.findViewById(R.id.T21EditValue12)).getText().toString());
		dialog.findViewById(R.id.T21ButtonReturn).performClick();
		assertFalse(dialog.isShowing());
	}

	/** 空欄があるとエラーダイアログを出し、何も保存せず開いたまま */
	@Test
	public void blankValueShowsErrorAndSavesNothing() throws Exception {
		Flow.save("COMBINATION", "0:1-2:3");
		T20Combi combi = T20CombiTest.combi("A%B%C%D%E");
		Dialog dialog = tapRow(combi, 0);
		// A single space counts as blank, so values must be trimmed before the empty check.
		enter(dialog, "2", " ");
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(error.isShowing());
		assertEquals(combi.getString(R.string.err_empty), shadowOf(error).getMessage());
		// The entry dialog stays open under the error so the user can correct the value.
		assertTrue(dialog.isShowing());
		assertTrue(combi.mParam.getmCombiResult().isEmpty());
		assertEquals("", Flow.prefs().getString("COMBINATION_RESULT", ""));
	}
}
