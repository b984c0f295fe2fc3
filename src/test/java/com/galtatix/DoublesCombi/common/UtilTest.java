/*
 * Tests Util with Robolectric. It covers date and time formatting and checks under Japanese and US
 * locales, integer and decimal number checks, splitting lines into 10-character pieces, padding,
 * creating the external save folder, sorted file search, and inserting an image path into
 * MediaStore.
 */
package com.galtatix.DoublesCombi.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	/** 日付・時刻の整形とチェック（日本と米国のロケール） */
	@Test
	@Config(qualifiers = "ja-rJP")
	public void datesAndTimes() {
		Calendar cal = Calendar.getInstance();
		// Only the date is set and formatted; the time of day is left unchanged.
		cal.set(2013, Calendar.MAY, 24);
		assertEquals("2013/05/24", Util.formatYMD(cal.getTime()));
		assertEquals("2013/05/24", Util.formatYMD("20130524"));
		// A four-digit input yields 0000/00/00 instead of throwing.
		assertEquals("0000/00/00", Util.formatYMD("2013"));
		assertEquals(Util.formatYMD(Calendar.getInstance().getTime()), Util.getTodayString());
		assertEquals("12:45:53", Util.formatHMS("124553"));
		// Non-digit input yields 00:00:00.
		assertEquals("00:00:00", Util.formatHMS("ab"));

		assertTrue(Util.checkDate("2013/05/24"));
		// Both slash and hyphen separators are accepted, while an impossible date such as February
		// 30 is rejected.
		assertTrue(Util.checkDate("2013-05-24"));
		assertFalse(Util.checkDate("2013/02/30"));
		// 端末のロケールが日本でなくても同じ形を受け付ける
		RuntimeEnvironment.setQualifiers("en-rUS");
		assertTrue(Util.checkDate("2013/05/24"));
		assertFalse(Util.checkDate("2013/02/30"));
		try {
			// An unpadded month throws IllegalArgumentException instead of returning false.
			Util.checkDate("2013/5/24");
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	/** 数値チェック */
	@Test
	public void numbers() {
		assertTrue(Util.checkNumeric("-12"));
		assertFalse(Util.checkNumeric("12a"));
		// 2147483648 is one more than Integer.MAX_VALUE. checkNumeric rejects it, while
		// checkNumericLarge accepts it and also accepts decimals with a dot.
		assertFalse(Util.checkNumeric("2147483648"));
		assertTrue(Util.checkNumericLarge("2147483648"));
		assertTrue(Util.checkNumericLarge("1.5"));
		assertFalse(Util.checkNumericLarge("1,5"));
	}

	/** 10文字ごとの分割とパディング */
	@Test
	public void text() {
		// Text is split into 10-character pieces and at each LINE_SEPARATOR, so two separators in
		// a row leave an empty line between abc and short.
		assertEquals(Arrays.asList("0123456789", "0123456789", "abc", "", "short"),
				Util.split10("0123456789" + "0123456789" + "abc" + Util.LINE_SEPARATOR + Util.LINE_SEPARATOR + "short"));
		assertEquals("0007", Util.lpad("7", 4, "0"));
		// For width 4 with pad ab, lpad gives aab7 and rpad gives 7aba. Input longer than the
		// width is cut, so 12345 becomes 123.
		assertEquals("aab7", Util.lpad("7", 4, "ab"));
		assertEquals("7aba", Util.rpad("7", 4, "ab"));
		assertEquals("123", Util.rpad("12345", 3, "0"));
		// Null text is padded entirely with the fill character.
		assertEquals("  ", Util.fillString(null, "L", 2, " "));
		try {
			// An empty pad string throws instead of looping.
			Util.lpad("7", 4, "");
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	/** 外部ストレージの保存先と、ファイル検索（パターンとサブフォルダ） */
	@Test
	public void saveDirAndSearchFiles() throws Exception {
		String dir = Util.getSaveDir("doublesCombi");
		assertEquals(new File(Environment.getExternalStorageDirectory(), "doublesCombi").getPath(), dir);
		// getSaveDir must create the folder, not just return its path.
		assertTrue(new File(dir).isDirectory());

		new File(dir, "sub").mkdir();
		for (String name : new String[] {"b.txt", "a.txt", "c.log", "sub/d.txt"}) {
			new File(dir, name).createNewFile();
		}
		// The expected list is in name order even though b.txt was created before a.txt, and the
		// file in the subfolder comes last.
		assertEquals(Arrays.asList(new File(dir, "a.txt"), new File(dir, "b.txt"), new File(dir, "sub/d.txt")),
				Util.searchFiles(dir, ".*\\.txt", true));
		assertEquals(Arrays.asList(new File(dir, "a.txt"), new File(dir, "b.txt")),
				Util.searchFiles(dir, ".*\\.txt", false));
		assertTrue(Util.searchFiles(dir + "/none", null, true).isEmpty());
	}

	/** 画像の登録は MediaStore への insert になる */
	@Test
	public void registAndroidDBInsertsIntoMediaStore() {
		try {
			Util.registAndroidDB(RuntimeEnvironment.getApplication(), "/sdcard/a.jpg");
		} catch (IllegalArgumentException hostRefusesData) {
			// Robolectric's FakeMediaProvider refuses _data (scoped storage) after the insert is recorded
		}
		ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
		// The insert is recorded before the host provider refuses it, so the first statement can
		// be checked.
		ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
		ContentValues values = insert.getContentValues();
		assertEquals("/sdcard/a.jpg", values.getAsString(MediaStore.Images.Media.DATA));
		assertEquals("image/jpeg", values.getAsString(MediaStore.Images.Media.MIME_TYPE));
	}
}
