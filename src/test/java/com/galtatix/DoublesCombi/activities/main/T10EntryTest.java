/*
 * Tests the player entry screen. Names typed into ten fields are compacted and saved, and entry is
 * blocked with an error when fewer than five names are given. When combinations already exist,
 * saving asks for confirmation and OK wipes them. Clear resets the stored data and the fields, and
 * both Return and Back go to the menu.
 */
package com.galtatix.DoublesCombi.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtatix.DoublesCombi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class T10EntryTest {

	/**
	 * The ten name fields in on-screen order. type fills them in this order.
	 */
	static final int[] NAME_IDS = {R.id.T10ListViewName1, R.id.T10ListViewName2, R.id.T10ListViewName3,
			R.id.T10ListViewName4, R.id.T10ListViewName5, R.id.T10ListViewName6, R.id.T10ListViewName7,
			R.id.T10ListViewName8, R.id.T10ListViewName9, R.id.T10ListViewName10};

	/** 1番目の欄から順に名前を入れる */
	static void type(Activity entry, String... names) {
		for (int i = 0; i < NAME_IDS.length; i++) {
			((EditText) entry.findViewById(NAME_IDS[i])).setText(i < names.length ? names[i] : "");
		}
	}

	private static T10Entry entry() throws Exception {
		return (T10Entry) Flow.click(Flow.menu(), R.id.ButtonPlayer);
	}

	/** 5人以上: 空欄を詰めて順に保存し、組合せ画面を開く。欄の文字は高密度の画面でも元の9割 */
	@Test
	@Config(qualifiers = "xhdpi")
	public void fiveOrMoreNamesAreSavedInOrderAndCombinationsOpen() throws Exception {
		T10Entry entry = entry();
		// Inflates the untouched layout to get the XML text size. At xhdpi, the screen must shrink
		// each checked view to 90% of that size.
		View fresh = LayoutInflater.from(entry).inflate(R.layout.t10_player_entry, null);
		for (int id : new int[] {R.id.T10ListViewNoTitle1, R.id.T10ListViewNo10, R.id.T10ListViewName10}) {
			float size = ((TextView) fresh.findViewById(id)).getTextSize() * 0.9f;
			assertEquals(size, ((TextView) entry.findViewById(id)).getTextSize(), 0.01f);
		}
		assertEquals("10", ((TextView) entry.findViewById(R.id.T10ListViewNo10)).getText().toString());
		// Blank fields must be dropped: A, _, B, C, _, D, _, _, E, F compacts to the six names A
		// to F, in order.
		type(entry, "A", "", "B", "C", "", "D", "", "", "E", "F");
		T20Combi combi = (T20Combi) Flow.click(entry, R.id.T10ButtonEntry);
		assertEquals("A%B%C%D%E%F", Flow.prefs().getString("PLAYER_NAME", null));
		assertEquals("6", Flow.prefs().getString("NUMBER_PLAYER", null));
		assertEquals("6", ((TextView) combi.findViewById(R.id.T20PlayerCount)).getText().toString());
	}

	/** 4人以下: エラーダイアログを出し、どの画面も開かない */
	@Test
	public void underFiveNamesShowErrorAndOpenNothing() throws Exception {
		T10Entry entry = entry();
		type(entry, "A", "B", "C", "D");
		entry.findViewById(R.id.T10ButtonEntry).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(entry.getString(R.string.err_under_5), shadowOf(dialog).getMessage());
		assertNull(shadowOf(entry).getNextStartedActivity());
	}

	/** 組合せがあるときは確認してから、組合せと結果を消して登録する */
	@Test
	public void withCombinationsEntryAsksAndOkWipesThem() throws Exception {
		// Existing combinations make entry ask before overwriting. COMBINATION rows are seat
		// indexes written as a:b-c:d, and COMBINATION_RESULT entries are written as ,row=score.
		Flow.save("NUMBER_PLAYER", "5", "PLAYER_NAME", "A%B%C%D%E", "COMBINATION", "0:1-2:3,0:2-1:4",
				"COMBINATION_RESULT", ",1=3-1");
		T10Entry entry = entry();
		// The fields are prefilled from PLAYER_NAME, so the fifth field shows E.
		assertEquals("E", ((EditText) entry.findViewById(R.id.T10ListViewName5)).getText().toString());
		entry.findViewById(R.id.T10ButtonEntry).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(entry.getString(R.string.msg_do_confirm), shadowOf(dialog).getMessage());
		// Nothing opens until the user confirms.
		assertNull(shadowOf(entry).getNextStartedActivity());

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling runs the dialog's OK handling, which saves the data and starts the next screen.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", Flow.prefs().getString("COMBINATION", null));
		assertEquals("", Flow.prefs().getString("COMBINATION_RESULT", null));
		assertEquals("A%B%C%D%E", Flow.prefs().getString("PLAYER_NAME", null));
		// After OK, the combination screen opens with no rows.
		T20Combi combi = (T20Combi) Flow.next(entry);
		assertEquals(0, combi.mParam.getCombi().size());
	}

	/** クリアは保存データと入力欄を消し、戻るはメニューへ */
	@Test
	public void clearWipesDataAndFieldsAndReturnGoesToMenu() throws Exception {
		Flow.save("NUMBER_PLAYER", "5", "PLAYER_NAME", "A%B%C%D%E", "COMBINATION", "0:1-2:3",
				"PLAYER_RESULT", "A=1-0-0");
		T10Entry entry = entry();
		entry.findViewById(R.id.T10ButtonClear).performClick();
		assertEquals("", Flow.prefs().getString("PLAYER_NAME", null));
		// The count is reset to the text 0, not to an empty string.
		assertEquals("0", Flow.prefs().getString("NUMBER_PLAYER", null));
		assertEquals("", Flow.prefs().getString("COMBINATION", null));
		assertEquals("", Flow.prefs().getString("PLAYER_RESULT", null));
		assertEquals("", ((EditText) entry.findViewById(R.id.T10ListViewName1)).getText().toString());

		entry.findViewById(R.id.T10ButtonReturn).performClick();
		assertTrue(Flow.next(entry) instanceof T00Menu);
		// getNextStartedActivity removes the intent it returns, so this check sees only the screen
		// started by the back key.
		entry.onBackPressed();
		assertTrue(Flow.next(entry) instanceof T00Menu);
	}
}
