/*
 * Runs under Robolectric to check that starting the menu activity sets BaseUtil's static logging
 * tag and debugging flag, and that Combination(10, 4) matches the Const.COMBI_10C4 table entry for
 * entry.
 */
package com.galtatix.framework.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galtatix.DoublesCombi.R;
import com.galtatix.DoublesCombi.activities.main.Combination;
import com.galtatix.DoublesCombi.activities.main.T00Menu;
import com.galtatix.DoublesCombi.common.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FrameworkSetupTest {

	/** 画面の起動で AppSettings のアプリタグとデバッグフラグが Framework に渡る */
	@Test
	public void activityStartHandsAppSettingsToFramework() {
		// Clearing both static fields first means the asserts pass only if starting the activity
		// writes them.
		BaseUtil.appTag = null;
		BaseUtil.debuggingMode = false;
		// setup() drives the activity through create, start and resume, so any values it hands to
		// BaseUtil are set before the asserts.
		T00Menu menu = Robolectric.buildActivity(T00Menu.class).setup().get();
		assertEquals(menu.getString(R.string.tag_for_logging), BaseUtil.appTag);
		assertTrue(BaseUtil.debuggingMode);
	}

	/** Combination(10, 4) は Const.COMBI_10C4 と同じ順で 210 通り */
	@Test
	public void combinationListsTenChooseFourInTableOrder() {
		Combination c = new Combination(10, 4);
		assertEquals(210, c.getSize());
		// The loop is bounded by the table's length, so the 210 check above is what ties the table
		// to the full count. A row holding 0, 1, 2, 3 must give "[0, 1, 2, 3]".
		for (int i = 0; i < Const.COMBI_10C4.length; i++) {
			assertEquals(Arrays.toString(Const.COMBI_10C4[i]), c.toString(i));
		}
	}
}
