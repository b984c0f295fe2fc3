/*
 * Tests the combination screen. Generate must list every four-player set exactly once, split into
 * two pairs whose seating is drawn separately for each row, and save them as COMBINATION. It also
 * checks the error for fewer than five players, that Clear empties the list and all stored
 * results, and that Back returns to the menu.
 */
package com.galtatix.DoublesCombi.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtatix.DoublesCombi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class T20CombiTest {

	static T20Combi combi(String names) throws Exception {
		// The count comes from splitting on %, so A%B%C%D saves 4.
		Flow.save("NUMBER_PLAYER", String.valueOf(names.split("%").length), "PLAYER_NAME", names);
		return (T20Combi) Flow.click(Flow.menu(), R.id.ButtonCombi);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** 5人と10人: nC4 のすべての4人組を1回ずつ、2組に分けて並べ、保存する */
	@Test
	public void generateListsEveryFourPlayerSetOnce() throws Exception {
		String[] players = {"A%B%C%D%E", "A%B%C%D%E%F%G%H%I%J"};
		// 5C4 = 5 and 10C4 = 210, which are the expected row counts.
		int[] sizes = {5, 210};
		for (int t = 0; t < players.length; t++) {
			T20Combi combi = combi(players[t]);
			combi.findViewById(R.id.T20ButtonGenerate).performClick();
			Flow.finishAsync();

			ListView lv = (ListView) combi.findViewById(R.id.T20ListView);
			assertEquals(sizes[t], lv.getAdapter().getCount());
			assertEquals(String.valueOf(sizes[t]), ((TextView) combi.findViewById(R.id.T20CombiCount)).getText().toString());
			Set<Set<String>> seen = new HashSet<Set<String>>();
			for (int i = 0; i < sizes[t]; i++) {
				// getView builds each row directly, so rows off screen can be checked without
				// scrolling.
				View row = lv.getAdapter().getView(i, null, lv);
				assertEquals(String.valueOf(i + 1), text(row, R.id.T20ListViewNo));
				assertEquals("vs", text(row, R.id.T20ListViewVs));
				Set<String> four = new HashSet<String>();
				// Each side shows a pair as name:name. Both sides together must give four distinct
				// names, and seen.add rejects any set that repeats.
				four.addAll(Arrays.asList(text(row, R.id.T20ListViewName1).split(":")));
				four.addAll(Arrays.asList(text(row, R.id.T20ListViewName2).split(":")));
				assertEquals(4, four.size());
				assertTrue(seen.add(four));
			}
			// The saved COMBINATION is the rows joined by commas.
			assertEquals(String.join(",", combi.mParam.getCombi()), Flow.prefs().getString("COMBINATION", null));
		}
	}

	/** 4人をペアに分ける並びは行ごとに乱数で決まり、同じ並びばかりにならない */
	@Test
	public void eachRowIsSplitIntoPairsByItsOwnDraw() throws Exception {
		T20Combi combi = combi("A%B%C%D%E%F%G%H%I%J");
		combi.findViewById(R.id.T20ButtonGenerate).performClick();
		Flow.finishAsync();
		Set<String> orders = new HashSet<String>();
		for (String four : combi.mParam.getCombi()) {
			// Splitting a:b-c:d on : and - gives four seat indexes. The order string records each
			// seat's rank among the sorted four, so 2:0-3:1 gives 2031.
			String[] seats = four.split("[:-]");
			String[] sorted = seats.clone();
			Arrays.sort(sorted);
			String order = "";
			for (String seat : seats) {
				order += Arrays.asList(sorted).indexOf(seat);
			}
			orders.add(order);
		}
		// 210行を24通りの並びに分けるので、ほぼすべての並びが現れる
		assertTrue(orders.toString(), orders.size() > 12);
	}

	/** 5人未満の作成はエラー、クリアは組合せとスコアを消し、戻るはメニューへ */
	@Test
	public void underFiveShowsErrorClearEmptiesAndBackGoesToMenu() throws Exception {
		T20Combi combi = combi("A%B%C%D");
		combi.findViewById(R.id.T20ButtonGenerate).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(combi.getString(R.string.err_under_5), shadowOf(dialog).getMessage());
		// Nothing was saved, so the default is returned.
		assertEquals("", Flow.prefs().getString("COMBINATION", ""));

		// Two seeded rows let the test confirm that Clear empties an existing list.
		Flow.save("COMBINATION", "0:1-2:3,0:2-1:4", "COMBINATION_RESULT", ",1=3-1", "PLAYER_RESULT", "A=1-0-0");
		combi = combi("A%B%C%D%E");
		ListView lv = (ListView) combi.findViewById(R.id.T20ListView);
		assertEquals(2, lv.getAdapter().getCount());
		combi.findViewById(R.id.T20ButtonClear).performClick();
		// Clear updates the adapter straight away, without reopening the screen.
		assertEquals(0, lv.getAdapter().getCount());
		// The count shows --- when there are no rows.
		assertEquals("---", ((TextView) combi.findViewById(R.id.T20CombiCount)).getText().toString());
		assertEquals("", Flow.prefs().getString("COMBINATION", null));
		assertEquals("", Flow.prefs().getString("COMBINATION_RESULT", null));
		assertEquals("", Flow.prefs().getString("PLAYER_RESULT", null));

		combi.onBackPressed();
		assertTrue(Flow.next(combi) instanceof T00Menu);
	}
}
